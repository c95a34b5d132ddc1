package tw.org.seldeno.ext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A glyph outline: its bounding box and its path commands in drawing order. Made by
 * {@link Eps#saveOLF(java.io.File)}; two outlines are equal when box and path are equal.
 */
public class OLF implements Serializable {

  private static final long serialVersionUID = -4190620531734474418L;

  /** llx, lly, urx, ury as in the "%%BoundingBox:" comment. */
  private int[] boundingBox;

  private List<PathCommand> pathCommands = new ArrayList<PathCommand>();

  public int[] getBoundingBox() {
    return boundingBox;
  }

  public void setBoundingBox(int[] boundingBox) {
    this.boundingBox = boundingBox;
  }

  public List<PathCommand> getPathCommands() {
    return pathCommands;
  }

  public void setPathCommands(List<PathCommand> pathCommands) {
    this.pathCommands = pathCommands;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof OLF) {
      OLF other = (OLF) obj;
      return Arrays.equals(this.getBoundingBox(), other.getBoundingBox())
          && this.getPathCommands().equals(other.getPathCommands());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 31 * Arrays.hashCode(getBoundingBox()) + getPathCommands().hashCode();
  }

  /**
   * One path operator, such as "moveto", with the numbers that stand before it.
   */
  public static class PathCommand implements Serializable {

    private static final long serialVersionUID = 5023571860938455219L;

    private String operator;
    private double[] operands;

    public PathCommand(String operator, double[] operands) {
      this.setOperator(operator);
      this.setOperands(operands);
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof PathCommand) {
        PathCommand other = (PathCommand) obj;
        return this.getOperator().equals(other.getOperator())
            && Arrays.equals(this.getOperands(), other.getOperands());
      }
      return false;
    }

    @Override
    public int hashCode() {
      return 31 * getOperator().hashCode() + Arrays.hashCode(getOperands());
    }

    public String getOperator() {
      return operator;
    }

    public void setOperator(String operator) {
      this.operator = operator;
    }

    public double[] getOperands() {
      return operands;
    }

    public void setOperands(double[] operands) {
      this.operands = operands;
    }
  }
}
