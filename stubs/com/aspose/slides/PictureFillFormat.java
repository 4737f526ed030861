/*
 * Only the picture fill mode is kept as data, starting at 0 and taking any int unchecked; every
 * other member throws UnsupportedOperationException instead of reading the fill.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's PictureFillFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PictureFillFormat extends PVIObject implements IPictureFillFormat, IFillParamSource {
    public PictureFillFormat(Control p0) {
        super(p0);
    }
    private int pictureFillMode;
    public com.aspose.slides.internal.color.RectangleF applyCropBounds(int p0, int p1) {
        throw new UnsupportedOperationException("PictureFillFormat.applyCropBounds is not available here");
    }
    /**
     * Throws where Object.equals never does, so comparing or hashing a fill (hashCode throws too),
     * as PictureFillFormatComparer does, fails in this stub.
     */
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("PictureFillFormat.equals is not available here");
    }
    public float getCropBottom() {
        throw new UnsupportedOperationException("PictureFillFormat.getCropBottom is not available here");
    }
    public float getCropLeft() {
        throw new UnsupportedOperationException("PictureFillFormat.getCropLeft is not available here");
    }
    public float getCropRight() {
        throw new UnsupportedOperationException("PictureFillFormat.getCropRight is not available here");
    }
    public float getCropTop() {
        throw new UnsupportedOperationException("PictureFillFormat.getCropTop is not available here");
    }
    public int getDpi() {
        throw new UnsupportedOperationException("PictureFillFormat.getDpi is not available here");
    }
    public TextProperties getFillProperties() {
        throw new UnsupportedOperationException("PictureFillFormat.getFillProperties is not available here");
    }
    public PictureFillState getFillState() {
        throw new UnsupportedOperationException("PictureFillFormat.getFillState is not available here");
    }
    public ParentObject getParent_Immediate() {
        throw new UnsupportedOperationException("PictureFillFormat.getParent_Immediate is not available here");
    }
    public ISlidesPicture getPicture() {
        throw new UnsupportedOperationException("PictureFillFormat.getPicture is not available here");
    }
    public int getPictureFillMode() {
        return this.pictureFillMode;
    }
    public FlagHolder getRawState() {
        throw new UnsupportedOperationException("PictureFillFormat.getRawState is not available here");
    }
    public Object getTile() {
        throw new UnsupportedOperationException("PictureFillFormat.getTile is not available here");
    }
    public ILineFormat getTileFormat() {
        throw new UnsupportedOperationException("PictureFillFormat.getTileFormat is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("PictureFillFormat.hashCode is not available here");
    }
    public void setPictureFillMode(int p0) {
        this.pictureFillMode = p0;
    }
}
