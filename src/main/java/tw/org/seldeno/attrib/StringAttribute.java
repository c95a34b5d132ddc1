/*
 * Holds a string value and enforces a configurable length range when the value is set. check
 * always passes.
 */
package tw.org.seldeno.attrib;

import org.apache.log4j.Logger;

public class StringAttribute implements Attribute {

  private static final long serialVersionUID = 8269935386926281877L;

  protected static Logger logger = Logger.getLogger(StringAttribute.class);

  private String value;
  /**
   * The defaults accept any length, and both bounds are inclusive.
   */
  private int maxLenghtOfValue = Integer.MAX_VALUE;
  private int minLenghtOfValue = 0;

  public String getValue() throws AttributeException {
    return this.value;
  }

  public void setValue(Object value) throws AttributeException {
    // A non-String argument throws ClassCastException here, and null throws NullPointerException
    // on the next line, before any range check.
    String stringValue = (String) value;
    int lenght = stringValue.length();
    // With min 4 and max 8, "12345" passes but "123" throws.
    if (lenght < minLenghtOfValue || lenght > maxLenghtOfValue) {
      logger.error("String values[" + value + "]' length isn't in the range[" + minLenghtOfValue + "-"
          + maxLenghtOfValue + "].");
      throw new AttributeException("String values[" + value + "]' length isn't in the range["
          + minLenghtOfValue + "-" + maxLenghtOfValue + "].");
    }
    // The value is stored only when the check passes, so a rejected call leaves the previous value
    // in place.
    this.value = stringValue;
  }

  /**
   * Attributes with equal set values are equal. Otherwise this falls back to Object identity.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof StringAttribute) {
      StringAttribute other = (StringAttribute) obj;
      // A null value never matches by content, so two attributes with no value are equal only when
      // they are the same object.
      if (this.value != null && this.value.equals(other.value)) {
        return true;
      }
      return super.equals(obj);
    }
    return super.equals(obj);
  }

  public boolean check() throws AttributeException {
    return true;
  }

  public int getMaxLenghtOfValue() {
    return maxLenghtOfValue;
  }

  public void setMaxLenghtOfValue(int maxLenghtOfValue) {
    this.maxLenghtOfValue = maxLenghtOfValue;
  }

  public int getMinLenghtOfValue() {
    return this.minLenghtOfValue;
  }

  public void setMinLenghtOfValue(int minLenghtOfValue) {
    this.minLenghtOfValue = minLenghtOfValue;
  }

}
