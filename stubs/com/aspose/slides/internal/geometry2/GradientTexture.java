package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the GradientTexture type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GradientTexture {
    public GradientTexture() {
    }
    public GradientTexture(Bitmap2 a0, int a1) {
    }
    public GradientTexture(Bitmap2 a0, int a1, int a2) {
    }
}
