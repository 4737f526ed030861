/*
 * Resolves a fallback font entry in two stages: it first asks the base resolver, which is built
 * over the instance returned by FontRegistry.getInstance(), and only when that yields null does it
 * build a style request from the font name and flags and resolve it through the loader.
 */
package com.aspose.slides;

class DefaultFontMetrics extends FontResolverBase
{
    @Override
    public FontCacheEntry createFallback(com.aspose.slides.internal.font7.FontLoader loader, String fontName, byte charset,
        int weight, float size, int flags, boolean allowExpansion)
    {
        FontCacheEntry fe = super.createFallback(loader, fontName, charset, weight, size, flags, allowExpansion);
        if (fe != null)
            return fe;
        FontStyleResolver request = new FontStyleResolver(fontName, flags);
        fe = request.resolveFont(loader, allowExpansion, size, charset, weight, true);
        return fe;
    }

    public DefaultFontMetrics()
    {
        super(com.aspose.slides.internal.font7.FontRegistry.getInstance());
    }
}
