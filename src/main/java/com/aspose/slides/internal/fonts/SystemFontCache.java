/*
 * Font cache filled from the shared system font map, whose resource release adds nothing to the
 * base class behaviour.
 */
package com.aspose.slides.internal.fonts;

import com.aspose.slides.internal.fontcache.FontCache;

public final class SystemFontCache extends FontCacheBase {

    public SystemFontCache() {
        super(FontCache.getFontMap());
    }

    @Override
    protected void releaseResources(boolean disposing) {
        super.releaseResources(disposing);
    }
}
