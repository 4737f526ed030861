package com.aspose.slides;

/** Stand-in for the library's IShapeFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeFrame {
    float getCenterX();
    float getCenterY();
    byte getFlipH();
    byte getFlipV();
    default float getHeight() { throw new UnsupportedOperationException("IShapeFrame.getHeight is not available here"); }
    default boolean getMediaLink() { throw new UnsupportedOperationException("IShapeFrame.getMediaLink is not available here"); }
    default float getRotation() { throw new UnsupportedOperationException("IShapeFrame.getRotation is not available here"); }
    default float getWidth() { throw new UnsupportedOperationException("IShapeFrame.getWidth is not available here"); }
    default float getX() { throw new UnsupportedOperationException("IShapeFrame.getX is not available here"); }
    default float getY() { throw new UnsupportedOperationException("IShapeFrame.getY is not available here"); }
}
