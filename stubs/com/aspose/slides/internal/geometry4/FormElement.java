package com.aspose.slides.internal.geometry4;

/** Stand-in for the FormElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FormElement {
    public Object getBounds() {
        throw new UnsupportedOperationException("FormElement.getBounds is not available here");
    }
    public Object getName() {
        throw new UnsupportedOperationException("FormElement.getName is not available here");
    }
    public Object getParent() {
        throw new UnsupportedOperationException("FormElement.getParent is not available here");
    }
    public boolean isPrintable() {
        throw new UnsupportedOperationException("FormElement.isPrintable is not available here");
    }
}
