/*
 * Holds a slide layout element in memory: it reads the element from an XmlReader, keeps its six
 * attributes and its child objects, and writes it back as a p-prefixed element in the
 * PresentationML namespace. parseContent reads the attributes through a shared NameTable lookup,
 * then builds one child object for each recognized child element and skips any other element.
 * reset supplies the attribute defaults, and writeTo leaves out every attribute still at its
 * default. The add methods create each optional child at most once, and the delegate objects built
 * in initDelegates call into them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideLayoutData extends XmlElementBase
{
	/**
	 * Built in initDelegates, like the other factory and setter fields below. Each factory's
	 * create call goes to the matching add method, so it throws once that child already exists.
	 */
	private ClrMapOverrideData.AddDelegate clrMapOvrFactory;
	
	public final ClrMapOverrideData.AddDelegate getClrMapOvrFactory()
	{
		return clrMapOvrFactory;
	}
	
	/**
	 * The hf and extLst setters pass their value straight to the private setters. The clrMapOvr,
	 * transition and timing setters override only getDelegateId.
	 */
	private HeaderFooter.HeaderFooterAddExtLstDelegate hfFactory;
	private HeaderFooter.SetDelegate hfSetter;
	private ClrMapOverrideData.SetDelegate clrMapOvrSetter;
	private AlternateContentTransition.AddDelegate transitionFactory;
	
	public final AlternateContentTransition.AddDelegate getTransitionFactory()
	{
		return transitionFactory;
	}
	
	private AlternateContentTransition.SetDelegate transitionSetter;
	private TimingData.AddDelegate timingFactory;
	private TimingData.SetDelegate timingSetter;
	private ExtensibleElementData.AddDelegate extLstFactory;
	private ExtensibleElementData.SetDelegate extLstSetter;
	
	public final ExtensibleElementData.SetDelegate getExtLstSetter()
	{
		return extLstSetter;
	}
	
	private boolean showMasterSp;
	private boolean showMasterPhAnim;
	private String matchingName;
	/**
	 * Layout type code from SlideLayoutTypeConverter. It starts as customType, and writeTo writes
	 * the type attribute only when the code differs from customType.
	 */
	private byte type;
	
	public final void setType(byte value)
	{
		type = value;
	}
	
	private boolean preserve;
	
	public final void setPreserve(boolean value)
	{
		preserve = value;
	}
	
	private boolean userDrawn;
	private CommonSlideData cSld;
	private ClrMapOverrideData clrMapOvr;
	private AlternateContentTransition transition;
	private TimingData timing;
	private HeaderFooter hf;
	
	public final void setShowMasterPhAnim(boolean value)
	{
		showMasterPhAnim = value;
	}
	
	public final ClrMapOverrideData getClrMapOvr()
	{
		return clrMapOvr;
	}
	
	public final boolean isShowMasterSp()
	{
		return showMasterSp;
	}
	
	public final void setShowMasterSp(boolean value)
	{
		showMasterSp = value;
	}
	
	public final AlternateContentTransition getTransition()
	{
		return transition;
	}
	
	public final TimingData getTiming()
	{
		return timing;
	}
	
	public final boolean isShowMasterPhAnim()
	{
		return showMasterPhAnim;
	}
	
	public final HeaderFooter getHf()
	{
		return hf;
	}
	
	private void setHf(HeaderFooter value)
	{
		hf = value;
	}
	
	/**
	 * Typed as ExtensionListModifyElement, although the accessors use the wider
	 * ExtensibleElementData type.
	 */
	private ExtensionListModifyElement extLst;
	
	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}
	
	/**
	 * The cast means any ExtensibleElementData that is not an ExtensionListModifyElement fails
	 * here with a ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData value)
	{
		extLst = (ExtensionListModifyElement) value;
	}
	
	public final String getMatchingName()
	{
		return matchingName;
	}
	
	public final void setMatchingName(String value)
	{
		matchingName = value;
	}
	
	public final byte getType()
	{
		return type;
	}
	
	public final boolean isPreserve()
	{
		return preserve;
	}
	
	public final TimingData.AddDelegate getTimingFactory()
	{
		return timingFactory;
	}
	
	public final boolean isUserDrawn()
	{
		return userDrawn;
	}
	
	public final void setUserDrawn(boolean value)
	{
		userDrawn = value;
	}
	
	public final CommonSlideData getCommonSlideData()
	{
		return cSld;
	}
	
	/**
	 * Parsed once when the class loads. It serves as the default type in reset and as the value
	 * writeTo treats as "leave the attribute out".
	 */
	public static final byte customType = SlideLayoutTypeConverter.parseLayoutType("cust");
	
	// Indices 0-5 are child elements, 6-11 are attributes
	private static final NameTable elementNames = new NameTable("cSld", "clrMapOvr", "transition", "timing", "hf", "extLst", "showMasterSp", "showMasterPhAnim", "matchingName", "type", "preserve", "userDrawn");
	
	/**
	 * Goes through initialize, unlike the reader constructor, which hands the work to
	 * parseElement.
	 */
	public SlideLayoutData()
	{
		initialize();
	}
	
	public SlideLayoutData(XmlReader reader)
	{
		parseElement(reader);
	}
	
	@Override
	protected void reset()
	{
		// These defaults pair with the checks in writeTo. For example, showMasterSp stays true
		// unless an attribute sets it to false, and only then is showMasterSp="0" written.
		showMasterSp = true;
		showMasterPhAnim = true;
		matchingName = "";
		type = customType;
		preserve = false;
		userDrawn = false;
	}
	
	@Override
	protected void onInitialized()
	{
		// A new layout always gets an empty cSld, because writeTo writes cSld without a null
		// check.
		cSld = new CommonSlideData();
	}
	
	@Override
	protected void initDelegates()
	{
		clrMapOvrFactory = new ClrMapOverrideData.AddDelegate()
		{
			@Override
			public ClrMapOverrideData create()
			{
				return addClrMapOvr();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddClrMapOvrInternal()";
			}
		}
		;
		clrMapOvrSetter = new ClrMapOverrideData.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData)";
			}
		}
		;
		transitionFactory = new AlternateContentTransition.AddDelegate()
		{
			@Override
			public AlternateContentTransition create()
			{
				return addTransition();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddTransitionInternal()";
			}
		}
		;
		transitionSetter = new AlternateContentTransition.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetTransitionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_SlideTransitionElementData)";
			}
		}
		;
		timingFactory = new TimingData.AddDelegate()
		{
			@Override
			public TimingData create()
			{
				return addTiming();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddTimingInternal()";
			}
		}
		;
		timingSetter = new TimingData.SetDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetTimingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideTimingElementData)";
			}
		}
		;
		hfFactory = new HeaderFooter.HeaderFooterAddExtLstDelegate()
		{
			@Override
			public HeaderFooter create()
			{
				return addHf();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddHfInternal()";
			}
		}
		;
		HeaderFooter.SetDelegate setter = new HeaderFooter.SetDelegate()
		{
			@Override
			public void set(HeaderFooter value)
			{
				setHf(value);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetHfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_HeaderFooterElementData)";
			}
		}
		;
		hfSetter = setter;
		extLstFactory = new ExtensibleElementData.AddDelegate()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.AddExtLstInternal()";
			}
		}
		;
		extLstSetter = new ExtensibleElementData.SetDelegate()
		{
			@Override
			public void set(ExtensibleElementData value)
			{
				setExtLst(value);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.SlideLayoutElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		}
		;
	}
	
	/**
	 * Moves across every attribute of the current element. Names "showMasterSp" through
	 * "userDrawn" map to NameTable indices 6 to 11. Attributes with any other name, including a
	 * child element name such as "cSld" (index 0), match no case and are ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Only an attribute named exactly "xmlns" is skipped here. Prefixed declarations fall
			// through to the name lookups and match nothing.
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			boolean flag = false;
			// First try the local name. flag records a match, so the qualified-name lookup below
			// runs only when the local name was not recognized.
			switch (elementNames.idx(reader.getLocalName()))
			{
				case 6:
				{
					showMasterSp = XmlIntegerConverter.parseBoolean(reader.getValue());
					flag = true;
					break;
				}
				case 7:
				{
					showMasterPhAnim = XmlIntegerConverter.parseBoolean(reader.getValue());
					flag = true;
					break;
				}
				case 8:
				{
					matchingName = reader.getValue();
					flag = true;
					break;
				}
				case 9:
				{
					// The text goes through SlideLayoutTypeConverter. For example, "cust" yields
					// the same code as customType, and writeTo would then drop the attribute.
					type = SlideLayoutTypeConverter.parseLayoutType(reader.getValue());
					flag = true;
					break;
				}
				case 10:
				{
					preserve = XmlIntegerConverter.parseBoolean(reader.getValue());
					flag = true;
					break;
				}
				case 11:
				{
					userDrawn = XmlIntegerConverter.parseBoolean(reader.getValue());
					flag = true;
					break;
				}
				
			}
			
			if (flag)
			{
				continue;
			}
			// Fall back to the qualified attribute name
			switch (elementNames.idx(readQualifiedName(reader)))
			{
				case 6:
				{
					showMasterSp = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				}
				case 7:
				{
					showMasterPhAnim = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				}
				case 8:
				{
					matchingName = reader.getValue();
					break;
				}
				case 9:
				{
					type = SlideLayoutTypeConverter.parseLayoutType(reader.getValue());
					break;
				}
				case 10:
				{
					preserve = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				}
				case 11:
				{
					userDrawn = XmlIntegerConverter.parseBoolean(reader.getValue());
					break;
				}
				
			}
		}
		// Returns the reader from the last attribute to the element node, so that parseContent's
		// isEmptyElement and getName checks refer to the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		// The name is captured before readAttributes moves the reader onto attributes. It is later
		// compared with each end tag to find where this element closes.
		String name = reader.getName();
		readAttributes(reader);
		// A self-closing element has no children, so cSld keeps whatever value it had before.
		if (reader.isEmptyElement())
		{
			return;
		}
		// After a skip the reader already stands on the next node, so it is not read again
		boolean flag = false;
		// Node type 15 is EndElement and type 1 is Element in the XmlNodeType numbering. The loop
		// ends at the end tag whose name equals the captured name.
		while ((flag && !reader.isEndElement() || reader.hasNextNode())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), name)))
		{
			flag = false;
			// Text, whitespace and other non-element nodes are passed over, and the next
			// hasNextNode call advances past them.
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			
			// Child names use NameTable indices 0 to 5. A repeated child of the same name replaces
			// the earlier object, because each case simply assigns its field.
			switch (elementNames.idx(reader.getName()))
			{
				case 0:
				{
					// Each child constructor consumes its own subtree from the shared reader
					// before the loop checks the next node.
					cSld = new CommonSlideData(reader);
					break;
				}
				case 1:
				{
					clrMapOvr = new ClrMapOverrideData(reader);
					break;
				}
				case 2:
				{
					transition = new AlternateContentTransition(reader);
					break;
				}
				case 3:
				{
					timing = new TimingData(reader);
					break;
				}
				case 4:
				{
					hf = new HeaderFooter(reader);
					break;
				}
				case 5:
				{
					extLst = new ExtensionListModifyElement(reader);
					break;
				}
				default:
				{
					reader.skip();
					flag = true;
					break;
				}
				
			}
		}
	}
	
	@Override
	public void writeTo(String pfx, XmlWriter writer, String localName)
	{
		// Always uses the prefix "p" and the PresentationML namespace. Only localName comes from
		// the caller.
		writer.writeStartElement("p", localName, "http://schemas.openxmlformats.org/presentationml/2006/main");
		// Each namespace is declared only when the writer has no prefix bound to it yet. An
		// enclosing element that already declared a namespace therefore keeps this element from
		// repeating the declaration.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
		{
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
		{
			writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
		{
			writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}
		if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
		{
			writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
		{
			writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}
		if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
		{
			writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null)
		{
			writer.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
		}
		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null)
		{
			writer.writeAttributeString("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
		}
		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2012/main") == null)
		{
			writer.writeAttributeString("xmlns", "p15", null, "http://schemas.microsoft.com/office/powerpoint/2012/main");
		}
		if (writer.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2015/09/main") == null)
		{
			writer.writeAttributeString("xmlns", "p159", null, "http://schemas.microsoft.com/office/powerpoint/2015/09/main");
		}
		if (!showMasterSp)
		{
			// This runs only when showMasterSp is false, so the value written is always "0". The
			// same holds for showMasterPhAnim below, and preserve and userDrawn always write "1".
			writer.writeAttributeString("showMasterSp", showMasterSp ? "1" : "0");
		}
		if (!showMasterPhAnim)
		{
			writer.writeAttributeString("showMasterPhAnim", showMasterPhAnim ? "1" : "0");
		}
		// An empty matchingName, which is the reset default, produces no attribute.
		if (!"".equals(matchingName))
		{
			writer.writeAttributeString("matchingName", matchingName);
		}
		if (type != customType)
		{
			writer.writeAttributeString("type", SlideLayoutTypeConverter.formatLayoutType(type));
		}
		if (preserve)
		{
			writer.writeAttributeString("preserve", preserve ? "1" : "0");
		}
		if (userDrawn)
		{
			writer.writeAttributeString("userDrawn", userDrawn ? "1" : "0");
		}
		// Children are written in NameTable order (cSld, clrMapOvr, transition, timing, hf,
		// extLst). cSld must be non-null here, while the other five are optional and skipped when
		// null.
		cSld.writeTo("p", writer, "cSld");
		if (clrMapOvr != null)
		{
			clrMapOvr.writeTo("p", writer, "clrMapOvr");
		}
		if (transition != null)
		{
			transition.writeTo("p", writer, "transition");
		}
		if (timing != null)
		{
			timing.writeTo("p", writer, "timing");
		}
		if (hf != null)
		{
			hf.writeTo("p", writer, "hf");
		}
		if (extLst != null)
		{
			extLst.writeTo("p", writer, "extLst");
		}
		writer.writeEndElement();
	}
	
	/**
	 * Creates the extension list the first time it is called. Any later call throws while extLst
	 * is set, so callers reach the existing object through getExtLst instead.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null)
		{
			throw new Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListModifyElement();
		return extLst;
	}
	
	/**
	 * Creates the single clrMapOvr child, and throws if one is already present from parsing or
	 * from an earlier call.
	 */
	private ClrMapOverrideData addClrMapOvr()
	{
		if (clrMapOvr != null)
		{
			throw new Exception("Only one <clrMapOvr> element can be added.");
		}
		clrMapOvr = new ClrMapOverrideData();
		return clrMapOvr;
	}
	
	private AlternateContentTransition addTransition()
	{
		if (transition != null)
		{
			throw new Exception("Only one <transition> element can be added.");
		}
		transition = new AlternateContentTransition();
		return transition;
	}
	
	private TimingData addTiming()
	{
		if (timing != null)
		{
			throw new Exception("Only one <timing> element can be added.");
		}
		timing = new TimingData();
		return timing;
	}
	
	/**
	 * Creates the single hf child, and throws once one exists. setHf can still replace it
	 * directly, because that setter has no such check.
	 */
	private HeaderFooter addHf()
	{
		if (hf != null)
		{
			throw new Exception("Only one <hf> element can be added.");
		}
		hf = new HeaderFooter();
		return hf;
	}
	
	/**
	 * Returns the delegate whose create call goes to addHf.
	 */
	public final HeaderFooter.HeaderFooterAddExtLstDelegate getHfFactory()
	{
		return hfFactory;
	}
}
