/*
 * Holds a duration in minutes for an XML element whose "val" attribute stores the same span as a
 * whole number 60000 times larger. parseContent reads the attribute through parseMinutes and skips
 * any child elements. writeTo always writes val back, scaling and rounding the stored minutes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class DurationEffect extends XmlElementBase
{
	public DurationEffect()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// NaN marks a value that has not been set. writeTo does not test for it and writes val
		// regardless.
		minutes = Float.NaN;
	}

	public final float getMinutes()
	{
		return minutes;
	}

	public DurationEffect(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }

	private void parseMinutes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			if (keys.get(reader.getName()) == 0)
			{
				// The attribute is read as an int first, so "90000" gives 90000 / 60000 = 1.5
				// minutes.
				minutes = (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue()) / (float)60000.0;
				parsed = true;
			}
			if (parsed)
				continue;
			// Under the qualified form, any name other than "val" is ignored. A matching one is
			// parsed the same way as above.
			if (keys.get(readQualifiedName(reader)) != 0)
				continue;
			minutes = (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue()) / (float)60000.0;

		}
		reader.moveToElement();
	}

	public final void setMinutes(float value)
	{ minutes = value; }
	private static final NameTable keys = new NameTable("val");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseMinutes(reader);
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
		// Example: 1.5 minutes times 60000 rounds to 90000, restoring the value read above.
		// Fractions smaller than 1/60000 of a minute are lost.
		writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(TypeUtil.castToInt(com.aspose.slides.ms.System.MathHelper.round(minutes * (float)60000.0), 14)));
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{ }

	@Override
	protected void initDelegates()
	{ }


	private float minutes;
}
