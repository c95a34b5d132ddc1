/*
 * Holds the words of many planes as one PlaneWordSet per plane, keyed by cns.getPage(). Lookups,
 * adds and deletes read that number and pass the call to the plane set stored under it. A plane
 * set is made on the first add for its plane and is dropped once a delete leaves it empty.
 */
package tw.org.seldeno.wordset.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.word.Word;
import tw.org.seldeno.wordset.WordSet;

public class CompleteWordSet implements WordSet {
    private static Logger logger = Logger.getLogger(PlaneWordSet.class);
    /**
     * Built on first use by getPlaneSetMap, so every method goes through that getter rather than
     * the field.
     */
    private Map<Integer, PlaneWordSet> planeSetMap;

    public Word getWord(Cns cns) {
        // Checking first makes a missing plane give null and a warning instead of a call on an
        // absent plane set.
        if (contain(cns)) {
            return getPlaneSetMap().get(cns.getPage()).getWord(cns);
        } else {
            logger.warn("The word[" + cns + "] isn't contain of the complete word set.");
            return null;
        }
    }

    public boolean contain(Cns cns) {
        int plane = cns.getPage();
        if (getPlaneSetMap().containsKey(plane)) {
            return getPlaneSetMap().get(plane).contain(cns);
        } else {
            return false;
        }
    }

    public Set<AttributeType> getAttributeTypes() {
        Set<AttributeType> completeAttributeTypes = new HashSet<AttributeType>();
        // Returns a new union on each call, so planes with types {A} and {A, B} give {A, B}, and
        // an empty map gives an empty set.
        for (PlaneWordSet planeWordSet : getPlaneSetMap().values()) {
            completeAttributeTypes.addAll(planeWordSet.getAttributeTypes());
        }
        return completeAttributeTypes;
    }

    public boolean addWord(Cns cns, Word word) {
        int plane = cns.getPage();
        if (!getPlaneSetMap().containsKey(plane)) {
            PlaneWordSet planeWordSet = new PlaneWordSet();
            // The plane is set here because saving names the file by it and loading checks it.
            planeWordSet.setPlane(plane);
            getPlaneSetMap().put(plane, planeWordSet);
        }
        return getPlaneSetMap().get(plane).addWord(cns, word);
    }

    public boolean deleteWord(Cns cns) {
        int plane = cns.getPage();
        // no plane set holds this word, so there is nothing to delete
        if (!getPlaneSetMap().containsKey(plane)) {
            logger.error("Delete word error, because the cns[" + cns + "] isn't contain of the word set.");
            return false;
        }
        boolean isSuccess = getPlaneSetMap().get(plane).deleteWord(cns);
        // This check runs even when the delete failed, so an empty plane set is dropped either
        // way.
        if (getPlaneSetMap().get(plane).getWordMap().isEmpty()) {
            getPlaneSetMap().remove(plane);
        }
        return isSuccess;
    }

    public boolean equals(Object obj) {
        if (obj instanceof CompleteWordSet) {
            CompleteWordSet other = (CompleteWordSet) obj;
            // Two sets are equal when both map the same planes to equal plane sets, and plane sets
            // compare by their words only.
            if (this.getPlaneSetMap().equals(other.getPlaneSetMap())) {
                return true;
            } else {
                return false;
            }
        } else {
            return super.equals(obj);
        }
    }

    public int hashCode() {
        return getPlaneSetMap().hashCode();
    }

    public Map<Integer, PlaneWordSet> getPlaneSetMap() {
        if (planeSetMap == null) {
            planeSetMap = new HashMap<Integer, PlaneWordSet>();
        }
        return planeSetMap;
    }

    void setPlaneSetMap(Map<Integer, PlaneWordSet> planeSetMap) {
        this.planeSetMap = planeSetMap;
    }

}
