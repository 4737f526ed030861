/*
 * Imitates an image stored in a presentation; the three constructors ignore their arguments and
 * every method throws UnsupportedOperationException, so no image data is kept.
 */
package com.aspose.slides;

import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's PPImage class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PPImage implements IPPImage {
    public PPImage(BlobHandler p0) {
    }
    public PPImage(BlobHandler p0, Object p1, long p2) {
    }
    public PPImage(byte[] p0) {
    }
    public ImageResource adjustCrop(PictureFillFormat p0, ImageResource p1) {
        throw new UnsupportedOperationException("PPImage.adjustCrop is not available here");
    }
    public ImageResource adjustCrop(PictureFillEffectiveData p0, ImageResource p1) {
        throw new UnsupportedOperationException("PPImage.adjustCrop is not available here");
    }
    public void attach(Presentation p0) {
        throw new UnsupportedOperationException("PPImage.attach is not available here");
    }
    public Object decodeImage() {
        throw new UnsupportedOperationException("PPImage.decodeImage is not available here");
    }
    public boolean equals(IPPImage p0) {
        throw new UnsupportedOperationException("PPImage.equals is not available here");
    }
    /**
     * The public getBinaryData returns the image's encoded bytes; this stub throws instead.
     */
    public byte[] getBinaryData() {
        throw new UnsupportedOperationException("PPImage.getBinaryData is not available here");
    }
    public byte[] getBytes() {
        throw new UnsupportedOperationException("PPImage.getBytes is not available here");
    }
    /**
     * The public getContentType returns the image's MIME type; this stub throws instead.
     */
    public String getContentType() {
        throw new UnsupportedOperationException("PPImage.getContentType is not available here");
    }
    public byte[] getData() {
        throw new UnsupportedOperationException("PPImage.getData is not available here");
    }
    public long getDataHash() {
        throw new UnsupportedOperationException("PPImage.getDataHash is not available here");
    }
    public com.aspose.slides.internal.color.PointF2 getDpi() {
        throw new UnsupportedOperationException("PPImage.getDpi is not available here");
    }
    public Object getFileName() {
        throw new UnsupportedOperationException("PPImage.getFileName is not available here");
    }
    public long getHandle() {
        throw new UnsupportedOperationException("PPImage.getHandle is not available here");
    }
    /**
     * The public getHeight returns the image's height in pixels; this stub throws instead, as
     * getWidth does.
     */
    public int getHeight() {
        throw new UnsupportedOperationException("PPImage.getHeight is not available here");
    }
    public Object getImageId() {
        throw new UnsupportedOperationException("PPImage.getImageId is not available here");
    }
    public com.aspose.slides.internal.metafile.MetafileInfo getMetafileHeader() {
        throw new UnsupportedOperationException("PPImage.getMetafileHeader is not available here");
    }
    public PixelFormats getNativeImage() {
        throw new UnsupportedOperationException("PPImage.getNativeImage is not available here");
    }
    public BasePortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("PPImage.getPortionFormat is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("PPImage.getPresentation is not available here");
    }
    public ImageProperties getProperties() {
        throw new UnsupportedOperationException("PPImage.getProperties is not available here");
    }
    public byte[] getRawBytes() {
        throw new UnsupportedOperationException("PPImage.getRawBytes is not available here");
    }
    public byte[] getRawData() {
        throw new UnsupportedOperationException("PPImage.getRawData is not available here");
    }
    public Object getSystemImage() {
        throw new UnsupportedOperationException("PPImage.getSystemImage is not available here");
    }
    public Object getUniqueId() {
        throw new UnsupportedOperationException("PPImage.getUniqueId is not available here");
    }
    public int getWidth() {
        throw new UnsupportedOperationException("PPImage.getWidth is not available here");
    }
    public boolean isMetafile() {
        throw new UnsupportedOperationException("PPImage.isMetafile is not available here");
    }
    public void setBounds(int p0, int p1, float p2, float p3, boolean p4) {
        throw new UnsupportedOperationException("PPImage.setBounds is not available here");
    }
}
