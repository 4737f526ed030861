/*
 * Models an outline-view properties element: a required scale child (cViewPr), an optional slide
 * list (sldLst) and an optional extension list (extLst). The reader constructor fills the fields
 * through parseContent, which dispatches each child element by its position in childNames. On the
 * no-arg path, onInitialized supplies a default ViewScale. writeTo emits the children in the fixed
 * order cViewPr, sldLst, extLst, whatever order they were read in. initDelegates binds the public
 * delegate fields to the private setters and to addExtLst, which refuses a second extension list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// p_CT_OutlineViewProperties element
/// </summary>
public class OutlineViewProperties extends XmlElementBase
{
	/**
	 * Position in this table is the case number in parseContent: 0 is cViewPr, 1 is sldLst and 2
	 * is extLst. Any other name takes the default branch and is skipped.
	 */
	private static final NameTable childNames = new NameTable("cViewPr", "sldLst", "extLst");

	/// <summary>
	/// Scale information, required element.
	/// </summary>
	private ViewScale viewProperties;

	/// <summary>
	/// Slide list (sldLst), optional.
	/// </summary>
	private OutlineViewSlideList slideList;

	/// <summary>
	/// Extension list (extLst), optional.
	/// </summary>
	private ExtensionListElement extensionList;

	/**
	 * Returns null when no sldLst was read or set.
	 */
	public final OutlineViewSlideList getSlideList()
	{
		return slideList;
	}

	public OutlineViewProperties()
	{
		initialize();
	}

	public OutlineViewProperties(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
		viewProperties = new ViewScale();
	}

	private void setSlideList(OutlineViewSlideList slideList)
	{
		this.slideList = slideList;
	}

	/**
	 * Casts the argument, so anything other than an ExtensionListElement fails with
	 * ClassCastException. An existing list is replaced without the check that addExtLst makes.
	 */
	private void setExtLst(ExtensibleElementData extLst)
	{
		this.extensionList = (ExtensionListElement)extLst;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// When true, the previous branch has already moved the reader, so the loop condition
		// inspects the current node instead of calling read() and passing over it.
		boolean end = false;
		String curElementName = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no children and no end tag, so entering the loop would read
		// past it into the parent's content.
		if (reader.isEmptyElement())
		{
			return;
		}

		// node types: 1 = element, 15 = end element
		while (((end && !reader.isEOF()) || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getLocalName(), curElementName)))
		{
			end = false;

			if (reader.getNodeType() != 1)
			{
				continue;
			}

			// A repeated child overwrites the earlier one, so only the last cViewPr, sldLst or
			// extLst is kept.
			switch (childNames.get(reader.getLocalName()))
			{
				case 0:
					boolean emptyViewScale = reader.isEmptyElement();
					viewProperties = new ViewScale(reader);
					// the next pass looks at the current node before reading on, unless the element was empty
					end = !emptyViewScale;
					break;

				case 1:
					slideList = new OutlineViewSlideList(reader);
					break;

				case 2:
					extensionList = new ExtensionListElement(reader);
					break;

				default:
					// skip() leaves the reader on the node after the unknown subtree, which is why
					// end is set.
					reader.skip();
					end = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Written without a null check, so viewProperties must be set before writing, either by
		// onInitialized or by a parsed cViewPr.
		viewProperties.writeTo("p", writer, "cViewPr");

		if (slideList != null)
		{
			slideList.writeTo("p", writer, "sldLst");
		}

		if (extensionList != null)
		{
			extensionList.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	public abstract static class SlideAdder extends Delegate
	{
	}

	public OutlineViewSlideList.SlideAdder addSlideListDelegate;

	public abstract static class SlideSetter extends Delegate
	{
	}

	public OutlineViewSlideList.SlideSetter setSlideListDelegate;
	public ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	public ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

	@Override
	protected void initDelegates()
	{
		addSlideListDelegate = new OutlineViewSlideList.SlideAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.AddSldLstInternal()";
			}
		};
		setSlideListDelegate = new OutlineViewSlideList.SlideSetter()
		{
			@Override
			public void set(OutlineViewSlideList slideList)
			{
				OutlineViewProperties.this.setSlideList(slideList);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.SetSldLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewSlideListElementData)";
			}
		};
		addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return OutlineViewProperties.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.AddExtLstInternal()";
			}
		};
		setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extLst)
			{
				OutlineViewProperties.this.setExtLst(extLst);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Backs addExtLstDelegate: it creates and stores an empty list and returns it for the caller
	 * to fill. A second call throws while a list is held, including one that came from parsing.
	 */
	private ExtensibleElementData addExtLst()
	{
		if (extensionList != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		extensionList = new ExtensionListElement();
		return extensionList;
	}

    public abstract static class SlideListAdder extends Delegate {
    }

    public abstract static class SlideListSetter extends Delegate {
    }
}
