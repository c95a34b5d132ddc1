/*
 * Holds a one-character Y/N flag: setValue records whether the value is Y in either case, and
 * check accepts only Y, y, N or n.
 */
package tw.org.seldeno.attrib;

public class IsBig5eAttribute extends StringAttribute {

	private static final long serialVersionUID = 7424242345749675819L;

	public IsBig5eAttribute() {
		setMaxLenghtOfValue(1);
		setMinLenghtOfValue(1);
	}

	@Override
	public boolean check() throws AttributeException {
		if (getValue().matches(booleanRegex)) {
			return true;
		} else {
			logger.warn("The value should be Y or N, not " + getValue() + ".");
			return false;
		}
	}

	@Override
	public void setValue(Object value) throws AttributeException {
		super.setValue(value);
		// Any value other than Y or y, including an invalid one, leaves big5e false.
		big5e = getValue().equalsIgnoreCase("Y");
	}

	public boolean isBig5e() {
		return big5e;
	}

	private boolean big5e;

	private static String booleanRegex = "[YyNn]";
}
