package com.aspose.slides.internal.geometry2;

/** Stand-in for the TextureContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class TextureContext {
    public static Object getEdges() {
        throw new UnsupportedOperationException("TextureContext.getEdges is not available here");
    }
    public Object getIndex() {
        throw new UnsupportedOperationException("TextureContext.getIndex is not available here");
    }
    public Object getLayout() {
        throw new UnsupportedOperationException("TextureContext.getLayout is not available here");
    }
    public static Object getVertices() {
        throw new UnsupportedOperationException("TextureContext.getVertices is not available here");
    }
}
