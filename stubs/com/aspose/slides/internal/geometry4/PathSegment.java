package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the PathSegment type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PathSegment {
    public PathSegment() {
    }
    public PathSegment(String a0, byte a1, long a2, long a3, long a4, boolean a5) {
    }
    public void addPoint(PointF2 a0, int a1) {
        throw new UnsupportedOperationException("PathSegment.addPoint is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("PathSegment.getName is not available here");
    }
    public int getOperand() {
        throw new UnsupportedOperationException("PathSegment.getOperand is not available here");
    }
    public PointF2 getPoints() {
        throw new UnsupportedOperationException("PathSegment.getPoints is not available here");
    }
    public double getTarget() {
        throw new UnsupportedOperationException("PathSegment.getTarget is not available here");
    }
    public double getType() {
        throw new UnsupportedOperationException("PathSegment.getType is not available here");
    }
    public byte[] getTypes() {
        throw new UnsupportedOperationException("PathSegment.getTypes is not available here");
    }
    public double isClosed() {
        throw new UnsupportedOperationException("PathSegment.isClosed is not available here");
    }
    public void setClosed(boolean a0) {
        throw new UnsupportedOperationException("PathSegment.setClosed is not available here");
    }
}
