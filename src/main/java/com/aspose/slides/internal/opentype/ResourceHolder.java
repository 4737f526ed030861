/*
 * Wraps a FontFileRegistry that it creates and owns. add loads font data into it, and getEntries
 * lists the font families loaded so far. Disposing the holder disposes the registry.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.fonts.FontFileRegistry;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;

public class ResourceHolder implements IDisposable
{
    private final FontFileRegistry resources;


    public ResourceHolder()
    {
        resources = new FontFileRegistry();
    }

    public final void add(Identifier key, int locale)
    {
        resources.loadFontData(key, locale);
    }


    public final FontFamily[] getEntries()
    {
        return resources.getFontFamilies();
    }


    /**
     * The registry returned by getResources is the same instance, so it is no longer usable after
     * this call.
     */
    @Override
    public final void dispose()
    {
        resources.dispose();
    }

    public FontFileRegistry getResources()
    {
        return resources;
    }
}
