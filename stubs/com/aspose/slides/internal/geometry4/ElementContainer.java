package com.aspose.slides.internal.geometry4;

/** Stand-in for the ElementContainer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ElementContainer {
    public Element2 add(StyledElement a0) {
        throw new UnsupportedOperationException("ElementContainer.add is not available here");
    }
}
