package com.aspose.slides.internal.geometry2;

/** Stand-in for the PointList type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PointList {
    public PointList() {
    }
    public PointList(int a0) {
    }
    public Object add(PointD a0) {
        throw new UnsupportedOperationException("PointList.add is not available here");
    }
    public int count() {
        throw new UnsupportedOperationException("PointList.count is not available here");
    }
    public Object pointAt(int a0) {
        throw new UnsupportedOperationException("PointList.pointAt is not available here");
    }
}
