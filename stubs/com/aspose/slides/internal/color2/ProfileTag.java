package com.aspose.slides.internal.color2;

/** Stand-in for the ProfileTag type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ProfileTag {
    public String getValue() {
        throw new UnsupportedOperationException("ProfileTag.getValue is not available here");
    }
    public Object getXyz() {
        throw new UnsupportedOperationException("ProfileTag.getXyz is not available here");
    }
}
