/*
 * Models a tick-labels element whose only retained content is an optional extLst child, parsed
 * into an ExtensionListData and written back under the cx prefix. parseContent reads no attributes
 * and skips every child except extLst. writeTo emits the element and, when a list is present, the
 * list inside it. initDelegates builds two delegate objects. The setter delegate routes its apply
 * call to setExtensionList, which is how code holding the object from getSetExtLstDelegate can
 * replace the list.
 */
package com.aspose.slides.internal.odf;

public class TickLabels extends com.aspose.slides.internal.odf.XmlElementBase 
{
	
	public static abstract class SetTickLabelsDelegate extends com.aspose.slides.ms.System.Delegate 
	{
	}
	/**
	 * Subclasses supply create(), which yields a TickLabels instance.
	 */
	public static abstract class AddTickLabelsDelegate extends com.aspose.slides.ms.System.Delegate 
	{
		public abstract com.aspose.slides.internal.odf.TickLabels create();
	}
	
	private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("extLst");
	/**
	 * Both delegates are filled in by initDelegates; the adder's anonymous class overrides only
	 * getDelegateId, while the setter also carries an apply body.
	 */
	private com.aspose.slides.internal.odf.ExtensionListData.ExtAdder addExtLstDelegate;
	private com.aspose.slides.internal.odf.ExtensionListData.ExtAppender setExtLstDelegate;
	/**
	 * Null until an extLst child is parsed or the setter delegate applies a list; while null,
	 * writeTo emits an empty element.
	 */
	private com.aspose.slides.internal.odf.ExtensionListData extensionList;

	public com.aspose.slides.internal.odf.ExtensionListData.ExtAppender getSetExtLstDelegate() 
	{
		return this.setExtLstDelegate;
	}
	
	@Override 
	protected void reset()
	{
	}
	
	public TickLabels()
	{
		initialize();
	}
	
	public TickLabels(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}

	private void setExtensionList(com.aspose.slides.internal.odf.ExtensionListData extensionListData)
	{
		extensionList = extensionListData;
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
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
			
			// Index 0 (extLst) is handed to ExtensionListData, which reads the child from the
			// current reader position. skipped stays false, so the next pass calls read() again. A
			// second extLst replaces the first.
			switch (elementNames.indexOf(xmlReader.getLocalName()))
			{
				case 0:
					extensionList = new com.aspose.slides.internal.odf.ExtensionListData(xmlReader);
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
		
		if (extensionList != null)
		{
			// The child prefix is fixed to cx and the name to extLst, whatever prefix and
			// localName were passed for the outer element.
			extensionList.writeTo("cx", xmlWriter, "extLst");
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
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickLabelsElementData"+".AddExtLstInternal()");
			}
		};
		// apply forwards to the private setExtensionList, giving outside code a way to set the
		// list without a public setter.
		setExtLstDelegate = new ExtensionListData.ExtAppender() 
		{
			@Override 
			public void apply(ExtensionListData object)
			{
				setExtensionList(object);
			}
		
			@Override 
			public String getDelegateId() 
			{
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickLabelsElementData"+".SetExtLstInternal"+"(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)");
			}
		};
	}

	public ExtensionListData getExtensionList()
	{
		return extensionList;
	}
}
