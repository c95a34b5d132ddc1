/*
 * Accepts a stroke order only when its whole value is made of the digits 1 to 5, logging a warning
 * otherwise. It reports image items with a .gif extension to its base class.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class StrokeOrderAttribute extends ItemCorrespondenceAttribute {

  private static final long serialVersionUID = -7120333282281833198L;
  static {
    logger = Logger.getLogger(StrokeOrderAttribute.class);
  }
  private static String strokeOrderRegex = "[1-5]+";

  public boolean check() throws AttributeException {
    // String.matches needs the full string to match, so "1235" passes while an empty value or
    // "126" fails.
    if (this.getValue().matches(strokeOrderRegex)) {
      return true;
    }
    logger.warn("The stroke order[" + this.getValue() + "] isn't match the regex " + strokeOrderRegex + " .");
    return false;
  }

  protected ItemCorrespondenceType getCorrespondenceType() {
    return ItemCorrespondenceType.IMAGE;
  }

  protected String getItemExtension() {
    return ".gif";
  }
}
