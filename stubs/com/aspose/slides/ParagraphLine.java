package com.aspose.slides;

/** Stand-in for the library's ParagraphLine class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  one line of a paragraph as ParagraphLayout.splitParagraph builds it (its paragraph and portion holders);
 *  work that is not plain data says it is not available here. */
public class ParagraphLine {
    public Object format;
    public boolean hasLineBreak;
    public com.aspose.slides.Collections.Generic.List<PortionHolder> holders = new com.aspose.slides.Collections.Generic.List<PortionHolder>();
    private final Paragraph paragraph;
    public ParagraphFormatEffectiveData paragraphFormat;
    public ParagraphLine(Paragraph p0) {
        paragraph = p0;
    }
    public ParagraphFormatEffectiveData getEffectiveFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getEffectiveFormat is not available here");
    }
    public ParagraphFormatEffectiveData getFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getFormat is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<PortionHolder> getHolders() {
        return holders;
    }
    public Paragraph getParagraph() {
        return paragraph;
    }
    public ParagraphFormatEffectiveData getParagraphFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getParagraphFormat is not available here");
    }
    public String getPlainText() {
        throw new UnsupportedOperationException("ParagraphLine.getPlainText is not available here");
    }
    /** The line's portion holders (the same list as getHolders). */
    public com.aspose.slides.Collections.Generic.List<PortionHolder> getRuns() {
        return holders;
    }
    public String getText() {
        throw new UnsupportedOperationException("ParagraphLine.getText is not available here");
    }
    public boolean showEmptyBullet() {
        throw new UnsupportedOperationException("ParagraphLine.showEmptyBullet is not available here");
    }
    public boolean skipsNumbering() {
        throw new UnsupportedOperationException("ParagraphLine.skipsNumbering is not available here");
    }
}
