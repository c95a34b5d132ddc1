/*
 * Base class for encoded values: check passes only when the whole value matches the regex that the
 * subclass supplies.
 */
package tw.org.seldeno.attrib;

public abstract class CodeAttribute extends StringAttribute {
	private static final long serialVersionUID = 6657584357226752934L;

	protected abstract String getCodeRegex();

	@Override
	public boolean check() throws AttributeException {
		if (getValue().matches(getCodeRegex())) {
			return true;
		}
		return false;
	}
}
