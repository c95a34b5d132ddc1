package tw.org.seldeno.attrib;

import java.util.HashMap;
import java.util.Map;

public class FourAttribute extends ImeAttribute {
	private static final long serialVersionUID = -5051369236492767854L;

	private static Map<String, String> promptMap;

	private static Map<String, String> promptKeyMap;

	static {
		// Keys and values are paired by index, so each ASCII digit maps to its full-width digit
		// and back.
		String promptKeys = "0123456789";
		String promptValues = "０１２３４５６７８９";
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
		// A code is exactly six digits. The value form uses the same rule.
		return "[0-9]{6}";
	}

	@Override
	protected String getPromptValueRegex() {
		return "[０-９]{6}";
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
