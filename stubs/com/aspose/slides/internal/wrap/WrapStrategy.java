package com.aspose.slides.internal.wrap;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the point-wrapping strategy of the gradient brush wrapper (not in the tree): written from its implementations (IdentityWrap, TileWrap, FlipWrap) and its caller BrushWrapper. */
public interface WrapStrategy {
    void transform(PointF2 inPt, PointF2 outPt);
}
