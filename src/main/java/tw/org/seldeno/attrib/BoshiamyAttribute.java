/*
 * Maps a..z to full-width Ａ..Ｚ in both directions for ImeAttribute. A static block fills both
 * maps, and the hooks pass the maps and their regexes to ImeAttribute for parsing and conversion.
 */
package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class BoshiamyAttribute extends ImeAttribute {
	private static final long serialVersionUID = 4124166042492959548L;

	private static Map<String, String> promptMap;

	private static Map<String, String> promptKeyMap;

	static {
		String promptKeys = "abcdefghijklmnopqrstuvwxyz";
		String promptValues = "ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ";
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
		// Matches any non-empty run of letters; ImeAttribute lowercases the value first, so "AB"
		// also counts as key form.
		return "[abcdefghijklmnopqrstuvwxyz]+";
	}

	@Override
	protected String getPromptValueRegex() {
		return "[ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ]+";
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
