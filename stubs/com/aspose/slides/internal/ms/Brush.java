package com.aspose.slides.internal.ms;

/** Stand-in for the item kept by geometry4's StyledElement (getItems; not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Brush {
    public com.aspose.slides.internal.color.Color2 getPath() {
        throw new UnsupportedOperationException("Brush.getPath is not available here");
    }
}
