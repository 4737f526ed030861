package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry.Point2;

/** Stand-in for the library's PictureFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PictureFrame extends GeometryShape implements IPictureFrame {
    public PictureFrame(ParentObject p0) {
        super((ParentObject) null, new FrameState());
        // The lock getPictureFrameLock casts back, as Connector installs its ConnectorLock.
        setShapeLock(new PictureFrameLock());
    }
    public PictureFrameLock getPictureFrameLock() {
        return (PictureFrameLock) getShapeLock();
    }
    /** The picture frame's serialization state, as PictureFrameConverter reads and writes it. */
    @Override
    public FrameState getFrameState() {
        return (FrameState) super.getFrameState();
    }
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("PictureFrame.getEffectFormat is not available here");
    }
    public IPictureFillFormat getPictureFormat() {
        throw new UnsupportedOperationException("PictureFrame.getPictureFormat is not available here");
    }
    public Object getShapeInfo() {
        throw new UnsupportedOperationException("PictureFrame.getShapeInfo is not available here");
    }
}
