package tw.org.seldeno.ext;

import java.io.File;
import java.util.List;

/**
 * One character's record of the CNS package: its CNS plane (page) and code, its code points in
 * other encodings, its input-method codes and its glyph files.
 */
public class Cnspkg {

  private int page;
  private int code;
  private int ucs;
  /** 0 means the character has no Big5 code. */
  private int big5;
  private int euc;
  private List<String> chanjey;
  private List<String> bopomofo;
  private File epsKai;
  private File epsSung;

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public int getUcs() {
    return ucs;
  }

  public void setUcs(int ucs) {
    this.ucs = ucs;
  }

  public int getBig5() {
    return big5;
  }

  public void setBig5(int big5) {
    this.big5 = big5;
  }

  public int getEuc() {
    return euc;
  }

  public void setEuc(int euc) {
    this.euc = euc;
  }

  public List<String> getChanjey() {
    return chanjey;
  }

  public void setChanjey(List<String> chanjey) {
    this.chanjey = chanjey;
  }

  public List<String> getBopomofo() {
    return bopomofo;
  }

  public void setBopomofo(List<String> bopomofo) {
    this.bopomofo = bopomofo;
  }

  public File getEpsKai() {
    return epsKai;
  }

  public void setEpsKai(File epsKai) {
    this.epsKai = epsKai;
  }

  public File getEpsSung() {
    return epsSung;
  }

  public void setEpsSung(File epsSung) {
    this.epsSung = epsSung;
  }

}
