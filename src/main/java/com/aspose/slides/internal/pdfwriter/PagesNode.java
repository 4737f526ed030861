/*
 * Builds and writes a PDF page-tree node. Child page references are collected as name strings. On
 * write it emits a /Type /Pages dictionary with /Count, /Kids and an inline /Resources dictionary,
 * then the resource objects themselves. Every kid must be added before write, because /Count and
 * /Kids are read from the list at that moment.
 */
package com.aspose.slides.internal.pdfwriter;

public class PagesNode extends PdfObject
{
	private final PdfNameArray kids;
	private final ResourceManager resources;

	public final int getCount()
	{
		return kids.size();
	}

	@Override
	public void write(PdfWriter writer)
	{
		writer.writeObjectHeader(this);
		writer.beginDict();
		writer.writeNameValue("/Type", "/Pages");
		writer.writeNamedInt("/Count", kids.size());
		writer.writeRaw("/Kids");
		kids.writeArray(writer);
		writer.writeRaw("/Resources");
		writer.beginDict();
		resources.writeResourceDictionary(writer);
		writer.endDict();
		writer.endDict();
		writer.writeEndObject();

		// Resource objects are written only after writeEndObject, so they follow this object
		// instead of landing inside its dictionary.
		resources.writeResources(writer);
	}

	public final void addKid(String name)
	{
		kids.addItem(name);
	}

	public PagesNode(PdfContext context)
	{
		super(context);
		kids = new PdfNameArray();
		resources = new ResourceManager(context);
	}

	public final ResourceManager getResources()
	{
		return resources;
	}
}
