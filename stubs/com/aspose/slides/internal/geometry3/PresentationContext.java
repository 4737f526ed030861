package com.aspose.slides.internal.geometry3;

/** Stand-in for the PresentationContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PresentationContext {
    public void setDefaultTextStyle(Object a0) {
        throw new UnsupportedOperationException("PresentationContext.setDefaultTextStyle is not available here");
    }
    public void setSharedStyles(Object a0) {
        throw new UnsupportedOperationException("PresentationContext.setSharedStyles is not available here");
    }
    public void setThemeSettings(Object a0) {
        throw new UnsupportedOperationException("PresentationContext.setThemeSettings is not available here");
    }
}
