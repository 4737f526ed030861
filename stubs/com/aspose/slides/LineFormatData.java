package com.aspose.slides;

import com.aspose.slides.internal.drawing.DrawingPen;

/** Stand-in for the library's LineFormatData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormatData {
    public FillFormatData fill;
    public Object createPen() {
        throw new UnsupportedOperationException("LineFormatData.createPen is not available here");
    }
    public byte getBeginArrowStyle() {
        throw new UnsupportedOperationException("LineFormatData.getBeginArrowStyle is not available here");
    }
    public ColorFormat getColor() {
        throw new UnsupportedOperationException("LineFormatData.getColor is not available here");
    }
    public Byte getDashStyle() {
        throw new UnsupportedOperationException("LineFormatData.getDashStyle is not available here");
    }
    public DrawingPen getDrawingPen() {
        throw new UnsupportedOperationException("LineFormatData.getDrawingPen is not available here");
    }
    public int getEndArrowStyle() {
        throw new UnsupportedOperationException("LineFormatData.getEndArrowStyle is not available here");
    }
    public int isVisible() {
        throw new UnsupportedOperationException("LineFormatData.isVisible is not available here");
    }
}
