/*
 * Maps 40 keyboard keys to 40 Chinese radicals in both directions for ImeAttribute. A static block
 * fills both maps, and the hooks pass the maps and their regexes to ImeAttribute.
 */
package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class DayiAttribute extends ImeAttribute {

	private static final long serialVersionUID = 5896193200667823754L;

	private static Map<String, String> promptMap;

	private static Map<String, String> promptKeyMap;

	static {
		String promptKeys = "1qaz2wsx3edc4rfv5tgb6yhn7ujm8ik,9ol.0p;/";
		String promptValues = "言石人心牛山革水目一日鹿四工土禾王糸手馬門火鳥魚田艸月雨米木立力足口女舟金耳虫竹";
		promptMap = new HashMap<String, String>();
		promptKeyMap = new HashMap<String, String>();
		for (int i = 0; i < promptKeys.length(); ++i) {
			String promptKey = promptKeys.substring(i, i + 1);
			String promptValue = promptValues.substring(i, i + 1);
			promptMap.put(promptKey, promptValue);
			promptKeyMap.put(promptValue, promptKey);
		}
	}

	@Override
	protected String getPromptKeyRegex() {
		return "[1qaz2wsx3edc4rfv5tgb6yhn7ujm8ik,9ol.0p;/]+";
	}

	@Override
	protected String getPromptValueRegex() {
		return "[言石人心牛山革水目一日鹿四工土禾王糸手馬門火鳥魚田艸月雨米木立力足口女舟金耳虫竹]+";
	}

	@Override
	protected Map<String, String> getPromptMap() {
		return promptMap;
	}

	@Override
	protected Map<String, String> getPromptKeyMap() {
		return promptKeyMap;
	}
}
