package com.aspose.slides.internal.drawing;

/** Stand-in for the RenderProperty type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderProperty {
    public static int FIXED_OFFSET;
    public static int MAX_SIZE;
}
