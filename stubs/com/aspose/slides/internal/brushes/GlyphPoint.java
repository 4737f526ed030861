package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the EMF+ point item of the brush records (not in the tree), written from its callers (BrushData center and boundary points): holds the drawing point. */
public class GlyphPoint {
    private PointF2 point = new PointF2();
    public PointF2 getPoint() { return point; }
    public void setPoint(PointF2 value) { point = value; }
}
