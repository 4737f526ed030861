/*
 * Builds font-family maps keyed by name and ordered by the comparator from EqualityComparer2, so
 * maps from copyFontMap and newFontMap look up names the same way. copyFontMap uses only the
 * source keys. For each non-null name it calls buildFontEntry, which asks GraphicsEnv for four
 * style variants through buildVariants and collects them into a new FontFamily.
 */
package com.aspose.slides.internal.fontcache;

import com.aspose.slides.internal.fonts2.FontDescriptor;
import com.aspose.slides.internal.fontfaces.FontFamily;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsEnv;

import java.util.Map;
import java.util.TreeMap;

/**
 * Helpers for building the font-family maps used by {@link FontCache}
 * and {@link FontRegistry}.
 */
public final class FontCacheHelper
{
    public static String identity(String s)
    {
        return s;
    }

    public static Map<String, FontFamily> copyFontMap(Map<String, FontFamily> source)
    {
        Map<String, FontFamily> result = new TreeMap<String, FontFamily>(EqualityComparer2.getComparer());

        for (String name : source.keySet())
        {
            // Source values are ignored, and each family is rebuilt from its name alone.
            if (name != null)
                result.put(name, buildFontEntry(name));
        }

        return result;
    }

    public static TreeMap<String, FontFamily> newFontMap()
    {
        return new TreeMap<String, FontFamily>(EqualityComparer2.getComparer());
    }

    // ----- private helpers -----------------------------------------------

    /**
     * Creates the four style variants of a font; when one of them
     * resolves to the requested name, the others are derived from it.
     */
    private static FontDescriptor[] buildVariants(String fontName)
    {
        FontDescriptor[] fonts = new FontDescriptor[4];
        FontDescriptor exact = null;

        // Style indices 0 to 3 are each requested at size 1.0.
        for (int i = 0; i < 4; i++)
            fonts[i] = GraphicsEnv.getInstance().createFont(fontName, fontName, 1.0f, i);

        for (int i = 0; i < 4; i++)
        {
            // The break keeps the lowest-index variant whose name matches. If none matches, all
            // four are returned as created. For example, if only style 2 comes back under the
            // requested name, styles 0, 1 and 3 are replaced by its deriveStyle results.
            if (fontName.equals(fonts[i].getName()))
            {
                exact = fonts[i];
                break;
            }
        }

        if (exact != null)
        {
            for (int i = 0; i < 4; i++)
            {
                if (!fontName.equals(fonts[i].getName()))
                    fonts[i] = exact.deriveStyle(i);
            }
        }

        return fonts;
    }

    private static FontFamily buildFontEntry(String fontName)
    {
        FontFamily family = new FontFamily(fontName);
        FontDescriptor[] variants = buildVariants(fontName);

        // Variants are added in style order 0 to 3.
        for (FontDescriptor variant : variants)
            family.addFont(variant);

        return family;
    }
}
