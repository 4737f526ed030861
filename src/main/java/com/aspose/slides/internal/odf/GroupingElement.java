/*
 * Holds a bar grouping as an integer code that BarGroupingMapper parses from, and formats back
 * into, the element's val attribute. Reading handles attributes first and then skips every child
 * element; writeTo emits an element carrying only val. The class also declares the two delegate
 * types the bar chart element uses to set and create a grouping.
 */
package com.aspose.slides.internal.odf;

public class GroupingElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	private static final com.aspose.slides.internal.util.NameTable valName = new com.aspose.slides.internal.util.NameTable("val");
	private int value;

	public GroupingElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Default code, the one BarGroupingMapper gives for "clustered"; parseAttributes replaces
		// it when a val attribute is present.
		this.value = com.aspose.slides.internal.odf.BarGroupingMapper.parse("clustered");
	}

	public final int getValue()
	{
		return this.value;
	}

	public GroupingElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Namespace declarations with the xmlns prefix are ignored; val is matched by its name,
		// then by its qualified name.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			if (valName.indexOf(reader.getName()) == 0)
			{
				value = com.aspose.slides.internal.odf.BarGroupingMapper.parse(reader.getValue());
				continue;
			}
			if (valName.indexOf(readQualifiedName(reader)) == 0)
			{
				value = com.aspose.slides.internal.odf.BarGroupingMapper.parse(reader.getValue());
			}
		}

		// Moves the reader back from the attributes to the element before parseContent checks for
		// content.
		reader.moveToElement();
	}

	/**
	 * Accepts any int without validation; BarGroupingMapper formats it only when writeTo runs.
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
			// No child element is recognised, so each one is skipped.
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
		// val is written every time, whether or not it holds the default.
		writer.writeAttributeString("val", com.aspose.slides.internal.odf.BarGroupingMapper.format(value));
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

	/**
	 * Declares no members of its own; the bar chart element's instance overrides only
	 * getDelegateId.
	 */
	public abstract static class GroupingSetter extends com.aspose.slides.ms.System.Delegate
	{
	}
	/**
	 * The bar chart element's factory implements create through addGrouping, which throws if a
	 * grouping already exists.
	 */
	public abstract static class GroupingFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract GroupingElement create();
	}
}
