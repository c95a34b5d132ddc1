/*
 * Each input-method attribute accepts either its key string or its prompt string. Whichever form
 * was set, both forms can be read back.
 */
package tw.org.seldeno.attrib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImeAttributeTest {

  /**
   * Uses two separate instances, so the key-to-prompt and prompt-to-key conversions are each
   * checked without state left from the other.
   */
  private static void assertBothForms(ImeAttribute byKey, ImeAttribute byValue, String key,
      String value) throws AttributeException {
    byKey.setValue(key);
    assertTrue(key, byKey.check());
    assertEquals(key, byKey.getStrokeKey());
    assertEquals(key, value, byKey.getStrokeValue());
    byValue.setValue(value);
    assertTrue(value, byValue.check());
    assertEquals(value, byValue.getStrokeValue());
    assertEquals(value, key, byValue.getStrokeKey());
  }

  @Test
  public void eachInputMethodGivesKeyAndPromptForms() throws AttributeException {
    // Each key maps to one prompt character, for example "mbc" to "一月金".
    assertBothForms(new ChangjeiAttribute(), new ChangjeiAttribute(), "mbc", "一月金");
    assertBothForms(new PhoneticAttribute(), new PhoneticAttribute(), "su3", "ㄋㄧˇ");
    assertBothForms(new ArrayAttribute(), new ArrayAttribute(), "az;/", "ＡＺ；／");
    assertBothForms(new TccAttribute(), new TccAttribute(), "012345", "０１２３４５");
    assertBothForms(new FourAttribute(), new FourAttribute(), "456789", "４５６７８９");
    assertBothForms(new DayiAttribute(), new DayiAttribute(), "1q/", "言石竹");
    assertBothForms(new BoshiamyAttribute(), new BoshiamyAttribute(), "az", "ＡＺ");
  }

  @Test
  public void keysAreCaseInsensitiveAndLengthsAreChecked() throws AttributeException {
    ChangjeiAttribute changjei = new ChangjeiAttribute();
    // Uppercase keys give the same prompt as lowercase ones.
    changjei.setValue("MBC");
    assertTrue(changjei.check());
    assertEquals("一月金", changjei.getStrokeValue());
    // Six Changjei keys are too many.
    changjei.setValue("abcdef");
    assertFalse(changjei.check());

    TccAttribute tcc = new TccAttribute();
    // Five TCC digits fail where six passed above, and a lone "3" fails as a phonetic value.
    tcc.setValue("12345");
    assertFalse(tcc.check());
    PhoneticAttribute phonetic = new PhoneticAttribute();
    phonetic.setValue("3");
    assertFalse(phonetic.check());
  }
}
