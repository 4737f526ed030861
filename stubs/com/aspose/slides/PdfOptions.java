package com.aspose.slides;

import com.aspose.slides.internal.pdf.PdfSettings;

/** Stand-in for the library's PdfOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PdfOptions {
    private boolean drawSlidesFrame;
    private float sufficientResolution = 96f;
    public boolean getDrawSlidesFrame() {
        return drawSlidesFrame;
    }
    public byte getJpegQuality() {
        throw new UnsupportedOperationException("PdfOptions.getJpegQuality is not available here");
    }
    public INotesCommentsLayoutingOptions getNotesCommentsLayouting() {
        throw new UnsupportedOperationException("PdfOptions.getNotesCommentsLayouting is not available here");
    }
    public IProgressCallback getProgressCallback() {
        throw new UnsupportedOperationException("PdfOptions.getProgressCallback is not available here");
    }
    public boolean getSaveMetafilesAsPng() {
        throw new UnsupportedOperationException("PdfOptions.getSaveMetafilesAsPng is not available here");
    }
    public PdfSettings getSettings() {
        throw new UnsupportedOperationException("PdfOptions.getSettings is not available here");
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("PdfOptions.getShowHiddenSlides is not available here");
    }
    public float getSufficientResolution() {
        return sufficientResolution;
    }
    public IWarningCallback getWarningCallback() {
        throw new UnsupportedOperationException("PdfOptions.getWarningCallback is not available here");
    }
}
