package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the GradientShader type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GradientShader {
    public Color2 getColor(float a0, float a1, Object a2) {
        throw new UnsupportedOperationException("GradientShader.getColor is not available here");
    }
}
