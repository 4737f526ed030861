/*
 * Reads and writes an XML element in the DrawingML chart namespace that holds up to fourteen named
 * child elements, from date1904 through extLst, each kept in its own field. parseContent walks the
 * child nodes up to the matching end tag and builds each child directly from the reader, choosing
 * the field by the name's position in elementNames. writeTo declares any namespaces not yet in
 * scope and then writes every non-null child in one fixed order, with chart written
 * unconditionally. initDelegates builds add/set callback objects: the add side creates a child
 * once and throws on a second call, and the set side stores a child handed in from outside.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathCoordinate extends XmlElementBase {
	/**
	 * Each name's index here is the case label parseContent switches on, so reordering or
	 * inserting a name silently changes which field a child is parsed into; for example "chart"
	 * sits at index 7 and is handled by case 7, and a name matching no case 0 to 13 falls to the
	 * default branch and is skipped.
	 */
	private final static NameTable elementNames = new NameTable(
		"date1904",
		"lang",
		"roundedCorners",
		"style",
		"clrMapOvr",
		"pivotSource",
		"protection",
		"chart",
		"spPr",
		"txPr",
		"externalData",
		"printSettings",
		"userShapes",
		"extLst");

	/**
	 * Every child field stays null until it is parsed, created by an add method or stored by a
	 * setter; writeTo leaves out any child that is still null.
	 */
	private BooleanElementParser date1904;

	private ValStringElement lang;

	private BooleanElementParser roundedCorners;

	private AlternateContent2 style;

	private ColorMapElement clrMapOvr;

	private PivotSourceElement pivotSource;

	private ProtectionElement protection;

	/**
	 * The only child that writeTo emits without a null check, so it must hold an object before
	 * writing: onInitialized creates an empty one, and parsing a chart element replaces it.
	 */
	private ChartElementDataParser chart;

	private ShapeProperties spPr;

	private TextBodyElementData txPr;

	private ExternalDataElement externalData;

	private PrintSettingsElement printSettings;

	private RelIdElement2 userShapes;

	private ExtensionListElement2 extLst;

	/**
	 * Only some callbacks get public getters: for most children the add delegate is exposed, while
	 * for pivotSource, protection, printSettings and extLst it is the set delegate.
	 */
	public final BooleanElementParser.AddValueDelegate getAddDate1904Action() {
		return addDate1904Action;
	}

	/**
	 * Forwards to addDate1904, so calling it twice on one instance throws.
	 */
	private BooleanElementParser.AddValueDelegate addDate1904Action;

	private BooleanElementParser.SetValueDelegate setDate1904Action;

	public final ValStringElement.ElementFactory getAddLangAction() {
		return addLangAction;
	}

	private ValStringElement.ElementFactory addLangAction;

	private ValStringElement.ElementHandler setLangAction;

	public final BooleanElementParser.AddValueDelegate getAddRoundedCornersAction() {
		return addRoundedCornersAction;
	}

	private BooleanElementParser.AddValueDelegate addRoundedCornersAction;

	private BooleanElementParser.SetValueDelegate setRoundedCornersAction;

	public final AlternateContent2.ChildFactory getAddStyleAction() {
		return addStyleAction;
	}

	private AlternateContent2.ChildFactory addStyleAction;

	private AlternateContent2.ElementDelegate setStyleAction;

	public final ColorMapElement.AddClrMapOvrDelegate getAddClrMapOvrAction() {
		return addClrMapOvrAction;
	}

	private ColorMapElement.AddClrMapOvrDelegate addClrMapOvrAction;

	private ColorMapElement.SetClrMapOvrDelegate setClrMapOvrAction;

	/**
	 * For pivotSource the adder overrides only getDelegateId, so the way to attach one from
	 * outside is getSetPivotSourceAction, which casts to PivotSourceElement.
	 */
	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addPivotSourceAction;

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSetPivotSourceAction() {
		return setPivotSourceAction;
	}

	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setPivotSourceAction;

	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addProtectionAction;

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSetProtectionAction() {
		return setProtectionAction;
	}

	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setProtectionAction;

	public final ShapeProperties.ChildFactory getAddSpPrAction() {
		return addSpPrAction;
	}

	private ShapeProperties.ChildFactory addSpPrAction;

	private ShapeProperties.ElementDelegate setSpPrAction;

	public final TextBodyElementData.TextBodyFactory getAddTxPrAction() {
		return addTxPrAction;
	}

	private TextBodyElementData.TextBodyFactory addTxPrAction;

	private TextBodyElementData.TextBodySetter setTxPrAction;

	public final ExternalDataElement.ExternalDataFactory getAddExternalDataAction() {
		return addExternalDataAction;
	}

	private ExternalDataElement.ExternalDataFactory addExternalDataAction;

	public final ExternalDataElement.ExternalDataSetter getSetExternalDataAction() {
		return setExternalDataAction;
	}

	private ExternalDataElement.ExternalDataSetter setExternalDataAction;

	private UnsupportedOuterXmlElementData.ObjectDefaultsAdder addPrintSettingsAction;

	public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getSetPrintSettingsAction() {
		return setPrintSettingsAction;
	}

	private UnsupportedOuterXmlElementData.ObjectDefaultsSetter setPrintSettingsAction;

	public final RelIdElement2.Factory getAddUserShapesAction() {
		return addUserShapesAction;
	}

	private RelIdElement2.Factory addUserShapesAction;

	private RelIdElement2.Callback setUserShapesAction;

	private ExtensibleElementData.ExtensionListFactory addExtLstAction;

	public final ExtensibleElementData.ExtensionListSetter getSetExtLstAction() {
		return setExtLstAction;
	}

	private ExtensibleElementData.ExtensionListSetter setExtLstAction;

	/**
	 Initializes a new instance of this class.

	 */
	public PathCoordinate() {
		// Calls the base class initialize instead of parsing, so no child is read from XML on this
		// path.
		initialize();
	}

	/**
	 Initializes a new instance of this class from an XML reader.

	 @param reader The XML reader.
	 */
	public PathCoordinate(XmlReader reader) {
		// Fills the fields from the element the reader is on, through the base class parse path;
		// the fields end up holding whatever children parseContent finds.
		parseElement(reader);
	}

	@Override
	protected void initDelegates() {
		// Each add delegate calls the matching private add method, so its duplicate check still
		// applies; each getDelegateId returns a fixed string that names the callback's target.
		addDate1904Action = new BooleanElementParser.AddValueDelegate() {
			@Override
			public BooleanElementParser create() {
				return addDate1904();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData.AddDate1904Internal()";
			}
		};

		// Stores a date1904 object built elsewhere and replaces any earlier one without the
		// duplicate check that addDate1904 performs.
		setDate1904Action = new BooleanElementParser.SetValueDelegate() {
			@Override
			public void accept(
				BooleanElementParser element) {
				setDate1904(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData.SetDate1904Internal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};

		addLangAction = new ValStringElement.ElementFactory() {
			@Override
			public ValStringElement create() {
				return addLang();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData.AddLangInternal()";
			}
		};

		setLangAction = new ValStringElement.ElementHandler() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData.SetLangInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TextLanguageIDElementData)";
			}
		};

		addRoundedCornersAction = new BooleanElementParser.AddValueDelegate() {
			@Override
			public BooleanElementParser create() {
				return addRoundedCorners();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddRoundedCornersInternal()";
			}
		};

		setRoundedCornersAction = new BooleanElementParser.SetValueDelegate() {
			@Override
			public void accept(
				BooleanElementParser element) {
				setRoundedCorners(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetRoundedCornersInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
			}
		};

		addStyleAction = new AlternateContent2.ChildFactory() {
			@Override
			public AlternateContent2 create() {
				return addStyle();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddStyleInternal()";
			}
		};

		setStyleAction = new AlternateContent2.ElementDelegate() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetStyleInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser" +
						".AlternateContentOf_cht_CT_StyleElementData)";
			}
		};

		addClrMapOvrAction = new ColorMapElement.AddClrMapOvrDelegate() {
			@Override
			public ColorMapElement invoke() {
				return addClrMapOvr();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddClrMapOvrInternal()";
			}
		};

		setClrMapOvrAction = new ColorMapElement.SetClrMapOvrDelegate() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetClrMapOvrInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData)";
			}
		};

		// Overrides only getDelegateId, as do addProtectionAction and addPrintSettingsAction
		// below.
		addPivotSourceAction = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddPivotSourceInternal()";
			}
		};

		// Passes the element to setPivotSource, whose cast throws ClassCastException unless the
		// object is a PivotSourceElement.
		setPivotSourceAction = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
			@Override
			public void invoke(UnsupportedOuterXmlElementData element) {
				setPivotSource(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetPivotSourceInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};

		addProtectionAction = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddProtectionInternal()";
			}
		};

		setProtectionAction = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
			@Override
			public void invoke(UnsupportedOuterXmlElementData element) {
				setProtection(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetProtectionInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};

		addSpPrAction = new ShapeProperties.ChildFactory() {
			@Override
			public ShapeProperties create() {
				return addSpPr();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddSpPrInternal()";
			}
		};

		setSpPrAction = new ShapeProperties.ElementDelegate() {
			@Override
			public void accept(ShapeProperties element) {
				setSpPr(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetSpPrInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};

		addTxPrAction = new TextBodyElementData.TextBodyFactory() {
			@Override
			public TextBodyElementData invoke() {
				return addTxPr();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddTxPrInternal()";
			}
		};

		setTxPrAction = new TextBodyElementData.TextBodySetter() {
			@Override
			public void invoke(TextBodyElementData element) {
				setTxPr(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetTxPrInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
			}
		};

		addExternalDataAction = new ExternalDataElement.ExternalDataFactory() {
			@Override
			public ExternalDataElement invoke() {
				return addExternalData();
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddExternalDataInternal()";
			}
		};

		// Unlike most set delegates, this one is public through getSetExternalDataAction, next to
		// the public add delegate.
		setExternalDataAction = new ExternalDataElement.ExternalDataSetter() {
			@Override
			public void invoke(ExternalDataElement element) {
				setExternalData(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetExternalDataInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ExternalDataElementData)";
			}
		};

		addPrintSettingsAction = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddPrintSettingsInternal()";
			}
		};

		setPrintSettingsAction = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
			@Override
			public void invoke(UnsupportedOuterXmlElementData element) {
				setPrintSettings(element);
			}

			@Override
			public String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetPrintSettingsInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
			}
		};

		addUserShapesAction = new RelIdElement2.Factory() {
			@Override
			public RelIdElement2 create() {
				return addUserShapes();
			}

			@Override
			public java.lang.String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddUserShapesInternal()";
			}
		};

		setUserShapesAction = new RelIdElement2.Callback() {
			@Override
			public java.lang.String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetUserShapesInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RelIdElementData)";
			}
		};

		addExtLstAction = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public java.lang.String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".AddExtLstInternal()";
			}
		};

		// Takes the base type ExtensibleElementData; setExtLst casts it to ExtensionListElement2,
		// so any other subclass fails at that cast.
		setExtLstAction = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData element) {
				setExtLst(element);
			}

			@Override
			public java.lang.String getDelegateId() {
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.ChartSpaceElementData" +
						".SetExtLstInternal(" +
						"Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	 * Does nothing, so every field keeps its value through a reset.
	 */
	@Override
	protected void reset() {
	}

	/**
	 * Empty, so the reader stays on the start tag, which lets parseContent still test
	 * isEmptyElement on the root.
	 */
	private void skipStart(XmlReader reader) {
	}

	/**
	 @see #setSpPrAction
	 */
	private void setSpPr(ShapeProperties spPr) {
		this.spPr = spPr;
	}

	/**
	 @see #setExtLstAction
	 */
	private void setExtLst(ExtensibleElementData element) {
		// The cast throws ClassCastException if the element is not an ExtensionListElement2.
		this.extLst = (ExtensionListElement2) element;
	}

	/**
	 @see #setTxPrAction
	 */
	private void setTxPr(TextBodyElementData txPr) {
		this.txPr = txPr;
	}

	/**
	 @see #setPivotSourceAction
	 */
	private void setPivotSource(UnsupportedOuterXmlElementData element) {
		// The narrowing cast throws ClassCastException for any other
		// UnsupportedOuterXmlElementData subclass; setProtection and setPrintSettings below work
		// the same way.
		this.pivotSource = (PivotSourceElement) element;
	}

	/**
	 @see #setProtectionAction
	 */
	private void setProtection(UnsupportedOuterXmlElementData element) {
		this.protection = (ProtectionElement) element;
	}

	/**
	 @see #setRoundedCornersAction
	 */
	private void setRoundedCorners(BooleanElementParser roundedCorners) {
		this.roundedCorners = roundedCorners;
	}

	/**
	 @see #setDate1904Action
	 */
	private void setDate1904(BooleanElementParser date1904) {
		this.date1904 = date1904;
	}

	/**
	 @see #setPrintSettingsAction
	 */
	private void setPrintSettings(UnsupportedOuterXmlElementData element) {
		this.printSettings = (PrintSettingsElement) element;
	}

	/**
	 @see #setExternalDataAction
	 */
	private void setExternalData(ExternalDataElement externalData) {
		this.externalData = externalData;
	}

	@Override
	protected void onInitialized() {
		// Gives chart an empty object so that writeTo's unconditional chart.writeTo has something
		// to call.
		chart = new ChartElementDataParser();
	}


	@Override
	public void writeTo(String namespace, XmlWriter writer, String nodeName) {
		// The prefix is always "c" and the URI is always the chart namespace; only the local name
		// comes from the caller.
		writer.writeStartElement(
			"c",
			nodeName,
			"http://schemas.openxmlformats.org/drawingml/2006/chart");

		// Each prefix is declared only when lookupPrefix returns null for its URI, so a
		// declaration an ancestor already wrote is not written again.
		if (writer.lookupPrefix(
			"http://schemas.openxmlformats.org/drawingml/2006/main") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"a",
				null,
				"http://schemas.openxmlformats.org/drawingml/2006/main");
		}

		if (writer.lookupPrefix(
			"http://schemas.openxmlformats.org/officeDocument/2006/relationships") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"r",
				null,
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		if (writer.lookupPrefix(
			"http://schemas.openxmlformats.org/officeDocument/2006/math") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"m",
				null,
				"http://schemas.openxmlformats.org/officeDocument/2006/math");
		}

		if (writer.lookupPrefix(
			"http://schemas.openxmlformats.org/wordprocessingml/2006/main") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"w",
				null,
				"http://schemas.openxmlformats.org/wordprocessingml/2006/main");
		}

		if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
			writer.writeAttributeString(
									"xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
		}

		if (writer.lookupPrefix(
			"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"wp",
				null,
				"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
		}

		if (writer.lookupPrefix(
			"http://schemas.microsoft.com/office/drawing/2010/main") ==
			null) {
			writer.writeAttributeString(
				"xmlns",
				"a14",
				null,
				"http://schemas.microsoft.com/office/drawing/2010/main");
		}


		// Children are written in the same order as elementNames, and each null one is omitted.
		if (date1904 != null) {
			date1904.writeTo("c", writer, "date1904");
		}
		if (lang != null) {
			lang.writeTo("c", writer, "lang");
		}
		if (roundedCorners != null) {
			roundedCorners.writeTo("c", writer, "roundedCorners");
		}
		if (style != null) {
			style.writeTo("c", writer, "style");
		}
		if (clrMapOvr != null) {
			clrMapOvr.writeTo("c", writer, "clrMapOvr");
		}
		if (pivotSource != null) {
			pivotSource.writeTo("c", writer, "pivotSource");
		}
		if (protection != null) {
			protection.writeTo("c", writer, "protection");
		}
		// No null check here, unlike the other children; see the chart field.
		chart.writeTo("c", writer, "chart");
		if (spPr != null) {
			spPr.writeTo("c", writer, "spPr");
		}
		if (txPr != null) {
			txPr.writeTo("c", writer, "txPr");
		}
		if (externalData != null) {
			externalData.writeTo("c", writer, "externalData");
		}
		if (printSettings != null) {
			printSettings.writeTo("c", writer, "printSettings");
		}
		if (userShapes != null) {
			userShapes.writeTo("c", writer, "userShapes");
		}
		if (extLst != null) {
			extLst.writeTo("c", writer, "extLst");
		}

		// Closes the start tag opened at the top, so every child must be written between the two
		// calls.
		writer.writeEndElement();
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Saved before moving on so the loop can tell this element's own end tag apart from the
		// end tags of its children.
		String rootName = reader.getLocalName();
		skipStart(reader);

		// A self-closing root has no children and no end tag, so reading on would move past the
		// element into whatever comes after it.
		if (reader.isEmptyElement()) {
			return;
		}

		// Elements read by the unsupported-element parsers or skipped leave the
		// reader on the following node, so reading again depends on its state.
		boolean needRead = false;

		// When needRead is set and the current node is not marked consumed, that node is tested
		// again without read(). The loop stops on node type 15 (EndElement in System.Xml
		// numbering) whose name equals rootName. Example: for <c:x><c:date1904/><c:foo/></c:x>,
		// read() reaches date1904 (case 0), then foo is skipped and needRead becomes true; the
		// reader, now on </c:x>, is tested directly and ends the loop.
		while ((needRead && !reader.isNodeConsumed() || reader.read())
			&& (reader.getNodeType() != 15 ||
				!StringHelper.areEqual(reader.getLocalName(), rootName))) {
			// Cleared every pass so only the branch that just ran decides whether the next test
			// skips read().
			needRead = false;

			// Only element starts (type 1) are dispatched; text, whitespace and comments are
			// passed over.
			if (reader.getNodeType() != 1) {
				continue;
			}

			// A repeated child name is not rejected here: the later occurrence overwrites the
			// field, unlike the add methods, which throw.
			switch (elementNames.indexOf(reader.getLocalName())) {
				case 0: {
					date1904 = new BooleanElementParser(reader);
					break;
				}

				case 1: {
					lang = new ValStringElement(reader);
					break;
				}

				case 2: {
					roundedCorners = new BooleanElementParser(reader);
					break;
				}

				case 3: {
					style = new AlternateContent2(reader);
					break;
				}

				case 4: {
					clrMapOvr = new ColorMapElement(reader);
					break;
				}

				case 5: {
					// Set because this parser can leave the reader already on the next node; see
					// the comment above needRead.
					pivotSource = new PivotSourceElement(reader);
					needRead = true;
					break;
				}

				case 6: {
					protection = new ProtectionElement(reader);
					needRead = true;
					break;
				}

				case 7: {
					// Replaces the chart object that onInitialized may have created.
					chart = new ChartElementDataParser(reader);
					break;
				}

				case 8: {
					spPr = new ShapeProperties(reader);
					break;
				}

				case 9: {
					txPr = new TextBodyElementData(reader);
					break;
				}

				case 10: {
					externalData = new ExternalDataElement(reader);
					break;
				}

				case 11: {
					printSettings = new PrintSettingsElement(reader);
					needRead = true;
					break;
				}

				case 12: {
					userShapes = new RelIdElement2(reader);
					break;
				}

				case 13: {
					extLst = new ExtensionListElement2(reader);
					break;
				}

				default: {
					// Skips the unknown element along with its whole subtree, which can leave the
					// reader on the next node, hence needRead.
					reader.skip();
					needRead = true;
					break;
				}
			}
		}
	}

	/**
	 Creates the {@code date1904} element.

	 @return A date1904 element.
	 @exception com.aspose.slides.exceptions.Exception Only one date1904 element can be added.
	 */
	private BooleanElementParser addDate1904() {
		// Each add method keeps at most one child: if the field is already set it throws;
		// otherwise it stores a new empty object and returns that same object, so the caller fills
		// it in place. Calling addDate1904 twice keeps the first object and throws on the second
		// call.
		if (date1904 != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <date1904> element can be added.");
		}

		return date1904 = new BooleanElementParser();
	}

	/**
	 Creates the {@code externalData} element.

	 @return An externalData element.
	 @exception com.aspose.slides.exceptions.Exception Only one externalData element can be added.
	 */
	private ExternalDataElement addExternalData() {
		if (externalData != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <externalData> element can be added.");
		}

		// The returned object is the one writeTo will later serialize, so anything set on it after
		// this call still appears in the output.
		return externalData = new ExternalDataElement();
	}

	/**
	 Creates the {@code lang} element.

	 @return A lang element.
	 @exception com.aspose.slides.exceptions.Exception Only one lang element can be added.
	 */
	private ValStringElement addLang() {
		if (lang != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <lang> element can be added.");
		}

		return lang = new ValStringElement();
	}

	/**
	 Creates the {@code userShapes} element.

	 @return A userShapes element.
	 @exception com.aspose.slides.exceptions.Exception Only one userShapes element can be added.
	 */
	private RelIdElement2 addUserShapes() {
		if (userShapes != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <userShapes> element can be added.");
		}

		// A second call throws, and the first object stays in place.
		return userShapes = new RelIdElement2();
	}

	/**
	 Creates the {@code roundedCorners} element.

	 @return A roundedCorners element.
	 @exception com.aspose.slides.exceptions.Exception Only one roundedCorners element can be added.
	 */
	private BooleanElementParser addRoundedCorners() {
		if (roundedCorners != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <roundedCorners> element can be added.");
		}

		return roundedCorners = new BooleanElementParser();
	}

	/**
	 Creates the {@code style} element.

	 @return A style element.
	 @exception com.aspose.slides.exceptions.Exception Only one style element can be added.
	 */
	private AlternateContent2 addStyle() {
		if (style != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <style> element can be added.");
		}

		return style = new AlternateContent2();
	}

	/**
	 Creates the {@code clrMapOvr} element.

	 @return A clrMapOvr element.
	 @exception com.aspose.slides.exceptions.Exception Only one clrMapOvr element can be added.
	 */
	private ColorMapElement addClrMapOvr() {
		if (clrMapOvr != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <clrMapOvr> element can be added.");
		}

		return clrMapOvr = new ColorMapElement();
	}

	/**
	 Creates the {@code spPr} element.

	 @return A spPr element.
	 @exception com.aspose.slides.exceptions.Exception Only one spPr element can be added.
	 */
	private ShapeProperties addSpPr() {
		if (spPr != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <spPr> element can be added.");
		}

		// Returns the stored instance, not a copy, so changes the caller makes show up in writeTo.
		return spPr = new ShapeProperties();
	}

	/**
	 Creates the {@code txPr} element.

	 @return A txPr element.
	 @exception com.aspose.slides.exceptions.Exception Only one txPr element can be added.
	 */
	private TextBodyElementData addTxPr() {
		if (txPr != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <txPr> element can be added.");
		}

		return txPr = new TextBodyElementData();
	}

	/**
	 Creates the {@code extLst} element.

	 @return An extLst element.
	 @exception com.aspose.slides.exceptions.Exception Only one extLst element can be added.
	 */
	private ExtensibleElementData addExtLst() {
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception(
				"Only one <extLst> element can be added.");
		}

		// Returns the concrete ExtensionListElement2 as the base type, which setExtLst and
		// getExtLst also use.
		return extLst = new ExtensionListElement2();
	}

	public final BooleanElementParser getDate1904() {
		return date1904;
	}

	/**
	 * Not null once onInitialized has run or a chart child has been parsed.
	 */
	public final ChartElementDataParser getChart() {
		return chart;
	}

	public final ValStringElement getLang() {
		return lang;
	}

	public final BooleanElementParser getRoundedCorners() {
		return roundedCorners;
	}

	public final ShapeProperties getSpPr() {
		return spPr;
	}

	public final TextBodyElementData getTxPr() {
		return txPr;
	}

	public final ExternalDataElement getExternalData() {
		return externalData;
	}

	public final PrintSettingsElement getPrintSettings() {
		return printSettings;
	}

	public final AlternateContent2 getStyle() {
		return style;
	}

	public final RelIdElement2 getUserShapes() {
		return userShapes;
	}

	public final ColorMapElement getClrMapOvr() {
		return clrMapOvr;
	}

	/**
	 * Returned as the base type although the field is always an ExtensionListElement2, because
	 * setExtLst casts on entry.
	 */
	public final ExtensibleElementData getExtLst() {
		return extLst;
	}

	/**
	 * Null unless a pivotSource child was parsed or one was stored through
	 * getSetPivotSourceAction.
	 */
	public final PivotSourceElement getPivotSource() {
		return pivotSource;
	}

	public final ProtectionElement getProtection() {
		return protection;
	}
}
