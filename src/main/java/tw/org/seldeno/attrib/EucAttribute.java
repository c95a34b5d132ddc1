/*
 * Holds a code of four or eight hex digits. setValue enforces the length and splits the text into
 * two or four bytes. getPlane derives a plane number from those bytes, so it depends on a
 * successful setValue.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class EucAttribute extends CodeAttribute {

	private static final long serialVersionUID = 8184889436096359952L;

	static {
		logger = Logger.getLogger(EucAttribute.class);
	}

	public EucAttribute() {
		setMaxLenghtOfValue(8);
		setMinLenghtOfValue(4);
	}

	@Override
	public void setValue(Object value) throws AttributeException {
		String stringValue = ((String) value).trim();
		super.setValue(value);
		if (stringValue.length() != 4 && stringValue.length() != 8) {
			logger.error("Euc code's length should be 8 or 4,but the value["
							+ stringValue
							+ "]'s lenght is "
							+ stringValue.length() + ".");
			throw new AttributeException(
					"Euc code's length should be 8 or 4,but the value["
							+ stringValue + "]'s lenght is "
							+ stringValue.length() + ".");
		}
		bytes = new byte[stringValue.length() / 2];
		int bytesIndex = 0;
		for (int i = 0; i < stringValue.length(); i += 2) {
			String current = stringValue.substring(i, i + 2);
			bytes[bytesIndex++] = (byte) Integer.parseInt(current,
					16);
		}
	}

	public byte[] getBytes() {
		return bytes;
	}

	/**
	 * Two bytes always give plane 1. For four bytes, the second byte minus 0xA0 wraps to a byte:
	 * for "8EA2C4A1", 0xA2 is -94, -94 - 160 = -254, and the cast gives 2.
	 */
	public byte getPlane() {
		if (bytes.length == 2) {
			return 1;
		} else {
			return (byte) (bytes[1] - 0xA0);
		}
	}

	@Override
	protected String getCodeRegex() {
		// An optional four-digit prefix starting with 8E comes before a four-digit code, so a
		// matching value has four or eight digits.
		return "(8E[A-F][0-9A-F])?[A-F][0-9A-F][A-F][0-9A-F]";
	}

	private byte[] bytes;

}
