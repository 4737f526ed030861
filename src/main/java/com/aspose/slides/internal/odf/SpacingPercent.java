package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

/// <summary>
/// Element with a single percentage attribute 'val'.
/// </summary>
public class SpacingPercent extends XmlElementBase
{
	/**
	 * A single 'val' percentage. NaN after reset means no value was read or set.
	 */
	private static final NameTable valKey = new NameTable("val");

	private float value;

	public final float getValue()
	{
		return value;
	}
	
	/// <summary>
	/// Parses the element from the given reader.
	/// </summary>
	public SpacingPercent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}
	
	/**
	 * "20.5%" reads as 20.5, as does "20500" (20500 / 1000). An empty value throws from
	 * charAt(-1).
	 */
	private void readAttributes (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			boolean parsed;

			switch (valKey.indexOf(reader.getAttributeLocalName()))
			{
				// val
				case 0:
					
					// decode from 0-100%
					// if true means format is percent like - "xx%"
					value = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
						?
							(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
						:
							com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
							
					parsed=true;
					break;

				// unknown
				default:				
			
					parsed=false;
					break;
			}

			if (!parsed)
			{
				// Second try on the qualified name when the local name matched nothing.
				switch (valKey.indexOf(readQualifiedName(reader)))
				{
					// val
					case 0:
					
						// decode from 0-100%
						// if true means format is percent like - "xx%"
						value = reader.getAttributeValue().charAt(reader.getAttributeValue().length() -1) == '%'
							?
								(float)com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1))
							:
								com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000f;
							
						break;

					// unknown
					default:
						
						break;
				}
			}
		}

		// Moves back to the element node so parseContent sees the element, not its last attribute.
		reader.moveToElement();
	}
	
	@Override
	protected void reset ()
	{
		// NaN tells "never read" apart from a real 0.
		value= Float.NaN;
	}
	
	public final void setValue(float val)
	{
		value = val;
	}

	@Override
	protected void parseContent (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String initialName = reader.getName();

		// read attributes
		readAttributes(reader);

		// A self-closing element has no end tag for the loop to stop at.
		if (reader.isEmptyElement()) return;

		// after a skipped node the reader already stands on the next one
		boolean skipped = false;
		// loop children until the end tag (node type 15) of this element
		while (((skipped && !reader.isEndOfElement()) || reader.isStartElement())
			&& (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), initialName)))
		{
			skipped = false;

			// just skip unknown state (node type 1 is an element)
			if (reader.getNodeType() != 1) continue;

			// None of the keys we got are elements
			switch (valKey.indexOf(reader.getName()))
			{
				// unknown
				default:
					
					// ignore unknown nodes
					reader.readNode();
					// readNode has already moved past the child, so the next pass must not require
					// a start element.
					skipped = true;
					break;
			}
		}
		
}

	@Override
	public void writeTo (String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);

			// val is always written. With percentFormat, 20 becomes "20%". Otherwise it becomes
			// round(20 * 1000) = 20000.
			writer.writeAttributeString("val", writer.percentFormat ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(value), "%") : com.aspose.slides.ms.System.Xml.XmlConvert.formatInteger(com.aspose.slides.internal.util.TypeUtil.toRadixString(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(value * 1000.0f)), 14)));
				
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized ()
	{
	}

	@Override
	protected void initDelegates ()
	{
	}

/// <summary>
/// Create an empty instance.
/// </summary>
public SpacingPercent ()
{
	initialize();
}

}
