package tw.org.seldeno.metadata;

import java.io.Serializable;

import tw.org.seldeno.attrib.AttributeType;

/**
 * Serializable so implementations can be written with Java object serialization.
 */
public interface Metadata extends Serializable {

  /**
   * Gets the associaed {@link AttributeType}
   * 
   * @return the associaed {@link AttributeType}
   */
  public AttributeType getAttributeType();
}
