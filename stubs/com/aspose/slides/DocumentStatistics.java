package com.aspose.slides;

/** Stand-in for the library's DocumentStatistics class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DocumentStatistics {
    public DocumentStatistics(Presentation p0) {
    }
    public com.aspose.slides.Collections.Generic.List<String> getFontNames() {
        throw new UnsupportedOperationException("DocumentStatistics.getFontNames is not available here");
    }
    public int getHiddenSlideCount() {
        throw new UnsupportedOperationException("DocumentStatistics.getHiddenSlideCount is not available here");
    }
    public int getMediaClipCount() {
        throw new UnsupportedOperationException("DocumentStatistics.getMediaClipCount is not available here");
    }
    public int getNotesCount() {
        throw new UnsupportedOperationException("DocumentStatistics.getNotesCount is not available here");
    }
    public int getParagraphCount() {
        throw new UnsupportedOperationException("DocumentStatistics.getParagraphCount is not available here");
    }
    public int getSlideCount() {
        throw new UnsupportedOperationException("DocumentStatistics.getSlideCount is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<String> getSlideTitles() {
        throw new UnsupportedOperationException("DocumentStatistics.getSlideTitles is not available here");
    }
}
