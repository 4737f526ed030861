/*
 * Looks up, adds and lists font families held in a name-keyed map. The constructor keeps the
 * caller's map reference, so additions made here show up in the caller's map too. getFamilies
 * turns the map's names into an array of color.FontFamily objects bound to the stored
 * FontCacheBase and caches that array. addFont drops the cache when a new name arrives.
 */
package com.aspose.slides.internal.fontcache;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fonts.FontCacheBase;

import java.util.Map;

/**
 * Registry of {@link com.aspose.slides.internal.fontfaces.FontFamily}
 * entries qualified by a {@link FontCacheBase} provider. Consumers
 * do variant lookups (find Bold instance of a family), add fonts
 * to the catalogue, and read back descriptor lists.
 */
public final class FontRegistry
{
    private FontFamily[] variants;
    private FontCacheBase fontCache;
    private final Map<String, com.aspose.slides.internal.fontfaces.FontFamily> fonts;

    public com.aspose.slides.internal.fonts2.FontDescriptor getVariant(String fontName, int style)
    {
        com.aspose.slides.internal.fontfaces.FontFamily family = getFont(fontName);
        return (family == null) ? null : family.findFont(style, false);
    }

    public com.aspose.slides.internal.fontfaces.FontFamily getFont(String fontName)
    {
        return this.fonts.get(fontName);
    }

    public void addFont(com.aspose.slides.internal.fontfaces.FontFamily font)
    {
        // Replacing a family under an existing name keeps the cached array, since the set of names
        // does not change.
        if (!this.fonts.containsKey(font.getName()))
            this.variants = null;
        this.fonts.put(font.getName(), font);
    }

    public FontFamily[] getFamilies()
    {
        if (this.variants == null)
        {
            // The array follows the map's key order. The same array instance is returned until a
            // new name is added.
            this.variants = new FontFamily[this.fonts.size()];
            int idx = 0;
            for (String name : this.fonts.keySet())
            {
                this.variants[idx] = new FontFamily(name, this.fontCache);
                idx++;
            }
        }
        return this.variants;
    }

    public FontRegistry(FontCacheBase fontCache, Map<String, com.aspose.slides.internal.fontfaces.FontFamily> fonts)
    {
        this.fontCache = fontCache;
        this.fonts = fonts;
    }

    public com.aspose.slides.internal.fonts2.FontDescriptor[] getVariants(String fontName)
    {
        // A null name returns null without reaching the map.
        if (fontName == null)
            return null;
        com.aspose.slides.internal.fontfaces.FontFamily family = getFont(FontCacheHelper.identity(fontName));
        return (family == null) ? null : family.getFonts();
    }
}
