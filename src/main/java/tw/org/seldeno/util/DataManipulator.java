package tw.org.seldeno.util;

public class DataManipulator {

  /**
   * The low length bytes of value, most significant first when bigEndian, for example 0x4E00 with
   * length 4 gives {0x00, 0x00, 0x4E, 0x00}.
   */
  public static byte[] bytes(int value, int length, boolean bigEndian) {
    byte[] bytes = new byte[length];
    for (int i = 0; i < length; i++) {
      byte b = (byte) (value >>> (8 * i));
      if (bigEndian) {
        bytes[length - 1 - i] = b;
      } else {
        bytes[i] = b;
      }
    }
    return bytes;
  }
}
