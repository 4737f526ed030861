/*
 * Every method here throws UnsupportedOperationException rather than returning a transformer,
 * stroke normal or dash test, so any caller that reaches this class fails at that call.
 */
package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Pen;

/** Stand-in for the StrokeFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class StrokeFactory {
    public static Transformer createBrushTransform(ClampedPath a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("StrokeFactory.createBrushTransform is not available here");
    }
    public static Transformer createEndTransform(ClampedPath a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("StrokeFactory.createEndTransform is not available here");
    }
    public static StrokeNormal createNormal(ClampedPath a0) {
        throw new UnsupportedOperationException("StrokeFactory.createNormal is not available here");
    }
    public static Transformer createStartTransform(ClampedPath a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("StrokeFactory.createStartTransform is not available here");
    }
    public static Transformer createTransformed(ClampedPath a0, GraphicsPath a1) {
        throw new UnsupportedOperationException("StrokeFactory.createTransformed is not available here");
    }
    public static Transformer createTransformer(ClampedPath a0) {
        throw new UnsupportedOperationException("StrokeFactory.createTransformer is not available here");
    }
    public static boolean isDashed(Pen a0) {
        throw new UnsupportedOperationException("StrokeFactory.isDashed is not available here");
    }
}
