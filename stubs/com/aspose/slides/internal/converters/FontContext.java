package com.aspose.slides.internal.converters;

/** Stand-in for the FontContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. It is the font loader a render hands to compression.FontResolver. */
public class FontContext extends com.aspose.slides.internal.compression.FontLoader {
    public void dispose() {
        throw new UnsupportedOperationException("FontContext.dispose is not available here");
    }
}
