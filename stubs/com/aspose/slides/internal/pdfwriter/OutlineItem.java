package com.aspose.slides.internal.pdfwriter;

/**
 * Stand-in for one outline (bookmark) entry (not in the tree): written from its caller Outlines,
 * which makes the root item and writes its children through firstChild/next. An item is written
 * as /Title, /Parent, /Prev, /Next, /First, /Last and /Count, and /Dest when it points at a page.
 */
public class OutlineItem extends PdfObject {
    public OutlineItem firstChild;
    public OutlineItem lastChild;
    public OutlineItem next;
    public OutlineItem prev;
    private final String title;
    private final int pageIndex;
    private final OutlineItem parent;
    private String destination;

    public OutlineItem(PdfContext context, String title, int pageIndex, OutlineItem parent) {
        super(context);
        this.title = title;
        this.pageIndex = pageIndex;
        this.parent = parent;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setDestination(String value) {
        destination = value;
    }

    public final int getCount() {
        int count = 0;
        for (OutlineItem c = firstChild; c != null; c = c.next) {
            count += 1 + c.getCount();
        }
        return count;
    }

    @Override
    public void write(PdfWriter writer) {
        writer.setEncryptor(findResourceEntry());
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeKeyValueHex("/Title", title);
        if (parent != null) {
            writer.writeNameValue("/Parent", parent.getReference());
        }
        if (prev != null) {
            writer.writeNameValue("/Prev", prev.getReference());
        }
        if (next != null) {
            writer.writeNameValue("/Next", next.getReference());
        }
        if (firstChild != null) {
            writer.writeNameValue("/First", firstChild.getReference());
            writer.writeNameValue("/Last", lastChild.getReference());
            writer.writeNamedInt("/Count", getCount());
        }
        writer.writeNameValue("/Dest", destination);
        writer.endDict();
        writer.writeEndObject();
        for (OutlineItem c = firstChild; c != null; c = c.next) {
            c.write(writer);
        }
    }
}
