package tw.org.seldeno.wordset;

import java.util.Set;

import tw.org.seldeno.attrib.AttributeType;

/** Retrieve the currently used AttributeType from its implementations
 */
public interface AttributeTypeCheckable {
	/**
	 * WordImpl answers with the live key set of its attribute map.
	 */
	public Set<AttributeType> getAttributeTypes();
}
