/*
 * Represents a code as a page and a number. It is parsed from and printed as "page-HEX" text, and
 * equality and hashing use both fields.
 */
package tw.org.seldeno.common.code;

import java.io.Serializable;

public class Cns implements Serializable {

  private static final long serialVersionUID = -3507977825252544704L;

  private int page;
  private int number;

  public Cns(int page, int number) {
    this.setNumber(number);
    this.setPage(page);
  }

  /**
   * "2-4A21" gives page 2 and number 0x4A21 (18977). Text without a dash throws
   * ArrayIndexOutOfBoundsException.
   */
  public static Cns parse(String cns) {
    int page = Integer.parseInt(cns.split("-")[0]);
    int number = Integer.parseInt(cns.split("-")[1], 16);
    return new Cns(page, number);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Cns) {
      Cns c = (Cns) obj;
      if (c.getPage() == this.getPage() && c.getNumber() == this.getNumber()) {
        return true;
      } else {
        return false;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    // Upper-casing the hex means parse("2-4a21").toString() gives "2-4A21".
    return this.getPage() + "-" + Integer.toHexString(getNumber()).toUpperCase();
  }

  @Override
  public int hashCode() {
    // This is distinct for numbers below 65536; larger numbers can overlap the next page's values,
    // but equal objects still hash alike.
    return this.getPage() * 65536 + this.getNumber();
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getNumber() {
    return number;
  }

  public void setNumber(int number) {
    this.number = number;
  }

}
