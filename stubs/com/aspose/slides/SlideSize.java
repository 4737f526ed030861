package com.aspose.slides;

/** Stand-in for the library's SlideSize class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  keeps the slide width and height in points; work that is not plain data says it is not available here. */
public class SlideSize implements ISlideSize {
    private float width;
    private float height;
    public SlideSize(Presentation p0) {
    }
    public DoubleSize getSize() {
        return new DoubleSize(width, height);
    }
    public com.aspose.slides.internal.drawing.DimensionF getSizeF() {
        return new com.aspose.slides.internal.drawing.DimensionF(width, height);
    }
    public com.aspose.slides.internal.color.SizeF getSizeInfo() {
        return getSizeInternal();
    }
    public com.aspose.slides.internal.color.SizeF getSizeInternal() {
        return new com.aspose.slides.internal.color.SizeF(width, height);
    }
    /** Sets the width and height in points; the scale mode (third argument) is not read. */
    public void setSize(float p0, float p1, int p2) {
        width = p0;
        height = p1;
    }
    public boolean isCustom(Byte type) {
        throw new UnsupportedOperationException("SlideSize.isCustom is not available here");
    }
}
