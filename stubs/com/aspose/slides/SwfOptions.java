package com.aspose.slides;

/** Stand-in for the library's SwfOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SwfOptions {
    public INotesCommentsLayoutingOptions getNotesCommentsLayouting() {
        throw new UnsupportedOperationException("SwfOptions.getNotesCommentsLayouting is not available here");
    }
    public com.aspose.slides.internal.pdfwriter2.WriterOptions getOutputSettings() {
        throw new UnsupportedOperationException("SwfOptions.getOutputSettings is not available here");
    }
    public boolean getShowHiddenSlides() {
        throw new UnsupportedOperationException("SwfOptions.getShowHiddenSlides is not available here");
    }
    public IWarningCallback getWarningCallback() {
        throw new UnsupportedOperationException("SwfOptions.getWarningCallback is not available here");
    }
}
