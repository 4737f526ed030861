package com.aspose.slides.internal.font4;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fontlookup.FontFamilyLookup;

import java.util.HashMap;

/**
 * Class permits to reuse single font family for fallback fonts
 */
public class FontCache {
  private static HashMap<Integer, FontFamily> fonts;

  static {
    fonts = new HashMap<>(3);
  }

  /**
   * Reuse font from cache for font category
   * @param category Style category index
   * @return Font family
   */
  public static FontFamily getCachedFont(int category) {
    // The lookup runs once per category key; containsKey rather than a null check guards it, so a
    // null lookup result is cached too.
    if (!fonts.containsKey(category)) {
      fonts.put(category, createFont(category));
    }
    return fonts.get(category);
  }

  private static FontFamily createFont(int category) {

    String fontName;

    switch (category) {
      case 0:
        fontName = "Times New Roman";
        break;
      case 1:
        fontName = "Microsoft Sans Serif";
        break;
      // Every category other than 0 and 1 maps to this name, but each such category still gets its
      // own cache entry.
      default:
        fontName = "Courier New";
        break;
    }

    return FontFamilyLookup.byName(fontName);
  }
}
