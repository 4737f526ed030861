/*
 * Holds one float amount for an XML element and maps it to the element's "amt" attribute. The
 * reader constructor runs parseElement, which reaches parseContent here. parseContent reads the
 * attribute in parseAmount and then skips any child elements. The value is kept in the percent
 * unit, so "50%" and "50000" both load as 50.0. writeTo picks one of those two forms from the
 * writer's usePercentValues flag and leaves the attribute out at the default of 100.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class AmountEffect extends XmlElementBase
{
	public AmountEffect()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// 100 is the default that writeTo omits, so a parsed "100000" or "100%" is written back as
		// an element with no amt attribute.
		amount = (float)100.0;
	}

	public final float getAmount()
	{
		return amount;
	}

	public AmountEffect(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }

	private void parseAmount(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			// Index 0 is "amt", the only key. The raw name is tried first, and an attribute that
			// misses is retried below under the name readQualifiedName gives.
			if (keys.get(reader.getName()) == 0)
			{
				// A trailing '%' is cut off and the rest is parsed as-is ("37.5%" gives 37.5). Any
				// other text is divided by 1000 ("37500" gives 37.5).
				amount = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toFloat(reader.getValue()) / (float)1000.0;
				parsed = true;
			}
			if (parsed)
				continue;
			if (keys.get(readQualifiedName(reader)) != 0)
				continue;
			amount = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toFloat(reader.getValue()) / (float)1000.0;

		}
		// Returns the reader from the attributes to the element, so isEmptyElement in parseContent
		// tests the element itself.
		reader.moveToElement();
	}

	public final void setAmount(float value)
	{
		amount = value;
	}
	private static final NameTable keys = new NameTable("amt");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseAmount(reader);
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
				// Every child element falls to default and is skipped whole, so nested content is
				// ignored.
				default:reader.skip(); skipped = true; break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (amount != (float)100.0)
		{
			// Example: 37.5 with percent values on writes formatFloat(37.5) followed by "%".
			// Otherwise round(37500) gives "37500".
			writer.writeAttributeString("amt", writer.usePercentValues ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatFloat(amount), "%") : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(amount * (float)1000.0)), 14)));
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{ }

	@Override
	protected void initDelegates()
	{ }


	private float amount;
}
