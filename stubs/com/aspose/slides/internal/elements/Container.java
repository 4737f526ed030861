package com.aspose.slides.internal.elements;

import com.aspose.slides.internal.tables.Element2;

/** Stand-in for the Container type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Container {
    /** A type nested in the stand-in (its callers name it Container.Builder). */
    public static class Builder {
    }
    public Object buffer;
    protected Element2 createElement(Object stream) {
        throw new UnsupportedOperationException("Container.createElement is not available here");
    }
    public int getTotalLength() {
        throw new UnsupportedOperationException("Container.getTotalLength is not available here");
    }
    public boolean isReadable() {
        throw new UnsupportedOperationException("Container.isReadable is not available here");
    }
    protected void reset() {
        throw new UnsupportedOperationException("Container.reset is not available here");
    }
    public int write(Object data) {
        throw new UnsupportedOperationException("Container.write is not available here");
    }
}
