/*
 * Holds one float for an XML element's "a" attribute. The attribute comes either as a percent
 * string or as a number 1000 times the stored value. parseContent reads it in parseValue and skips
 * child elements, and getValue and setValue expose the float. writeTo always writes the attribute,
 * choosing the percent or scaled form from the writer's usePercentValues flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class ValueEffect extends XmlElementBase
{
	public ValueEffect()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// NaN is the unset value, and writeTo does not test for it.
		value = Float.NaN;
	}

	public final float getValue()
	{
		return value;
	}

	public ValueEffect(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }

	private void parseValue(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			if (keys.get(reader.getName()) == 0)
			{
				// With a trailing '%', the text before it is parsed directly ("25%" gives 25.0).
				// Otherwise the number is divided by 1000 ("25000" gives 25.0).
				value = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toFloat(reader.getValue()) / (float)1000.0;
				parsed = true;
			}
			if (parsed)
				continue;
			if (keys.get(readQualifiedName(reader)) != 0)
				continue;
			value = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toFloat(reader.getValue()) / (float)1000.0;

		}
		// Moves back from the last attribute to the element, which the isEmptyElement check in
		// parseContent relies on.
		reader.moveToElement();
	}

	public final void setValue(float value)
	{
		this.value = value;
	}
	/**
	 * The single key is "a", so index 0 means that attribute.
	 */
	private static final NameTable keys = new NameTable("a");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseValue(reader);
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
		// Example: with percent values on, 25.0 is written as formatFloat(25.0) followed by "%".
		// Otherwise round(25000) is written as the int "25000".
		writer.writeAttributeString("a", writer.usePercentValues ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatFloat(value), "%") : com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(TypeUtil.castToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(value * (float)1000.0)), 14)));
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{ }

	@Override
	protected void initDelegates()
	{ }


	private float value;
}
