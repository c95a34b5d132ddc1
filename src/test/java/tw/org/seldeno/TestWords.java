package tw.org.seldeno;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import tw.org.seldeno.ext.Cnspkg;
import tw.org.seldeno.word.Word;
import tw.org.seldeno.word.WordBuilder;

/**
 * Records and words for the tests, built the way a caller builds them: a Cnspkg with two small EPS
 * glyph files, handed to WordBuilder.
 */
public class TestWords {

  /** A prolog procedure, a comment and a painting operator around a four-command path. */
  public static final String KAI_EPS = "%!PS-Adobe-3.0 EPSF-3.0\n%%BoundingBox: 0 0 256 256\n"
      + "%%EndComments\n/m { moveto } bind def\n0 setgray\n% 1 2 moveto\n"
      + "10 20 moveto 200 20 lineto\n200 40 100 60 10 40 curveto\nclosepath fill\nshowpage\n";

  public static final String SUNG_EPS = "%!PS-Adobe-3.0 EPSF-3.0\n%%BoundingBox: 0 0 128 128\n"
      + "8 8 moveto 120 8 lineto closepath stroke\n";

  /** The record of 一 (1-4421) whose glyph files are written into directory. */
  public static Cnspkg cnspkg(File directory) throws IOException {
    Cnspkg cnspkg = new Cnspkg();
    cnspkg.setPage(1);
    cnspkg.setCode(0x4421);
    cnspkg.setUcs(0x4E00);
    cnspkg.setBig5(0xA440);
    cnspkg.setEuc(0xC4A1);
    cnspkg.setChanjey(Arrays.asList("M"));
    cnspkg.setBopomofo(Arrays.asList("u"));
    cnspkg.setEpsKai(write(new File(directory, "kai.eps"), KAI_EPS));
    cnspkg.setEpsSung(write(new File(directory, "sung.eps"), SUNG_EPS));
    return cnspkg;
  }

  /** The word of 一 with its CNS code moved to page-code. */
  public static Word word(File directory, int page, int code) throws Exception {
    Cnspkg cnspkg = cnspkg(directory);
    cnspkg.setPage(page);
    cnspkg.setCode(code);
    return WordBuilder.build(cnspkg);
  }

  private static File write(File file, String text) throws IOException {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
    return file;
  }
}
