/*
 * Holds a number limited by adjustable bounds, which default to the full long range. setValue
 * enforces the range and throws when it is broken. check always passes, so the range applies only
 * when a value is set.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class NumberAttribute implements Attribute {

	private static final long serialVersionUID = -8014404539949121521L;

	protected static Logger logger = Logger.getLogger(NumberAttribute.class);

	/** {@inheritDoc} */
	public Number getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		// Two instances are equal when they hold equal numbers; otherwise only the same instance
		// is equal. Number equality depends on type, so Integer 3 and Long 3 differ.
		if (obj instanceof NumberAttribute) {
			NumberAttribute other = (NumberAttribute) obj;
			if (this.getValue() != null && this.getValue().equals(other.getValue())) {
				return true;
			}
			return super.equals(obj);
		}
		return super.equals(obj);
	}

	/** {@inheritDoc} */
	public boolean check() throws AttributeException {
		 return true;
	}

	/** {@inheritDoc} */
	public void setValue(Object value) throws AttributeException {
		Number numberValue = (Number) value;
		// Both bounds are compared as doubles; with bounds 1..10, 10.5 throws and Integer 3 is
		// stored. Changing a bound later does not recheck the stored value.
		if (numberValue.doubleValue() > maxValue.doubleValue()
				|| numberValue.doubleValue() < minValue.doubleValue()) {
			logger.error("Number value[" + value + "] isn't in the range["
					+ minValue + "-" + maxValue + "].");
			throw new AttributeException("Number values[" + value
					+ "] isn't in the range[" + minValue + "-" + maxValue + "].");
		} else {
			this.value = numberValue;
		}
	}

	public Number getMinValue() {
		return minValue;
	}

	public void setMinValue(Number minValue) {
		this.minValue = minValue;
	}

	public Number getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Number maxValue) {
		this.maxValue = maxValue;
	}

	private Number value;
	private Number minValue = Long.MIN_VALUE;
	private Number maxValue = Long.MAX_VALUE;
}
