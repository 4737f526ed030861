package com.aspose.slides.ms.backend.System.Drawing;

/** Stand-in for the drawing backend's FontFamilyCache (not in the tree), written from its callers: a drawing surface of the renderer, which is not rebuilt here. */
public interface FontFamilyCache {
    com.aspose.slides.internal.fontcache.Point getCurrent();
    void setCurrent(com.aspose.slides.internal.fontcache.Point value);
}
