package com.aspose.slides;

/** Stand-in for the library's SlideSize class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideSize implements ISlideSize {
    public SlideSize(Presentation p0) {
    }
    public DoubleSize getSize() {
        throw new UnsupportedOperationException("SlideSize.getSize is not available here");
    }
    public com.aspose.slides.internal.drawing.DimensionF getSizeF() {
        throw new UnsupportedOperationException("SlideSize.getSizeF is not available here");
    }
    public Object getSizeInfo() {
        throw new UnsupportedOperationException("SlideSize.getSizeInfo is not available here");
    }
    public com.aspose.slides.internal.color.SizeF getSizeInternal() {
        throw new UnsupportedOperationException("SlideSize.getSizeInternal is not available here");
    }
    public void setSize(float p0, float p1, int p2) {
        throw new UnsupportedOperationException("SlideSize.setSize is not available here");
    }
}
