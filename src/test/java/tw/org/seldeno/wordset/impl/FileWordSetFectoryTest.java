/*
 * FileWordSetFectory keeps a word set as one "Cmex-wordset-<version>-p<plane>.dat" file per plane.
 * For the complete type, the location is a directory in both directions; for the plane type,
 * saving takes the directory and loading takes the file. A loaded set equals the saved one,
 * including hash code and attribute types, and files of other names or versions are not read.
 */
package tw.org.seldeno.wordset.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.EnumSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tw.org.seldeno.TestWords;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.word.Word;
import tw.org.seldeno.wordset.WordSet;

public class FileWordSetFectoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * These are the five types WordBuilder gives the test words, Big5 included because their Big5
     * is non-zero.
     */
    private static final EnumSet<AttributeType> BUILT_TYPES = EnumSet.of(AttributeType.CODE_UCS,
            AttributeType.CODE_BIG5, AttributeType.CODE_EUC, AttributeType.IME_CHANGJIE, AttributeType.IME_PHONETIC);

    /**
     * A fresh fectory for each call, so nothing from a save carries over into a later load.
     */
    private FileWordSetFectory fectory(int type, File location, String version) {
        FileWordSetFectory fectory = new FileWordSetFectory();
        fectory.setWordSetType(type);
        fectory.setLocation(location.getPath());
        fectory.setVersion(version);
        return fectory;
    }

    @Test
    public void savesChangedPlanesAndLoadsThemBack() throws Exception {
        CompleteWordSet wordSet = new CompleteWordSet();
        // Two words with the same code on planes 1 and 2 make the save produce two plane files.
        for (int plane = 1; plane <= 2; plane++) {
            Word word = TestWords.word(folder.getRoot(), plane, 0x4421);
            wordSet.addWord(word.getCns(), word);
        }
        File directory = folder.newFolder("sets");
        assertTrue(fectory(WordSet.TYPE_COMPLETE, directory, "1").saveInstance(wordSet));
        assertEquals(BUILT_TYPES, wordSet.getAttributeTypes());
        File planeTwo = new File(directory, "Cmex-wordset-1-p2.dat");
        assertTrue(new File(directory, "Cmex-wordset-1-p1.dat").isFile() && planeTwo.isFile());
        // A file whose name does not fit the pattern is ignored when loading.
        assertTrue(new File(directory, "notes.txt").createNewFile());

        WordSet loaded = fectory(WordSet.TYPE_COMPLETE, directory, "1").getInstance();
        assertEquals(wordSet, loaded);
        assertEquals(wordSet.hashCode(), loaded.hashCode());
        assertEquals(BUILT_TYPES, loaded.getAttributeTypes());

        // The plane-2 file is deleted and the unchanged set saved again; the file is not
        // recreated, so only planes changed since the last save are written.
        assertTrue(planeTwo.delete());
        assertTrue(fectory(WordSet.TYPE_COMPLETE, directory, "1").saveInstance(wordSet));
        assertFalse(planeTwo.exists());
        Cns planeOne = Cns.parse("1-4421");
        // Deleting a word marks plane 1 as changed, so the next save rewrites it and a fresh load
        // no longer holds the word.
        assertTrue(loaded.deleteWord(planeOne));
        assertTrue(fectory(WordSet.TYPE_COMPLETE, directory, "1").saveInstance(loaded));
        assertFalse(fectory(WordSet.TYPE_COMPLETE, directory, "1").getInstance().contain(planeOne));
        // Version "2" matches no file and gives a complete set with an empty plane map, not null.
        assertTrue(((CompleteWordSet) fectory(WordSet.TYPE_COMPLETE, directory, "2").getInstance()).getPlaneSetMap().isEmpty());
    }

    @Test
    public void savesAndLoadsOnePlaneFile() throws Exception {
        PlaneWordSet wordSet = new PlaneWordSet();
        wordSet.setPlane(3);
        Word word = TestWords.word(folder.getRoot(), 3, 0x2121);
        wordSet.addWord(word.getCns(), word);
        // A plane set is saved into the directory and loaded from the file that save wrote.
        assertTrue(fectory(WordSet.TYPE_PLANE, folder.getRoot(), "1").saveInstance(wordSet));
        File setFile = new File(folder.getRoot(), "Cmex-wordset-1-p3.dat");

        PlaneWordSet loaded = (PlaneWordSet) fectory(WordSet.TYPE_PLANE, setFile, "1").getInstance();
        assertEquals(wordSet, loaded);
        assertEquals(wordSet.hashCode(), loaded.hashCode());
        assertEquals(3, loaded.getPlane());
        assertEquals(BUILT_TYPES, loaded.getAttributeTypes());

        // After renaming, the file name says plane 4 while its content holds plane 3, and loading
        // it gives null.
        File otherPlane = new File(folder.getRoot(), "Cmex-wordset-1-p4.dat");
        assertTrue(setFile.renameTo(otherPlane));
        assertNull(fectory(WordSet.TYPE_PLANE, otherPlane, "1").getInstance());
        // Type value 2 also gives null for this file.
        assertNull(fectory(2, otherPlane, "1").getInstance());
        // A plane-type fectory does not save a CompleteWordSet; it returns false.
        assertFalse(fectory(WordSet.TYPE_PLANE, folder.getRoot(), "1").saveInstance(new CompleteWordSet()));
    }
}
