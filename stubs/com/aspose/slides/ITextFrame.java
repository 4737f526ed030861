package com.aspose.slides;

/** Stand-in for the library's ITextFrame interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextFrame {
    IHyperlinkQueries getHyperlinkQueries();
    IParagraphCollection getParagraphs();
    ParentObject getParent_Immediate();
    IPresentation getPresentation();
    IBaseSlide getSlide();
    String getText();
    ITextFrameFormat getTextFrameFormat();
    void highlightRegex(String p0, Integer p1, ITextHighlightingOptions p2);
    void highlightText(String p0, Integer p1);
    void highlightText(String p0, Integer p1, ITextHighlightingOptions p2);
    void joinPortionsWithSameFormatting();
    default void setAlignment(byte p0) { throw new UnsupportedOperationException("ITextFrame.setAlignment is not available here"); }
    default void setAnchor(byte p0) { throw new UnsupportedOperationException("ITextFrame.setAnchor is not available here"); }
    void setText(String p0);
}
