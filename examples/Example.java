/*
 * Builds the word for CNS 1-4421 from a hand-filled record, prints its attributes and glyph
 * outlines, writes it as a word file, then saves it in a complete word set and reads that set
 * back. WordBuilder.build reads both EPS files named in the record, so the run depends on the
 * working directory. The output goes into the first argument's directory, or into a new temporary
 * directory that the program does not delete. The set must be saved before getInstance is called
 * on the same fectory, because loading reads the files that saving wrote.
 */
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import tw.org.seldeno.attrib.Attribute;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.attrib.ImeAttribute;
import tw.org.seldeno.ext.Cnspkg;
import tw.org.seldeno.ext.OLF;
import tw.org.seldeno.font.FontType;
import tw.org.seldeno.font.OlfFont;
import tw.org.seldeno.word.FileSystemWordSerializer;
import tw.org.seldeno.word.Word;
import tw.org.seldeno.word.WordBuilder;
import tw.org.seldeno.wordset.WordSet;
import tw.org.seldeno.wordset.impl.CompleteWordSet;
import tw.org.seldeno.wordset.impl.FileWordSetFectory;

/**
 * A caller of the library: builds the word of CNS 1-4421 from its record, writes it as a word
 * file and in a word set into the directory given as the first argument (or a temporary one), and
 * loads the set back. Run from the project's root, as the README shows.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    File directory = args.length > 0 ? new File(args[0])
        : Files.createTempDirectory("seldeno").toFile();

    Cnspkg cnspkg = new Cnspkg();
    cnspkg.setPage(1);
    cnspkg.setCode(0x4421);
    cnspkg.setUcs(0x4E00);
    cnspkg.setBig5(0xA440);
    cnspkg.setEuc(0xC4A1);
    cnspkg.setChanjey(Arrays.asList("M"));
    cnspkg.setBopomofo(Arrays.asList("u"));
    // These paths are relative, so they resolve against the working directory. If either file is
    // missing, WordBuilder.build throws FileNotFoundException, as WordBuilderTest expects.
    cnspkg.setEpsKai(new File("examples/kai.eps"));
    cnspkg.setEpsSung(new File("examples/sung.eps"));

    Word word = WordBuilder.build(cnspkg);
    System.out.println("CNS " + word.getCns());
    for (AttributeType type : word.getAttributeTypes()) {
      for (Attribute attribute : word.getAttributes(type)) {
        String forms = "";
        // Only input-method attributes carry both a key form and a prompt form; every other
        // attribute prints its value alone.
        if (attribute instanceof ImeAttribute) {
          ImeAttribute ime = (ImeAttribute) attribute;
          forms = " (key " + ime.getStrokeKey() + ", prompt " + ime.getStrokeValue() + ")";
        }
        System.out.println(type + " " + type.getDescription() + ": " + attribute.getValue() + forms);
      }
    }
    for (FontType fontType : FontType.values()) {
      // The cast holds because the builder gives a built word an OlfFont for both CNS_KAI and
      // CNS_SUNG, which WordBuilderTest also reads back.
      OLF olf = ((OlfFont) word.getFont(fontType)).getOlf();
      System.out.println(fontType + ": box " + Arrays.toString(olf.getBoundingBox()) + ", "
          + olf.getPathCommands().size() + " path commands");
    }

    FileSystemWordSerializer serializer = new FileSystemWordSerializer();
    serializer.setSerialFile(directory);
    // send writes one file per word, named after the word's CNS plus ".wdat", into the directory
    // set just above; the next line rebuilds that name.
    serializer.send(Collections.singletonList(word));
    System.out.println("Word file: " + new File(directory, word.getCns() + ".wdat"));

    CompleteWordSet wordSet = new CompleteWordSet();
    wordSet.addWord(word.getCns(), word);
    FileWordSetFectory fectory = new FileWordSetFectory();
    // Type, location and version together decide the file names; with version "1" this word lands
    // in "Cmex-wordset-1-p1.dat".
    fectory.setWordSetType(WordSet.TYPE_COMPLETE);
    fectory.setLocation(directory.getPath());
    fectory.setVersion("1");
    fectory.saveInstance(wordSet);
    WordSet loaded = fectory.getInstance();
    System.out.println("Loaded set holds " + word.getCns() + ": " + loaded.contain(word.getCns()));
    // The set's attribute types are gathered from its words, so this prints the five types the
    // builder made.
    System.out.println("Loaded set's attribute types: " + loaded.getAttributeTypes());
  }
}
