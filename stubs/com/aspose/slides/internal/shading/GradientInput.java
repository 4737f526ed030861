package com.aspose.slides.internal.shading;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the GradientInput type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GradientInput {
    public Object color2;
    public Object color3;
    public Color2 colorAt(float x, float y, GradientInput input) {
        throw new UnsupportedOperationException("GradientInput.colorAt is not available here");
    }
    public Object edge1;
    public Object edge2;
    public Object edge3;
    public Object opposite1;
    public Object opposite2;
    public Object opposite3;
    public Object size1;
    public Object size2;
    public Object size3;
    public Object vertex1;
    public Object vertex2;
    public Object vertex3;
}
