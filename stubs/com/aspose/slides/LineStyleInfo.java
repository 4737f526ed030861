package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's LineStyleInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineStyleInfo {
    public static GraphicsPath buildArrowPath(byte p0, byte p1, byte p2, float[] p3) {
        throw new UnsupportedOperationException("LineStyleInfo.buildArrowPath is not available here");
    }
    public Byte getBeginArrowheadLength() {
        throw new UnsupportedOperationException("LineStyleInfo.getBeginArrowheadLength is not available here");
    }
    public Byte getBeginArrowheadStyle() {
        throw new UnsupportedOperationException("LineStyleInfo.getBeginArrowheadStyle is not available here");
    }
    public Byte getBeginArrowheadWidth() {
        throw new UnsupportedOperationException("LineStyleInfo.getBeginArrowheadWidth is not available here");
    }
    public Byte getEndArrowheadLength() {
        throw new UnsupportedOperationException("LineStyleInfo.getEndArrowheadLength is not available here");
    }
    public void getEndArrowheadStyle() {
        throw new UnsupportedOperationException("LineStyleInfo.getEndArrowheadStyle is not available here");
    }
    public Byte getEndArrowheadWidth() {
        throw new UnsupportedOperationException("LineStyleInfo.getEndArrowheadWidth is not available here");
    }
    public Object getFillSource() {
        throw new UnsupportedOperationException("LineStyleInfo.getFillSource is not available here");
    }
    public Double getWidth() {
        throw new UnsupportedOperationException("LineStyleInfo.getWidth is not available here");
    }
}
