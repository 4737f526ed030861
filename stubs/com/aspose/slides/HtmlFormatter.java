package com.aspose.slides;

/** Stand-in for the library's HtmlFormatter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HtmlFormatter {
    public void begin(HtmlGenerator p0, Presentation p1) {
        throw new UnsupportedOperationException("HtmlFormatter.begin is not available here");
    }
    public void end(HtmlGenerator p0, Presentation p1) {
        throw new UnsupportedOperationException("HtmlFormatter.end is not available here");
    }
    public void formatSlide(HtmlGenerator p0, IBaseSlide p1) {
        throw new UnsupportedOperationException("HtmlFormatter.formatSlide is not available here");
    }
    public void formatSlideBody(HtmlGenerator p0, IBaseSlide p1) {
        throw new UnsupportedOperationException("HtmlFormatter.formatSlideBody is not available here");
    }
    public IHtmlFormattingController getController() {
        throw new UnsupportedOperationException("HtmlFormatter.getController is not available here");
    }
}
