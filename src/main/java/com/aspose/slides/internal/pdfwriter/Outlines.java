/*
 * Writes the PDF document outline root: a /Type /Outlines dictionary with references to the root
 * item's first and last children, followed by each top-level item in the order of its next links.
 * The root is a placeholder item that the constructor creates, and isEmpty reports whether it has
 * any children.
 */
package com.aspose.slides.internal.pdfwriter;

public class Outlines
{
    public final void writeOutlines(PdfWriter writer)
	{  	
        writer.writeObjectHeader(this.rootItem);
        writer.beginDict();
        writer.writeNameValue("/Type", "/Outlines");
        {
			PdfObject firstChild = this.rootItem.firstChild;
			// Both /First and /Last are left out when the root has no children.
			if (firstChild != null)
			{
				writer.writeNameValue("/First", firstChild.getReference());
			}
			PdfObject lastChild = this.rootItem.lastChild;
			if (lastChild != null)
			{
				writer.writeNameValue("/Last", lastChild.getReference());
			}
        }
        writer.endDict();
        writer.writeEndObject();

        OutlineItem child = this.rootItem.firstChild;

        // The walk stops at the last sibling, whose next is null.
        while (child != null)
        {
            child.write(writer);
            child = child.next;
        }
	}

	public final boolean isEmpty()
	{
        return this.rootItem.firstChild == null;
	}

	public Outlines(PdfContext context)
	{
		this.context = context;
		this.rootItem = new OutlineItem(context, "Root", -1, null);
		this.lastItem = this.rootItem;
	}

	public final String getRootTitle()
	{
        return this.rootItem.getReference();
	}

	private final PdfContext context;
	private final OutlineItem rootItem;
	private OutlineItem lastItem;
}
