/*
 * A code attribute whose pattern matches any single-line string.
 */
package tw.org.seldeno.attrib;

public class UnknownCodeAttribute extends CodeAttribute {

  private static final long serialVersionUID = -5206361544362735932L;

  protected String getCodeRegex() {
    return ".*";
  }
}
