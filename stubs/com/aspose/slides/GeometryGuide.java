package com.aspose.slides;

/** Stand-in for the library's GeometryGuide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryGuide {
    public GeometryGuide(String p0, byte p1, int p2, long p3, long p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, long p2, long p3, long p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, long p2, int p3, long p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, long p2, long p3, int p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, long p2, int p3, int p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, long p2, long p3, long p4) {
    }
    public GeometryGuide(String p0, byte p1, int p2, int p3, long p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, int p2, long p3, int p4, boolean p5) {
    }
    public GeometryGuide(String p0, byte p1, int p2, int p3, int p4, boolean p5) {
    }
    public Object getDisplayText() {
        throw new UnsupportedOperationException("GeometryGuide.getDisplayText is not available here");
    }
    public Object getFirst() {
        throw new UnsupportedOperationException("GeometryGuide.getFirst is not available here");
    }
    public boolean getOperation() {
        throw new UnsupportedOperationException("GeometryGuide.getOperation is not available here");
    }
    public boolean getSecond() {
        throw new UnsupportedOperationException("GeometryGuide.getSecond is not available here");
    }
    public boolean getThird() {
        throw new UnsupportedOperationException("GeometryGuide.getThird is not available here");
    }
}
