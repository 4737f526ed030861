/*
 * Holds the content of an XML element whose children are line series, data labels, drop lines,
 * high-low lines, up-down bars, two axis ids and an extension list. An instance is filled in one
 * of two ways. The reader constructor's parseContent walks the child elements and builds one
 * object per known name. Alternatively, the adder delegates create an empty child, store it and
 * return it for the caller to fill. writeTo then emits the stored children in a fixed order under
 * the caller's prefix and tag, whatever order they arrived in. The axis list must hold at least
 * two entries, because both id getters and writeTo read indexes 0 and 1.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StockChartElement extends SchemaNode
{
	/**
	 * Positions in this table are the switch cases of parseContent, so reordering or inserting a
	 * name changes which child each case builds; for example "upDownBars" sits at position 4 and
	 * reaches case 4.
	 */
	private static final NameTable childNames = new NameTable(new String[] {
						"ser",
						"dLbls",
						"dropLines",
						"hiLowLines",
						"upDownBars",
						"axId",
						"extLst"
		});
	/**
	 * This appender and the setters for dLbls, dropLines, hiLowLines and upDownBars override only
	 * getDelegateId, so they carry a fixed identifier string and add no behaviour of their own
	 * here.
	 */
	private LineSer.LineSerAppender serAppender;
	private UpDownBars.UpDownBarsSetter upDownBarsSetter;
	private UpDownBars.UpDownBarsAdder upDownBarsAdder;
	private ChartLinesElementDataParser.SpPrAccessor dropLinesSetter;
	private ExtensionListElement2 extLst;
	private ChartLinesElementDataParser.SpPrAdder dropLinesAdder;
	private KeywordHandler.KeywordFactory serAdder;
	private DataLabelsElementData.ElementGetter dLblsAdder;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private ChartLinesElementDataParser dropLines;
	private DataLabelsElementData.ElementSetter dLblsSetter;
	private DataLabelsElementData dLbls;
	private ChartLinesElementDataParser hiLowLines;
	/**
	 * Series in the order they were parsed or added; may be empty, in which case writeTo writes no
	 * ser element.
	 */
	private List<LineSer> sers;
	private UpDownBars upDownBars;
	/**
	 * Holds the two ids added by onInitialized, and parsing appends each axId read; only the first
	 * two entries are ever read back or written.
	 */
	private List<AxId> axIds;
	private ChartLinesElementDataParser.SpPrAccessor hiLowLinesSetter;
	private ChartLinesElementDataParser.SpPrAdder hiLowLinesAdder;
	private ExtensibleElementData.ExtensionListFactory extLstAdder;

	public StockChartElement() 
	{
		initialize();
	}

	public StockChartElement(XmlReader reader) 
	{
		parseElement(reader);
	}

	@Override
	protected void reset() 
	{
		// Only the two lists are recreated; the single-valued children are not touched by this
		// method.
		sers = new List<LineSer>();
		axIds = new List<AxId>();
	}
	
	@Override
	protected void onInitialized() 
	{
		// Two placeholder ids so that getFirstAxId and getSecondAxId have entries at index 0 and 1
		// before any id is set.
		axIds.addItem(new AxId());
		axIds.addItem(new AxId());
	}
	
	@Override
	protected void initDelegates() 
	{
		// Each adder forwards create to the matching private add method, so outside code can
		// create and register a child without access to those methods.
		serAdder = new KeywordHandler.KeywordFactory()
		{
			@Override
			public KeywordHandler create()
			{
				return StockChartElement.this.addSer();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddSerInternal()";
			}
		};
		serAppender = new LineSer.LineSerAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LineSerElementData)";
			}
		};

		dLblsAdder = new DataLabelsElementData.ElementGetter()
		{
			@Override
			public DataLabelsElementData create()
			{
				return StockChartElement.this.addDLbls();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddDLblsInternal()";
			}
		};

		dLblsSetter = new DataLabelsElementData.ElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		dropLinesAdder = new ChartLinesElementDataParser.SpPrAdder()
		{
			@Override
			public ChartLinesElementDataParser create()
			{
				return StockChartElement.this.addDropLines();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddDropLinesInternal()";
			}
		};

		dropLinesSetter = new ChartLinesElementDataParser.SpPrAccessor()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.SetDropLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
			}
		};
		hiLowLinesAdder = new ChartLinesElementDataParser.SpPrAdder()
		{
			@Override
			public ChartLinesElementDataParser create()
			{
				return StockChartElement.this.addHiLowLines();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddHiLowLinesInternal()";
			}
		};

		hiLowLinesSetter = new ChartLinesElementDataParser.SpPrAccessor()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.SetHiLowLinesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData)";
			}
		};
		upDownBarsAdder = new UpDownBars.UpDownBarsAdder()
		{
			@Override
			public UpDownBars create()
			{
				return StockChartElement.this.addUpDownBars();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddUpDownBarsInternal()";
			}
		};

		upDownBarsSetter = new UpDownBars.UpDownBarsSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.SetUpDownBarsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarsElementData)";
			}
		};
		extLstAdder = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return StockChartElement.this.addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.AddExtLstInternal()";
			}
		};

		// Unlike the other setters, this one has a body that stores the list it is given.
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData extensionList)
			{
				StockChartElement.this.setExtLst(extensionList);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StockChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}
	
	@Override
	public KeywordHandler[] getSeries()
	{
		// The array's element type is LineSer, so each entry can be cast back to LineSer.
		return sers.toArray(new LineSer[0]);
	}
	
	@Override
	public KeywordHandler.KeywordFactory getSeriesAdder()
	{
		return serAdder;
	}
	
	private void setExtLst(ExtensibleElementData extensionList)
	{
		// The cast throws ClassCastException for any other ExtensibleElementData type; null is
		// accepted and leaves no list, so writeTo then omits extLst.
		extLst = ((ExtensionListElement2)extensionList);
	}
	
	/**
	 * Empty, so no attribute of this element is read and the reader stays on the element node.
	 */
	private void consumeAttributes(XmlReader reader)
	{
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		// Captured before any read, so the loop can tell this element's own closing tag from the
		// closing tags of nested children.
		String endTagName = reader.getName();

		consumeAttributes(reader);
		// An empty element produces no end-tag node, so waiting for one would consume the parent's
		// following nodes.
		if (reader.isEmptyElement()) {
			return;
		}
		// node types: 1 = element start, 15 = element end
		outer: while (true) {
			// readChild becomes true only after skipUnknown: the inner condition then re-tests the
			// node the reader now sits on instead of calling read(), unless the reader is at end
			// of file. Every other path goes through continue outer, which resets the flag so that
			// the next node is read.
			boolean readChild = false;
			while ((readChild && !reader.isEof() || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), endTagName))) {
				// Text, whitespace and other non-element nodes are passed over by reading the next
				// node.
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				// Single-valued children are assigned directly, so a repeated dLbls, dropLines,
				// hiLowLines, upDownBars or extLst in the input replaces the earlier one rather
				// than throwing as the add methods do; ser and axId accumulate.
				switch (childNames.indexOf(reader.getName())) {
				case 0:
					LineSer ser = new LineSer(reader);
					sers.addItem(ser); break;
				case 1:
					dLbls = new DataLabelsElementData(reader);
					break;
				case 2:
					dropLines = new ChartLinesElementDataParser(reader);
					break;
				case 3:
					hiLowLines = new ChartLinesElementDataParser(reader);
					break;
				case 4:
					upDownBars = new UpDownBars(reader);
					break;
				case 5:
					AxId axId = new AxId(reader);
					axIds.addItem(axId); break;
				case 6:
					extLst = new ExtensionListElement2(reader);
					break;
				// Names outside the table reach this case; the reader is moved past the element
				// and the flag stops the next test from reading once more.
				default:
					reader.skipUnknown();
					readChild = true;
					continue;
				}
				continue outer;
			}
			return;
		}
	}	
	
	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
	{
		// Children always use the "c" prefix, whatever prefix the caller passes for this element,
		// and come out as series, dLbls, dropLines, hiLowLines, upDownBars, two axId, extLst.
		xmlWriter.writeStartElement(prefix, tagName, null);

		List.Enumerator<LineSer> enumerator = sers.iterator();
		try {
			while (enumerator.hasNext()) {
				enumerator.next().writeTo("c", xmlWriter, "ser");
			}
		} finally {
			// The finally block runs even if a series write throws, and dispose is called only
			// when the enumerator implements IDisposable.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}
		if (dLbls != null) {
			dLbls.writeTo("c", xmlWriter, "dLbls");
		}
		if (dropLines != null) {
			dropLines.writeTo("c", xmlWriter, "dropLines");
		}
		if (hiLowLines != null) {
			hiLowLines.writeTo("c", xmlWriter, "hiLowLines");
		}
		if (upDownBars != null) {
			upDownBars.writeTo("c", xmlWriter, "upDownBars");
		}
		// Written on every call, so both ids must exist; a third or later parsed id is not
		// written.
		getFirstAxId().writeTo("c", xmlWriter, "axId");
		getSecondAxId().writeTo("c", xmlWriter, "axId");
		if (extLst != null) {
			extLst.writeTo("c", xmlWriter, "extLst");
		}
		xmlWriter.writeEndElement();
	}
	
	/**
	 * Has no limit on count, unlike the other add methods; the new series is appended last, so it
	 * is written after all existing ones.
	 */
	private KeywordHandler addSer()
	{
		LineSer ser = new LineSer();
		sers.addItem(ser);
		return ser;
	}
	
	/**
	 * Each single-child add method throws once its child exists, so a caller gets at most one
	 * instance. The new child is stored before it is returned, so filling the returned object
	 * changes this element.
	 */
	private DataLabelsElementData addDLbls()
	{
		if (dLbls != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		}
		dLbls = new DataLabelsElementData();
		return dLbls;
	}
	
	private ChartLinesElementDataParser addDropLines()
	{
		if (dropLines != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <dropLines> element can be added.");
		}
		dropLines = new ChartLinesElementDataParser();
		return dropLines;
	}
	
	private ChartLinesElementDataParser addHiLowLines()
	{
		if (hiLowLines != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <hiLowLines> element can be added.");
		}
		hiLowLines = new ChartLinesElementDataParser();
		return hiLowLines;
	}
	
	private UpDownBars addUpDownBars()
	{
		if (upDownBars != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <upDownBars> element can be added.");
		}
		upDownBars = new UpDownBars();
		return upDownBars;
	}
	
	private ExtensibleElementData addExtLst()
	{
		if (extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionListElement2();
		return extLst;
	}
	
	@Override
	public DataLabelsElementData.ElementGetter getDLblsAdder()
	{
		return dLblsAdder;
	}
	
	/**
	 * Null until up-down bars are parsed or added; the other child getters below behave the same
	 * way.
	 */
	@Override
	public UpDownBars getUpDownBars()
	{
		return upDownBars;
	}
	
	@Override
	public AxId getFirstAxId()
	{
		return axIds.get_Item(0);
	}
	
	@Override
	public UpDownBars.UpDownBarsAdder getUpDownBarsAdder()
	{
		return upDownBarsAdder;
	}
	
	@Override
	public AxId getSecondAxId()
	{
		return axIds.get_Item(1);
	}
	
	@Override
	public ExtensibleElementData getExtLst()
	{
		return extLst;
	}
	
	@Override
	public ChartLinesElementDataParser getDropLines()
	{
		return dropLines;
	}
	
	@Override
	public ChartLinesElementDataParser.SpPrAdder getDropLinesAdder()
	{
		return dropLinesAdder;
	}
	
	@Override
	public ChartLinesElementDataParser getHiLowLines()
	{
		return hiLowLines;
	}
	
	@Override
	public ChartLinesElementDataParser.SpPrAdder getHiLowLinesAdder()
	{
		return hiLowLinesAdder;
	}
	
	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return extLstSetter;
	}
	
	@Override
	public DataLabelsElementData getDLbls()
	{
		return dLbls;
	}
}
