package com.aspose.slides.internal.converters;

/** Stand-in for the FontContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FontContext {
    public void dispose() {
        throw new UnsupportedOperationException("FontContext.dispose is not available here");
    }
}
