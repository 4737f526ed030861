package com.aspose.slides.internal.fontcache;

import com.aspose.slides.ms.backend.System.Drawing.GraphicsEnv;

import java.util.Map;

/**
 * Static font-family cache. The underlying map is built once at
 * class load from the graphics environment's font families.
 */
public final class FontCache
{
    /**
     * Built once when the class initializes, so fonts installed later are not seen. getFontMap
     * hands out this same map.
     */
    private static Map<String, com.aspose.slides.internal.fontfaces.FontFamily> fontMap =
            FontCacheHelper.copyFontMap(GraphicsEnv.getInstance().getFontFamilies());

    public static Map<String, com.aspose.slides.internal.fontfaces.FontFamily> getFontMap()
    {
        return fontMap;
    }
}
