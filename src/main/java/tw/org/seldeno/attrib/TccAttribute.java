/*
 * Converts between ASCII digits and full-width digits in both directions, using two static maps
 * built once at class load. Exactly six digits are accepted in either form.
 */
package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class TccAttribute extends ImeAttribute {

  private static final long serialVersionUID = -1730817105733600424L;

  private static Map<String, String> promptMap;
  private static Map<String, String> promptKeyMap;

  static {
    String promptKeys = "0123456789";
    String promptValues = "０１２３４５６７８９";
    promptMap = new HashMap<String, String>();
    promptKeyMap = new HashMap<String, String>();
    for (int i = 0; i < promptKeys.length(); i++) {
      String promptKey = promptKeys.substring(i, i + 1);
      String promptValue = promptValues.substring(i, i + 1);
      promptMap.put(promptKey, promptValue);
      promptKeyMap.put(promptValue, promptKey);
    }
  }

  protected String getPromptKeyRegex() {
    // "123456" matches; "12345" and "1234567" do not.
    return "[0-9]{6}";
  }

  protected String getPromptValueRegex() {
    // The full-width range works as a character class because those ten digits are consecutive
    // code points.
    return "[０-９]{6}";
  }

  protected Map<String, String> getPromptMap() {
    return promptMap;
  }

  protected Map<String, String> getPromptKeyMap() {
    return promptKeyMap;
  }

}
