package com.aspose.slides.internal.font4;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.fonts2.LoadedFont;
import com.aspose.slides.internal.fonts.FontCacheBase;
import com.aspose.slides.internal.fonts.SystemFontCache;
import com.aspose.slides.internal.panose.Panose;

import java.util.HashMap;

/**
 * Picks installed font families for the serif, sans-serif and mono slots
 */
public class FontSlots {
  private static HashMap<Integer, FontFamily> fonts;

  static {
    fonts = new HashMap<>(3);
  }

  /**
   * Return font for style category index
   * @param category Style category index
   * @return Font for style category index
   */
  public static FontFamily getFont(Integer category) {
    // A missing key triggers a full scan. After any scan, keys 0, 1 and 2 all exist, possibly as
    // null, so only other keys (or null) rescan on every call.
    if (!fonts.containsKey(category)) {
      loadFonts();
    }
    return fonts.get(category);
  }

  private static void loadFonts() {

    FontCacheBase cache = new SystemFontCache();
    int count = 0;

    // Take 3 types of fonts: serif, sans-serif, mono

    FontFamily[] families = cache.getFontFaces();
    for (FontFamily family: families) {
      FontFile file = ((LoadedFont) cache.findFont(family.getName(), 0)).getFont();

      if (file != null) {
        Panose data = new Panose(file.getPanose());

        // PANOSE proportion 9 marks a monospaced face. Only the first match fills slot 2, and the
        // same family may also fill slot 0 or 1.
        if (data.getProportion() == 9 && !fonts.containsKey(2)) {
          fonts.put(2, family); // add mono font
          count++;
        }
        // PANOSE serif styles 11 to 13 are the sans-serif kinds. Style 1 ("no fit") is excluded
        // from the serif slot.
        if (data.getSerifStyle() == 11 || data.getSerifStyle() == 12 || data.getSerifStyle() == 13) {
          if (!fonts.containsKey(1)) {
            fonts.put(1, family); // add sans-serif font
            count++;
          }
        } else if (data.getSerifStyle() != 1) {
          if (!fonts.containsKey(0)) {
            fonts.put(0, family); // add serif font
            count++;
          }
        }
      }

      // count grows only when an empty slot is filled, so 3 means all slots are taken.
      if (count >= 3) {
        break;
      }
    }
    // Unfilled slots get a null entry so later calls return null without rescanning.
    if (count < 3) {
      if (!fonts.containsKey(2))
        fonts.put(2, null);
      if (!fonts.containsKey(1))
        fonts.put(1, null);
      if (!fonts.containsKey(0))
        fonts.put(0, null);
    }
  }


}
