/*
 * WordImpl groups attributes by type, listing types in the order each was first added. The same
 * attribute cannot be added twice to one type. Fonts are kept one per FontType, and a later
 * setFont replaces the earlier one.
 */
package tw.org.seldeno.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.attrib.ChangjeiAttribute;
import tw.org.seldeno.attrib.StringAttribute;
import tw.org.seldeno.font.FontType;
import tw.org.seldeno.font.OlfFont;

public class WordImplTest {

	/**
	 * A StringAttribute with no length bounds, so any value is accepted.
	 */
	private static StringAttribute string(String value) throws Exception {
		StringAttribute attribute = new StringAttribute();
		attribute.setValue(value);
		return attribute;
	}

	@Test
	public void refusesADuplicateInOneTypeAndKeepsTypeOrder() throws Exception {
		WordImpl word = new WordImpl();
		ChangjeiAttribute changjei = new ChangjeiAttribute();
		changjei.setValue("m");
		// Value "m" is accepted under NOTE, IME_CHANGJIE and MEAN alike, so the duplicate check
		// applies only within one type.
		assertTrue(word.addAttribute(AttributeType.NOTE, string("m")));
		assertTrue(word.addAttribute(AttributeType.IME_CHANGJIE, changjei));
		// Adding the same Changjie attribute again returns false and leaves one entry.
		assertFalse(word.addAttribute(AttributeType.IME_CHANGJIE, changjei));
		assertTrue(word.addAttribute(AttributeType.MEAN, string("m")));
		// A second NOTE attribute joins the existing NOTE group and does not move that type in the
		// order.
		assertTrue(word.addAttribute(AttributeType.NOTE, string("n")));
		assertEquals(1, word.getAttributes(AttributeType.IME_CHANGJIE).size());
		assertEquals(2, word.getAttributes(AttributeType.NOTE).size());
		// A type with no attributes gives null, not an empty list.
		assertNull(word.getAttributes(AttributeType.RADICAL));
		assertEquals(Arrays.asList(AttributeType.NOTE, AttributeType.IME_CHANGJIE,
				AttributeType.MEAN), Arrays.asList(word.getAttributeTypes().toArray()));
	}

	@Test
	public void keepsOneFontPerType() {
		WordImpl word = new WordImpl();
		OlfFont first = new OlfFont();
		OlfFont second = new OlfFont();
		word.setFont(FontType.CNS_KAI, first);
		// The second font for CNS_KAI replaces the first; CNS_SUNG stays unset and gives null.
		word.setFont(FontType.CNS_KAI, second);
		assertSame(second, word.getFont(FontType.CNS_KAI));
		assertNull(word.getFont(FontType.CNS_SUNG));
	}
}
