package com.aspose.slides.internal.geometry3;

/** Stand-in for the GuideValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GuideValue {
    public Object DirectionFlag;
    public Object DirectionMode;
    public Object NodeProperties;
    public Object SpacingContext;
    public Object appendContentModel(String a0) {
        throw new UnsupportedOperationException("GuideValue.appendContentModel is not available here");
    }
    public void getBuilder() {
        throw new UnsupportedOperationException("GuideValue.getBuilder is not available here");
    }
    public boolean getContext() {
        throw new UnsupportedOperationException("GuideValue.getContext is not available here");
    }
    public void getEventHandler() {
        throw new UnsupportedOperationException("GuideValue.getEventHandler is not available here");
    }
    public Object getLocator() {
        throw new UnsupportedOperationException("GuideValue.getLocator is not available here");
    }
    public Object getPosition() {
        throw new UnsupportedOperationException("GuideValue.getPosition is not available here");
    }
    public boolean hasContent() {
        throw new UnsupportedOperationException("GuideValue.hasContent is not available here");
    }
    public boolean isDeferred() {
        throw new UnsupportedOperationException("GuideValue.isDeferred is not available here");
    }
    public Object locator;
}
