package com.aspose.slides;

/** Stand-in for the library's ParagraphLine class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphLine {
    public Object format;
    public boolean hasLineBreak;
    public com.aspose.slides.Collections.Generic.List<PortionHolder> holders;
    public Object paragraphFormat;
    public ParagraphLine(Paragraph p0) {
    }
    public ParagraphFormatEffectiveData getEffectiveFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getEffectiveFormat is not available here");
    }
    public ParagraphFormatEffectiveData getFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getFormat is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<PortionHolder> getHolders() {
        throw new UnsupportedOperationException("ParagraphLine.getHolders is not available here");
    }
    public Paragraph getParagraph() {
        throw new UnsupportedOperationException("ParagraphLine.getParagraph is not available here");
    }
    public ParagraphFormatEffectiveData getParagraphFormat() {
        throw new UnsupportedOperationException("ParagraphLine.getParagraphFormat is not available here");
    }
    public String getPlainText() {
        throw new UnsupportedOperationException("ParagraphLine.getPlainText is not available here");
    }
    public Object getRuns() {
        throw new UnsupportedOperationException("ParagraphLine.getRuns is not available here");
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
