/*
 * Checks a comma-separated list of component numbers against two static bounds, and declares that
 * its items are images with a ".jpg" extension.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class ComponentAttribute extends ItemCorrespondenceAttribute {
	private static final long serialVersionUID = 9060155846239456954L;

	static {
		// Points the inherited static logger at this class when the class is initialized.
		logger = Logger.getLogger(ComponentAttribute.class);
	}

	@Override
	public boolean check() throws AttributeException {
		// The value is a comma-separated list of integers, each within 1..517 inclusive. A blank
		// or non-numeric entry makes the value invalid.
		String[] components = getValue().split(",");
		for (int i = 0; i < components.length; ++i) {
			int component;
			try {
				// parseInt does not trim, so "3, 4" fails on " 4" even though 4 is in range.
				component = Integer.parseInt(components[i]);
			} catch (NumberFormatException e) {
				logger.warn("The component[" + components[i] + "] isn't a number.");
				return false;
			}
			// For example, "3,600" returns false when it reaches 600; the first bad entry ends the
			// check.
			if (component > maxComponent || component < minComponent) {
				logger.warn("The component[" + component
						+ "] is out if range.");
				return false;
			}
		}
		return true;
	}

	@Override
	protected ItemCorrespondenceType getCorrespondenceType() {
		return ItemCorrespondenceType.IMAGE;
	}

	@Override
	protected String getItemExtension() {
		return ".jpg";
	}

	private static int minComponent = 1;

	private static int maxComponent = 517;
}
