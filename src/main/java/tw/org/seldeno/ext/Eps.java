package tw.org.seldeno.ext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the outline of one glyph from an EPS file.
 */
public class Eps {

  private static final String BOUNDING_BOX = "%%BoundingBox:";

  private static final List<String> PATH_OPERATORS = Arrays.asList("moveto", "lineto", "curveto",
      "closepath");

  /**
   * The "%%BoundingBox:" comment gives the box, and each moveto, lineto, curveto or closepath,
   * with the numbers before it, gives the next path command. Other comments, procedures in braces
   * (the prolog) and any other operator, such as fill or showpage, are passed over.
   */
  public OLF saveOLF(File eps) throws FileNotFoundException, IOException {
    OLF olf = new OLF();
    List<Double> operands = new ArrayList<Double>();
    int procedureDepth = 0;
    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(eps),
        StandardCharsets.ISO_8859_1));
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.startsWith(BOUNDING_BOX)) {
          String[] box = line.substring(BOUNDING_BOX.length()).trim().split("\\s+");
          int[] boundingBox = new int[4];
          for (int i = 0; i < boundingBox.length; i++) {
            boundingBox[i] = Integer.parseInt(box[i]);
          }
          olf.setBoundingBox(boundingBox);
          continue;
        }
        if (line.indexOf('%') >= 0) {
          line = line.substring(0, line.indexOf('%'));
        }
        for (String token : line.replace("{", " { ").replace("}", " } ").trim().split("\\s+")) {
          if (token.equals("{")) {
            procedureDepth++;
          } else if (token.equals("}")) {
            procedureDepth--;
          } else if (procedureDepth > 0 || token.isEmpty()) {
            continue;
          } else if (PATH_OPERATORS.contains(token)) {
            double[] numbers = new double[operands.size()];
            for (int i = 0; i < numbers.length; i++) {
              numbers[i] = operands.get(i);
            }
            olf.getPathCommands().add(new OLF.PathCommand(token, numbers));
            operands.clear();
          } else {
            try {
              operands.add(Double.valueOf(token));
            } catch (NumberFormatException e) {
              // Any other operator or name drops the numbers before it.
              operands.clear();
            }
          }
        }
      }
    } finally {
      reader.close();
    }
    return olf;
  }
}
