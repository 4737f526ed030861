package com.aspose.slides;

/** Stand-in for the library's PresentationStatistics class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresentationStatistics {
    public PresentationStatistics(IPresentation p0) {
    }
    public com.aspose.slides.Collections.Generic.List<String> getFontNames() {
        throw new UnsupportedOperationException("PresentationStatistics.getFontNames is not available here");
    }
    public int getHiddenSlideCount() {
        throw new UnsupportedOperationException("PresentationStatistics.getHiddenSlideCount is not available here");
    }
    public int getMmClipCount() {
        throw new UnsupportedOperationException("PresentationStatistics.getMmClipCount is not available here");
    }
    public int getNoteCount() {
        throw new UnsupportedOperationException("PresentationStatistics.getNoteCount is not available here");
    }
    public int getParagraphCount() {
        throw new UnsupportedOperationException("PresentationStatistics.getParagraphCount is not available here");
    }
    public int getSlideCount() {
        throw new UnsupportedOperationException("PresentationStatistics.getSlideCount is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<String> getSlideTitles() {
        throw new UnsupportedOperationException("PresentationStatistics.getSlideTitles is not available here");
    }
}
