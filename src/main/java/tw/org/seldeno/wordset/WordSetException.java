/*
 * Checked exception for word-set failures, passing a message, a cause, or both to Exception.
 */
package tw.org.seldeno.wordset;

public class WordSetException extends Exception {
	private static final long serialVersionUID = -1379958861176550396L;

	public WordSetException(String msg) {
		super(msg);
	}

	public WordSetException(Throwable throwable) {
		super(throwable);
	}

	public WordSetException(String msg, Throwable throwable) {
		super(msg, throwable);
	}
}
