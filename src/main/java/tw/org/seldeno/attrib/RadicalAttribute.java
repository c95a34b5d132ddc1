/*
 * Validates a radical number held as a string, accepting 1 to 214 inclusive. It reports image
 * items with a .gif extension to its base class.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class RadicalAttribute extends ItemCorrespondenceAttribute {

  private static final long serialVersionUID = -6653112095932238769L;

  static {
    logger = Logger.getLogger(RadicalAttribute.class);
  }

  private static int minRadical = 1;
  private static int maxRadical = 214;

  public boolean check() throws AttributeException {
    // A value that is not numeric makes this throw NumberFormatException, not AttributeException.
    int radical = Integer.parseInt(getValue());
    if (radical < minRadical || radical > maxRadical) {
      logger.warn("The radical range is " + minRadical + "-" + maxRadical + ", but the radical value is "
          + radical + ".");
      return false;
    }
    return true;
  }

  protected ItemCorrespondenceType getCorrespondenceType() {
    return ItemCorrespondenceType.IMAGE;
  }

  protected String getItemExtension() {
    return ".gif";
  }

}
