package com.aspose.slides;

/** Stand-in for the library's IPictureFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPictureFrame extends IGeometryShape {
    default IPictureFillFormat getPictureFormat() { throw new UnsupportedOperationException("IPictureFrame.getPictureFormat is not available here"); }
    default PictureFrameLock getPictureFrameLock() { throw new UnsupportedOperationException("IPictureFrame.getPictureFrameLock is not available here"); }
    default IShapeStyle getShapeStyle() { throw new UnsupportedOperationException("IPictureFrame.getShapeStyle is not available here"); }
    default Object setFrame(ShapeFrame p0) { throw new UnsupportedOperationException("IPictureFrame.setFrame is not available here"); }
}
