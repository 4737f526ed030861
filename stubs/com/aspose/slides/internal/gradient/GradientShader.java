package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the gradient shader seen by brush2.BrushFactory (not in the tree): the colour at a point of one gradient segment. */
public interface GradientShader {
    Color2 getColor(float x, float y, Object segment);
}
