package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the EmbeddedImageSource type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EmbeddedImageSource {
    public EmbeddedImageSource() {
    }
    public EmbeddedImageSource(PixelFormats a0, byte[] a1, int a2) {
    }
}
