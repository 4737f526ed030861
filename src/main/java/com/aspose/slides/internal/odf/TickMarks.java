/*
 * Models a tick-marks element with an optional type attribute, held as an int, and an optional
 * extLst child. parseAttributes turns the type text into an int through TickMark.parse, and
 * writeTo turns it back through TickMark.format. parseContent keeps only an extLst child and skips
 * all others. reset sets the type to 0, which writeTo treats as absent. initDelegates builds a
 * setter delegate whose apply stores an ExtensionListData through setExtLst, and
 * getSetExtLstDelegate exposes that delegate.
 */
package com.aspose.slides.internal.odf;

public class TickMarks extends com.aspose.slides.internal.odf.XmlElementBase 
{
	
	public static abstract class SetTickMarksDelegate extends com.aspose.slides.ms.System.Delegate 
	{
		/**
		 * Implementations receive a TickMarks instance through apply.
		 */
		public abstract void apply(com.aspose.slides.internal.odf.TickMarks object);
	}
	
	public static abstract class AddTickMarksDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}

	/**
	 * Index 0 (extLst) is matched only as a child element and index 1 (type) only as an attribute,
	 * so an attribute named extLst is ignored and a child named type is skipped.
	 */
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("extLst", "type");
	private com.aspose.slides.internal.odf.ExtensionListData.ExtAdder addExtLstDelegate;
	private com.aspose.slides.internal.odf.ExtensionListData.ExtAppender setExtLstDelegate;
	/**
	 * Tick-mark type as the int TickMark.parse returns; 0 is the reset value and means the
	 * attribute is left out on write.
	 */
	private int typeValue;
	private com.aspose.slides.internal.odf.ExtensionListData extLst;


	public com.aspose.slides.internal.odf.ExtensionListData.ExtAppender getSetExtLstDelegate() 
	{
		return this.setExtLstDelegate;
	}
	
	@Override 
	protected void reset()
	{
		typeValue = 0;
	}
	
	public TickMarks()
	{
		initialize();
	}
	
	public TickMarks(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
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

			// Only case 1 is handled here; a match on index 0 falls to default and leaves found
			// false, which sends the name on to the qualified-name retry, where it is ignored as
			// well.
			switch (elementNames.indexOf(xmlReader.getName()))
			{
				case 1:
					typeValue = TickMark.parse(xmlReader.getValue());
					found = true;
					break;
				default:
					break;
			}

			if (!found)
			{
				switch (elementNames.indexOf(readQualifiedName(xmlReader)))
				{
					case 1:
						typeValue = TickMark.parse(xmlReader.getValue());
						break;
					default:
						break;
				}
			}
		}
		
		xmlReader.moveToElement();
	}
	
	
	public void setTypeValue(int tickMarkTypeValue)
	{
		typeValue = tickMarkTypeValue;
	}
	
	private void setExtLst(com.aspose.slides.internal.odf.ExtensionListData extensionListData)
	{
		extLst = extensionListData;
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
			
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					extLst = new com.aspose.slides.internal.odf.ExtensionListData(xmlReader);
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
		
		// Because 0 is both the reset value and the marker for omission, an element read without a
		// type attribute is also written without one.
		if (typeValue != 0)
		{
			xmlWriter.writeAttributeString("type", TickMark.format(typeValue));
		}
		
		if (extLst != null)
		{
			// The list is always written after the type attribute, with the cx prefix and the name
			// extLst.
			extLst.writeTo("cx", xmlWriter, "extLst");
		}
		
		xmlWriter.writeEndElement();
	}

	@Override 
	protected void onInitialized() 
	{
		
	}
	
	@Override 
	protected void initDelegates() 
	{
		addExtLstDelegate = new ExtensionListData.ExtAdder() 
		{
		
			@Override
			public String getDelegateId() 
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickMarksElementData" + ".AddExtLstInternal()");
			}
		};
		
		// apply forwards to the private setExtLst, which replaces any list parsed earlier.
		setExtLstDelegate = new ExtensionListData.ExtAppender() 
		{
			@Override 
			public void apply(com.aspose.slides.internal.odf.ExtensionListData object)
			{
				setExtLst(object);
			}
		
			@Override 
			public String getDelegateId() 
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickMarksElementData" + ".SetExtLstInternal" + "(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)");
			}
		};
	}

	public int getTypeValue()
	{
		return typeValue;
	}

	public ExtensionListData getExtLst()
	{
		return extLst;
	}
}
