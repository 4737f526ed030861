/*
 * Each getter and createFormatter throws in this stub. The library's HtmlOptions instead returns
 * its configured export settings, such as JPEG quality and whether hidden slides are shown.
 */
package com.aspose.slides;

/** Stand-in for the library's HtmlOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HtmlOptions {
    public HtmlFormatter createFormatter(int p0) {
        throw new UnsupportedOperationException("HtmlOptions.createFormatter is not available here");
    }
    public boolean getDeletePicturesCroppedAreas() {
        throw new UnsupportedOperationException("HtmlOptions.getDeletePicturesCroppedAreas is not available here");
    }
    public byte getJpegQuality() {
        throw new UnsupportedOperationException("HtmlOptions.getJpegQuality is not available here");
    }
    public ILinkEmbedController getLinkEmbedController() {
        throw new UnsupportedOperationException("HtmlOptions.getLinkEmbedController is not available here");
    }
    public INotesCommentsLayoutingOptions getNotesCommentsLayouting() {
        throw new UnsupportedOperationException("HtmlOptions.getNotesCommentsLayouting is not available here");
    }
    public IBaseSlide getSettings() {
        throw new UnsupportedOperationException("HtmlOptions.getSettings is not available here");
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("HtmlOptions.getShowHiddenSlides is not available here");
    }
    public SlideImageFormat getSlideImageFormat() {
        throw new UnsupportedOperationException("HtmlOptions.getSlideImageFormat is not available here");
    }
    public SlideImageFormat getSlideImageFormatInternal() {
        throw new UnsupportedOperationException("HtmlOptions.getSlideImageFormatInternal is not available here");
    }
    public Object getSvgResponsiveLayout() {
        throw new UnsupportedOperationException("HtmlOptions.getSvgResponsiveLayout is not available here");
    }
}
