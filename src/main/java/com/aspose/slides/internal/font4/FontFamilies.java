package com.aspose.slides.internal.font4;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fontlookup.FontFamilyLookup;

/**
 * Get families of fallback fonts by style
 */
public class FontFamilies {

  /**
   * @param category Style category index
   * @return Font for style category index
   */
  public static FontFamily getFamily(int category) {
    String fontName;

    // Any category other than 0 and 1, negative values included, resolves to the last family.
    switch (category) {
      case 0:
        fontName = "Noto Serif";
        break;
      case 1:
        fontName = "Roboto";
        break;
      default:
        fontName = "Droid Sans Mono";
        break;
    }

    return FontFamilyLookup.byName(fontName);
  }
}
