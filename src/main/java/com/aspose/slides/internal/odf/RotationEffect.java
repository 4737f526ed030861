/*
 * Keeps a rotation as a double for an XML element with an optional "rad" attribute, which stores
 * the value scaled by 12700. parseContent reads it in parseRadians and skips child elements.
 * writeTo writes it back rounded to a long and omits it when the value is zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class RotationEffect extends XmlElementBase
{
	public RotationEffect()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Zero is both the default and the value writeTo treats as absent.
		radians = 0.0;
	}

	public RotationEffect(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }
	private static final NameTable keys = new NameTable("rad");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseRadians(reader);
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
		if (radians != 0.0)
		{
			// Example: 2.0 times 12700 rounds to 25400. The result is written as a long, so the
			// product may exceed the int range.
			writer.writeAttributeString("rad", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLong(TypeUtil.castToLong(com.aspose.slides.ms.System.MathHelper.round(radians * (double)12700.0), 14)));
		}
		writer.writeEndElement();
	}

	private void parseRadians(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			if (keys.get(reader.getName()) == 0)
			{
				// Parsed as a double and divided, so "25400" gives 2.0 and "6350" gives 0.5.
				radians = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(reader.getValue()) / (double)12700.0;
				parsed = true;
			}
			if (parsed)
				continue;
			// Only a qualified-name match on "rad" reaches the assignment below. All other
			// attributes are passed over.
			if (keys.get(readQualifiedName(reader)) != 0)
				continue;
			radians = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(reader.getValue()) / (double)12700.0;

		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{ }

	@Override
	protected void initDelegates()
	{ }


	private double radians;
}
