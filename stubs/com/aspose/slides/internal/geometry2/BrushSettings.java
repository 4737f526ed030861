package com.aspose.slides.internal.geometry2;

/** Stand-in for the BrushSettings type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class BrushSettings {
    public Object color;
    public Object offset;
    public Object position;
    public Object transform;
}
