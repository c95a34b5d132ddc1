/*
 * Converts a Cnspkg record into a WordImpl. The page and code form its Cns, and the UCS, Big5 and
 * EUC codes become hex-string attributes through codeToHexStr. The Changjei and phonetic entries
 * become lower-cased input attributes, and the Kai and Sung EPS data become OlfFont fonts.
 * Attributes go through WordImpl.addAttribute, so a value repeated within one type is dropped
 * without failing the build.
 */
package tw.org.seldeno.word;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import tw.org.seldeno.attrib.AttributeException;
import tw.org.seldeno.attrib.AttributeType;
import tw.org.seldeno.attrib.Big5Attribute;
import tw.org.seldeno.attrib.ChangjeiAttribute;
import tw.org.seldeno.attrib.EucAttribute;
import tw.org.seldeno.attrib.PhoneticAttribute;
import tw.org.seldeno.attrib.UcsAttribute;
import tw.org.seldeno.common.code.Cns;
import tw.org.seldeno.ext.Cnspkg;
import tw.org.seldeno.ext.Eps;
import tw.org.seldeno.ext.OLF;
import tw.org.seldeno.font.FontType;
import tw.org.seldeno.font.OlfFont;
import tw.org.seldeno.util.DataManipulator;

/**
 * A help class to transfer CJK EPS data to a Word interface. For implementation
 * general functions only.
 */
public class WordBuilder {
	/**
	 * Build a Word object with CNSpkg object.
	 * 
	 * @param cnspkg
	 * @return
	 * @throws AttributeException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static Word build(Cnspkg cnspkg) throws AttributeException,
			FileNotFoundException, IOException {
		if (cnspkg != null) {
			List<String> tempList;
			// Set Cns Code
			Cns cns = new Cns(cnspkg.getPage(), cnspkg.getCode());
			WordImpl word = new WordImpl();
			word.setCns(cns);
			String ucs = codeToHexStr(cnspkg.getUcs());
			// Set UCS Code Point attribute
			UcsAttribute ucsAttribute = new UcsAttribute();
			ucsAttribute.setValue(ucs);
			word.addAttribute(AttributeType.CODE_UCS, ucsAttribute);
			// Set Big5 attribute
			if (cnspkg.getBig5() != 0) {
				String big5 = codeToHexStr(cnspkg.getBig5());
				Big5Attribute big5Attribute = new Big5Attribute();
				big5Attribute.setValue(big5);
				word.addAttribute(AttributeType.CODE_BIG5, big5Attribute);
			}
			// Set Euc attribute
			String euc = codeToHexStr(cnspkg.getEuc());
			EucAttribute eucAttribute = new EucAttribute();
			eucAttribute.setValue(euc);
			word.addAttribute(AttributeType.CODE_EUC, eucAttribute);
			// Changjei Attribute
			tempList = cnspkg.getChanjey();
			// The boolean from addAttribute is not checked, so an entry equal to one already
			// stored for this type is logged and skipped.
			for (int i = 0; i < tempList.size(); i++) {
				ChangjeiAttribute changjeiAttribute = new ChangjeiAttribute();
				changjeiAttribute.setValue(tempList.get(i).toLowerCase());
				word.addAttribute(AttributeType.IME_CHANGJIE, changjeiAttribute);
			}
			// Phonetic(Zhuin) Attribute
			tempList = cnspkg.getBopomofo();
			for (int i = 0; i < tempList.size(); i++) {
				PhoneticAttribute phoneticAttribute = new PhoneticAttribute();
				phoneticAttribute.setValue(tempList.get(i).toLowerCase());
				word.addAttribute(AttributeType.IME_PHONETIC,
						phoneticAttribute);
			}
			// A new Eps instance turns each EPS outline into an OLF, and the two fonts are stored
			// under CNS_KAI and CNS_SUNG.
			Eps eps = new Eps();
			OLF kaiOlf = eps.saveOLF(cnspkg.getEpsKai());
			OLF sungOlf = eps.saveOLF(cnspkg.getEpsSung());
			OlfFont kaiFont = new OlfFont();
			kaiFont.setOlf(kaiOlf);
			OlfFont sungFont = new OlfFont();
			sungFont.setOlf(sungOlf);
			word.setFont(FontType.CNS_KAI, kaiFont);
			word.setFont(FontType.CNS_SUNG, sungFont);
			return word;
		}
		// A null record gives null instead of an exception.
		return null;
	}
	
	/* Convert a code to an upper-case hex string without leading zeros. */
	static String codeToHexStr(int code) {
		// The four bytes print as eight hex digits, and the loop cuts the leading zeros: if they
		// come out as 00 00 A4 A1, the result is A4A1. An all-zero code has no non-zero digit, so
		// the full 00000000 is returned.
		byte[] codeBytes = DataManipulator.bytes(code, 4, true);
		String hex = DatatypeConverter.printHexBinary(codeBytes)
				.toUpperCase();
		for (int i = 0; i < hex.length(); i++) {
			if (hex.charAt(i) != '0') {
				hex = hex.substring(i, hex.length());
				break;
			}
		}
		return hex;
	}
}
