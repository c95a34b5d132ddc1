/*
 * Lists 25 kinds of character attribute: seven IME key types, eight code types and ten others.
 * Each constant carries a fixed Chinese label that getDescription returns.
 */
package tw.org.seldeno.attrib;

public enum AttributeType {
	IME_CHANGJIE("倉頡輸入法字根"), IME_PHONETIC("注音輸入法字根"), IME_ARRAY("行列輸入法字根"), IME_TCC(
			"三角輸入法字根"), IME_FOUR("四角輸入法字根"), IME_DAYI("大易輸入法字根"), IME_BOSHIAMY(
			"嘸蝦米輸入法字根"), CODE_UCS("Unicode碼"), CODE_BIG5("Big5碼"), CODE_EUC(
			"戶政碼"), CODE_EUC_RIS_ONLY("戶政認同字碼"), CODE_DIC("電信碼"), CODE_FIN(
			"稅務內碼"), CODE_INC("工商內碼"), CODE_TAX("財稅交換碼"), RADICAL("部首"), STROKE_ORDER(
			"筆順"), STROKE_COUNT("筆畫數"), COMPONENT("部件"), PINYIN("拼音"), SHAPE(
			"形構"), MEAN("字義"), UCS_VERSION("Unicode版本"), IS_BIG5E("是否為Big5e用字"), NOTE(
			"備註");

	/**
	 * Set once by the constructor and never changed afterwards.
	 */
	private String description;

	private AttributeType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
