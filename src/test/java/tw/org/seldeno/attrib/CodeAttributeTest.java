/*
 * Covers code attributes held as hex strings. check() accepts only uppercase hex of the right
 * shape, getBytes splits the code into bytes, and further queries derive a plane, a group or a
 * EUDC flag from the same string.
 */
package tw.org.seldeno.attrib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodeAttributeTest {

  @Test
  public void big5CodesAreSplitAndEudcIsFound() throws AttributeException {
    // A440 splits into A4 and 40 and is ordinary; FA40, 8140 and 9140 are all reported as EUDC.
    Big5Attribute big5 = new Big5Attribute();
    big5.setValue("A440");
    assertTrue(big5.check());
    assertArrayEquals(new byte[] { (byte) 0xA4, 0x40 }, big5.getBytes());
    assertFalse(big5.isEudc());
    big5.setValue("FA40");
    assertTrue(big5.check());
    assertTrue(big5.isEudc());
    big5.setValue("8140");
    assertTrue(big5.check());
    assertTrue(big5.isEudc());
    big5.setValue("9140");
    assertTrue(big5.check());
    assertTrue(big5.isEudc());
  }

  @Test
  public void big5RefusesBadBytes() throws AttributeException {
    // A second byte of 7F or 3F is refused, and so is lowercase hex.
    Big5Attribute big5 = new Big5Attribute();
    big5.setValue("A47F");
    assertFalse(big5.check());
    big5.setValue("A43F");
    assertFalse(big5.check());
    big5.setValue("a440");
    assertFalse(big5.check());
  }

  @Test
  public void eucCodesGiveBytesAndPlane() throws AttributeException {
    // A two-byte code such as C4A1 is plane 1; a four-byte code starting 8EA2 is plane 2.
    EucAttribute euc = new EucAttribute();
    euc.setValue("C4A1");
    assertTrue(euc.check());
    assertArrayEquals(new byte[] { (byte) 0xC4, (byte) 0xA1 }, euc.getBytes());
    assertEquals(1, euc.getPlane());
    euc.setValue("8EA2A1A1");
    assertTrue(euc.check());
    assertEquals(2, euc.getPlane());
  }

  /**
   * Six digits fail in setValue itself, not later in check().
   */
  @Test(expected = AttributeException.class)
  public void eucRefusesSixDigits() throws AttributeException {
    new EucAttribute().setValue("C4A1A1");
  }

  @Test
  public void ucsCodesAreRightAligned() throws AttributeException {
    // UCS bytes come out as four, right-aligned: 4E00 gives 00 00 4E 00. 20000 gives group 0 and
    // plane 2, and lowercase fails.
    UcsAttribute ucs = new UcsAttribute();
    ucs.setValue("4E00");
    assertTrue(ucs.check());
    assertArrayEquals(new byte[] { 0, 0, 0x4E, 0 }, ucs.getBytes());
    assertEquals(0, ucs.getPlane());
    ucs.setValue("20000");
    assertTrue(ucs.check());
    assertEquals(0, ucs.getGroup());
    assertEquals(2, ucs.getPlane());
    ucs.setValue("4e00");
    assertFalse(ucs.check());

    // UnknownCodeAttribute accepts any text.
    UnknownCodeAttribute unknown = new UnknownCodeAttribute();
    unknown.setValue("any code");
    assertTrue(unknown.check());
  }
}
