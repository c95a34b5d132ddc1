/*
 * Holds one character keyed by its Cns code, with attribute lists grouped by AttributeType and one
 * Font per FontType. The constructor installs LinkedHashMaps, so types and fonts come back in the
 * order they were first added. addAttribute appends to the list for its type, creating the list on
 * first use and refusing an equal value; setFont replaces any font of that type.
 */
package tw.org.seldeno.word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import tw.org.seldeno.attrib.Attribute;
import tw.org.seldeno.attrib.AttributeException;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.font.Font;
import tw.org.seldeno.font.FontType;

public class WordImpl implements Word {
	/**
	 * Fixed so that word files written by object serialization stay readable after the class is
	 * recompiled.
	 */
	private static final long serialVersionUID = -8379108256074917516L;

	private static Logger logger = Logger.getLogger(WordImpl.class);

	private Cns cns;

	private HashMap<AttributeType, List<Attribute>> attributesMap;

	private HashMap<FontType, Font> fontsMap;

	public WordImpl() {
		this.setAttributesMap(new LinkedHashMap<AttributeType, List<Attribute>>());
		this.setFontsMap(new LinkedHashMap<FontType, Font>());
	}

	/**
	 * Returns null for a type that never received an attribute; the list returned is the stored
	 * one, so changing it changes this word.
	 */
	public List<Attribute> getAttributes(AttributeType attributeType) {
		return this.getAttributesMap().get(attributeType);
	}

	public Font getFont(FontType fontType) {
		return this.getFontsMap().get(fontType);
	}

	public Set<AttributeType> getAttributeTypes() {
		return this.getAttributesMap().keySet();
	}

	public boolean addAttribute(AttributeType attributeType,
			Attribute attribute) throws AttributeException {
		if (this.getAttributeTypes().contains(attributeType)) {
			// If AttributeType exist Attribute List
			List<Attribute> attributes = this.getAttributesMap().get(
					attributeType);
			// The duplicate test uses the Attribute's equals; a duplicate is logged and reported
			// as false, leaving the list unchanged.
			if (attributes.contains(attribute)) {
				logger.error("The word[" + this.getCns()
						+ "]'s Attribute[" + attributeType
						+ "] list was have the same attribute["
						+ attribute.getValue() + "].");
				return false;
			} else {
				attributes.add(attribute);
			}
		} else {
			// If AttributeType didn't exist. Create a new one.
			List<Attribute> attributes = new ArrayList<Attribute>();
			attributes.add(attribute);
			this.getAttributesMap().put(attributeType, attributes);
		}
		return true;
	}

	public void setFont(FontType fontType, Font font) {
		this.getFontsMap().put(fontType, font);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof WordImpl) {
			WordImpl other = (WordImpl) obj;
			// If Cns, Attributes, Fonts are equals means the whole Word is
			// equal.
			if (this.getCns().equals(other.getCns())
					&& this.getAttributesMap().equals(other.getAttributesMap())
					&& this.getFontsMap().equals(other.getFontsMap())) {
				return true;
			} else {
				return false;
			}
		} else {
			// Any other object, including another Word implementation, falls back to identity.
			return super.equals(obj);
		}
	}

	public Cns getCns() {
		return cns;
	}

	public void setCns(Cns cns) {
		this.cns = cns;
	}

	public HashMap<AttributeType, List<Attribute>> getAttributesMap() {
		return attributesMap;
	}

	public void setAttributesMap(
			HashMap<AttributeType, List<Attribute>> attributesMap) {
		this.attributesMap = attributesMap;
	}

	public HashMap<FontType, Font> getFontsMap() {
		return fontsMap;
	}

	public void setFontsMap(HashMap<FontType, Font> fontsMap) {
		this.fontsMap = fontsMap;
	}
}
