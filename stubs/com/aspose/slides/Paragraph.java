/*
 * Both constructors ignore their argument and every method throws UnsupportedOperationException,
 * whereas the library's Paragraph hands out its portions, its format and its text; only
 * construction and the empty nested State type work here.
 */
package com.aspose.slides;

/** Stand-in for the library's Paragraph class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Paragraph implements IParagraph {
    /** A paragraph's format state, as a text frame format hands it out (its callers name it Paragraph.State). */
    public static class State {
    }
    /**
     * The argument is ignored, so the new paragraph holds nothing of it, unlike the library's copy
     * constructor, which copies the given paragraph.
     */
    public Paragraph(Paragraph p0) {
    }
    public Paragraph() {
    }
    public int byte__3() {
        throw new UnsupportedOperationException("Paragraph.byte__3 is not available here");
    }
    public void checkParent() {
        throw new UnsupportedOperationException("Paragraph.checkParent is not available here");
    }
    public ParagraphCollection getCollection() {
        throw new UnsupportedOperationException("Paragraph.getCollection is not available here");
    }
    public Object getEndFormat() {
        throw new UnsupportedOperationException("Paragraph.getEndFormat is not available here");
    }
    public IPortionFormat getEndParagraphPortionFormat() {
        throw new UnsupportedOperationException("Paragraph.getEndParagraphPortionFormat is not available here");
    }
    public PortionFormat getEndPortionFormat() {
        throw new UnsupportedOperationException("Paragraph.getEndPortionFormat is not available here");
    }
    public Object getFormatState() {
        throw new UnsupportedOperationException("Paragraph.getFormatState is not available here");
    }
    public Object getGroupingLevels() {
        throw new UnsupportedOperationException("Paragraph.getGroupingLevels is not available here");
    }
    public int getIndex() {
        throw new UnsupportedOperationException("Paragraph.getIndex is not available here");
    }
    public Object getLastPortion() {
        throw new UnsupportedOperationException("Paragraph.getLastPortion is not available here");
    }
    public Object getParagraph() {
        throw new UnsupportedOperationException("Paragraph.getParagraph is not available here");
    }
    public ParagraphCollection getParagraphCollection() {
        throw new UnsupportedOperationException("Paragraph.getParagraphCollection is not available here");
    }
    public ParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("Paragraph.getParagraphFormat is not available here");
    }
    public ParagraphFormat getParagraphFormatInternal() {
        throw new UnsupportedOperationException("Paragraph.getParagraphFormatInternal is not available here");
    }
    public int getParagraphIndex() {
        throw new UnsupportedOperationException("Paragraph.getParagraphIndex is not available here");
    }
    public Object getParentCollection() {
        throw new UnsupportedOperationException("Paragraph.getParentCollection is not available here");
    }
    public TextFrame getParentFrame() {
        throw new UnsupportedOperationException("Paragraph.getParentFrame is not available here");
    }
    public String getPlainText() {
        throw new UnsupportedOperationException("Paragraph.getPlainText is not available here");
    }
    /**
     * Throws here, while the library returns the paragraph's collection of text portions.
     */
    public PortionCollection getPortions() {
        throw new UnsupportedOperationException("Paragraph.getPortions is not available here");
    }
    public int getStartIndex() {
        throw new UnsupportedOperationException("Paragraph.getStartIndex is not available here");
    }
    public PortionFormat getTextFormat() {
        throw new UnsupportedOperationException("Paragraph.getTextFormat is not available here");
    }
    public IFontData getValue() {
        throw new UnsupportedOperationException("Paragraph.getValue is not available here");
    }
    public Object goto__2() {
        throw new UnsupportedOperationException("Paragraph.goto__2 is not available here");
    }
    public boolean hasCustomFormat() {
        throw new UnsupportedOperationException("Paragraph.hasCustomFormat is not available here");
    }
    public void resetFormat() {
        throw new UnsupportedOperationException("Paragraph.resetFormat is not available here");
    }
    public void setAsCell(IChartDataCell p0) {
        throw new UnsupportedOperationException("Paragraph.setAsCell is not available here");
    }
    public boolean showEmptyBullet() {
        throw new UnsupportedOperationException("Paragraph.showEmptyBullet is not available here");
    }
    public boolean skipsNumbering() {
        throw new UnsupportedOperationException("Paragraph.skipsNumbering is not available here");
    }
}
