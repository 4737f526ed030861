package com.aspose.slides;

/** Stand-in for the library's SVGOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SVGOptions implements ISVGOptions {
    private ILinkEmbedController linkEmbedController;
    public boolean getDeletePicturesCroppedAreas() {
        throw new UnsupportedOperationException("SVGOptions.getDeletePicturesCroppedAreas is not available here");
    }
    public boolean getDisableLineEndCropping() {
        throw new UnsupportedOperationException("SVGOptions.getDisableLineEndCropping is not available here");
    }
    public int getExternalFontsHandling() {
        throw new UnsupportedOperationException("SVGOptions.getExternalFontsHandling is not available here");
    }
    public Object getFormatFactory() {
        throw new UnsupportedOperationException("SVGOptions.getFormatFactory is not available here");
    }
    public Object getJpegQuality() {
        throw new UnsupportedOperationException("SVGOptions.getJpegQuality is not available here");
    }
    public ILinkEmbedController getLinkEmbedController() {
        return this.linkEmbedController;
    }
    public int getMetafileRasterizationDpi() {
        throw new UnsupportedOperationException("SVGOptions.getMetafileRasterizationDpi is not available here");
    }
    public SVGOptions getOptions() {
        throw new UnsupportedOperationException("SVGOptions.getOptions is not available here");
    }
    public IBaseSlide getResolutionSettings() {
        throw new UnsupportedOperationException("SVGOptions.getResolutionSettings is not available here");
    }
    public ISvgShapeFormattingController getShapeFormattingController() {
        throw new UnsupportedOperationException("SVGOptions.getShapeFormattingController is not available here");
    }
    public boolean getVectorizeText() {
        throw new UnsupportedOperationException("SVGOptions.getVectorizeText is not available here");
    }
    /**
     * This stub's getter returns nothing, while Aspose.Slides' SVGOptions inherits a
     * getWarningCallback from its save options that returns the set IWarningCallback.
     */
    public void getWarningCallback() {
        throw new UnsupportedOperationException("SVGOptions.getWarningCallback is not available here");
    }
    public boolean isExtended() {
        throw new UnsupportedOperationException("SVGOptions.isExtended is not available here");
    }
    /**
     * This stub takes any Object, while Aspose.Slides' setter for this option takes a boolean.
     */
    public void setDeletePicturesCroppedAreas(Object p0) {
        throw new UnsupportedOperationException("SVGOptions.setDeletePicturesCroppedAreas is not available here");
    }
    public void setLinkEmbedController(ILinkEmbedController p0) {
        this.linkEmbedController = p0;
    }
}
