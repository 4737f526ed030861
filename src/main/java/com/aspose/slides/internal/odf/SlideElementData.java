/*
 * Models a slide element that holds a common-slide-data child, an optional colour-map override and
 * an optional extension list, plus two boolean attributes. Parsing fills the booleans from the
 * attributes and then builds each known child from the reader. Delegate objects created in
 * initDelegates let outside code add the optional children through addClrMapOvr and addExtLst or
 * replace the extension list. Those add methods permit at most one of each. writeTo emits the
 * namespace declarations, the attributes that differ from their true defaults, and the children in
 * the fixed order cSld, clrMapOvr, extLst.
 */
package com.aspose.slides.internal.odf;

public class SlideElementData extends XmlElementBase
{

	/**
	 * One table serves both passes: indexes 0 to 2 are child element names used by parseContent,
	 * and indexes 3 and 4 are attribute names used by parseAttributes.
	 */
	private static final com.aspose.slides.internal.util.NameTable childNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "cSld", "clrMapOvr", "extLst", "showMasterSp", "showMasterPhAnim" });

	/**
	 * Created empty in onInitialized or rebuilt from the reader. writeTo writes it without a null
	 * check.
	 */
	private CommonSlideData cSld;

	/**
	 * Null means no override; it is written only when present.
	 */
	private ClrMapOverrideData clrMapOvr;

	/**
	 * Typed as ExtensionListModifyElement, which setExtLst depends on when it casts.
	 */
	private ExtensionListModifyElement extLst;

	/**
	 * Defaults to true through reset and is written out only when false.
	 */
	private boolean showMasterSp;

	public final boolean isShowMasterSp()
	{
		return showMasterSp;
	}

	public final void setShowMasterSp(boolean value)
	{
		showMasterSp = value;
	}

	private boolean showMasterPhAnim;

	public final boolean isShowMasterPhAnim()
	{
		return showMasterPhAnim;
	}

	public final void setShowMasterPhAnim(boolean value)
	{
		showMasterPhAnim = value;
	}

	public SlideElementData()
	{
		initialize();
	}

	/**
	 * Each factory creates its child through the matching add method, so the one-of-each rule
	 * holds for delegate callers too. extLstSetter routes to setExtLst, which replaces any
	 * existing list.
	 */
	@Override
	protected void initDelegates()
	{
		clrMapOvrFactory = new ClrMapOverrideData.ClrMapOverrideFactory()
			{
				@Override
				public ClrMapOverrideData create()
				{
					return addClrMapOvr();
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.AddClrMapOvrInternal()"; //$NON-NLS-1$
				}
			};
		clrMapOvrSetter = new ClrMapOverrideData.ClrMapOverrideSetter()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingOverrideElementData)"; //$NON-NLS-1$
				}
			};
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
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.AddExtLstInternal()"; //$NON-NLS-1$
				}
			};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
			{
				@Override
				public void set(ExtensibleElementData value)
				{
					setExtLst(value);
				}

				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.NotesSlideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)"; //$NON-NLS-1$
				}
			};
	}

	public SlideElementData(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * Attributes are matched against table indexes 3 and 4 only. For example, showMasterSp="0"
	 * maps to index 3 and sets showMasterSp to false. The raw name is tried first, then
	 * readQualifiedName. Names at indexes 0 to 2 and unknown names fall through both switches and
	 * are ignored. moveToElement returns the reader to the element.
	 */
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		while (e.moveToNextAttribute())
		{
			if ("xmlns".equals(e.getPrefix()))
			{
				continue;
			}
			boolean attrParsed = false;
			for (; ;)
			{
				switch (childNames.indexOf(e.getName()))
				{
				case 3:
					showMasterSp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(e.getValue());
					attrParsed = true;
					break;
				case 4:
					showMasterPhAnim = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(e.getValue());
					attrParsed = true;
					break;
				}
				// This break leaves the single-pass for loop whether or not a case matched. The
				// switch's own breaks only leave the switch.
				break;
			}
			if (!attrParsed)
			{
				switch (childNames.indexOf(readQualifiedName(e)))
				{
				case 3:
					showMasterSp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(e.getValue());
					break;
				case 4:
					showMasterPhAnim = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(e.getValue());
					break;
				}
			}
		}
		e.moveToElement();
	}

	@Override
	protected void reset()
	{
		// Both flags return to true, the value writeTo treats as the default and omits.
		showMasterSp = true;
		showMasterPhAnim = true;
	}

	private ClrMapOverrideData.ClrMapOverrideFactory clrMapOvrFactory;
	private ClrMapOverrideData.ClrMapOverrideSetter clrMapOvrSetter;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		String elementName = e.getLocalName();
		parseAttributes(e);
		if (e.isEmptyElement())
		{
			return;
		}
		// The flag is true only after e.skip(), which already moves the reader forward. Children
		// built by their constructors stop on their own end tag, so they need a fresh read().
		boolean contentParsed = false;
		// walk the child nodes up to this element's end tag; parsed children leave the reader on their own end
		while (((contentParsed && !e.isEof()) || e.read())
				&& (e.getNodeType() != 15
				|| !com.aspose.slides.ms.System.StringHelper.areEqual(e.getLocalName(), elementName)))
		{
			contentParsed = false;
			if (e.getNodeType() != 1)
			{
				continue;
			}
			// A child name seen twice replaces the earlier instance, so the last occurrence wins.
			switch (childNames.indexOf(e.getLocalName()))
			{
			case 0:
				cSld = new CommonSlideData(e);
				break;
			case 1:
				clrMapOvr = new ClrMapOverrideData(e);
				break;
			case 2:
				extLst = new ExtensionListModifyElement(e);
				break;
			default:
				// Unknown elements, including names at indexes 3 and 4 used as tags, are skipped
				// along with their subtrees.
				e.skip();
				contentParsed = true;
				break;
			}
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, "http://schemas.openxmlformats.org/presentationml/2006/main"); //$NON-NLS-1$
		// Each prefix is declared only when the writer has no prefix bound to that namespace yet,
		// which avoids repeating declarations already in scope.
		if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "wp", null,
					"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (w.lookupPrefix("http://schemas.microsoft.com/office/powerpoint/2010/main") == null) //$NON-NLS-1$
		{
			w.writeQualifiedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The flag is tested before writing, so the ternary can only produce "0". A true value,
		// the default, is left out.
		if (!showMasterSp)
		{
			w.writeAttribute("showMasterSp", showMasterSp ? "1" : "0");
		}
		if (!showMasterPhAnim)
		{
			w.writeAttribute("showMasterPhAnim", showMasterPhAnim ? "1" : "0"); //$NON-NLS-1$
		}
		// The child order matches the order of the names in the table. cSld must be non-null here.
		cSld.writeTo("p", w, "cSld");
		if (clrMapOvr != null)
		{
			clrMapOvr.writeTo("p", w, "clrMapOvr");
		}
		if (extLst != null)
		{
			extLst.writeTo("p", w, "extLst");
		}
		w.writeEndElement();
	}

	/**
	 * The cast throws ClassCastException unless the passed element is an
	 * ExtensionListModifyElement. Passing null clears the list.
	 */
	private void setExtLst(ExtensibleElementData value)
	{
		this.extLst = (ExtensionListModifyElement) value;
	}

	private ClrMapOverrideData addClrMapOvr()
	{
		// A second add throws instead of silently dropping the first override. A parsed clrMapOvr
		// counts as already present.
		if (clrMapOvr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <clrMapOvr> element can be added."); //$NON-NLS-1$
		}
		return clrMapOvr = new ClrMapOverrideData();
	}

	public final ClrMapOverrideData.ClrMapOverrideFactory getClrMapOvrFactory()
	{
		return clrMapOvrFactory;
	}

	private ExtensibleElementData addExtLst()
	{
		// As with the colour-map override, an extension list that already exists, whether parsed
		// or added, blocks a second add.
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added."); //$NON-NLS-1$
		}
		return extLst = new ExtensionListModifyElement();
	}

	public final CommonSlideData getCSld()
	{
		return cSld;
	}

	public final ClrMapOverrideData getClrMapOvr()
	{
		return clrMapOvr;
	}

	public final ExtensibleElementData getExtLst()
	{
		return extLst;
	}

	@Override
	protected void onInitialized()
	{
		// Supplies the empty cSld that writeTo requires for an instance built without a reader.
		cSld = new CommonSlideData();
	}

	public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}
}
