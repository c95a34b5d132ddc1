package tw.org.seldeno.word;

import java.io.Serializable;
import java.util.List;

import tw.org.seldeno.attrib.Attribute;
import tw.org.seldeno.attrib.AttributeException;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.font.Font;
import tw.org.seldeno.font.FontType;
import tw.org.seldeno.wordset.AttributeTypeCheckable;

/**
 * Serializable is needed because FileSystemWordSerializer writes each word with
 * ObjectOutputStream.
 */
public interface Word extends Serializable, AttributeTypeCheckable {
	public Cns getCns();

	/**
	 * WordImpl returns null for a type that was never added, not an empty list.
	 */
	public List<Attribute> getAttributes(AttributeType type);

	/**
	 * Get the specific Font by Font Type.
	 * 
	 * @param type
	 * @return
	 */
	public Font getFont(FontType type);

	/**
	 * Add an Attribute to word attribute list.
	 * 
	 * @param type
	 * @param attribute
	 * @return
	 * @throws AttributeException
	 */
	public boolean addAttribute(AttributeType type, Attribute attribute)
			throws AttributeException;
	
	/**
	 * Set font data into specific font Type.
	 * 
	 * @param fontType
	 * @param font
	 */
	public void setFont(FontType fontType,Font font);
}
