package com.aspose.slides.internal.traits;

/** Stand-in for the CornerRadii type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CornerRadii {
    public float bottomLeftX;
    public float bottomLeftY;
    public float bottomRightX;
    public float bottomRightY;
    public float topLeftX;
    public float topLeftY;
    public float topRightX;
    public float topRightY;
}
