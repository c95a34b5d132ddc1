/*
 * Holds the words of one plane in a map keyed by Cns and caches the union of their attribute
 * types. The isSetChange flag ties these together: addWord and deleteWord set it, and
 * getAttributeTypes rebuilds the cache only while it is set. The file factory in this package
 * clears the flag when it saves or loads a set.
 */
package tw.org.seldeno.wordset.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.word.Word;
import tw.org.seldeno.wordset.WordSet;

public class PlaneWordSet implements WordSet, Serializable {
    private static final long serialVersionUID = 8651636991956377924L;

    private static Logger logger = Logger.getLogger(PlaneWordSet.class);

    private Map<Cns, Word> wordMap;

    /**
     * This is the cache that getAttributeTypes fills, and that method returns this field itself.
     */
    private Set<AttributeType> attributeTypes;

    /**
     * Package-private so the file factory can clear it; it starts true, so a new set counts as
     * changed.
     */
    boolean isSetChange = true;
    private int plane;

    public Word getWord(Cns cns) {
        return getWordMap().get(cns);
    }

    public boolean contain(Cns cns) {
        return getWordMap().keySet().contains(cns);
    }

    public Set<AttributeType> getAttributeTypes() {
        if (attributeTypes == null) {
            attributeTypes = new HashSet<AttributeType>();
        }
        // The flag is not cleared here, so each call rebuilds the cache until a save or load
        // clears it; for example, words with types {A} and {B} give {A, B}.
        if (isSetChange) {
            attributeTypes.clear();
            for (Word word : getWordMap().values()) {
                attributeTypes.addAll(word.getAttributeTypes());
            }
        }
        return attributeTypes;
    }

    public boolean addWord(Cns cns, Word word) {
        // A Cns that is already present is refused, so add never replaces a word.
        if (!contain(cns)) {
            getWordMap().put(cns, word);
            isSetChange = true;
            return true;
        } else {
            logger.error("Add word error, because the cns[" + cns + "] is contain of the word set.");
            return false;
        }
    }

    public boolean deleteWord(Cns cns) {
        if (contain(cns)) {
            getWordMap().remove(cns);
            isSetChange = true;
            return true;
        } else {
            logger.error("Delete word error, because the cns[" + cns + "] isn't contain of the word set.");
            return false;
        }
    }

    public boolean equals(Object obj) {
        if (obj instanceof PlaneWordSet) {
            PlaneWordSet other = (PlaneWordSet) obj;
            // Only the word maps are compared, so the plane and the flag do not count.
            if (this.getWordMap().equals(other.getWordMap())) {
                return true;
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Hashes the Cns keys, which equal word maps share, so equal sets hash alike.
     */
    public int hashCode() {
        return getWordMap().keySet().hashCode();
    }

    public Map<Cns, Word> getWordMap() {
        if (wordMap == null) {
            wordMap = new HashMap<Cns, Word>();
        }
        return wordMap;
    }

    void setWordMap(Map<Cns, Word> wordMap) {
        this.wordMap = wordMap;
    }

    void setAttributeTypes(Set<AttributeType> attributeTypes) {
        this.attributeTypes = attributeTypes;
    }

    public int getPlane() {
        return plane;
    }

    public void setPlane(int plane) {
        this.plane = plane;
    }
}
