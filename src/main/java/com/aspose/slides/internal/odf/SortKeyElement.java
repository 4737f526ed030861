/*
 * Holds one sort key, an integer field code and a sort direction, which it reads from an element's
 * attributes and writes back as text:key and text:sort-ascending. parseContent reads the
 * attributes, then skips every child element until it reaches this element's closing node. writeTo
 * always writes the key and writes the direction only when the key sorts descending.
 */
package com.aspose.slides.internal.odf;

public class SortKeyElement extends XmlElementBase
{

	public static abstract class SortKeyFactory extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class SortKeyReader extends com.aspose.slides.ms.System.Delegate
	{
	}

	private static final com.aspose.slides.internal.util.NameTable attributeNames = new
		com.aspose.slides.internal.util.NameTable(new String[]{"text:key", "text:sort-ascending"});
	private int order;
	private boolean ascending;

	public SortKeyElement()
	{
		this.initialize();
	}

	/**
	 * Ascending is the default; it matches writeTo, which omits text:sort-ascending while
	 * ascending is true.
	 */
	@Override
	protected void reset()
	{
		this.order = 0;
		this.ascending = true;
	}

	public SortKeyElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String loopName = reader.getName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// Child elements are skipped; after a skip the reader already stands on the next node
		boolean repeat = false;
		// Example: for a start tag, one empty child and the end tag, read moves to the child and
		// skip leaves the reader on the end tag. Because repeat is set, the loop tests that node
		// instead of reading past it, and then returns.
		while ((repeat && !reader.isEOF()) || reader.read())
		{
			repeat = false;
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringExtensions.equals(reader.getName(), loopName))
			{
				return;
			}
			switch (reader.getNodeType())
			{
				case 1:
					switch (attributeNames.indexOf(reader.getName()))
					{
					}
					reader.skip();
					repeat = true;
					continue;
			}
		}
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	public void writeTo(java.lang.String prefix, com.aspose.slides.internal.imageutil.XmlWriter
		writer, java.lang.String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		String s = BibliographyField2.format(this.order);
		writer.writeAttributeString("text:key", s);
		// The attribute is written only inside this branch, so its value is always "false".
		if (!this.ascending)
		{
			s = this.ascending ? "true" : "false";
			writer.writeAttributeString("text:sort-ascending", s);
		}
		writer.writeEndElement();
	}

	/**
	 * Looks each attribute up by local name, then by qualified name, and ignores unknown
	 * attributes; moveToElement at the end puts the reader back on the element for parseContent.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			boolean parsed = false;
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					order = BibliographyField2.parse(reader.getValue());
					parsed = true;
					break;
				case 1:
					ascending = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
					parsed = true;
					break;
			}
			if (parsed)
			{
				continue;
			}
			switch (attributeNames.indexOf(readQualifiedName(reader)))
			{
				case 0:
					order = BibliographyField2.parse(reader.getValue());
					break;
				case 1:
					ascending = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
			}
		}
		reader.moveToElement();
	}

    /**
     * Declares no members.
     */
    public abstract static class AddSortKeyHandler extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendSortKeyHandler extends com.aspose.slides.ms.System.Delegate {
    }
}
