package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's Picture class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Picture implements ISlidesPicture, IPictureEffectiveData {
    public PPImage getImage() {
        throw new UnsupportedOperationException("Picture.getImage is not available here");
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
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("Picture.getPresentation is not available here");
    }
    public PictureSaveState getSaveState() {
        throw new UnsupportedOperationException("Picture.getSaveState is not available here");
    }
    public CachedImage renderImage(ShapeRenderContext p0, SizeF p1, BulletContext p2, IBaseSlide p3, ColorValue p4, boolean p5) {
        throw new UnsupportedOperationException("Picture.renderImage is not available here");
    }
    public void setImage(IPPImage p0) {
        throw new UnsupportedOperationException("Picture.setImage is not available here");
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
}
