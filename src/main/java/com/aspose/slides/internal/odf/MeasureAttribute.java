/*
 * Holds one float read from and written to an element's val attribute. The attribute may be a
 * percentage such as "37.5%" or an integer in thousandths such as "37500", and both give 37.5.
 * readAttributes fills the value, then parseContent skips every child element until the element's
 * own closing tag. writeTo picks the text form from the writer's percentFormat flag, so a value
 * read in one form can be written in the other.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MeasureAttribute extends XmlElementBase
{
	/**
	 * Positions in this table are the case labels in readAttributes, so index 0 is val.
	 */
	private static final NameTable valueKeys = new NameTable(new String[] { "val" });

	private float value;

	public final float getValue()
	{
		return this.value;
	}

	public final void setValue(float value)
	{
		this.value = value;
	}

	public MeasureAttribute()
	{
		super.initialize();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final String rootName = reader.getLocalName();
		boolean isContinue = false;
		readAttributes(reader);
		// A self-closing element has no closing tag to wait for, so returning here keeps the loop
		// from reading past it into the nodes that follow.
		if (reader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is not read again
		while ((isContinue && !reader.isEof()) || reader.read())
		{
			// closing tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), rootName))
				return;
			if (reader.getNodeType() == 1)
			{
				final String localName = reader.getLocalName();
				valueKeys.indexOf(localName);
				reader.skip();
				isContinue = true;
			}
			else
				isContinue = false;
		}	
	}

	@Override
	protected void reset()
	{
		
		// NaN stays the value until a val attribute supplies one.
		setValue(Float.NaN);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// written either as a percentage or in thousandths
		writer.writeAttribute("val", (writer.percentFormat) ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.getValue()), "%") : XmlIntegerConverter.formatInteger(TypeUtil.changeType(Double.valueOf(MathHelper.round(this.getValue() * 1000f)), 14)));
		writer.writeEndElement();
	}

	public MeasureAttribute(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		// Each attribute is visited once, and names with the xmlns prefix are namespace
		// declarations that are passed over.
		while (reader.moveToNextAttribute())
		{
			String prevAttr = reader.getPrefix();
			if ("xmlns".equals(prevAttr))
				continue;

			boolean handled = false;
            switch (valueKeys.indexOf(reader.getName()))
			{			
				case 0:
				{
					
					// With a trailing % the number before it is taken as is, so "40%" gives 40.0.
					// Otherwise the text is an integer divided by 1000, so "250" gives 0.25.
					setValue((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f));
					handled = true;
				}
				break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (!handled && valueKeys.indexOf(this.readQualifiedName(reader)) == 0)
				setValue(((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f)));
		}
		// Moves the reader from the last attribute back to the element node, which parseContent's
		// isEmptyElement check relies on.
		reader.moveToElement();
	}
}
