/*
 * Checked exception thrown by attribute getters and setters; each constructor passes its message,
 * its cause or both to Exception.
 */
package tw.org.seldeno.attrib;

public class AttributeException extends Exception {
	private static final long serialVersionUID = -1379958861176550396L;

	public AttributeException(String msg) {
		super(msg);
	}

	public AttributeException(Throwable throwable) {
		super(throwable);
	}

	public AttributeException(String msg, Throwable throwable) {
		super(msg, throwable);
	}
}
