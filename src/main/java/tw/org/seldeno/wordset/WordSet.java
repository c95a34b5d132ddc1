package tw.org.seldeno.wordset;

import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.word.Word;

/**
 * 
 * @see WordSetFectory
 */
public interface WordSet extends AttributeTypeCheckable {

	/* Word Set type for build up complete or plane */
	public final static int TYPE_COMPLETE = 0x00;
	public final static int TYPE_PLANE = 0x01;

	public boolean contain(Cns key);

	public Word getWord(Cns key);

	/**
	 * The key is passed separately from word.getCns(), and nothing here requires them to match.
	 */
	public boolean addWord(Cns key, Word word);

	public boolean deleteWord(Cns key);
}
