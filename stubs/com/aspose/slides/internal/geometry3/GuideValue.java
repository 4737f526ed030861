package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.style2.CommonBordersAndPadding;
import com.aspose.slides.internal.volatile_.TableElement;

/** Stand-in for the GuideValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GuideValue {
    public Object DirectionFlag;
    public Object DirectionMode;
    public Object NodeProperties;
    public Object SpacingContext;
    public void addChild(Object node) {
        throw new UnsupportedOperationException("GuideValue.addChild is not available here");
    }
    public Object appendContentModel(String a0) {
        throw new UnsupportedOperationException("GuideValue.appendContentModel is not available here");
    }
    public Object copyState(Object node, boolean reset) {
        throw new UnsupportedOperationException("GuideValue.copyState is not available here");
    }
    public void finishLayout() {
        throw new UnsupportedOperationException("GuideValue.finishLayout is not available here");
    }
    public Object getBorderFlags() {
        throw new UnsupportedOperationException("GuideValue.getBorderFlags is not available here");
    }
    public Object getBorderStyles() {
        throw new UnsupportedOperationException("GuideValue.getBorderStyles is not available here");
    }
    public Object getBorderValues() {
        throw new UnsupportedOperationException("GuideValue.getBorderValues is not available here");
    }
    public void getBuilder() {
        throw new UnsupportedOperationException("GuideValue.getBuilder is not available here");
    }
    public boolean getContext() {
        throw new UnsupportedOperationException("GuideValue.getContext is not available here");
    }
    public String getElementName() {
        throw new UnsupportedOperationException("GuideValue.getElementName is not available here");
    }
    public void getEventHandler() {
        throw new UnsupportedOperationException("GuideValue.getEventHandler is not available here");
    }
    public int getHeightFlag() {
        throw new UnsupportedOperationException("GuideValue.getHeightFlag is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("GuideValue.getKind is not available here");
    }
    public CommonBordersAndPadding getLayoutStrategy() {
        throw new UnsupportedOperationException("GuideValue.getLayoutStrategy is not available here");
    }
    public Object getLocator() {
        throw new UnsupportedOperationException("GuideValue.getLocator is not available here");
    }
    public int getPosition() {
        throw new UnsupportedOperationException("GuideValue.getPosition is not available here");
    }
    public Object getRootNode() {
        throw new UnsupportedOperationException("GuideValue.getRootNode is not available here");
    }
    public TableElement getTable() {
        throw new UnsupportedOperationException("GuideValue.getTable is not available here");
    }
    public Object getTableState() {
        throw new UnsupportedOperationException("GuideValue.getTableState is not available here");
    }
    public int getWidthFlag() {
        throw new UnsupportedOperationException("GuideValue.getWidthFlag is not available here");
    }
    public boolean hasContent() {
        throw new UnsupportedOperationException("GuideValue.hasContent is not available here");
    }
    public boolean isDeferred() {
        throw new UnsupportedOperationException("GuideValue.isDeferred is not available here");
    }
    public void layoutTable() {
        throw new UnsupportedOperationException("GuideValue.layoutTable is not available here");
    }
    public Object locator;
    public void readAttributes(Object node) {
        throw new UnsupportedOperationException("GuideValue.readAttributes is not available here");
    }
    public void unregisterTable() {
        throw new UnsupportedOperationException("GuideValue.unregisterTable is not available here");
    }
    public void validateChild(Object context, String namespace, String name) {
        throw new UnsupportedOperationException("GuideValue.validateChild is not available here");
    }
}
