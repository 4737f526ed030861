/*
 * Keeps a build mode string and a reverse flag for an XML element, mapped to its "bld" and "rev"
 * attributes. parseContent reads both in parseBuild and then skips any child elements unread.
 * writeTo writes each attribute only when it differs from the default set in reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class BuildReverse extends XmlElementBase
{
	public BuildReverse()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		build = "allAtOnce";
		// With "allAtOnce" and false, writeTo emits a bare element, so input that states these
		// values explicitly loses them on output.
		reverse = false;
	}

	public BuildReverse(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }
	private static final NameTable keys = new NameTable("bld", "rev");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseBuild(reader);
		if (reader.isEmptyElement())
			return;
		// skip() already moves to the next node, so no further read is needed unless the end of input is reached
		boolean skipped = false;
		for (;;)
		{
			if (!((skipped && !reader.isEof()) || reader.read()))
				break;
			// node type 15: end element, node type 1: element
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
				break;
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;

			switch (keys.get(reader.getLocalName()))
			{
				default:reader.skip(); skipped = true; break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (!"allAtOnce".equals(build))
		{
			writer.writeAttributeString("bld", build);
		}
		if (reverse)
		{
			// Only runs when reverse is true, so the value written is always "1".
			writer.writeAttributeString("rev", reverse ? "1" : "0");
		}
		writer.writeEndElement();
	}

	private void parseBuild(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			// Index 0 is "bld" and 1 is "rev". A later attribute that matches the same key
			// overwrites the earlier value.
			switch (keys.get(reader.getName()))
			{
				case 0:
				build = reader.getValue();
				parsed = true;
				break;
				case 1:
				reverse = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
				parsed = true;
				break;
			}
			if (parsed)
				continue;
			// Fallback for attributes whose raw name did not match: the name from
			// readQualifiedName is looked up again.
			switch (keys.get(readQualifiedName(reader)))
			{
				case 0:build = reader.getValue(); break;
				case 1:reverse = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue()); break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{ }

	@Override
	protected void initDelegates()
	{ }


	private String build;
	private boolean reverse;
}
