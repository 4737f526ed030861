/*
 * Looks up fonts by family name and style, using a font manager first and a name-keyed table of
 * families second. Font files and raw font data arrive through the onFontNameAdded and
 * onFontDataAdded hooks. Each is parsed into families, and each family is registered under the
 * face name it returns for every identifier in lcids. loadFont falls back to that table only when
 * the manager resolves nothing, while the find methods and getFontByIndex ask the manager alone.
 * resetCache empties the table together with the base cache.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class FontCache extends FontSource {
    /**
     * These identifiers are passed to FontFamily.getFaceName, and registerFont stores one entry
     * per identifier, so a family can be found under each face name those calls return.
     */
    private static int[] lcids =
        new int[] {1078, 1052, 1025, 2049, 3073, 4097, 5121, 6145, 7169, 8193, 9217, 10241, 11265, 12289,
                      13313, 14337, 15361, 16385, 1067, 1101, 1068, 2092, 1069, 1059, 1093, 1026, 1109, 1027, 1028, 2052,
                      3076, 4100, 5124, 1050, 1029, 1030, 1043, 2067, 1033, 2057, 3081, 4105, 5129, 6153, 7177, 8201, 9225,
                      10249, 11273, 12297, 13321, 1061, 1080, 1065, 1035, 1036, 2060, 3084, 4108, 5132, 6156, 1079, 1031,
                      2055, 3079, 4103, 5127, 1032, 1095, 1037, 1081, 1038, 1039, 1057, 1040, 2064, 1041, 1099, 2144, 1087,
                      1111, 1042, 2066, 1062, 1063, 2087, 1071, 1086, 2110, 1100, 1112, 1102, 2145, 1044, 2068, 1096, 1045,
                      1046, 2070, 1094, 1048, 1049, 1103, 3098, 2074, 1113, 1051, 1060, 1034, 2058, 3082, 4106, 5130, 6154,
                      7178, 8202, 9226, 10250, 11274, 12298, 13322, 14346, 15370, 16394, 17418, 18442, 19466, 20490, 1072,
                      1089, 1053, 2077, 1097, 1092, 1098, 1054, 1055, 1058, 1056, 2080, 1091, 2115, 1066};
    /**
     * Maps face names to families; registerFont fills it, loadFont reads it only as a fallback,
     * and resetCache empties it.
     */
    private final Dictionary<String, FontFamily> fontsByName = new Dictionary<String, FontFamily>();

    @Override
    public Font loadFont(String familyName, float emSize, int style) {
        loadFontCache();
        FontManager finalCache = this.getFontCache();

        // false selects the non-strict resolve; findFontByNameStrict passes true for the same
        // call.
        FontInfo fontResult = finalCache.resolveFont(familyName, style, false);
        FontFamily family;
        if (fontResult != null) {
            family = FontIndex.createFamily(fontResult);
        } else {
            family = null;
        }

        if (family != null) {
            return Font.ofFamily(family, emSize, style);
        }

        // This one-element array is the out parameter of tryGetValue.
        FontFamily[] familyOut = new FontFamily[] { family };
        // The && short-circuits, so isStyleAvailable runs only when the name was found and the
        // array holds a family.
        boolean found = fontsByName.tryGetValue(familyName, familyOut) && familyOut[0].isStyleAvailable(style);
        family = familyOut[0];
        if (found) {
            return Font.ofFamily(family, emSize, style);
        }

        return null;
    }

    @Override
    public FontInfo findFont(String familyName, int style) {
        return this.getFontCache().findFont(familyName, style, false);
    }

    @Override
    public FontInfo findFallbackFont(String familyName, int style) {
        // Makes the same non-strict resolve that loadFont starts with, but hands back the FontInfo
        // rather than building a Font.
        FontManager finalCache = this.getFontCache();
        FontInfo info = finalCache.resolveFont(familyName, style, false);
        return info;
    }

    /**
     * Registers every family in the list; the finally block disposes the enumerator even if a
     * registration throws.
     */
    private void registerFonts(List<FontFamily> families) {
        List.Enumerator<FontFamily> enumerator = families.iterator();
        try {
            while (enumerator.hasNext()) {
                FontFamily family = enumerator.next();
                this.registerFont(family);
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    @Override
    public FontInfo getFontByIndex(int idx) {
        return this.getFontCache().getFallbackFont(idx);
    }

    @Override
    protected void onFontNameAdded(String fontName) {
        // When the file yields no families (null), nothing is registered.
        List<FontFamily> families = FontIndex.loadFamiliesFromFile(fontName);
        if (families != null) {
            List.Enumerator<FontFamily> enumerator = families.iterator();

            try {
                while (enumerator.hasNext()) {
                    FontFamily family = enumerator.next();
                    registerFont(family);
                }
            } finally {
                if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }
    }

    @Override
    public FontInfo findFontByNameStrict(String familyName, int style) {
        // true asks the manager for a strict match, unlike the false passed by findFontFallback
        // and loadFont.
        return this.getFontCache().resolveFont(familyName, style, true);
    }

    @Override
    public FontFormat[] getFontFormats() {
        FontManager finalCache = this.getFontCache();
        FontFormat[] formats = finalCache.getFormats();
        return formats;
    }

    @Override
    protected void onFontDataAdded(byte[] fontData) {
        // Parses the raw bytes into families and registers each one under all its localized face
        // names.
        List<FontFamily> families = FontIndex.loadFamiliesFromData(fontData);
        this.registerFonts(families);
    }

    // registers the family under its face name in every known locale
    private void registerFont(FontFamily family) {
        // A null family is ignored; set_Item overwrites, so a face name shared by two families
        // maps to whichever was registered last.
        if (family != null) {
            for (int i = 0; i < lcids.length; i++)
                fontsByName.set_Item(family.getFaceName(lcids[i]),family);
        }
    }

    public FontCache(String[] fontPaths, byte[][] fontsBytes) {
        // Passes the font paths and byte arrays to FontSource unchanged.
        super(fontPaths, fontsBytes);
    }

    @Override
    protected void resetCache() {
        // The base cache is reset first, and then the name table is cleared, so loadFont cannot
        // fall back to families from before the reset.
        super.resetCache();
        fontsByName.clear();
    }
}
