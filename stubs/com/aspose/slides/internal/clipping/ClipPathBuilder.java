package com.aspose.slides.internal.clipping;

import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.geometry4.TextLine;

/** Stand-in for the ClipPathBuilder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ClipPathBuilder {
    /** The path that outlines a device context's clip region (geometry5.RenderContext applies it as a group's clip). */
    public static TextLine build(Region region) {
        throw new UnsupportedOperationException("ClipPathBuilder.build is not available here");
    }
}
