package com.aspose.slides;

/** Stand-in for the library's ISVGOptions interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISVGOptions {
    default boolean getDeletePicturesCroppedAreas() { throw new UnsupportedOperationException("ISVGOptions.getDeletePicturesCroppedAreas is not available here"); }
    ISvgShapeFormattingController getShapeFormattingController();
}
