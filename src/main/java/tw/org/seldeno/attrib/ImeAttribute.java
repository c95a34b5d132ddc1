/*
 * Stores an input-method value either as raw keys or as the characters they stand for, and derives
 * the other form through maps supplied by the subclass. setValue chooses the form and fills
 * strokeKey and strokeValue. check validates the value against that form's regex, so it relies on
 * setValue having run first.
 */
package tw.org.seldeno.attrib;

import java.util.Map;

import org.apache.log4j.Logger;

public abstract class ImeAttribute extends StringAttribute {

	private static final long serialVersionUID = -5582670256763972215L;

	private static Logger logger = Logger.getLogger(ImeAttribute.class);

	/**
	 * True when the stored value is in character form; only setValue sets it.
	 */
	protected boolean isPromptValueAsValue;

	protected abstract String getPromptKeyRegex();

	protected abstract String getPromptValueRegex();

	protected abstract Map<String, String> getPromptMap();

	protected abstract Map<String, String> getPromptKeyMap();

	public boolean check() throws AttributeException {
		String regex = null;
		String checkedValue = getValue();
		if (isPromptValueAsValue) {
			regex = getPromptValueRegex();
		} else {
			regex = getPromptKeyRegex();
			// only the key form is matched case-insensitively
			checkedValue = checkedValue.toLowerCase();
		}
		return checkedValue.matches(regex);
	}

	public void setValue(Object value) throws AttributeException {
		String stringValue = ((String) value).trim();
		super.setValue(stringValue);
		// Key form is tested first and ignores case. strokeKey keeps the caller's case while the
		// lookups use lowercase; for example, Changjei "AB" gives the key "AB" and the value "日月".
		if (stringValue.toLowerCase().matches(getPromptKeyRegex())) {
			isPromptValueAsValue = false;
			strokeKey = stringValue;
			strokeValue = getStrokeValue(stringValue);
		} else if (stringValue.matches(getPromptValueRegex())) {
			strokeValue = stringValue;
			strokeKey = getStrokeKey(stringValue);
			isPromptValueAsValue = true;
		} else {
			logger.warn("The stroke value[" + stringValue
					+ "] isn't equal promptKeyRegex and promptValueRegex.");
		}
	}

	protected String getStrokeKey(String strokeValues) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < strokeValues.length(); ++i) {
			String strokeValue = strokeValues.substring(i, i + 1);
			// Converts one UTF-16 char at a time, so each prompt character must be a single char.
			buffer.append(getPromptKeyMap().get(strokeValue));
		}
		return buffer.toString();
	}

	protected String getStrokeValue(String strokeKeys) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < strokeKeys.length(); ++i) {
			String strokeKey = strokeKeys.substring(i, i + 1);
			buffer.append(getPromptMap().get(strokeKey.toLowerCase()));
		}
		return buffer.toString();
	}

	public String getStrokeKey() {
		return strokeKey;
	}

	public String getStrokeValue() {
		return strokeValue;
	}

	protected String strokeKey;

	protected String strokeValue;
}
