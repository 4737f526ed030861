package com.aspose.slides;

/** Stand-in for the library's PictureFillFormatEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PictureFillFormatEffectiveData {
    public Object applyCropBounds(boolean p0, boolean p1) {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.applyCropBounds is not available here");
    }
    public Integer getAlignment() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getAlignment is not available here");
    }
    public int getCropBottom() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getCropBottom is not available here");
    }
    public int getCropLeft() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getCropLeft is not available here");
    }
    public int getCropRight() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getCropRight is not available here");
    }
    public int getCropTop() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getCropTop is not available here");
    }
    public byte getFlipMode() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getFlipMode is not available here");
    }
    public float getOffsetX() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getOffsetY is not available here");
    }
    public PictureEffectiveData getPicture() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getPicture is not available here");
    }
    public int getPictureFillMode() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getPictureFillMode is not available here");
    }
    public float getScaleX() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getScaleX is not available here");
    }
    public float getScaleY() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getScaleY is not available here");
    }
    public Matrix2 getTileRect() {
        throw new UnsupportedOperationException("PictureFillFormatEffectiveData.getTileRect is not available here");
    }
}
