/*
 * Maps a..z to 26 Chinese radicals in both directions for ImeAttribute. A static block fills both
 * maps, and the hooks pass the maps and their regexes to ImeAttribute.
 */
package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class ChangjeiAttribute extends ImeAttribute {
	private static final long serialVersionUID = 3837113964612724750L;
	private static Map<String, String> promptMap;
	private static Map<String, String> promptKeyMap;
	static {
		String promptKeys = "abcdefghijklmnopqrstuvwxyz";
		String promptValues = "日月金木水火土竹戈十大中一弓人心手口尸廿山女田難卜重";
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
		// Allows only one to five keys, so a six-key value matches neither form.
		return "[abcdefghijklmnopqrstuvwxyz]{1,5}";
	}

	@Override
	protected String getPromptValueRegex() {
		return "[日月金木水火土竹戈十大中一弓人心手口尸廿山女田難卜重]{1,5}";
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
