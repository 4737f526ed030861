package com.aspose.slides.internal.geometry5;

/**
 * Stand-in for the PathGeometry type of the drawing/rendering layer (not in the tree), written from its callers: the
 * context that geometry4.FillShape makes and ShapeCache and RenderContext hand to metafile3.MetafileRenderer, which
 * sets whether the played metafile is stroked. The flag is kept as plain data.
 */
public class PathGeometry {
    private boolean stroked;

    public void setStroked(boolean a0) {
        stroked = a0;
    }
}
