/*
 * Models the set of value-colour positions: optional min, mid and max children and a count
 * attribute that defaults to 2. parseContent reads count through parseAttributes and then builds a
 * ValueColorEndPosition for min or max and a ValueColorMiddlePosition for mid, handing each the
 * reader to consume its own subtree. writeTo writes count only when it differs from 2, then min,
 * mid and max in that order, each under the cx prefix. The six delegate fields filled by
 * initDelegates each override only getDelegateId.
 */
package com.aspose.slides.internal.odf;

public class ValueColorPositions extends XmlElementBase 
{
	
	public static abstract class SetPositionsDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}
	
	public static abstract class AddPositionsDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}

	/**
	 * Children use indices 0 to 2 and the attribute uses index 3, so an attribute named min is
	 * ignored and a child named count is skipped.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("min", "mid", "max", "count");
	/**
	 * Each of these delegates is an anonymous subclass whose only override is getDelegateId,
	 * naming the operation it stands for.
	 */
	private com.aspose.slides.internal.odf.ValueColorEndPosition.AddEndPositionDelegate addMinDelegate;
	private com.aspose.slides.internal.odf.ValueColorEndPosition.SetEndPositionDelegate setMinDelegate;
	private com.aspose.slides.internal.odf.ValueColorMiddlePosition.AddMiddlePositionDelegate addMidDelegate;
	private com.aspose.slides.internal.odf.ValueColorMiddlePosition.SetMiddlePositionDelegate setMidDelegate;
	private com.aspose.slides.internal.odf.ValueColorEndPosition.AddEndPositionDelegate addMaxDelegate;
	private com.aspose.slides.internal.odf.ValueColorEndPosition.SetEndPositionDelegate setMaxDelegate;
	/**
	 * Set to 2 by reset and overwritten by a count attribute. For example, count="3" gives 3,
	 * which writeTo writes back as count, while count="2" gives 2, which writeTo leaves out.
	 */
	private int countValue;
	private ValueColorEndPosition minPosition;
	private ValueColorMiddlePosition midPosition;
	private ValueColorEndPosition maxPosition;


	@Override 
	protected void reset()
	{
		countValue = 2;
	}
	
	public ValueColorPositions()
	{
		initialize();
	}
	
	public ValueColorPositions(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}

	@Override 
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		String elementName = xmlReader.getLocalName();
		
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		
		// after skip() the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !xmlReader.getEos()) || xmlReader.read())
		{
			skipped = false;
			
			// node type 15: end element
			if (xmlReader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(xmlReader.getLocalName(), elementName))
			{
				break;
			}
			
			// node type 1: element
			if (xmlReader.getNodeType() != 1)
			{
				continue;
			}
			
			// min and max share the ValueColorEndPosition type and are told apart only by which
			// field they land in. A repeated child replaces the earlier one, and skipped stays
			// false because each constructor reads its own subtree.
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					minPosition = new ValueColorEndPosition(xmlReader);
					break;
				case 1:
					midPosition = new ValueColorMiddlePosition(xmlReader);
					break;
				case 2:
					maxPosition = new ValueColorEndPosition(xmlReader);
					break;
				default:
					xmlReader.skip();
					skipped = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
	{
		xmlWriter.writeStartElement(prefix, localName, null);
		
		// Leaving out the default value keeps output for the common two-stop case free of a count
		// attribute; any other value, including 0 or a negative one, is written.
		if (countValue != 2)
		{
			xmlWriter.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(countValue));
		}
		
		// Children are written as min, mid, max regardless of input order, and each is written
		// only when it was parsed.
		if (minPosition != null)
		{
			minPosition.writeTo("cx", xmlWriter, "min");
		}
		
		if (midPosition != null)
		{
			midPosition.writeTo("cx", xmlWriter, "mid");
		}
		
		if (maxPosition != null)
		{
			maxPosition.writeTo("cx", xmlWriter, "max");
		}
		
		xmlWriter.writeEndElement();
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
			{
					continue;
			}
			
			boolean found = false;

			// Only index 3 (count) is taken as an attribute; the retry below uses
			// readQualifiedName for prefixed names.
			switch (elementNames.indexOf(xmlReader.getName()))
			{
				case 3:
					countValue = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(xmlReader.getValue());
					found = true;
					break;
				default:
					break;
			}

			if (!found)
			{
				switch (elementNames.indexOf(readQualifiedName(xmlReader)))
				{
					case 3:
						countValue = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt32(xmlReader.getValue());
						break;
					default:
						break;
				}
			}
		}
		
		xmlReader.moveToElement();
	}

	@Override 
	protected void onInitialized()
	{
		
	}
	
	@Override 
	protected void initDelegates()
	{
		// Each delegate identifies its operation only by the string that getDelegateId returns.
		addMinDelegate = new ValueColorEndPosition.AddEndPositionDelegate() 
		{
			@Override
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".AddMinInternal()");
			}
		};
		
		setMinDelegate = new ValueColorEndPosition.SetEndPositionDelegate() 
		{
			@Override 
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".SetMinInternal" + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData)");
			}
		};
		
		addMidDelegate = new ValueColorMiddlePosition.AddMiddlePositionDelegate() 
		{
			@Override 
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".AddMidInternal()");
			}
		};
		
		setMidDelegate = new ValueColorMiddlePosition.SetMiddlePositionDelegate() 
		{
			@Override 
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".SetMidInternal" + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorMiddlePositionElementData)");
			}
		};
		
		addMaxDelegate = new ValueColorEndPosition.AddEndPositionDelegate() 
		{
			@Override 
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".AddMaxInternal()");
			}
		};
		
		setMaxDelegate = new ValueColorEndPosition.SetEndPositionDelegate() 
		{
			@Override 
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData" + ".SetMaxInternal" + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData)");
			}
		};
	}
}
