package tw.org.seldeno.word;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * This serialize a list of words to files, each named by the word's CNS code
 * with the ".wdat" extension.
 */
public class FileSystemWordSerializer implements WordSerializer {
	private File serialFile;

	/* File name pattern of the word data files. */
	public static String SERAIL_FILE_PATTERN = ".*\\.wdat";
	
	private static Logger logger = Logger.getLogger(FileSystemWordSerializer.class);			
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see tw.org.seldeno.word.WordSerializer#receive()
	 */
	public List<Word> receive() throws IOException {
		// A missing or unset path throws IOException. An existing path that is neither a regular
		// file nor a directory falls through and returns null.
		if (this.getSerialFile() != null && this.getSerialFile().exists()) {
			if (this.getSerialFile().isFile()) {
				return receiveFile(getSerialFile());
			} else if (getSerialFile().isDirectory()) {
				return receiveDirectory(getSerialFile());
			}
		} else {
			String msg = "The serial file isn't setting or exist.";
			logger.error(msg);
			throw new IOException(msg);
		}
		return null;
	}

	public int send(List<Word> words) throws IOException {
		if (this.getSerialFile() == null) {
			String msg = "The serial file isn't setting.";
			logger.error(msg);
			throw new IOException(msg);
		} else if (!this.getSerialFile().exists()) {
			// It will auto create the directories.
			this.getSerialFile().mkdirs();
		}

		for (Word word : words) {
			// The file name comes only from the CNS code, so two words with the same code
			// overwrite each other and the last one written wins.
			File file = new File(this.getSerialFile(), word.getCns() + ".wdat");
			FileOutputStream fout = new FileOutputStream(file);
			try {
				ObjectOutputStream oout = new ObjectOutputStream(fout);
				oout.writeObject(word);
				oout.flush();
				oout.close();
			} finally {
				fout.close();
			}
		}
		// The count is the list size, including words whose files were overwritten by a later word
		// with the same CNS code.
		return words.size();
	}
	
	/**
	 * Receive a serial file to word.
	 * @param file
	 * @return
	 * @throws IOException
	 */
	private List<Word> receiveFile(File file) throws IOException{		
		Vector<Word> words = new Vector<Word>();
		FileInputStream fin = new FileInputStream(file);
		try {
			ObjectInputStream oin = new ObjectInputStream(fin);
			try {		
				// Reading stops only at an exception. EOF ends a normal file. A ClassNotFoundException
				// also ends reading and keeps the words read before it. Any other error is thrown
				// after the file is closed.
				while(true){				
					Word word = (Word) oin.readObject();
					words.add(word);
				}
			} catch (EOFException e) {
				// Ignore, that mean the file have reach end. 
			} catch (ClassNotFoundException e) {
				// Ignore, that mean load incompatible file.
			}
			oin.close();
		} finally {
			fin.close();		
		}
		return words;
	}
	
	private List<Word> receiveDirectory(File directory) throws IOException{
		Vector<Word> words = new Vector<Word>();
		// Only names matching SERAIL_FILE_PATTERN are read. Subdirectories are not descended into.
		File[] files = directory.listFiles(new FilenameFilter(){
			public boolean accept(File dir, String name) {
				return name.matches(SERAIL_FILE_PATTERN);
			}
		});
		
		// Words are appended in the order listFiles returns the files, which is not sorted.
		for (int i = 0; i < files.length;i++){
			words.addAll(receiveFile(files[i]));
		}		
		return words;
	}

	public File getSerialFile() {
		return serialFile;
	}

	public void setSerialFile(File serialFile) {
		this.serialFile = serialFile;
	}	
}
