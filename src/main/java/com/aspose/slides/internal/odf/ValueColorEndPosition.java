/*
 * Holds one end position of a value-colour scale as a single NamedValue, which is one of
 * extremeValue text, number or percent. parseContent takes the position from whichever recognised
 * child it meets. writeTo writes that child back under the cx prefix, using the stored name to
 * pick the value's type. addPosition, reached through the factory delegate that initDelegates
 * builds, creates an empty position of a named kind and refuses to run a second time. No
 * attributes are read.
 */
package com.aspose.slides.internal.odf;

public class ValueColorEndPosition extends com.aspose.slides.internal.odf.XmlElementBase 
{
	
	public static abstract class SetEndPositionDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}
	public static abstract class AddEndPositionDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}
	
	/**
	 * Indices 0 extremeValue, 1 number, 2 percent; addPosition, parseContent and writeTo all
	 * switch on this order.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("extremeValue", "number", "percent");
	private com.aspose.slides.internal.odf.NamedValue.NamedValueFactory addPositionDelegate;
	/**
	 * The name stored here is always one of the three table names, and it decides the value's
	 * type: TextContentData, DoubleValue2 or DoubleValueElement2.
	 */
	private com.aspose.slides.internal.odf.NamedValue position;


	@Override 
	protected void reset()
	{
	}
	
	public ValueColorEndPosition()
	{
		initialize();
	}
	
	public ValueColorEndPosition(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}

	private com.aspose.slides.internal.odf.NamedValue addPosition(String elementName)
	{
		// Only one position may be created this way. For example, addPosition("number") followed
		// by addPosition("percent") throws, and so does any name outside the table.
		if (position != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Position already is initialized.");
		}
		
		NamedValue v;
		
		switch (elementNames.indexOf(elementName))
		{
			case 0:
				v = new NamedValue("extremeValue", new TextContentData());
				break;
			case 1:
				v = new NamedValue("number", new DoubleValue2());
				break;
			case 2:
				v = new NamedValue("percent", new DoubleValueElement2());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
		}
		
		position = v;
		return position;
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
			
			NamedValue v;
			
			// Unlike addPosition, parsing assigns position with no guard, so when two recognised
			// children appear, the later one replaces the earlier one.
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					v = new NamedValue("extremeValue", new TextContentData(xmlReader));
					position = v;
					break;
				case 1:
					v = new NamedValue("number", new DoubleValue2(xmlReader));
					position = v;
					break;
				case 2:
					v = new NamedValue("percent", new DoubleValueElement2(xmlReader));
					position = v;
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
		
		if (position != null)
		{
			// The case order differs from the table order, but all three indices are covered. Each
			// value is cast by its stored name and written with that same name as the child
			// element name.
			switch (elementNames.indexOf(position.getName()))
			{
				case 1:
					((DoubleValue2)position.getValue()).writeTo("cx", xmlWriter, position.getName());
					break;
				case 2:
					((DoubleValueElement2)position.getValue()).writeTo("cx", xmlWriter, position.getName());
					break;
				case 0:
					((TextContentData)position.getValue()).writeTo("cx", xmlWriter, position.getName());
					break;
			}
		}
		
		xmlWriter.writeEndElement();
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
	}

	@Override 
	protected void onInitialized()
	{
		
	}
	
	@Override 
	protected void initDelegates()
	{
		// create forwards to addPosition, so a repeated call or an unknown name throws.
		addPositionDelegate = new NamedValue.NamedValueFactory()
		{
			@Override
			public com.aspose.slides.internal.odf.NamedValue create(String s)
			{
				return addPosition(s);
			}

			@Override
			public String getDelegateId() 
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorEndPositionElementData" + ".AddPositionInternal" + "(System.String)");
			}
		};
	}
}
