package com.aspose.slides;

/** Stand-in for the library's ShapeTextRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeTextRenderer {
    public ShapeTextRenderer(float p0) {
    }
    public boolean renderShapeText(ShapeRenderer2 p0, BulletContext p1, GeometryShape p2, TextFrame p3) {
        throw new UnsupportedOperationException("ShapeTextRenderer.renderShapeText is not available here");
    }
}
