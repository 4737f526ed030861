package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's Picture class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Picture implements ISlidesPicture {
    private IPPImage image;
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("Picture.equals is not available here");
    }
    public IPPImage getImage() {
        return this.image;
    }
    public IImageTransformOperationCollection getImageTransform() {
        throw new UnsupportedOperationException("Picture.getImageTransform is not available here");
    }
    public String getLinkPathLong() {
        throw new UnsupportedOperationException("Picture.getLinkPathLong is not available here");
    }
    public ImageBinder getLinkState() {
        throw new UnsupportedOperationException("Picture.getLinkState is not available here");
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("Picture.getPresentation is not available here");
    }
    public PictureSaveState getSaveState() {
        throw new UnsupportedOperationException("Picture.getSaveState is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("Picture.hashCode is not available here");
    }
    public com.aspose.slides.internal.imagecache.CachedImage renderImage(ShapeRenderContext p0, SizeF p1, BulletContext p2, IBaseSlide p3, ColorValue p4, boolean p5) {
        throw new UnsupportedOperationException("Picture.renderImage is not available here");
    }
    public void setImage(IPPImage p0) {
        this.image = p0;
    }
    public void setLinkPath(Object p0) {
        throw new UnsupportedOperationException("Picture.setLinkPath is not available here");
    }
    public void setLinkPath(String p0) {
        throw new UnsupportedOperationException("Picture.setLinkPath is not available here");
    }
    public void setLinkPathInternal(Object p0) {
        throw new UnsupportedOperationException("Picture.setLinkPathInternal is not available here");
    }
    public void setLinkPathInternal(String p0) {
        throw new UnsupportedOperationException("Picture.setLinkPathInternal is not available here");
    }
    public String toString() {
        throw new UnsupportedOperationException("Picture.toString is not available here");
    }
}
