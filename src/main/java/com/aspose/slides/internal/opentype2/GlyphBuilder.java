/*
 * Disposable wrapper around a FontFileRegistry that it creates and owns. addPoint forwards to
 * loadFontData, and addName forwards to loadFontFile. getResult returns the registry's font
 * families, and dispose disposes the registry.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fonts.FontFileRegistry;
import com.aspose.slides.ms.System.IDisposable;

public class GlyphBuilder implements IDisposable
{
    public final void addPoint(com.aspose.slides.ms.System.Identifier point, int pointNo)
    {
        store.loadFontData(point, pointNo);
    }

    private final FontFileRegistry store = new FontFileRegistry();

    public final void addName(String glyphName)
    {
        store.loadFontFile(glyphName);
    }

    public final FontFamily[] getResult()
    {
        return store.getFontFamilies();
    }

    /** 
     Disposes the instance.
    */
    @Override
    public final void dispose()
    {
        store.dispose();
    }

    /**
     * Returns the owned registry, which is disposed along with this builder.
     */
    public FontFileRegistry getStore()
    {
        return store;
    }
}
