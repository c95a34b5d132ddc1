package tw.org.seldeno.attrib;

import java.util.Date;

public abstract class DateAttribute implements Attribute {
	private static final long serialVersionUID = 174671622515170145L;

	/** {@inheritDoc} */
	public Date getValue() {
		return value;
	}

	protected void setValue(Date value) {
		this.value = value;
	}

	/**
	 * Two DateAttributes are equal when their dates are set and equal. Otherwise it falls back to
	 * identity.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DateAttribute) {
			DateAttribute other = (DateAttribute) obj;
			if (this.getValue() != null && this.getValue().equals(other.getValue())) {
				return true;
			}
			return super.equals(obj);
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	private Date value;
}
