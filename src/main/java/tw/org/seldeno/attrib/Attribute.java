/*
 * Defines a checkable, serializable value whose getter and setter may throw AttributeException.
 */
package tw.org.seldeno.attrib;

import java.io.Serializable;

import tw.org.seldeno.wordcheck.Checkable;

public interface Attribute extends Checkable, Serializable {
	Object getValue() throws AttributeException;

	void setValue(Object value) throws AttributeException;
}
