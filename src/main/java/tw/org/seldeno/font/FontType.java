package tw.org.seldeno.font;

/**
 * The typefaces a word carries a glyph for.
 */
public enum FontType {
  CNS_KAI, CNS_SUNG
}
