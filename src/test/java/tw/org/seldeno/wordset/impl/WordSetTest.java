/*
 * Tests two word sets, one spread over planes and one for a single plane, by adding, looking up
 * and deleting words keyed by parsed codes. Both tests expect a second add under a code already
 * held to return false, and expect the set's attribute types to follow only the words still held.
 */
package tw.org.seldeno.wordset.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;

import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.attrib.StringAttribute;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.word.WordImpl;

public class WordSetTest {

    /**
     * Gives each word one string attribute of a chosen type, so the attribute types of the set
     * show which words it holds.
     */
    private static WordImpl word(String cns, AttributeType type) throws Exception {
        WordImpl word = new WordImpl();
        word.setCns(Cns.parse(cns));
        StringAttribute attribute = new StringAttribute();
        attribute.setValue(cns);
        word.addAttribute(type, attribute);
        return word;
    }

    @Test
    public void completeSetKeepsWordsPerPlane() throws Exception {
        CompleteWordSet wordSet = new CompleteWordSet();
        WordImpl first = word("1-4421", AttributeType.NOTE);
        WordImpl second = word("2-2121", AttributeType.MEAN);
        assertTrue(wordSet.addWord(first.getCns(), first));
        assertTrue(wordSet.addWord(second.getCns(), second));
        // The code is already held, so this add fails even with a different word, and the lookup
        // below still returns the first.
        assertFalse(wordSet.addWord(first.getCns(), second));
        assertSame(first, wordSet.getWord(Cns.parse("1-4421")));
        assertTrue(wordSet.contain(Cns.parse("2-2121")));
        assertFalse(wordSet.contain(Cns.parse("1-2121")));
        assertNull(wordSet.getWord(Cns.parse("3-2121")));
        assertEquals(EnumSet.of(AttributeType.NOTE, AttributeType.MEAN), wordSet.getAttributeTypes());

        assertTrue(wordSet.deleteWord(second.getCns()));
        // Deleting the only plane 2 word must also remove plane 2 from the map, not leave an empty
        // entry.
        assertFalse(wordSet.getPlaneSetMap().containsKey(2));
        assertFalse(wordSet.deleteWord(second.getCns()));
        assertFalse(wordSet.deleteWord(Cns.parse("1-2121")));
        assertEquals(EnumSet.of(AttributeType.NOTE), wordSet.getAttributeTypes());
    }

    @Test
    public void planeSetFollowsItsWords() throws Exception {
        PlaneWordSet wordSet = new PlaneWordSet();
        WordImpl first = word("1-4421", AttributeType.NOTE);
        assertTrue(wordSet.addWord(first.getCns(), first));
        // The rejected word's MEAN type must not appear in the attribute types checked next.
        assertFalse(wordSet.addWord(first.getCns(), word("1-4421", AttributeType.MEAN)));
        assertEquals(EnumSet.of(AttributeType.NOTE), wordSet.getAttributeTypes());
        assertTrue(wordSet.deleteWord(first.getCns()));
        assertFalse(wordSet.deleteWord(first.getCns()));
        // Removing the last word must empty the attribute types, not leave NOTE behind.
        assertTrue(wordSet.getAttributeTypes().isEmpty());
    }
}
