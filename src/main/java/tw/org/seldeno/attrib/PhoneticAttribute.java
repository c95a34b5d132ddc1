/*
 * Converts between keyboard keys and phonetic symbols one character at a time. Two static maps are
 * built once at class load, one for each direction. It also supplies regexes for a valid syllable
 * written as keys and written as symbols, through the hooks it overrides from ImeAttribute.
 */
package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class PhoneticAttribute extends ImeAttribute {

  private static final long serialVersionUID = 6762188741948940970L;

  private static Map<String, String> promptMap;
  private static Map<String, String> promptKeyMap;

  static {
    String promptKeys = "1qaz2wsx3edc4rfv5tgb6yhn7ujm8ik,9ol.0p;/-";
    String promptValues = "ㄅㄆㄇㄈㄉㄊㄋㄌˇㄍㄎㄏˋㄐㄑㄒㄓㄔㄕㄖˊㄗㄘㄙ˙ㄧㄨㄩㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦ";
    promptMap = new HashMap<String, String>();
    promptKeyMap = new HashMap<String, String>();
    // Characters are paired by index, so both strings must stay the same length. substring(i, i +
    // 1) takes one UTF-16 unit, which works because every character here is a single unit.
    for (int i = 0; i < promptKeys.length(); i++) {
      String promptKey = promptKeys.substring(i, i + 1);
      String promptValue = promptValues.substring(i, i + 1);
      promptMap.put(promptKey, promptValue);
      promptKeyMap.put(promptValue, promptKey);
    }
  }

  protected String getPromptKeyRegex() {
    // Each of the three alternatives starts from a different key set and allows a shorter tail,
    // always ending with an optional key from 3467. getPromptValueRegex uses the mapped symbols in
    // the same positions.
    return "([1qaz2wsxedcrfv5tgbyhn][ujm8ik,9ol.0p;/\\-3467]?[8ik,9ol.0p;/\\-3467]?[3467]?)|([ujm][8ik,9ol.0p;/\\-3467]?[3467]?)|([8ik,9ol.0p;/-][3467]?)";
  }

  protected String getPromptValueRegex() {

    return "([ㄅㄆㄇㄈㄉㄊㄋㄌㄍㄎㄏㄐㄑㄒㄓㄔㄕㄖㄗㄘㄙ][ㄧㄨㄩㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦˇˋˊ˙]?[ㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦˇˋˊ˙]?[ˇˋˊ˙]?)|([ㄧㄨㄩ][ㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦˇˋˊ˙]?[ˇˋˊ˙]?)|([ㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦ][ˇˋˊ˙]?)";
  }

  protected Map<String, String> getPromptMap() {
    return promptMap;
  }

  protected Map<String, String> getPromptKeyMap() {
    return promptKeyMap;
  }

}
