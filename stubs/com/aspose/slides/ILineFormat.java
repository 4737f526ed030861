package com.aspose.slides;

/** Stand-in for the library's ILineFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ILineFormat {
    default int getAlignment() { throw new UnsupportedOperationException("ILineFormat.getAlignment is not available here"); }
    default int getBeginArrowheadLength() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadLength is not available here"); }
    default int getBeginArrowheadStyle() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadStyle is not available here"); }
    default int getBeginArrowheadWidth() { throw new UnsupportedOperationException("ILineFormat.getBeginArrowheadWidth is not available here"); }
    default int getCapStyle() { throw new UnsupportedOperationException("ILineFormat.getCapStyle is not available here"); }
    Object getCustomDashPattern();
    default int getDashStyle() { throw new UnsupportedOperationException("ILineFormat.getDashStyle is not available here"); }
    Object getEffective();
    default int getEndArrowheadLength() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadLength is not available here"); }
    default int getEndArrowheadStyle() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadStyle is not available here"); }
    default int getEndArrowheadWidth() { throw new UnsupportedOperationException("ILineFormat.getEndArrowheadWidth is not available here"); }
    EffectiveFillFormat getFillFormat();
    default int getJoinStyle() { throw new UnsupportedOperationException("ILineFormat.getJoinStyle is not available here"); }
    Float getMiterLimit();
    SketchFormat getSketchFormat();
    default int getStyle() { throw new UnsupportedOperationException("ILineFormat.getStyle is not available here"); }
    default double getWidth() { throw new UnsupportedOperationException("ILineFormat.getWidth is not available here"); }
    boolean isFormatNotDefined();
    void setAlignment(byte p0);
    void setCapStyle(byte p0);
    void setDashStyle(byte p0);
    void setStyle(byte p0);
    default void setWidth(float p0) { throw new UnsupportedOperationException("ILineFormat.setWidth is not available here"); }
}
