package tw.org.seldeno.wordcheck;

import tw.org.seldeno.attrib.AttributeException;

/**
 * This is for some easier Word test. All classes or methods wanted to do some
 * item's mandate checking should implements this interface.
 */

public interface Checkable {
	/**
	 * The main check of the procedure. In return, it will become true/false
	 * value.
	 * 
	 * @return
	 * @throws AttributeException
	 */
	public boolean check() throws AttributeException;
}
