package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the TextureContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextureContext {
    public Object getEdges() {
        throw new UnsupportedOperationException("TextureContext.getEdges is not available here");
    }
    public Object[] getIndex() {
        throw new UnsupportedOperationException("TextureContext.getIndex is not available here");
    }
    public SizeF getLayout() {
        throw new UnsupportedOperationException("TextureContext.getLayout is not available here");
    }
    public Object getVertices() {
        throw new UnsupportedOperationException("TextureContext.getVertices is not available here");
    }
}
