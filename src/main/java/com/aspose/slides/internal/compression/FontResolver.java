/*
 * Resolves font descriptions into Font objects against a table of system font families, filled
 * once at class load from the system font cache and keyed by family name. resolveFont first asks
 * the supplied loader for a family, unless the font filter excludes the description. If that path
 * gives nothing, it builds the font by name through createFont. When construction by name throws,
 * a fallback family is picked: the exact name, then a fixed default family, then any installed
 * family. chooseFace then fits the requested style to the styles that family offers.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fonts.SystemFontCache;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.opentype2.FontFilter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class FontResolver {
    private final static Dictionary<String, FontFamily> fontsByName = new Dictionary<String, FontFamily>();

    static {
        // Runs once per class load, so fonts installed later are not in the table.
        SystemFontCache fontCache = new SystemFontCache();
        FontFamily[] list = fontCache.getFontFaces();

        for (FontFamily ff : list){
            fontsByName.set_Item(ff.getName(),ff);
        }
    }

    // Picks the requested style, otherwise the closest style the family provides.
    private static int chooseFace(FontFamily fontFamily, int style) {
        if(fontFamily.isStyleAvailable(style))
            return style;
        
        // Styles 1 and 2 try 3 first; style 3 tries 2, then 1. Any other value skips straight to
        // the ordered scan below. For example, a request for 1 in a family offering only 0 and 2
        // finds no 3, so the scan returns 0.
        switch (style) {
            case 1:
            case 2:
                if(fontFamily.isStyleAvailable(3)) return 3;
                break;
            case 3:
                if(fontFamily.isStyleAvailable(2)) return 2;
                if(fontFamily.isStyleAvailable(1)) return 1;
                break;
        }
        if(fontFamily.isStyleAvailable(0)) return 0;
        if(fontFamily.isStyleAvailable(1)) return 1;
        if(fontFamily.isStyleAvailable(2)) return 2;
        if(fontFamily.isStyleAvailable(3)) return 3;

        // Reached only when none of the styles 0 to 3 is available.
        throw new InvalidOperationException("No fonts of this family are available.");
    }

    public static Font resolveFont(FontInfo fontInfo, FontLoader fontLoader) {
        // Filtered descriptions never reach the loader and go straight to the by-name path.
        if (!FontFilter.getInstance().isFiltered(fontInfo)) {
            try {
                FontFamily fontFamily = fontLoader.loadFamily(fontInfo);
                if (fontFamily != null) {
                    int style = chooseFace(fontFamily, fontInfo.getFlags());
                    return new Font(fontFamily, fontInfo.getSize(), style, 3);
                }
            } catch (RuntimeException ignored) {}
        }
        // Reached when the description is filtered, the loader returns null, or loading throws.
        return createFont(fontInfo.getFontName(), fontInfo.getSize(), fontInfo.getFlags());
    }

    public static Font createFont(String postScriptName, float emSize, int style) {
        Font font;
        try {
            font = new Font(postScriptName,emSize,style, 3);
        } catch (RuntimeException re) {
            FontFamily fontFamily = findFallbackFont(postScriptName);
            // The fallback family may lack the requested style, so it is chosen again; this can
            // still throw if the family has no usable style.
            style = chooseFace(fontFamily, style);
            font = new Font(fontFamily.getName(),emSize,style, 3);
        }
        return font;
    }

    private static FontFamily firstInstalledFont() {
        // Returns the first family in the table's enumeration order, or null when the table is
        // empty.
        Dictionary.ValueCollection.Enumerator<String, FontFamily> iterator = fontsByName.getValues().iterator();
        try {
            return !iterator.hasNext() ? null : iterator.next();
        } finally {
            // The iterator is disposed even when next() throws.
            if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Tries three sources in turn and throws only when the table is empty.
     */
    private static FontFamily findFallbackFont(String postScriptName) {
        FontFamily fontFamily = findFontByName(postScriptName);
        if (fontFamily == null) {
            fontFamily = findFontByName("Times New Roman");
        }
        if (fontFamily == null) {
            fontFamily = firstInstalledFont();
        }
        if (fontFamily == null) {
            throw new InvalidOperationException("No fonts are installed on the system.");
        }
        return fontFamily;
    }

    private static FontFamily findFontByName(String name) {
        // One-element array acts as the out parameter of tryGetValue; it stays null when the name
        // is absent.
        FontFamily[] fontFamily = { null };
        fontsByName.tryGetValue(name, fontFamily);
        return fontFamily[0];
    }
}
