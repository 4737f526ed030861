package com.aspose.slides;

import com.aspose.slides.internal.layout.LayoutItem;
import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's LeaderLine class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LeaderLine {
    public LeaderLine(ColumnLayout p0) {
    }
    public LeaderLine(BarPointLayout p0) {
    }
    public LeaderLine(PointLayout p0) {
    }
    public void getBottomPoints() {
        throw new UnsupportedOperationException("LeaderLine.getBottomPoints is not available here");
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("LeaderLine.getBounds is not available here");
    }
    public ColumnLayout getColumn() {
        throw new UnsupportedOperationException("LeaderLine.getColumn is not available here");
    }
    public Object getDefaultPoints() {
        throw new UnsupportedOperationException("LeaderLine.getDefaultPoints is not available here");
    }
    public Object getHeaderPoints() {
        throw new UnsupportedOperationException("LeaderLine.getHeaderPoints is not available here");
    }
    public PointLayout getLabel() {
        throw new UnsupportedOperationException("LeaderLine.getLabel is not available here");
    }
    public FrameRect getLayoutRect() {
        throw new UnsupportedOperationException("LeaderLine.getLayoutRect is not available here");
    }
    public int getOffsetX() {
        throw new UnsupportedOperationException("LeaderLine.getOffsetX is not available here");
    }
    public int getOffsetX2() {
        throw new UnsupportedOperationException("LeaderLine.getOffsetX2 is not available here");
    }
    public int getOffsetY() {
        throw new UnsupportedOperationException("LeaderLine.getOffsetY is not available here");
    }
    public int getOffsetY2() {
        throw new UnsupportedOperationException("LeaderLine.getOffsetY2 is not available here");
    }
    public void getOwner() {
        throw new UnsupportedOperationException("LeaderLine.getOwner is not available here");
    }
    public Object getPathPoints() {
        throw new UnsupportedOperationException("LeaderLine.getPathPoints is not available here");
    }
    public BarPointLayout getPointLayout() {
        throw new UnsupportedOperationException("LeaderLine.getPointLayout is not available here");
    }
    public Object getPoints() {
        throw new UnsupportedOperationException("LeaderLine.getPoints is not available here");
    }
    public Object getRouter() {
        throw new UnsupportedOperationException("LeaderLine.getRouter is not available here");
    }
    public LayoutItem getTargetItem() {
        throw new UnsupportedOperationException("LeaderLine.getTargetItem is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("LeaderLine.getTop is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LeaderLine.getWidth is not available here");
    }
    public int getX() {
        throw new UnsupportedOperationException("LeaderLine.getX is not available here");
    }
}
