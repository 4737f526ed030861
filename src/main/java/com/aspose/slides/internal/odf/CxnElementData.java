/*
 * Holds a connection element: its model id, type, source and destination ids and orders,
 * transition ids and presentation id, plus an optional extension list. A reader-built instance
 * takes attributes in parseAttributes and an extLst child in parseContent; a caller can fill the
 * same fields through the setters instead. writeTo writes the attributes back, leaving out type,
 * parTransId, sibTransId and presId while they still hold the defaults reset assigns. The objects
 * made in initDelegates route list creation to addExtLst and list replacement to setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

public class CxnElementData extends XmlElementBase
{
	public static abstract class ExtLstSetDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public void set(CxnElementData extensionList) {
            invoke(extensionList);
        }

        public void invoke(CxnElementData data) {
            set(data);
        }
	}
	
	public static abstract class ExtLstAddDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
	
	/**
	 * Computed once when the class loads; reset uses it as the default type, and writeTo drops the
	 * type attribute whenever type still equals it.
	 */
	public static final int parOfType = EnumConverter.parse("parOf");
	/**
	 * Index 0, extLst, names the child element matched in parseContent; indexes 1 to 9 are the
	 * attributes matched in parseAttributes, which has no case 0, so an attribute called extLst is
	 * ignored.
	 */
	private static final com.aspose.slides.internal.util.NameTable knownAttributes = new com.aspose.slides.internal.util.NameTable("extLst", "modelId", "type", "srcId", "destId", "srcOrd", "destOrd", "parTransId", "sibTransId", "presId");
	private long destOrder;
	private String parTransId;
	private String sibTransId;
	private String presId;
	private int type;
	private ExtensionList2 extLst;
	private String modelId;
	private String srcId;
	private String destId;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private long srcOrder;
	
	public CxnElementData()
	{
		initialize();
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
		// Wraps addExtLst and setExtLst so that generic extension-list code can create or attach
		// this element's list; each object reports a fixed identifier through getDelegateId.
		extLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData.AddExtLstInternal()";
			}
		};
		
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData ext)
			{
				setExtLst(ext);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
	
	public final String getModelId()
	{
		return modelId;
	}
	
	public final int getType()
	{
		return type;
	}
	
	public final String getSrcId()
	{
		return srcId;
	}
	
	public CxnElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			boolean result;
			if ("xmlns".equals(xmlReader.getAttributeName()))
				continue;
			
			result = true;
			// The local name is tried first; if no case matches, the same table is searched again
			// below with the qualified name.
			switch (knownAttributes.indexOf(xmlReader.getAttributeLocalName()))
			{
			case 1:
				modelId = xmlReader.readAttributeValue();
				break;
			
			case 2:
				type = EnumConverter.parse(xmlReader.readAttributeValue());
				break;
			
			case 3:
				srcId = xmlReader.readAttributeValue();
				break;
			
			case 4:
				destId = xmlReader.readAttributeValue();
				break;
			
			case 5:
				// The mask keeps the low 32 bits as a non-negative long, so a result carried as a
				// signed -1 becomes 4294967295; destOrd is handled the same way.
				srcOrder = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
				break;
			
			case 6:
				destOrder = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
				break;
			
			case 7:
				parTransId = xmlReader.readAttributeValue();
				break;
			
			case 8:
				sibTransId = xmlReader.readAttributeValue();
				break;
			
			case 9:
				presId = xmlReader.readAttributeValue();
				break;
			
			default:
				result = false;
				break;
			}
			if (!result)
			{
				// fall back to the qualified attribute name
				switch (knownAttributes.indexOf(readQualifiedName(xmlReader)))
				{
				case 1:
					modelId = xmlReader.readAttributeValue();
					break;
				
				case 2:
					type = EnumConverter.parse(xmlReader.readAttributeValue());
					break;
				
				case 3:
					srcId = xmlReader.readAttributeValue();
					break;
				
				case 4:
					destId = xmlReader.readAttributeValue();
					break;
				
				case 5:
					srcOrder = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
					break;
				
				case 6:
					destOrder = (long) XmlIntegerConverter.parseUnsigned(xmlReader.readAttributeValue()) & 0xffffffffL;
					break;
				
				case 7:
					parTransId = xmlReader.readAttributeValue();
					break;
				
				case 8:
					sibTransId = xmlReader.readAttributeValue();
					break;
				
				case 9:
					presId = xmlReader.readAttributeValue();
					break;
				}
			}
		}
		
		xmlReader.moveToElement();
	}
	
	@Override
	protected void reset()
	{
		// These four values are exactly what writeTo compares against before writing, so input
		// that omitted those attributes is written back without them; modelId, srcId and destId
		// get no default and are always written.
		type = parOfType;
		parTransId = "0";
		sibTransId = "0";
		presId = "";
	}
	
	public final void setDestId(String value)
	{
		destId = value;
	}
	
	public final void setDestOrder(long value)
	{
		destOrder = value;
	}
	
	public final void setSibTransId(String value)
	{
		sibTransId = value;
	}
	
	public final void setPresId(String value)
	{
		presId = value;
	}
	
	public final void setType(int value)
	{
		type = value;
	}
	
	public final void setSrcId(String value)
	{
		srcId = value;
	}
	
	public final void setParTransId(String value)
	{
		parTransId = value;
	}
	
	/**
	 * Stored as given, without the 32-bit mask that parsing applies, and later formatted by
	 * formatUnsigned in writeTo.
	 */
	public final void setSrcOrder(long value)
	{
		srcOrder = value;
	}
	
	private void setExtLst(ExtensibleElementData extensionList)
	{
		// The cast needs an ExtensionList2 instance; passing null clears the list, so writeTo then
		// omits it.
		extLst = (ExtensionList2) extensionList;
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
				// A child named extLst is parsed by ExtensionList2 from the reader and replaces
				// any list already held.
				if (knownAttributes.indexOf(reader.getName()) == 0)
				{
					extLst = new ExtensionList2(reader);
					continue outer;
				}
				
				reader.skip();
			}
			return;
		}
	}
	
	public final void setModelId(String value)
	{
		modelId = value;
	}
	
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		xmlWriter.writeAttributeString("modelId", modelId);
		// Example: after reset, type equals parOfType and no type attribute is written; any other
		// parsed or set value is written through EnumConverter.format.
		if (type != parOfType)
		{
			xmlWriter.writeAttributeString("type", EnumConverter.format(type));
		}
		
		xmlWriter.writeAttributeString("srcId", srcId);
		xmlWriter.writeAttributeString("destId", destId);
		xmlWriter.writeAttributeString("srcOrd", XmlIntegerConverter.formatUnsigned(srcOrder));
		xmlWriter.writeAttributeString("destOrd", XmlIntegerConverter.formatUnsigned(destOrder));
		// A value equal to its reset default is not written, so an explicit parTransId="0" in the
		// input does not appear in the output.
		if (!"0".equals(parTransId))
		{
			xmlWriter.writeAttributeString("parTransId", parTransId);
		}
		
		if (!"0".equals(sibTransId))
		{
			xmlWriter.writeAttributeString("sibTransId", sibTransId);
		}
		
		if (!"".equals(presId))
		{
			xmlWriter.writeAttributeString("presId", presId);
		}
		
		if (extLst != null)
		{
			extLst.writeTo("dgm", xmlWriter, "extLst");
		}
		xmlWriter.writeEndElement();
	}
	
	private ExtensibleElementData addExtLst()
	{
		// Only one list can be created this way: a second call throws, while a missing list is
		// created empty, stored and returned for the caller to fill.
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		else
			return extLst = new ExtensionList2();
	}
	
	public final String getDestId()
	{
		return destId;
	}
	
	public final long getSrcOrder()
	{
		return srcOrder;
	}
	
	public final String getParTransId()
	{
		return parTransId;
	}
	
	public final String getSibTransId()
	{
		return sibTransId;
	}
	
}
