package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.shading.GradientInputBase;

/**
 * Stand-in for the interface of the gradient shaders (not in the tree), written from GradientBase and its
 * subclasses: the colour at (x, y) inside one segment of the gradient's geometry (null when the point gives none).
 */
public interface GradientSource<T extends GradientInputBase> extends GradientShader {
    Color2 getColor(float x, float y, T segment);

    @SuppressWarnings("unchecked")
    default Color2 getColor(float x, float y, Object segment) {
        return getColor(x, y, (T) segment);
    }
}
