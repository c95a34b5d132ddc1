/*
 * Wraps one OLF object as a Font; two OlfFonts are equal when their OLF objects are equal.
 */
package tw.org.seldeno.font;

import tw.org.seldeno.ext.OLF;

public class OlfFont implements Font {

  private static final long serialVersionUID = -6316298518808162361L;

  private OLF olf;

  public OLF getOlf() {
    return olf;
  }

  public void setOlf(OLF olf) {
    this.olf = olf;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof OlfFont) {
      OlfFont other = (OlfFont) obj;
      // Throws NullPointerException when this font's OLF is unset.
      return this.getOlf().equals(other.getOlf());
    }
    return false;
  }

}
