/*
 * WordBuilder.build turns a Cnspkg into a Word. The record's page and code become the CNS, its
 * code points become uppercase hex attributes, its key lists become input-method attributes, and
 * each EPS file becomes an OLF outline in an OlfFont. A Big5 of 0 adds no Big5 attribute, and a
 * null record gives null.
 */
package tw.org.seldeno.word;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import tw.org.seldeno.TestWords;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.attrib.ChangjeiAttribute;
import tw.org.seldeno.attrib.EucAttribute;
import tw.org.seldeno.attrib.PhoneticAttribute;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.ext.Cnspkg;
import tw.org.seldeno.ext.OLF;
import tw.org.seldeno.font.FontType;
import tw.org.seldeno.font.OlfFont;

public class WordBuilderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Code attribute values are Strings, so the first one of a type can be read with a cast.
	 */
	private static String value(Word word, AttributeType type) throws Exception {
		return (String) word.getAttributes(type).get(0).getValue();
	}

	@Test
	public void buildsCodesInputMethodsAndFontsFromARecord() throws Exception {
		Word word = WordBuilder.build(TestWords.cnspkg(folder.getRoot()));
		assertEquals(Cns.parse("1-4421"), word.getCns());
		// Types keep the order they were added: the three codes, then Changjie, then phonetic.
		assertEquals(Arrays.asList(AttributeType.CODE_UCS, AttributeType.CODE_BIG5,
				AttributeType.CODE_EUC, AttributeType.IME_CHANGJIE,
				AttributeType.IME_PHONETIC), Arrays.asList(word.getAttributeTypes().toArray()));
		assertEquals("4E00", value(word, AttributeType.CODE_UCS));
		assertEquals("A440", value(word, AttributeType.CODE_BIG5));
		assertEquals("C4A1", value(word, AttributeType.CODE_EUC));
		// Key "M" gives prompt "一", and key "u" gives "ㄧ".
		assertEquals("一", ((ChangjeiAttribute) word.getAttributes(AttributeType.IME_CHANGJIE).get(0)).getStrokeValue());
		assertEquals("ㄧ", ((PhoneticAttribute) word.getAttributes(AttributeType.IME_PHONETIC).get(0)).getStrokeValue());

		OLF kai = ((OlfFont) word.getFont(FontType.CNS_KAI)).getOlf();
		assertArrayEquals(new int[] { 0, 0, 256, 256 }, kai.getBoundingBox());
		// Trace of KAI_EPS: the box comes from its comment. The moveto inside the braced procedure
		// is skipped, and the "% 1 2 moveto" line is stripped as a comment. "0" before setgray is
		// dropped when setgray is read. So the path is moveto 10 20, lineto 200 20, a six-number
		// curveto and an empty closepath; fill and showpage add nothing.
		assertEquals(Arrays.asList(new OLF.PathCommand("moveto", new double[] { 10, 20 }),
				new OLF.PathCommand("lineto", new double[] { 200, 20 }),
				new OLF.PathCommand("curveto", new double[] { 200, 40, 100, 60, 10, 40 }),
				new OLF.PathCommand("closepath", new double[0])), kai.getPathCommands());
		// SUNG_EPS yields moveto, lineto and closepath; stroke is passed over. Different box and
		// path make the two outlines unequal.
		OLF sung = ((OlfFont) word.getFont(FontType.CNS_SUNG)).getOlf();
		assertArrayEquals(new int[] { 0, 0, 128, 128 }, sung.getBoundingBox());
		assertEquals(3, sung.getPathCommands().size());
		assertNotEquals(kai, sung);
	}

	@Test
	public void leavesOutAZeroBig5AndKeepsLongCodes() throws Exception {
		Cnspkg cnspkg = TestWords.cnspkg(folder.getRoot());
		cnspkg.setPage(2);
		cnspkg.setCode(0x2121);
		cnspkg.setUcs(0x20000);
		cnspkg.setBig5(0);
		cnspkg.setEuc(0x8EA2A1A1);
		cnspkg.setChanjey(Arrays.asList("A", "a"));
		Word word = WordBuilder.build(cnspkg);
		// A Big5 of 0 leaves the type out entirely, so getAttributes gives null rather than an
		// empty list.
		assertNull(word.getAttributes(AttributeType.CODE_BIG5));
		// Codes are not zero-padded or truncated: 0x20000 prints as five digits, and the four-byte
		// EUC keeps plane 2.
		assertEquals("20000", value(word, AttributeType.CODE_UCS));
		assertEquals(2, ((EucAttribute) word.getAttributes(AttributeType.CODE_EUC).get(0)).getPlane());
		// Keys "A" and "a" differ only in case and end up as one Changjie attribute.
		assertEquals(1, word.getAttributes(AttributeType.IME_CHANGJIE).size());
		assertNull(WordBuilder.build(null));
	}

	@Test(expected = FileNotFoundException.class)
	public void refusesAMissingGlyphFile() throws Exception {
		Cnspkg cnspkg = TestWords.cnspkg(folder.getRoot());
		cnspkg.setEpsSung(new File(folder.getRoot(), "missing.eps"));
		WordBuilder.build(cnspkg);
	}
}
