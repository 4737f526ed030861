package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's IPPImage interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPPImage {
    default boolean equals(IPPImage p0) { return equals((Object) p0); }
    byte[] getBinaryData();
    String getContentType();
    default Object getField() { throw new UnsupportedOperationException("IPPImage.getField is not available here"); }
    default int getHeight() { throw new UnsupportedOperationException("IPPImage.getHeight is not available here"); }
    Object getPortionFormat();
    default Object getValueFromCell() { throw new UnsupportedOperationException("IPPImage.getValueFromCell is not available here"); }
    default int getWidth() { throw new UnsupportedOperationException("IPPImage.getWidth is not available here"); }
    default float getX() { throw new UnsupportedOperationException("IPPImage.getX is not available here"); }
    default int getY() { throw new UnsupportedOperationException("IPPImage.getY is not available here"); }
    default void setSvgImage(ISvgImage p0) { throw new UnsupportedOperationException("IPPImage.setSvgImage is not available here"); }
}
