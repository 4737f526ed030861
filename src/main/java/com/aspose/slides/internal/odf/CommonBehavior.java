/*
 * Models a common behavior element of an animation: the common time node (cTn), the target element
 * (tgtEl), an optional attribute name list, and attributes for additive, accumulate and transform
 * modes, from/to/by values, render context and style override. parseContent reads the attributes
 * and then the child elements from an XmlReader, and writeTo writes them back, leaving out each
 * attribute that still holds its unset value. The four enumerated attributes use the byte 0xFF as
 * unset, set by reset, while the string attributes use null. The factory from initDelegates adds
 * the attribute name list once through createAttrNameList.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Common behavior element.
 
*/
public class CommonBehavior extends XmlElementBase 
{
	/**
	 * Indexes 0 to 2 are child element names and 3 to 10 are attribute names; every switch below
	 * keys on these positions.
	 */
	private static final NameTable ATTR_NAMES = new NameTable("cTn", "tgtEl", "attrNameLst", "additive", "accumulate", "xfrmType", "from", "to", "by", "rctx", "override");
	/**
	 * Code from XfrmType.parse, or 0xFF when the attribute was not given.
	 */
	private byte xfrmType;
	private CommonTimeNodeData commonTimeNode;
	private byte override;
	private String renderContext;
	private TimeTargetElement targetElement;
	private AttributeNameListElement attrNameList;
	private byte additive;
	private byte accumulate;
	private String from;
	private String to;
	private String by;

	/**
	 Common behavior
	 
	*/
	public CommonBehavior() 
	{
		initialize();
	}

	@Override
	protected void onInitialized() 
	{
		// writeTo writes cTn and tgtEl without a null check, so these defaults must exist before
		// it runs.
		this.commonTimeNode = new CommonTimeNodeData();
		this.targetElement = new TimeTargetElement();
		
	}

	/**
	 * Built in initDelegates and returned by getAttrNameListFactory; each create call goes to
	 * createAttrNameList.
	 */
	private AttributeNameListElement.AttributeNameListFactory attrNameListFactory;
	
	@Override
	protected void initDelegates() 
	{
		this.attrNameListFactory = new AttributeNameListElement.AttributeNameListFactory() 
		{
			@Override
			public AttributeNameListElement create() 
			{
				return CommonBehavior.this.createAttrNameList();
			}

			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonBehaviorDataElementData.AddAttrNameLstInternal()";
			}

		};
		
		// This anonymous setter overrides only getDelegateId.
		this.attrNameListSetter = new AttributeNameListElement.AttributeNameListSetter() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonBehaviorDataElementData.SetAttrNameLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLBehaviorAttributeNameListElementData)";
			}

		};
		
	}

	public final AttributeNameListElement.AttributeNameListFactory getAttrNameListFactory() 
	{
		return this.attrNameListFactory;
	}
	

	private AttributeNameListElement.AttributeNameListSetter attrNameListSetter;

	public CommonBehavior(XmlReader reader) 
	{
		parseElement(reader);
	}

	@Override
	protected void reset() 
	{
		// The byte 0xFF, which Java holds as -1, marks each enumerated attribute as unset; writeTo
		// skips an attribute while it holds this value.
		additive = (byte)0xFF;
		accumulate = (byte)0xFF;
		xfrmType = (byte)0xFF;
		override = (byte)0xFF;
	}

	/**
	 Transformation type.
	 
	 @param value Transformation type.
	*/
	public final void setXfrmType(byte value) 
	{
		xfrmType = value;
	}

	/**
	 Accumulation type.
	 
	 @param value Accumulation type.
	*/
	public final void setAccumulate(byte value) 
	{
		accumulate = value;
	}

	/**
	 Style override type.
	 
	 @param value Style override type.
	*/
	public final void setOverride(byte value) 
	{
		override = value;
	}

	private void parseAttributes(XmlReader reader) 
	{
		// Attributes are matched by local name, then by the result of readQualifiedName; unmatched
		// attributes and xmlns declarations are dropped.
		while (reader.moveToNextAttribute()) 
		{
			if ("xmlns".equals(reader.getPrefix())) 
			{
				continue;
			}

			switch (ATTR_NAMES.indexOf(reader.getLocalName())) 
			{
				case 3:
					// Enumerated attributes pass through their type's parse method and then the
					// setter, while from, to and by are stored exactly as read.
					this.setAdditive(AdditiveType.parse(reader.getValue())); 
					continue;
				case 4:
					this.setAccumulate(AccumulateType.parse(reader.getValue())); 
					continue;
				case 5:
					this.setXfrmType(XfrmType.parse(reader.getValue())); 
					continue;
				case 6:
					this.from = reader.getValue(); 
					continue;
				case 7:
					this.to = reader.getValue(); 
					continue;
				case 8:
					this.by = reader.getValue(); 
					continue;
				case 9:
					this.setRenderContext(reader.getValue()); 
					continue;
				case 10:
					this.setOverride(OverrideType.parse(reader.getValue())); 
					continue;
			}

			// Second lookup for attributes whose local name is not in the table.
			switch (ATTR_NAMES.indexOf(readQualifiedName(reader))) 
			{
				case 3:
					this.setAdditive(AdditiveType.parse(reader.getValue())); 
					continue;
				case 4:
					this.setAccumulate(AccumulateType.parse(reader.getValue())); 
					continue;
				case 5:
					this.setXfrmType(XfrmType.parse(reader.getValue())); 
					continue;
				case 6:
					this.from = reader.getValue(); 
					continue;
				case 7:
					this.to = reader.getValue(); 
					continue;
				case 8:
					this.by = reader.getValue(); 
					continue;
				case 9:
					this.setRenderContext(reader.getValue()); 
					continue;
				case 10:
					this.setOverride(OverrideType.parse(reader.getValue())); 
					continue;
			}

		}

		reader.readEndElement();
	}

	/**
	 Additive behavior settings.
	 
	 @param value Additive behavior settings.
	*/
	public final void setAdditive(byte value) 
	{
		additive = value;
	}

	@Override
	protected void parseContent(XmlReader reader) 
	{
		String elementName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) 
		{
			return;
		}

		// after skip() the reader already stands on the next node, so it is not read again
		boolean skipped = false;
		do 
		{
			// When the last node was skipped and data remains, isAtStartOfData is not called; in
			// every other case its result decides whether reading goes on.
			if (!((skipped && !reader.isAtEndOfData()) || reader.isAtStartOfData())) 
			{
				return;
			}

			// Type 15 is an end element; the end tag carrying this element's own name closes its
			// content.
			if ((reader.getNodeType() == 15) && (StringHelper.equals(reader.getName(), elementName))) 
			{
				return;
			}

			skipped = false;
			// Only type 1 nodes, elements, reach the dispatch below.
			if (reader.getNodeType() != 1) 
			{
				continue;
			}

			switch (ATTR_NAMES.indexOf(reader.getName())) 
			{
				case 0:
					// Each recognised child replaces the default or an earlier instance, so a
					// repeated attrNameLst overwrites here rather than throwing as
					// createAttrNameList does.
					this.commonTimeNode = new CommonTimeNodeData(reader); 
					break;
				case 1:
					this.targetElement = new TimeTargetElement(reader); 
					break;
				case 2:
					this.attrNameList = new AttributeNameListElement(reader); 
					break;
				default:
					// Unrecognised children are skipped together with their subtrees.
					reader.skip();
					skipped = true;
					break;
			}
		}
		while (true);

	}

	/**
	 Value of the rctx attribute.
	 
	 @param value Value of the rctx attribute.
	*/
	public final void setRenderContext(String value) 
	{
		renderContext = value;
	}

	@Override
	public void writeTo(String namespace, XmlWriter writer, String name) 
	{
		writer.writeStartElement(namespace, name, null);
		// Each enumerated attribute is written only when it differs from the 0xFF unset marker,
		// and its type's toName turns the code back into a name.
		if (this.additive != (byte)0xFF) 
		{
			writer.writeAttribute("additive", AdditiveType.toName(this.additive));
		}

		if (this.accumulate != (byte)0xFF) 
		{
			writer.writeAttribute("accumulate", AccumulateType.toName(this.accumulate));
		}

		if (this.xfrmType != (byte)0xFF) 
		{
			writer.writeAttribute("xfrmType", XfrmType.toName(this.xfrmType));
		}

		// String attributes are left out only when null, so an empty string is still written.
		if (this.from != null) 
		{
			writer.writeAttribute("from", this.from);
		}

		if (this.to != null) 
		{
			writer.writeAttribute("to", this.to);
		}

		if (this.by != null) 
		{
			writer.writeAttribute("by", this.by);
		}

		if (this.renderContext != null) 
		{
			writer.writeAttribute("rctx", this.renderContext);
		}

		if (this.override != (byte)0xFF) 
		{
			writer.writeAttribute("override", OverrideType.toName(this.override));
		}

		// cTn and tgtEl follow all attributes and are always written; attrNameLst is written only
		// when present.
		this.commonTimeNode.writeTo("p", writer, "cTn");
		this.targetElement.writeTo("p", writer, "tgtEl");
		if (this.attrNameList != null) 
		{
			this.attrNameList.writeTo("p", writer, "attrNameLst");
		}

		writer.writeEndElement();
	}

	/**
	 * Creates and stores an empty list; a second call throws, so this path adds at most one list.
	 */
	private AttributeNameListElement createAttrNameList() 
	{
		if (attrNameList != null) 
		{
			throw new Exception("Only one <attrNameLst> element can be added.");
		}

		this.attrNameList = new AttributeNameListElement();
		return this.attrNameList;
	}

	/**
	 Value of the rctx attribute.
	 
	 @return Value of the rctx attribute.
	*/
	public final String getRenderContext() 
	{
		return renderContext;
	}

	/**
	 Style override type.
	 
	 @return Style override type.
	*/
	public final byte getOverride() 
	{
		return override;
	}

	/**
	 Common timing container attributes.
	 
	 @return Common timing container attributes.
	*/
	public final CommonTimeNodeData getCommonTimeNode() 
	{
		return commonTimeNode;
	}

	/**
	 Target element.
	 
	 @return Target element.
	*/
	public final TimeTargetElement getTargetElement() 
	{
		return targetElement;
	}

	/**
	 Attribute name list.
	 
	 @return Attribute name list.
	*/
	public final AttributeNameListElement getAttrNameList() 
	{
		return attrNameList;
	}

	/**
	 Additive behavior settings.
	 
	 @return Additive behavior settings.
	*/
	public final byte getAdditive() 
	{
		return additive;
	}

	/**
	 Accumulation type.
	 
	 @return Accumulation type.
	*/
	public final byte getAccumulate() 
	{
		return accumulate;
	}

    /** Alias of getCommonTimeNode() (p:cTn). */ public final CommonTimeNodeData getTimeNode() { return getCommonTimeNode(); }
}
