package com.aspose.slides;

/** Stand-in for the library's LineCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineCollection {
    public Double getHeight() {
        throw new UnsupportedOperationException("LineCollection.getHeight is not available here");
    }
    public TextLineLayout getLine() {
        throw new UnsupportedOperationException("LineCollection.getLine is not available here");
    }
    public LineCollection getLines() {
        throw new UnsupportedOperationException("LineCollection.getLines is not available here");
    }
    public com.aspose.slides.internal.color.PointF2 getOrigin() {
        throw new UnsupportedOperationException("LineCollection.getOrigin is not available here");
    }
    public Object getPoints() {
        throw new UnsupportedOperationException("LineCollection.getPoints is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.color.PointF2> getPositions() {
        throw new UnsupportedOperationException("LineCollection.getPositions is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<TextLineLayout> getSegments() {
        throw new UnsupportedOperationException("LineCollection.getSegments is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LineCollection.getWidth is not available here");
    }
    public TextLineLayout get_Item(int p0) {
        throw new UnsupportedOperationException("LineCollection.get_Item is not available here");
    }
    public void setWidth(float p0) {
        throw new UnsupportedOperationException("LineCollection.setWidth is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("LineCollection.size is not available here");
    }
}
