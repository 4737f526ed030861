/*
 * Models a sequence time node with three optional byte attributes (concurrent, prevAc, nextAc),
 * one common time node and optional previous and next condition lists. parseAttributes fills the
 * attributes and parseContent the children. Code can instead create each condition list once,
 * through the factories from getPrevCondListFactory and getNextCondListFactory. writeTo writes the
 * attributes first, then cTn, prevCondLst and nextCondLst in that fixed order, leaving out unset
 * attributes and missing lists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeNodeSequence extends XmlElementBase 
{

	/**
	 * -1 means unset; any other value is written as "1" when it equals 1 and as "0" otherwise.
	 */
	private byte concurrent;

	public final byte getConcurrent() 
	{
		return this.concurrent;
	}

	public final void setConcurrent(byte value) 
	{
		this.concurrent = value;
	}

	/**
	 * Has no public setter; apart from reset, it is assigned only while parsing attributes.
	 */
	private byte prevAc;

	public final byte getPrevAc() 
	{
		return this.prevAc;
	}

	private byte nextAc;

	public final byte getNextAc() 
	{
		return this.nextAc;
	}

	public final void setNextAc(byte value) 
	{
		this.nextAc = value;
	}

	/**
	 * Created empty in onInitialized and replaced by a parsed cTn child.
	 */
	private CommonTimeNodeData ctnNode;

	public final CommonTimeNodeData getCtnNode() 
	{
		return this.ctnNode;
	}

	/**
	 * Null until a prevCondLst child is parsed or the factory creates one; writeTo skips it while
	 * null.
	 */
	private TimeConditionList prevCondList;

	public final TimeConditionList getPrevCondList() 
	{
		return this.prevCondList;
	}

	private void setPrevCondList(TimeConditionList value) 
	{
		this.prevCondList = value;
	}

	private TimeConditionList nextCondList;

	public final TimeConditionList getNextCondList() 
	{
		return this.nextCondList;
	}

	private void setNextCondList(TimeConditionList value) 
	{
		this.nextCondList = value;
	}

	/**
	 * Routes to addPrevCondList, which throws on a second call.
	 */
	private TimeConditionList.ConditionFactory prevCondListFactory;

	public final TimeConditionList.ConditionFactory getPrevCondListFactory() 
	{
		return this.prevCondListFactory;
	}

	private TimeConditionList.ConditionSetter setPrevCondListFactory;

	private TimeConditionList.ConditionFactory nextCondListFactory;

	public final TimeConditionList.ConditionFactory getNextCondListFactory() 
	{
		return this.nextCondListFactory;
	}

	private TimeConditionList.ConditionSetter setNextCondListFactory;


	/**
	 * Indices 0 to 2 are child element names and 3 to 5 attribute names. An attribute called cTn,
	 * or a child called concurrent, matches an index its switch does not handle, so the attribute
	 * is ignored or the child is skipped.
	 */
	private static final NameTable sequenceKeys = new NameTable("cTn", "prevCondLst", "nextCondLst", "concurrent", "prevAc", "nextAc");

	public TimeNodeSequence() 
	{
		initialize();
	}

	public TimeNodeSequence(XmlReader parser) 
	{
		parseElement(parser);
	}

	private void parseAttributes(XmlReader parser) 
	{
		// Each attribute is tried by plain name, then by readQualifiedName; namespace declarations
		// are skipped and unknown names ignored.
		while (parser.moveToNextAttribute()) 
		{
			if ("xmlns".equals(parser.getPrefix())) 
			{
				continue;
			}
			boolean handled = false;
			switch (sequenceKeys.indexOf(parser.getName())) 
			{
			case 3:
				setConcurrent(toConcurrent(parser.getValue()));
				handled = true;
				break;
			case 4:
				prevAc = PrevActionConverter.parse(parser.getValue());
				handled = true;
				break;
			case 5:
				setNextAc(NextActionConverter.parse(parser.getValue()));
				handled = true;
				break;
			}
			if (!handled) 
			{
				switch (sequenceKeys.indexOf(readQualifiedName(parser))) 
				{
				case 3:
					setConcurrent(toConcurrent(parser.getValue()));
					break;
				case 4:
					prevAc = PrevActionConverter.parse(parser.getValue());
					break;
				case 5:
					setNextAc(NextActionConverter.parse(parser.getValue()));
					break;
				}
			}
		}

		// Moves back from the attributes to the element, so parseContent's empty-element test and
		// reads start from the element node.
		parser.moveToElement();
	}

	@Override
	protected void reset() 
	{
		// All three attributes start unset, so a freshly reset sequence writes none of them.
		this.concurrent = (byte) -1;
		this.prevAc = (byte) -1;
		this.nextAc = (byte) -1;
	}

	@Override
	protected void onInitialized() 
	{
		this.ctnNode = new CommonTimeNodeData();
	}

	@Override
	protected void initDelegates() 
	{
		this.prevCondListFactory = new TimeConditionList.ConditionFactory() {
			@Override
			public TimeConditionList create() {
				return addPrevCondList();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.AddPrevCondLstInternal()";
			}
		};
		this.setPrevCondListFactory = new TimeConditionList.ConditionSetter() {
			@Override
			public void set(TimeConditionList condition) {
				setPrevCondList(condition);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.SetPrevCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
			}
		};
		this.nextCondListFactory = new TimeConditionList.ConditionFactory() {
			@Override
			public TimeConditionList create() {
				return addNextCondList();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.AddNextCondLstInternal()";
			}
		};
		this.setNextCondListFactory = new TimeConditionList.ConditionSetter() {
			@Override
			public void set(TimeConditionList condition) {
				setNextCondList(condition);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeNodeSequenceElementData.SetNextCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader parser) 
	{
		String startTag = parser.getLocalName();
		parseAttributes(parser);

		if (parser.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node, so no read is needed.
		boolean handled = false;
		while (true) 
		{
			// Reads on unless the previous step skipped a subtree, which already advanced the
			// reader; end of input stops the loop.
			if ((handled && !parser.isEof()) || parser.read()) 
			{
				handled = false;
				if (parser.getNodeType() == 15)
				{
					String tag = parser.getLocalName();
					if (StringHelper.equals(tag, startTag))
						break;
				}
				if (parser.getNodeType() != 1)
					continue;

				String tag = parser.getLocalName();
				// Duplicate children are not rejected here, unlike with the factories: a second
				// prevCondLst simply replaces the first.
				switch (sequenceKeys.indexOf(tag)) 
				{
				case 0:
					this.ctnNode = new CommonTimeNodeData(parser);
					break;
				case 1:
					this.prevCondList = new TimeConditionList(parser);
					break;
				case 2:
					this.nextCondList = new TimeConditionList(parser);
					break;
				default:
					parser.skip();
					handled = true;
					break;
				}
			}
			else 
			{
				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) 
	{
		writer.writeStartElement(prefix, name, null);
		// For example, concurrent 1 writes "1", 0 writes "0", and any other value except -1 also
		// writes "0".
		if (this.concurrent != (byte) -1) 
		{
			writer.writeAttributeString("concurrent", (this.concurrent == 1) ? "1" : "0");
		}
		if (this.prevAc != (byte) -1) 
		{
			writer.writeAttributeString("prevAc", PrevActionConverter.format(this.prevAc));
		}
		if (this.nextAc != (byte) -1) 
		{
			writer.writeAttributeString("nextAc", NextActionConverter.format(this.nextAc));
		}
		// cTn is written unconditionally, between the attributes and the condition lists.
		this.ctnNode.writeTo("p", writer, "cTn");
		if (this.prevCondList != null) 
		{
			this.prevCondList.writeTo("p", writer, "prevCondLst");
		}
		if (this.nextCondList != null) 
		{
			this.nextCondList.writeTo("p", writer, "nextCondLst");
		}
		writer.writeEndElement();
	}

	/**
	 * Keeps code-built sequences to one previous list: the first call stores and returns a new
	 * empty list, and any later call throws.
	 */
	private TimeConditionList addPrevCondList() 
	{
		if (this.prevCondList != null) 
		{
			throw new Exception("Only one <prevCondLst> element can be added.");
		}
		TimeConditionList pCL = new TimeConditionList();
		this.prevCondList = pCL;
		return pCL;
	}

	/**
	 * The same rule applies to the next list: a second call throws instead of replacing the stored
	 * list.
	 */
	private TimeConditionList addNextCondList() 
	{
		if (this.nextCondList != null) 
		{
			throw new Exception("Only one <nextCondLst> element can be added.");
		}
		TimeConditionList nCL = new TimeConditionList();
		this.nextCondList = nCL;
		return nCL;
	}
}
