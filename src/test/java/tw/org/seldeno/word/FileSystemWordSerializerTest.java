/*
 * FileSystemWordSerializer sends each word to its own "<CNS>.wdat" file in the serial directory.
 * receive reads every such file back and passes over other files. If the serial path is a single
 * word file, receive reads just that word; an unset or missing path fails with IOException.
 */
package tw.org.seldeno.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tw.org.seldeno.TestWords;

public class FileSystemWordSerializerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void sendsOneFilePerWordAndReceivesThem() throws Exception {
		Word first = TestWords.word(folder.getRoot(), 1, 0x4421);
		Word second = TestWords.word(folder.getRoot(), 2, 0x2121);
		// This nested directory does not exist yet; send creates it.
		File directory = new File(folder.getRoot(), "words/plane");
		FileSystemWordSerializer serializer = new FileSystemWordSerializer();
		serializer.setSerialFile(directory);
		// send returns the number of words written.
		assertEquals(2, serializer.send(Arrays.asList(first, second)));
		assertTrue(new File(directory, "1-4421.wdat").isFile());
		// A file without the ".wdat" ending is ignored, so receive still yields two words.
		assertTrue(new File(directory, "notes.txt").createNewFile());

		List<Word> words = serializer.receive();
		assertEquals(2, words.size());
		assertTrue(words.contains(first) && words.contains(second));

		// Pointing at a single word file reads only that word.
		serializer.setSerialFile(new File(directory, "2-2121.wdat"));
		assertEquals(Arrays.asList(second), serializer.receive());
	}

	@Test(expected = IOException.class)
	public void sendRefusesAnUnsetPath() throws Exception {
		// No serial file has been set, so send throws IOException.
		new FileSystemWordSerializer().send(Arrays.<Word> asList(new WordImpl()));
	}

	@Test(expected = IOException.class)
	public void receiveRefusesAMissingPath() throws Exception {
		FileSystemWordSerializer serializer = new FileSystemWordSerializer();
		serializer.setSerialFile(new File(folder.getRoot(), "missing"));
		serializer.receive();
	}
}
