package com.aspose.slides.internal.fonts;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.fontcache.FontRegistry;
import com.aspose.slides.internal.fontface.FontFace;
import com.aspose.slides.internal.fonts2.FontDescriptor;
import com.aspose.slides.internal.fontfaces.FontFamily;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Map;

/**
 * Base class for font caches.
 */
public abstract class FontCacheBase implements IDisposable {

    /**
     * Guards fontManager while fonts are added and while the family list is read; the find methods
     * do not take it.
     */
    protected final Object lock = new Object();

    protected FontRegistry fontManager;

    /**
     * Finds a font that matches the specified parameters.
     *
     * @param fontName The name of the font.
     * @param style The font style.
     * @return A font descriptor matching the parameters.
     */
    public FontDescriptor findFont(String fontName, int style) {
        return fontManager.getVariant(fontName, style);
    }

    /**
     * Finds a font family with the specified name.
     *
     * @param fontName The name of the font family to search for.
     * @return A font family which matches the specified name.
     */
    public FontFamily findFontFamily(String fontName) {
        return fontManager.getFont(fontName);
    }

    protected void releaseResources(boolean disposing) {
    }

    /**
     * Gets an array of font faces contained in the cache.
     */
    public com.aspose.slides.internal.color.FontFamily[] getFontFaces() {
        synchronized (lock) {
            return fontManager.getFamilies();
        }
    }

    public com.aspose.slides.internal.color.FontFamily[] getFontFamilies() {
        return getFontFaces();
    }

    /**
     * Rejects a null map before the registry is built; the registry is given both this cache and
     * the map.
     */
    protected FontCacheBase(Map<String, FontFamily> installed) {
        if (installed == null)
            throw new ArgumentException("Parameter is not valid");

        fontManager = new FontRegistry(this, installed);
    }

    /**
     * Releases with disposing true, then suppresses finalization so finalize does not release a
     * second time.
     */
    @Override
    public void dispose() {
        releaseResources(true);
        GC.suppressFinalize(this);
    }

    /**
     * Runs only if dispose was not called; releases with disposing false after the superclass
     * finalizer.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        releaseResources(false);
    }

    /**
     * Finds fonts that match the specified parameters.
     *
     * @param fontName The name of the font.
     * @return An array of font descriptors matching the parameters.
     */
    public FontDescriptor[] findFonts(String fontName) {
        return fontManager.getVariants(fontName);
    }
}
