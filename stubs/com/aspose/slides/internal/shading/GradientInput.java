package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the GradientInput type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GradientInput {
    public Color2 color2;
    public Color2 color3;
    public Color2 colorAt(float x, float y, GradientInput input) {
        throw new UnsupportedOperationException("GradientInput.colorAt is not available here");
    }
    public Line edge1;
    public Line edge2;
    public Line edge3;
    public Line opposite1;
    public Line opposite2;
    public Line opposite3;
    public PointF2 size1;
    public PointF2 size2;
    public PointF2 size3;
    public PointF2 vertex1;
    public PointF2 vertex2;
    public PointF2 vertex3;
}
