/*
 * Holds a bar direction as an integer code that BarDirParser reads from, and formats back into,
 * the element's val attribute. parseAttributes reads val, parseContent skips every child element,
 * and writeTo emits an element carrying only val.
 */
package com.aspose.slides.internal.odf;

public class BarDirElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	private static final com.aspose.slides.internal.util.NameTable valName = new com.aspose.slides.internal.util.NameTable("val");
	private int value;

	public BarDirElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Default code, the one BarDirParser gives for "col"; a val attribute read later by
		// parseAttributes replaces it.
		this.value = com.aspose.slides.internal.odf.BarDirParser.parse("col");
	}

	public final int getValue()
	{
		return this.value;
	}

	public BarDirElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Attributes with the xmlns prefix are namespace declarations and are passed over; val is
		// matched first by its name, then by its qualified name.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			if (valName.indexOf(reader.getName()) == 0)
			{
				value = com.aspose.slides.internal.odf.BarDirParser.parse(reader.getValue());
				continue;
			}
			if (valName.indexOf(readQualifiedName(reader)) == 0)
			{
				value = com.aspose.slides.internal.odf.BarDirParser.parse(reader.getValue());
			}
		}

		// Returns the reader from the attributes to the element, so parseContent can test
		// isEmptyElement and read on.
		reader.moveToElement();
	}

	/**
	 * Stores the code as given, with no range check; writeTo later formats it through
	 * BarDirParser.
	 */
	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after a skip the reader already stands on the next node, so it is not read again
		boolean idle = false;
		while ((idle && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)))
		{
			idle = false;
			if (reader.getNodeType() != 1)
				continue;
			// val names an attribute, not a child, so every child element falls to the default
			// case and is skipped.
			switch (valName.indexOf(reader.getLocalName()))
			{
				default:
				reader.skip();
				idle = true;
				continue;

			}
		}
	}
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// val is written on every call, even when it still holds the default.
		writer.writeAttributeString("val", com.aspose.slides.internal.odf.BarDirParser.format(value));
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

}
