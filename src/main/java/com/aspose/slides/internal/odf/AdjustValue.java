/*
 * Holds one adjustment entry: an unsigned 32-bit index from the idx attribute and a double from
 * val. Both are parsed from an element's attributes and written back as the same two attributes,
 * and child elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class AdjustValue extends XmlElementBase
{
	public static abstract class AppendAdjDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	public static abstract class AddAdjDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	private static final NameTable adjNames = new NameTable("idx", "val");
	private long index;
	/**
	 * reset sets this to NaN, so an element without val keeps NaN, and writeTo still formats and
	 * writes that NaN.
	 */
	private double value;
	
	public AdjustValue()
	{
		initialize();
	}
	
	@Override
	protected void reset()
	{
		value = Double.NaN;
	}
	
	public final long getIndex()
	{
		return index;
	}
	
	public AdjustValue(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			boolean result;
			// Only an attribute named exactly xmlns is passed over here.
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;
			
			result = true;
			// The local name is tried first; an unmatched attribute is looked up again by its
			// qualified name below and ignored if that also fails.
			switch (adjNames.indexOf(xmlReader.getAttributeLocalName()))
			{
			case 0:
				// The mask keeps the low 32 bits as a non-negative long, so a parsed result
				// carried as a signed -1 becomes 4294967295.
				index = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
				break;
			
			case 1:
				value = parseDouble(xmlReader.readAttributeValue());
				break;
			
			default:
				result = false;
				break;
			}
			if (!result)
			{
				// fall back to the qualified attribute name
				switch (adjNames.indexOf(readQualifiedName(xmlReader)))
				{
				case 0:
					index = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
					break;
				
				case 1:
					value = parseDouble(xmlReader.readAttributeValue());
					break;
				}
			}
		}
		
		// Moving back to the element lets parseContent test isEmptyElement on the element itself
		// rather than on the last attribute.
		xmlReader.moveToElement();
	}
	
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		outer:
		while (true)
		{
			for (boolean isSelfEnded = false; ((isSelfEnded && !reader.isEndElement()) || reader.isStartElement())
			              && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), localName));
			     isSelfEnded = true)
			{
				if (reader.getNodeType() != 1)
				{
					continue outer;
				}
				adjNames.indexOf(reader.getName());
				// Every child element is skipped, so nothing below this element is kept.
				reader.skip();
			}
			return;
		}
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		xmlWriter.writeAttributeString("idx", XmlIntegerConverter.formatUnsigned(index));
		xmlWriter.writeAttributeString("val", XmlIntegerConverter.formatDouble(value));
		xmlWriter.writeEndElement();
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	public final double getValue()
	{
		return value;
	}
}
