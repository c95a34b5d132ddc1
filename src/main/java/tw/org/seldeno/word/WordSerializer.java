package tw.org.seldeno.word;

import java.io.IOException;
import java.util.List;

/** A interface for send or receive a list for words.
 */
public interface WordSerializer {
	/**
	 * Do receive data from a implemented WordSerializer.
	 * @return
	 * @throws IOException
	 */
	public List<Word> receive() throws IOException;
	/**
	 * Do send data follow WordSerializer implementation. 
	 * @param words
	 * @return
	 * @throws IOException
	 */
	public int send(List<Word> words) throws IOException;
}
