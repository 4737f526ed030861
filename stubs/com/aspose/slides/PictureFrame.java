package com.aspose.slides;

/** Stand-in for the library's PictureFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PictureFrame extends GeometryShape implements IPictureFrame {
    public PictureFrame(ParentObject p0) {
        super((ParentObject) null, (FormatItem) null);
    }
    public EffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("PictureFrame.getEffectFormat is not available here");
    }
    public EffectiveFillFormat getFillFormat() {
        throw new UnsupportedOperationException("PictureFrame.getFillFormat is not available here");
    }
    public IShapeFrame getFrame() {
        throw new UnsupportedOperationException("PictureFrame.getFrame is not available here");
    }
    public FrameState getFrameState() {
        throw new UnsupportedOperationException("PictureFrame.getFrameState is not available here");
    }
    public Shape getGeometry() {
        throw new UnsupportedOperationException("PictureFrame.getGeometry is not available here");
    }
    public LineFormatEffectiveData getLineFormat() {
        throw new UnsupportedOperationException("PictureFrame.getLineFormat is not available here");
    }
    public IPictureFillFormat getPictureFormat() {
        throw new UnsupportedOperationException("PictureFrame.getPictureFormat is not available here");
    }
    public Placeholder getPlaceholder() {
        throw new UnsupportedOperationException("PictureFrame.getPlaceholder is not available here");
    }
    public Object getShapeInfo() {
        throw new UnsupportedOperationException("PictureFrame.getShapeInfo is not available here");
    }
    public void removePlaceholder() {
        throw new UnsupportedOperationException("PictureFrame.removePlaceholder is not available here");
    }
    public void setFrame(ShapeFrame p0) {
        throw new UnsupportedOperationException("PictureFrame.setFrame is not available here");
    }
}
