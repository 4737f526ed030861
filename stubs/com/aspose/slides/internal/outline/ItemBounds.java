package com.aspose.slides.internal.outline;

/** Stand-in for the ItemBounds type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class ItemBounds {
    public Object x1;
    public Object x2;
    public Object y1;
    public Object y2;
}
