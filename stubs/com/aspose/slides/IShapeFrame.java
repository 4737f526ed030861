package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's IShapeFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeFrame {
    double getCenterX();
    double getCenterY();
    int getFlipH();
    int getFlipV();
    default int getHeight() { throw new UnsupportedOperationException("IShapeFrame.getHeight is not available here"); }
    default Object getMediaLink() { throw new UnsupportedOperationException("IShapeFrame.getMediaLink is not available here"); }
    default int getRotation() { throw new UnsupportedOperationException("IShapeFrame.getRotation is not available here"); }
    default Object getShapeState() { throw new UnsupportedOperationException("IShapeFrame.getShapeState is not available here"); }
    default double getWidth() { throw new UnsupportedOperationException("IShapeFrame.getWidth is not available here"); }
    default int getX() { throw new UnsupportedOperationException("IShapeFrame.getX is not available here"); }
    default PointF2 getY() { throw new UnsupportedOperationException("IShapeFrame.getY is not available here"); }
}
