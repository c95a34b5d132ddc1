package tw.org.seldeno.wordset.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

import tw.org.seldeno.wordset.WordSet;
import tw.org.seldeno.wordset.WordSetException;
import tw.org.seldeno.wordset.WordSetFectory;

/**
 * Stores each plane as its own serialized PlaneWordSet file, named from the configured version and
 * the plane number.
 */
public class FileWordSetFectory implements WordSetFectory {
    private String location;
    private int wordSetType; // WordSet.TYPE_COMPLETE or WordSet.TYPE_PLANE
    private int plane;
    private String version;

    /**
     * Group 1 is the version and group 2 is a plane of one or two digits. matches() needs the whole
     * file name, so a copy with an extra prefix or suffix is not taken for a plane file.
     */
    private static final String FILE_NAME_PATTERN = "Cmex-wordset-(.*)-p([0-9]{1,2}).dat";
    /**
     * For example, version V and plane 3 give "Cmex-wordset-V-p3.dat".
     */
    static final String FILE_NAME_FORMAT = "Cmex-wordset-%s-p%d.dat";
    private static Pattern p = Pattern.compile(FILE_NAME_PATTERN);

    private static Logger logger = Logger.getLogger(FileWordSetFectory.class);

    /**
     * TYPE_COMPLETE loads every plane file in a directory and TYPE_PLANE loads one file. Any other
     * type is logged and returns null.
     */
    public WordSet getInstance() throws FileNotFoundException, IOException, ClassNotFoundException, WordSetException {
        WordSet wordSet = null;
        switch (getWordSetType()) {
            case WordSet.TYPE_COMPLETE:
                wordSet = getCompleteInstance();
                break;
            case WordSet.TYPE_PLANE:
                wordSet = getPlaneInstance();
                break;
            default:
                logger.error("The word set type[" + getWordSetType() + "] isn't available.");
                break;
        }
        return wordSet;
    }

    private WordSet getCompleteInstance() throws FileNotFoundException, IOException, ClassNotFoundException {
        CompleteWordSet wordSet = new CompleteWordSet();
        // Here location must name a directory, because the loop reads the array that listFiles()
        // returns.
        File[] files = new File(getLocation()).listFiles();
        for (File setFile : files) {
            PlaneWordSet planeWordSet = getPlaneWordSet(setFile);
            // Files whose name, version or plane do not match are logged and skipped, so they do
            // not stop the load.
            if (planeWordSet != null) {
                wordSet.getPlaneSetMap().put(planeWordSet.getPlane(), planeWordSet);
            }
        }
        return wordSet;
    }

    private WordSet getPlaneInstance() throws FileNotFoundException, IOException, ClassNotFoundException, WordSetException {
        // In TYPE_PLANE the location is the plane file itself.
        File setFile = new File(getLocation());
        return getPlaneWordSet(setFile);
    }

    public boolean saveInstance(WordSet wordSet) throws IOException {
        boolean isSuccess = false;
        switch (getWordSetType()) {
            case WordSet.TYPE_COMPLETE:
                isSuccess = saveCompleteInstance(wordSet);
                break;
            case WordSet.TYPE_PLANE:
                isSuccess = savePlaneInstance(wordSet);
                break;
            default:
                logger.error("The word set type[" + getWordSetType() + "] isn't available.");
                break;
        }
        return isSuccess;
    }

    private boolean saveCompleteInstance(WordSet wordSet) throws IOException {
        if (wordSet instanceof CompleteWordSet) {
            CompleteWordSet completeWordSet = (CompleteWordSet) wordSet;
            boolean isAllDone = true;
            // Only planes marked as changed are written. A failed plane does not stop the rest,
            // but it makes the result false.
            for (PlaneWordSet planeWordSet : completeWordSet.getPlaneSetMap().values()) {
                if (planeWordSet.isSetChange) {
                    if (!savePlaneInstance(planeWordSet)) {
                        isAllDone = false;
                    }
                }
            }
            // A plane whose last word was deleted is dropped from the set, so the file that an
            // earlier save wrote for it is deleted too, or its words would load again.
            for (File setFile : getSaveDirectory().listFiles()) {
                Matcher m = p.matcher(setFile.getName());
                if (m.matches() && m.group(1).equals(getVersion())
                        && !completeWordSet.getPlaneSetMap().containsKey(Integer.parseInt(m.group(2)))) {
                    isAllDone = setFile.delete() && isAllDone;
                }
            }
            return isAllDone;
        } else {
            String msg = "The word set can't case to CompleteWordSet.";
            logger.error(msg);
            return false;
        }
    }

    private boolean savePlaneInstance(WordSet wordSet) throws IOException {
        if (wordSet instanceof PlaneWordSet) {
            PlaneWordSet planeWordSet = (PlaneWordSet) wordSet;
            // The file name is rebuilt from the configured version and the set's plane.
            File setFile = new File(getSaveDirectory(), String.format(FILE_NAME_FORMAT, getVersion(), planeWordSet.getPlane()));
            ObjectOutputStream oout = new ObjectOutputStream(new FileOutputStream(setFile));
            // The attribute types are refreshed while the set still counts as changed, then the flag
            // is cleared before writeObject, so the stored copy also loads as unchanged. A failed
            // write marks the set as changed again, so a later save retries it.
            planeWordSet.getAttributeTypes();
            planeWordSet.isSetChange = false;
            try {
                oout.writeObject(planeWordSet);
                oout.flush();
            } catch (IOException e) {
                planeWordSet.isSetChange = true;
                throw e;
            } finally {
                oout.close();
            }
            return true;
        } else {
            String msg = "The word set can't case to PlaneWordSet.";
            logger.error(msg);
            return false;
        }
    }

    /**
     * The location may be the directory or a file inside it. Either way, plane files are saved in
     * that directory.
     */
    private File getSaveDirectory() {
        File path = new File(getLocation());
        return path.isDirectory() ? path : path.getAbsoluteFile().getParentFile();
    }

    private PlaneWordSet getPlaneWordSet(File objectFile) throws FileNotFoundException, IOException, ClassNotFoundException {
        PlaneWordSet planeWordSet = null;
        Matcher m = p.matcher(objectFile.getName());
        if (m.matches()) {
            String version = m.group(1);
            int plane = Integer.parseInt(m.group(2));

            // The file is deserialized before the version and plane check, so a file with a
            // matching name must hold a PlaneWordSet or the cast fails.
            FileInputStream fin = new FileInputStream(objectFile);
            try {
                ObjectInputStream oin = new ObjectInputStream(fin);
                planeWordSet = (PlaneWordSet) oin.readObject();
                oin.close();
            } finally {
                fin.close();
            }
            // The version in the name must equal the configured version, and the plane in the name
            // must equal the plane stored in the object.
            if (version.equals(getVersion()) && plane == planeWordSet.getPlane()) {
                // Loaded sets start as unchanged, so saveCompleteInstance skips them until a word
                // is added or deleted.
                planeWordSet.isSetChange = false;
                return planeWordSet;
            } else {
                String msg = "The word set's version or plane isn't match the config.";
                logger.error(msg);
            }
        } else {
            String msg = "The file name[" + objectFile.getName() + "] isn't match the file name pattern. ";
            logger.error(msg);
        }
        return null;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getWordSetType() {
        return wordSetType;
    }

    public void setWordSetType(int wordSetType) {
        this.wordSetType = wordSetType;
    }

    public int getPlane() {
        return plane;
    }

    public void setPlane(int plane) {
        this.plane = plane;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
