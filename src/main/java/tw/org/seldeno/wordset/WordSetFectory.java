package tw.org.seldeno.wordset;

import java.io.IOException;

/** A interface to get or save a Word Set.
 *         
 * @see WordSet
 */
public interface WordSetFectory {	
	
	/**
	 * Get the Word Set instance.
	 * 
	 * @return
	 * @throws IOException
	 * @throws ClassNotFoundException
	 * @throws WordSetException
	 */	
	public WordSet getInstance() throws IOException,
			ClassNotFoundException, WordSetException;
	
	/**
	 * Save the WordSet.
	 * 
	 * @return
	 * @throws IOException
	 */
	public boolean saveInstance(WordSet wordSet) throws IOException;	
}
