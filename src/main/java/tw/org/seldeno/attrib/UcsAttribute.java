/*
 * Stores a hexadecimal code of 4 to 8 characters. Once the base class accepts it, the code is also
 * kept as a right-aligned 4-byte array, whose first two bytes are exposed as group and plane.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class UcsAttribute extends CodeAttribute {

  private static final long serialVersionUID = -5293362201138771498L;

  static {
    logger = Logger.getLogger(UcsAttribute.class);
  }

  private byte[] bytes;

  /**
   * These limits feed the length check inside the inherited setValue.
   */
  public UcsAttribute() {
    this.setMaxLenghtOfValue(8);
    this.setMinLenghtOfValue(4);
  }

  public void setValue(Object value) throws AttributeException {
    // The trimmed string feeds generateBytes, but super.setValue receives the untrimmed value.
    String stringValue = ((String) value).trim();
    // If this throws, generateBytes is skipped and the previous bytes stay.
    super.setValue(value);
    generateBytes(stringValue);

  }

  // Right-aligns the hex digits into a 4-byte array; an odd leading digit takes a byte of its own.
  private void generateBytes(String stringValue) {
    boolean isOddNumber = stringValue.length() % 2 != 0;
    bytes = new byte[4];
    int bytesIndex, bytesCount;
    bytesCount = stringValue.length() / 2;
    if (isOddNumber) {
      bytesCount++;
    }
    bytesIndex = bytes.length - bytesCount;
    // For "2A6B2": the length is odd, so three bytes start at index 1. "2" goes to bytes[1], "A6"
    // to bytes[2] and "B2" to bytes[3], and bytes[0] stays zero.
    for (int i = 0; i < stringValue.length();) {
      String current;
      if (isOddNumber && i == 0) {
        current = stringValue.substring(i, i + 1);
        bytes[bytesIndex++] = (byte) Integer.parseInt(current, 16);
        i++;
      } else {
        current = stringValue.substring(i, i + 2);
        bytes[bytesIndex++] = (byte) Integer.parseInt(current, 16);
        i += 2;
      }

    }

  }

  public byte[] getBytes() {
    return bytes;
  }

  public byte getGroup() {
    return bytes[0];
  }

  public byte getPlane() {
    return bytes[1];
  }

  protected String getCodeRegex() {
    // Allows four to eight upper-case hex digits; in an eight-digit value the first digit must be
    // 0 to 7.
    return "[0-7]?[0-9A-F]?[0-9A-F]?[0-9A-F]?[0-9A-F][0-9A-F][0-9A-F][0-9A-F]";
  }
}
