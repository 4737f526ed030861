package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the Builder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Builder {
    protected Element2 createElement(Object stream) {
        throw new UnsupportedOperationException("Builder.createElement is not available here");
    }
    public int getElement() {
        throw new UnsupportedOperationException("Builder.getElement is not available here");
    }
    public String getKey() {
        throw new UnsupportedOperationException("Builder.getKey is not available here");
    }
    public int getTotalLength() {
        throw new UnsupportedOperationException("Builder.getTotalLength is not available here");
    }
    public boolean isReadable() {
        throw new UnsupportedOperationException("Builder.isReadable is not available here");
    }
    protected GraphicsPath reset() {
        throw new UnsupportedOperationException("Builder.reset is not available here");
    }
    public int write(Object data) {
        throw new UnsupportedOperationException("Builder.write is not available here");
    }
}
