/*
 * Holds a view-properties element: two attributes (the last view type and whether comments are
 * shown) and up to eight optional child elements, which are read from an XmlReader and written
 * back through an XmlWriter. parseContent reads the attributes first. It then matches each child
 * start tag by local name against viewElementNames and passes the reader to that child type's
 * reading constructor. writeTo writes an attribute only when it differs from the default set in
 * reset, then writes the children that are present in a fixed order. initDelegates builds the add
 * and set delegate objects, and the add delegates that forward to this instance's private add
 * methods refuse a second child of the same kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

// Element data parsing classes

public class ViewPropertiesElementData extends XmlElementBase
{
	/**
	 * Restores the attribute defaults: lastView becomes slideViewId and showComments becomes true.
	 * writeTo leaves out exactly these values, so changing a default here also changes which
	 * attributes are omitted. Child fields are not cleared.
	 */
	@Override
	protected void reset()
	{
		this.lastView = ViewPropertiesElementData.slideViewId;
		this.DEFAULT_SHOW_COMMENTS_VALUE = true;
	}

	@Override
	protected void onInitialized()
	{
	}


	/**
	 * Each delegate's getDelegateId returns a fixed string naming the method it stands for. The
	 * delegates that override create, invoke or set forward to this instance's private add and set
	 * methods.
	 */
	@Override
	protected void initDelegates()
	{
		this.addNormalViewPrDelegate = new NormalViewProperties.ExtLstAdder()
		{
			@Override
			public NormalViewProperties invoke()
			{
				return addNormalViewPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddNormalViewPrInternal()";
			}
		};

		this.setNormalViewPrDelegate = new NormalViewProperties.ExtLstSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetNormalViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NormalViewPropertiesElementData)";
			}
		};

		this.addSlideViewPrDelegate = new SlideViewPropertiesElement.SlideViewPropertiesElementFactory()
		{
			@Override
			public SlideViewPropertiesElement create()
			{
				return addSlideViewPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddSlideViewPrInternal()";
			}
		};

		this.setSlideViewPrDelegate = new SlideViewPropertiesElement.SlideViewPropertiesElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetSlideViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideViewPropertiesElementData)";
			}
		};

		this.addOutlineViewPrDelegate = new OutlineViewProperties.SlideListAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddOutlineViewPrInternal()";
			}
		};

		this.setOutlineViewPrDelegate = new OutlineViewProperties.SlideListSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetOutlineViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_OutlineViewPropertiesElementData)";
			}
		};

		this.addNotesTextViewPrDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddNotesTextViewPrInternal()";
			}
		};

		this.setNotesTextViewPrDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
		{
			@Override
			public void invoke(UnsupportedOuterXmlElementData value)
			{
				setNotesTextViewPr(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetNotesTextViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};

		this.addSorterViewPrDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddSorterViewPrInternal()";
			}
		};

		this.setSorterViewPrDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter()
		{
			@Override
			public void invoke(UnsupportedOuterXmlElementData value)
			{
				setSorterViewPrInternal(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetSorterViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};

		this.addNotesViewPrDelegate = new NotesViewProperties.ExtLstFactory()
		{
			@Override
			public NotesViewProperties create()
			{
				return addNotesViewPr();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddNotesViewPrInternal()";
			}
		};

		this.setNotesViewPrDelegate = new NotesViewProperties.ExtLstSetterBase()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetNotesViewPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesViewPropertiesElementData)";
			}
		};

		this.addGridSpacingDelegate = new ExtentSize.SizeFactory()
		{
			@Override
			public ExtentSize create()
			{
				return addGridSpacing();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddGridSpacingInternal()";
			}
		};

		this.setGridSpacingDelegate = new ExtentSize.SizeReader()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetGridSpacingInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
			}
		};

		this.addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.AddExtLstInternal()";
			}
		};

		this.setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData value)
			{
				setExtLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ViewPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * The cast throws ClassCastException for any UnsupportedOuterXmlElementData that is not a
	 * SorterViewPrElementData.
	 */
	private void setSorterViewPrInternal(UnsupportedOuterXmlElementData value)
	{
		this.sorterViewPr = (SorterViewPrElementData)value;
	}

	/**
	 * Steps through every attribute and ignores namespace declarations (prefix xmlns). Afterwards
	 * it moves the reader back to the element node, so parseContent can read the element's local
	 * name and empty flag from the element itself.
	 */
	private void parseViewAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// Try the attribute's own name first, then the name resolved by the base class.
				boolean processed = false;
				// Cases 8 and 9 are the lastView and showComments entries of viewElementNames. Any
				// other result leaves processed false.
				switch (ViewPropertiesElementData.viewElementNames.indexOf(reader.getName()))
				{
					case 8:
						this.lastView = ViewTypes.parseViewType(reader.getValue());
						processed = true;
						break;
					case 9:
						// If the attribute is absent, the field keeps its reset default of true.
						this.DEFAULT_SHOW_COMMENTS_VALUE = XmlIntegerConverter.toBoolean(reader.getValue());
						processed = true;
						break;
				}
				if (!processed)
				{
					// Tries the name as resolved by getName(reader) when the raw name matched
					// neither attribute. An attribute that matches neither name is silently
					// ignored.
					switch (ViewPropertiesElementData.viewElementNames.indexOf(getName(reader)))
					{
						case 8:
							this.lastView = ViewTypes.parseViewType(reader.getValue());
							break;
						case 9:
							this.DEFAULT_SHOW_COMMENTS_VALUE = XmlIntegerConverter.toBoolean(reader.getValue());
							break;
					}
				}
			}
		}
		reader.moveToElement();
	}

	public final void setSlideId(int value)
	{
		this.lastView = value;
	}

	/**
	 * The cast throws ClassCastException for any value that is not a NotesTextViewPrElementData.
	 */
	private void setNotesTextViewPr(UnsupportedOuterXmlElementData value)
	{
		this.notesTextViewPr = (NotesTextViewPrElementData)value;
	}

	private void setExtLst(ExtensibleElementData value)
	{
		// The cast requires an ExtensionListElement and throws ClassCastException for any other
		// ExtensibleElementData.
		this.extLst = (ExtensionListElement)value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The name is captured before the attributes are walked because the loop stops only at an
		// end tag with this same local name.
		String name = reader.getLocalName();

		parseViewAttributes(reader);

		// A self-closing element has no children and no end tag, so reading further would consume
		// nodes that belong to the elements that follow it.
		if (reader.isEmptyElement())
		{
			return;
		}

		// Parsers that already moved the reader past their element leave the current node to be examined without another read.
		boolean skipRead = false;
		// Reads one node on each pass unless the previous step left an unread node current. In
		// that case the current node is examined as it is, as long as the reader is not at end of
		// file.
		while ((skipRead && !reader.isEof()) || reader.read())
		{
			skipRead = false;
			// In the XmlNodeType numbering, 15 is EndElement and 1 is Element, so the loop ends at
			// this element's own closing tag and only start tags are dispatched.
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), name))
			{
				break;
			}
			if (reader.getNodeType() == 1)
			{
				// Cases 0 to 7 follow the first eight entries of viewElementNames. A repeated
				// child silently replaces the earlier one, which differs from the add methods,
				// which throw.
				switch (ViewPropertiesElementData.viewElementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						this.normalViewPr = new NormalViewProperties(reader);
						break;
					case 1:
						this.slideViewPr = new SlideViewPropertiesElement(reader);
						break;
					case 2:
						this.outlineViewPr = new OutlineViewProperties(reader);
						break;
					case 3:
						this.notesTextViewPr = new NotesTextViewPrElementData(reader);
						// Only the notesTextViewPr and sorterViewPr children, and skipped unknown
						// elements, set this flag. After every other child a fresh read follows.
						skipRead = true;
						break;
					case 4:
						this.sorterViewPr = new SorterViewPrElementData(reader);
						skipRead = true;
						break;
					case 5:
						this.notesViewPr = new NotesViewProperties(reader);
						break;
					case 6:
						this.gridSpacing = new ExtentSize(reader);
						break;
					case 7:
						this.extLst = new ExtensionListElement(reader);
						break;
					default:
						// XmlReader.skip jumps over the unknown element and its whole subtree and
						// stops on the node after it, which is why no further read follows.
						reader.skip();
						skipRead = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String nodeName)
	{
		writer.writeStartElement("p", nodeName, "http://schemas.openxmlformats.org/presentationml/2006/main");

		// Declares the a and r namespaces on this element only when no enclosing element already
		// binds them, so nested output does not repeat the declarations.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
		{
			writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		}
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		// Written only when different from slideViewId. For example, a value parsed from "sldView"
		// is left out, and any other code is written as the name ViewTypes.getViewTypeName gives
		// for it.
		if (this.lastView != ViewPropertiesElementData.slideViewId)
		{
			writer.writeAttribute("lastView", ViewTypes.getViewTypeName(this.lastView));
		}
		// This branch runs only when the value is false, so the value written is always "0". True
		// is the default and is never written.
		if (this.DEFAULT_SHOW_COMMENTS_VALUE != true)
		{
			String a_showComments;
			a_showComments = this.DEFAULT_SHOW_COMMENTS_VALUE ? "1" : "0";
			writer.writeAttribute("showComments", a_showComments);
		}
		// Children are written in the same order as the first eight entries of viewElementNames,
		// whatever order they were read in.
		if (this.normalViewPr != null)
		{
			this.normalViewPr.writeTo("p", writer, "normalViewPr");
		}

		if (this.slideViewPr != null)
		{
			this.slideViewPr.writeTo("p", writer, "slideViewPr");
		}

		if (this.outlineViewPr != null)
		{
			this.outlineViewPr.writeTo("p", writer, "outlineViewPr");
		}

		if (this.notesTextViewPr != null)
		{
			this.notesTextViewPr.writeTo("p", writer, "notesTextViewPr");
		}

		if (this.sorterViewPr != null)
		{
			this.sorterViewPr.writeTo("p", writer, "sorterViewPr");
		}

		if (this.notesViewPr != null)
		{
			this.notesViewPr.writeTo("p", writer, "notesViewPr");
		}

		if (this.gridSpacing != null)
		{
			this.gridSpacing.writeTo("p", writer, "gridSpacing");
		}

		if (this.extLst != null)
		{
			this.extLst.writeTo("p", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/**
	 * Computed once from the view-type name "sldView". It serves both as the reset default for
	 * lastView and as the value writeTo leaves out.
	 */
	public static final int slideViewId = ViewTypes.parseViewType("sldView");

	/**
	 * View-type code exposed through getSlideId and setSlideId. It is parsed with
	 * ViewTypes.parseViewType and written back with ViewTypes.getViewTypeName.
	 */
	private int lastView;
	/**
	 * Holds the current showComments value behind getShowComments and setShowComments, and is
	 * changed by parsing and by the setter.
	 */
	private boolean DEFAULT_SHOW_COMMENTS_VALUE;
	public final void setShowComments(boolean value)
	{
		this.DEFAULT_SHOW_COMMENTS_VALUE = value;
	}

	private NormalViewProperties normalViewPr;
	private SlideViewPropertiesElement slideViewPr;
	private OutlineViewProperties outlineViewPr;
	private NotesTextViewPrElementData notesTextViewPr;
	private SorterViewPrElementData sorterViewPr;
	private NotesViewProperties notesViewPr;
	private ExtensionListElement extLst;
	private ExtentSize gridSpacing;
	/**
	 * These fields hold the add and set delegate pairs built in initDelegates. Only the
	 * normalViewPr, slideViewPr and notesViewPr add delegates are exposed, through the getters in
	 * this class.
	 */
	private NormalViewProperties.ExtLstAdder addNormalViewPrDelegate;
	private NormalViewProperties.ExtLstSetter setNormalViewPrDelegate;
	private SlideViewPropertiesElement.SlideViewPropertiesElementFactory addSlideViewPrDelegate;
	private SlideViewPropertiesElement.SlideViewPropertiesElementSetter setSlideViewPrDelegate;
	private OutlineViewProperties.SlideListAdder addOutlineViewPrDelegate;
	private OutlineViewProperties.SlideListSetter setOutlineViewPrDelegate;
	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addNotesTextViewPrDelegate;
	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setNotesTextViewPrDelegate;
	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addSorterViewPrDelegate;
	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setSorterViewPrDelegate;
	private NotesViewProperties.ExtLstFactory addNotesViewPrDelegate;
	private NotesViewProperties.ExtLstSetterBase setNotesViewPrDelegate;
	private ExtentSize.SizeFactory addGridSpacingDelegate;
	private ExtentSize.SizeReader setGridSpacingDelegate;
	private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;
	private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

	public final NormalViewProperties.ExtLstAdder getNormalViewPrGetter()
	{
		return this.addNormalViewPrDelegate;
	}

	public final SlideViewPropertiesElement.SlideViewPropertiesElementFactory getSlideViewPrGetter()
	{
		return this.addSlideViewPrDelegate;
	}

	/**
	 * Builds an instance without reading any XML, through the base-class initialize.
	 */
	public ViewPropertiesElementData()
	{
		initialize();
	}

	/**
	 * Builds the instance from the element the reader is positioned on, through the base-class
	 * parseElement.
	 */
	public ViewPropertiesElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Creates the child only if none exists yet, whether an earlier one came from parsing or from
	 * a previous add, and returns it for the caller to fill in. A second call throws.
	 */
	private NotesViewProperties addNotesViewPr()
	{
		if (this.notesViewPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <notesViewPr> element can be added.");
		}

		this.notesViewPr = new NotesViewProperties();
		return this.notesViewPr;
	}

	/**
	 * Follows the same one-child rule as addNotesViewPr and is reached through
	 * addGridSpacingDelegate.
	 */
	private ExtentSize addGridSpacing()
	{
		if (this.gridSpacing != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <gridSpacing> element can be added.");
		}

		this.gridSpacing = new ExtentSize();
		return this.gridSpacing;
	}

	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}

		this.extLst = new ExtensionListElement();
		return this.extLst;
	}

	/**
	 * Follows the same one-child rule and is reached through addNormalViewPrDelegate.
	 */
	private NormalViewProperties addNormalViewPr()
	{
		if (this.normalViewPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <normalViewPr> element can be added.");
		}

		this.normalViewPr = new NormalViewProperties();
		return this.normalViewPr;
	}

	private SlideViewPropertiesElement addSlideViewPr()
	{
		if (this.slideViewPr != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <slideViewPr> element can be added.");
		}

		this.slideViewPr = new SlideViewPropertiesElement();
		return this.slideViewPr;
	}

	/**
	 * Returns the lastView code, not a slide number. It is slideViewId after reset when no
	 * lastView attribute was read.
	 */
	public final int getSlideId()
	{
		return this.lastView;
	}

	public final boolean getShowComments()
	{
		return this.DEFAULT_SHOW_COMMENTS_VALUE;
	}

	public final NormalViewProperties getNormalViewPr()
	{
		return this.normalViewPr;
	}

	public final SlideViewPropertiesElement getSlideViewPr()
	{
		return this.slideViewPr;
	}

	public final OutlineViewProperties getOutlineViewPr()
	{
		return this.outlineViewPr;
	}

	public final NotesViewProperties getNotesViewPr()
	{
		return this.notesViewPr;
	}

	public final NotesViewProperties.ExtLstFactory getNotesViewPrGetter()
	{
		return this.addNotesViewPrDelegate;
	}

	/**
	 * Positions matter because parseContent switches on indices 0 to 7 for children and
	 * parseViewAttributes on 8 and 9 for attributes. Reordering the entries requires changing
	 * those cases to match.
	 */
	private static final NameTable viewElementNames = new NameTable(
		"normalViewPr",
		"slideViewPr",
		"outlineViewPr",
		"notesTextViewPr",
		"sorterViewPr",
		"notesViewPr",
		"gridSpacing",
		"extLst",
		"lastView",
		"showComments");
}
