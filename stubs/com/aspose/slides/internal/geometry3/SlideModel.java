package com.aspose.slides.internal.geometry3;

/** Stand-in for the SlideModel type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SlideModel {
    public void addElement(SlideElement a0) {
        throw new UnsupportedOperationException("SlideModel.addElement is not available here");
    }
}
