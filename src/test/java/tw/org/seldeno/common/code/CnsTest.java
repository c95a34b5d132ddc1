/*
 * Cns.parse reads "page-hex" text and toString prints it back with uppercase hex. Equality and
 * hash code depend on page and number together.
 */
package tw.org.seldeno.common.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CnsTest {

  @Test
  public void parsePrintsAndComparesByPageAndNumber() {
    Cns cns = Cns.parse("1-4421");
    assertEquals(1, cns.getPage());
    assertEquals(0x4421, cns.getNumber());
    assertEquals("1-4421", cns.toString());
    // Lowercase hex is accepted on input but printed uppercase.
    assertEquals("2-2A21", Cns.parse("2-2a21").toString());
    assertEquals(new Cns(1, 0x4421), cns);
    assertEquals(new Cns(1, 0x4421).hashCode(), cns.hashCode());
    assertNotEquals(new Cns(2, 0x4421), cns);
    assertNotEquals(new Cns(1, 0x4422), cns);
  }

  /**
   * Text without a dash fails with ArrayIndexOutOfBoundsException rather than a dedicated error.
   */
  @Test(expected = ArrayIndexOutOfBoundsException.class)
  public void parseRefusesAValueWithoutPage() {
    Cns.parse("4421");
  }
}
