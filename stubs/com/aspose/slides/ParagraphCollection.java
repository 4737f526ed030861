package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ParagraphCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphCollection implements IParagraphCollection {
    public static final char PARAGRAPH_BREAK = '\r';
    /** Heard when a paragraph leaves any collection (a static event: handlers hear every collection). */
    public static final com.aspose.slides.internal.runtime.Event<com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs>> paragraphRemoved = new com.aspose.slides.internal.runtime.Event<com.aspose.slides.ms.System.EventHandler<ParagraphEventArgs>>();
    public ParagraphCollection(TextFrame p0) {
    }
    private String text;
    public void add(Paragraph p0) {
        throw new UnsupportedOperationException("ParagraphCollection.add is not available here");
    }
    public void addText(String p0) {
        throw new UnsupportedOperationException("ParagraphCollection.addText is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("ParagraphCollection.clear is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("ParagraphCollection.getCount is not available here");
    }
    public TextFrame getOwner() {
        throw new UnsupportedOperationException("ParagraphCollection.getOwner is not available here");
    }
    public String getText() {
        return this.text;
    }
    public TextFrame getTextFrame() {
        throw new UnsupportedOperationException("ParagraphCollection.getTextFrame is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ParagraphCollection.getVersion is not available here");
    }
    public Paragraph get_Item(int p0) {
        throw new UnsupportedOperationException("ParagraphCollection.get_Item is not available here");
    }
    public IGenericEnumerator<IParagraph> iterator() {
        throw new UnsupportedOperationException("ParagraphCollection.iterator is not available here");
    }
    public void setText(String p0) {
        this.text = p0;
    }
}
