/*
 * Reads and writes an element whose "val" attribute holds a number kept as a float. parseContent
 * reads the attributes, then skips any child elements up to the element's end tag. writeTo emits
 * the element with the value formatted by XmlIntegerConverter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FloatValue extends XmlElementBase
{
	private static final NameTable attrNames = new NameTable(new String[] { "val" });

	private float value;

	public FloatValue()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		// NaN stands for "no value read"; writeTo does not check for it and formats whatever is
		// stored.
		value = Float.NaN;
	}

	public final float getValue()
	{
		return value;
	}

	public FloatValue(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getLocalName()))
			{
				continue;
			}
			boolean needRead = true;
			switch (attrNames.indexOf(reader.getAttributeName()))
			{
				case 0:
					// The text is parsed as a double and then narrowed to float, so digits beyond
					// float precision are dropped. The value "0.1", for example, is kept as the
					// float nearest 0.1.
					value = (float) parseDouble(reader.getAttributeValue());
					break;
				default:
					needRead = false;
					break;
			}
			// This is the fallback for attributes whose plain name missed: it retries with the
			// qualified name and accepts only "val".
			if (!needRead && attrNames.indexOf(readQualifiedName(reader)) == 0)
			{
				value = (float) parseDouble(reader.getAttributeValue());
			}
		}
		reader.moveToElement();
	}

	public final void setValue(float value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			if (reader.getNodeType() == 1)
			{
				// No child elements are expected; each one is skipped.
				switch (attrNames.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// "val" is always written, including when the value is NaN from reset.
		writer.writeAttributeString("val", XmlIntegerConverter.formatFloat(value));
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
