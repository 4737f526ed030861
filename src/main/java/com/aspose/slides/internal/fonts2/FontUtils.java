/*
 * Turns font data into lookup structures. parseStyle maps a style name to the bold and italic bits
 * that FontDescriptor uses. loadFonts loads every descriptor a TrueTypeFontReader finds in a
 * source and files each result by font name, then by style.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.font5.FontDataSource;
import com.aspose.slides.internal.font5.FontDescriptor;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.font5.TrueTypeFontReader;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    public static int parseStyle(String name) {
        int res = 0;

        // 2 = italic, 1 = bold
        if (name.contains("Italic"))
            res = 2;

        // The checks are case-sensitive and independent, so "Bold Italic" yields 3 and "bold"
        // yields 0.
        if (name.contains("Bold"))
            res |= 1;
        return res;
    }


    // Groups the fonts of the source by name, then by style
    public static Map<String, Map<Integer, FontFile>> loadFonts(FontDataSource source) {
        Map<String, Map<Integer, FontFile>> fonts = new HashMap<>();

        TrueTypeFontReader reader = new TrueTypeFontReader();

        FontDescriptor[] descs = reader.getFontNames(source);
        // A null array or null entries are skipped, so an unreadable source gives an empty map
        // rather than an error.
        if (descs != null) {
            for (FontDescriptor desc : descs) {
                if (desc != null) {

                    FontFile file = reader.loadFont(desc.getSource(), desc.getStyleName());

                    Map<Integer, FontFile> variants = fonts.get(file.getName());
                    if (variants == null) {
                        variants = new HashMap<>();
                        fonts.put(file.getName(), variants);
                    }

                    // A later file with the same name and style overwrites the earlier one.
                    variants.put(file.getStyle(), file);
                }
            }
        }

        return fonts;
    }
}
