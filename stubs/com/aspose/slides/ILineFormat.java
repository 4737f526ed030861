/*
 * Declares a shape's line formatting. In this stub, getWidth, setWidth and the style, dash, cap,
 * join and arrowhead getters throw UnsupportedOperationException, whereas Aspose.Slides returns
 * and sets these values.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.Matrix2;

/** Stand-in for the library's ILineFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormat {
    default Byte getAlignment() { throw new UnsupportedOperationException("ILineFormat.getAlignment is not available here"); }
    default Byte getBeginArrowheadLength() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadLength is not available here"); }
    default Byte getBeginArrowheadStyle() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadStyle is not available here"); }
    default Byte getBeginArrowheadWidth() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadWidth is not available here"); }
    default Byte getCapStyle() { throw new UnsupportedOperationException("ILineFormat.getCapStyle is not available here"); }
    float[] getCustomDashPattern();
    default Byte getDashStyle() { throw new UnsupportedOperationException("ILineFormat.getDashStyle is not available here"); }
    ILineFormatEffectiveData getEffective();
    default Byte getEndArrowheadLength() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadLength is not available here"); }
    default Byte getEndArrowheadStyle() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadStyle is not available here"); }
    default Byte getEndArrowheadWidth() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadWidth is not available here"); }
    ILineFillFormat getFillFormat();
    int getFlipMode();
    default Byte getJoinStyle() { throw new UnsupportedOperationException("ILineFormat.getJoinStyle is not available here"); }
    Float getMiterLimit();
    float getOffsetX();
    float getOffsetY();
    float getScaleX();
    default float getScaleY() { throw new UnsupportedOperationException("ILineFormat.getScaleY is not available here"); }
    SketchFormat getSketchFormat();
    default Byte getStyle() { throw new UnsupportedOperationException("ILineFormat.getStyle is not available here"); }
    default Matrix2 getTileRect() { throw new UnsupportedOperationException("ILineFormat.getTileRect is not available here"); }
    default double getWidth() { throw new UnsupportedOperationException("ILineFormat.getWidth is not available here"); }
    boolean isFormatNotDefined();
    void setAlignment(byte p0);
    void setCapStyle(byte p0);
    void setDashStyle(byte p0);
    void setStyle(byte p0);
    default void setWidth(float p0) { throw new UnsupportedOperationException("ILineFormat.setWidth is not available here"); }
    /**
     * Narrows the width to float and calls the float overload, which throws here.
     */
    default void setWidth(double p0) { setWidth((float) p0); }
}
