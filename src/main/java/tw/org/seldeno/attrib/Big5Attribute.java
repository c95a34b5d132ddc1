/*
 * Validates a four-hex-digit code in two stages. setValue turns the text into two bytes. check
 * then applies the inherited regex, tests both byte ranges and sets the eudc flag as a side
 * effect, so setValue must come first and isEudc only makes sense after check.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class Big5Attribute extends CodeAttribute {

	private static final long serialVersionUID = 8978785223014062542L;

	static {
		logger = Logger.getLogger(Big5Attribute.class);
	}

	public Big5Attribute() {
		setMaxLenghtOfValue(4);
		setMinLenghtOfValue(4);
		eudc = false;
	}

	@Override
	public boolean check() throws AttributeException {
		if (super.check()) {
			boolean lowByteCorrect = lowByteCheck();
			boolean highByteCorrect = true;
			// Bytes are signed, so -95..-7 is 0xA1..0xF9 and clears eudc, while 0xFA..0xFE,
			// 0x8E..0xA0 and 0x81..0x8D set it. For example, "A440" gives a high byte of -92, so
			// eudc stays false.
			if (bytes[0] >= -95 && bytes[0] <= -7) {
				highByteCorrect = true;
				eudc = false;
			} else if (bytes[0] >= -6 && bytes[0] <= -2) {
				highByteCorrect = true;
				eudc = true;
			} else if (bytes[0] >= -114 && bytes[0] <= -96) {
				highByteCorrect = true;
				eudc = true;
			} else if (bytes[0] >= -127 && bytes[0] <= -115) {
				highByteCorrect = true;
				eudc = true;
			} else {
				highByteCorrect = false;
				eudc = false;
			}
			if (highByteCorrect && lowByteCorrect) {
				return true;
			} else {
				if (!highByteCorrect) {
					logger.warn("Big5[" + getValue()
							+ "]'s high byte isn't correct.");
				}
				if (!lowByteCorrect) {
					logger.warn("Big5[" + getValue()
							+ "]'s low byte isn't correct.");
				}
				return false;
			}
		} else {
			logger.warn("Value[" + getValue() + "] isn't a big5 code.");
		}
		return false;
	}

	private boolean lowByteCheck() {
		boolean lowByteCorrect = false;
		// The casts make the upper range compare as signed -95..-2, so "A4A1", whose low byte is
		// -95, passes.
		if (bytes[1] >= 0x40 && bytes[1] <= 0x7E) {
			lowByteCorrect = true;
		} else if (bytes[1] >= (byte) 0xA1 && bytes[1] <= (byte) 0xFE) {
			lowByteCorrect = true;
		}
		return lowByteCorrect;
	}

	@Override
	public void setValue(Object value) throws AttributeException {
		String stringValue = ((String) value).trim();
		super.setValue(value);
		bytes = new byte[2];

		for (int i = 0; i < bytes.length; ++i) {
			bytes[i] = (byte) Integer.parseInt(stringValue.substring(
					i * 2, i * 2 + 2), 16);
		}
	}

	public byte[] getBytes() {
		return bytes;
	}

	public boolean isEudc() {
		return eudc;
	}

	@Override
	protected String getCodeRegex() {
		// This regex is looser than lowByteCheck: "A480" matches here, but its low byte 0x80
		// (-128) then fails the byte check.
		return "[A-F89][0-9A-F][4-8A-F][0-9A-F]";
	}

	private byte[] bytes;

	private boolean eudc;
}
