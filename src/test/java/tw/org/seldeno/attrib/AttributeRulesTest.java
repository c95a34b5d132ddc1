/*
 * Checks two kinds of attribute rule. check() after setValue reports whether a value fits the
 * attribute's range or form. Bounds set on NumberAttribute or StringAttribute make setValue itself
 * throw AttributeException and leave the earlier value in place.
 */
package tw.org.seldeno.attrib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AttributeRulesTest {

  /**
   * The values used here must pass setValue, so a bad value shows up only as false from check().
   */
  private static boolean check(StringAttribute attribute, String value) throws AttributeException {
    attribute.setValue(value);
    return attribute.check();
  }

  @Test
  public void radicalStrokeOrderAndComponentRanges() throws AttributeException {
    // Both ends are inclusive: 1 and 214 pass, while 0 and 215 fail.
    assertTrue(check(new RadicalAttribute(), "1"));
    assertTrue(check(new RadicalAttribute(), "214"));
    assertFalse(check(new RadicalAttribute(), "0"));
    assertFalse(check(new RadicalAttribute(), "215"));
    // Digits 1 to 5 pass; a string containing 6 fails.
    assertTrue(check(new StrokeOrderAttribute(), "12345"));
    assertFalse(check(new StrokeOrderAttribute(), "126"));
    // Comma-separated components are each checked: 517 passes, 518 and 0 fail.
    assertTrue(check(new ComponentAttribute(), "1,517"));
    assertFalse(check(new ComponentAttribute(), "1,518"));
    assertFalse(check(new ComponentAttribute(), "0"));
  }

  @Test
  public void isBig5eFollowsItsFlag() throws AttributeException {
    // The flag takes Y or N in either case, and isBig5e follows the last value checked; any other
    // letter fails.
    IsBig5eAttribute isBig5e = new IsBig5eAttribute();
    assertTrue(check(isBig5e, "Y"));
    assertTrue(isBig5e.isBig5e());
    assertTrue(check(isBig5e, "n"));
    assertFalse(isBig5e.isBig5e());
    assertTrue(check(isBig5e, "y"));
    assertTrue(isBig5e.isBig5e());
    assertTrue(check(isBig5e, "N"));
    assertFalse(isBig5e.isBig5e());
    assertFalse(check(isBig5e, "X"));
  }

  @Test
  public void boundsRefuseAndKeepTheOldValue() throws AttributeException {
    // Limits must be set before the value; 11 against a maximum of 10 throws, and the value stays
    // 10.
    NumberAttribute number = new NumberAttribute();
    number.setMinValue(1);
    number.setMaxValue(10);
    number.setValue(10);
    try {
      number.setValue(11);
      fail();
    } catch (AttributeException e) {
      assertEquals(10, number.getValue());
    }
    StringAttribute string = new StringAttribute();
    string.setMinLenghtOfValue(1);
    string.setMaxLenghtOfValue(3);
    string.setValue("abc");
    try {
      string.setValue("abcd");
      fail();
    } catch (AttributeException e) {
      assertEquals("abc", string.getValue());
    }
    // The empty string is refused under a minimum length of 1, just like the over-long "abcd".
    try {
      string.setValue("");
      fail();
    } catch (AttributeException e) {
      assertEquals("abc", string.getValue());
    }
  }
}
