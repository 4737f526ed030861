/*
 * Holds the middle position of a value-colour scale as one NamedValue, either number or percent;
 * an extremeValue kind has no place here. parseContent fills the position from a recognised child
 * and skips the rest. writeTo writes the position back under the cx prefix, using the stored name
 * to choose the cast. addPosition, reached through the factory delegate from initDelegates,
 * creates an empty value of the named kind once only. The element carries no attributes.
 */
package com.aspose.slides.internal.odf;

public class ValueColorMiddlePosition extends XmlElementBase
{
	
	public static abstract class SetMiddlePositionDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	public static abstract class AddMiddlePositionDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	/**
	 * The indices differ from ValueColorEndPosition: here 0 is number and 1 is percent.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("number", "percent");
	private NamedValue.NamedValueFactory addPositionDelegate;
	private NamedValue position;
	
	@Override
	protected void reset()
	{
	}
	
	public ValueColorMiddlePosition()
	{
		initialize();
	}
	
	public ValueColorMiddlePosition(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	private NamedValue addPosition(String elementName)
	{
		// A second call throws once position is set, and a name outside the two-entry table, such
		// as extremeValue, throws "Wrong element".
		if (position != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Position already is initialized.");
		}
		
		NamedValue v;
		
		switch (elementNames.indexOf(elementName))
		{
			case 0:
				v = new NamedValue("number", new DoubleValue2());
				break;
			case 1:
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
			
			// A name outside the table, such as extremeValue, falls to default and is skipped.
			// Repeated number or percent children leave the last one read.
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					position = new NamedValue("number", new DoubleValue2(xmlReader));
					break;
				
				case 1:
					position = new NamedValue("percent", new DoubleValueElement2(xmlReader));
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
			// The stored name picks the concrete value type for the cast and is reused as the
			// child element name.
			switch (elementNames.indexOf(position.getName()))
			{
				case 0:
					((DoubleValue2)position.getValue()).writeTo("cx", xmlWriter, position.getName());
					break;
				case 1:
					((DoubleValueElement2)position.getValue()).writeTo("cx", xmlWriter, position.getName());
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
		// Exposes addPosition as a factory taking the child element name, so the once-only and
		// name rules of addPosition apply to every create call.
		addPositionDelegate = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String name)
			{
				return addPosition(name);
			}
			
			@Override
			public String getDelegateId()
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorMiddlePositionElementData" + ".AddPositionInternal" + "(System.String)");
			}
		};
	}
}
