package com.aspose.slides.internal.geometry3;

/** Stand-in for the ElementContainer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ElementContainer {
    public void addElement(SlideElement a0) {
        throw new UnsupportedOperationException("ElementContainer.addElement is not available here");
    }
}
