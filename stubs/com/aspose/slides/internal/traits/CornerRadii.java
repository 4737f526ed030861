package com.aspose.slides.internal.traits;

/** Stand-in for the CornerRadii type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class CornerRadii {
    public Object bottomLeftX;
    public Object bottomLeftY;
    public Object bottomRightX;
    public Object bottomRightY;
    public Object topLeftX;
    public Object topLeftY;
    public Object topRightX;
    public Object topRightY;
}
