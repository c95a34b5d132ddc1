/*
 * Base class for string attributes tied to external items; each subclass names the item type and
 * the file extension.
 */
package tw.org.seldeno.attrib;

public abstract class ItemCorrespondenceAttribute extends StringAttribute {

	private static final long serialVersionUID = -4321923862124341493L;

	protected abstract ItemCorrespondenceType getCorrespondenceType();

	protected abstract String getItemExtension();
}
