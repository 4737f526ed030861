/*
 * Models a radar chart series element. It parses child elements into typed fields, lets callers
 * create or set each child through delegate objects, and writes the children back in a fixed
 * order. Parsing starts at the reader constructor. parseContent maps each child's local name
 * through childNames to a slot, collects every dPt into the dPts list and skips unknown children.
 * The add methods behind the factory delegates create a child once and throw if the slot is
 * already filled, while parsing overwrites the slot instead. writeTo needs index and order to be
 * non-null and the dPts list to exist.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RadarSeriesElement extends SeriesElementBase
{
	/**
	 * Delegate type with no members of its own.
	 */
	public static abstract class Factory extends Delegate
	{
	}
	private MarkerElement.MarkerFactory markerFactory;
	private DataLabelsElementData.ElementGetter dataLabelsFactory;
	/**
	 * Data points in the order they were added. Both parseContent and addDataPoint append here,
	 * and writeTo emits all of them between marker and dLbls.
	 */
	private List<DataPointElementParser> dPts;
	private DataPointElementParser.ChildFactory dataPointFactory;
	/**
	 * Series index and order. writeTo writes both without a null check, so onInitialized gives
	 * them default instances.
	 */
	private SeriesIndexElement index;
	private SeriesIndexElement order;
	private ShapeProperties.Getter shapePropertiesFactory;
	private ShapeProperties.Setter2 shapePropertiesSetter;
	private TxElement2.TxFactory textFactory;
	private NumDataSource                 values;
	private NumDataSource.DataSourceFactory  valuesFactory;
	private ShapeProperties shapeProperties;
	private MarkerElement marker;
	private AxisDataSource category;
	private TxElement2 text;
	private DataLabelsElementData dataLabels;
	private ExtensionListElement2 extLst;

	/**
	 * Initializes a new empty instance.
	 */
	public RadarSeriesElement()
	{
		this.initialize();
	}
	public RadarSeriesElement(XmlReader reader)
	{
		this.parseElement(reader);
	}
	@Override
	protected void reset()
	{
		// Replaces the list with a new empty one, so any earlier data points no longer belong to
		// this element.
		this.dPts = new List<DataPointElementParser>();
	}
	@Override
	protected void onInitialized()
	{
		// Default index and order, so writeTo has something to write even for an element that
		// never read idx or order.
		this.index = new SeriesIndexElement();
		this.order = new SeriesIndexElement();
	}
	@Override
	protected void initDelegates()
	{
		// Each factory delegate forwards create or get to the matching private add method, which
		// throws when its slot is already filled. The setter delegates for text, marker, data
		// points, data labels, category and values override only getDelegateId.
		this.textFactory = new TxElement2.TxFactory() {
			@Override
			public TxElement2 create() {
				return RadarSeriesElement.this.addText();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddTxInternal()";
			}
		};
		this.textSetter = new TxElement2.TxSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData)";
			}
		};
		this.shapePropertiesFactory = new ShapeProperties.Getter() {
			@Override
			public ShapeProperties get() {
				return RadarSeriesElement.this.addShapeProperties();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddSpPrInternal()";
			}
		};
		// Replaces spPr directly, without the duplicate check that addShapeProperties applies.
		this.shapePropertiesSetter = new ShapeProperties.Setter2() {
			@Override
			public void set(ShapeProperties value) {
				RadarSeriesElement.this.setShapeProperties(value);
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
			}
		};
		this.markerFactory = new MarkerElement.MarkerFactory() {
			@Override
			public MarkerElement create() {
				return RadarSeriesElement.this.addMarker();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddMarkerInternal()";
			}
		};
		this.markerSetter = new MarkerElement.MarkerSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_MarkerElementData)";
			}
		};
		// Unlike the other factories, this one can be called any number of times, since each call
		// appends one more data point.
		this.dataPointFactory = new DataPointElementParser.ChildFactory() {
			@Override
			public DataPointElementParser create() {
				return RadarSeriesElement.this.addDataPoint();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddDPtInternal()";
			}
		};
		this.dataPointAppender = new DataPointElementParser.ChildSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AppendDPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DPtElementData)";
			}
		};
		this.dataLabelsFactory = new DataLabelsElementData.ElementGetter() {
			@Override
			public DataLabelsElementData get() {
				return RadarSeriesElement.this.addDataLabels();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddDLblsInternal()";
			}
		};
		this.dataLabelsSetter = new DataLabelsElementData.ElementSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetDLblsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DLblsElementData)";
			}
		};
		this.categoryFactory = new AxisDataSource.AxDataSourceFactory() {
			@Override
			public AxisDataSource create() {
				return RadarSeriesElement.this.addCategory();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddCatInternal()";
			}
		};
		this.categorySetter = new AxisDataSource.AxDataSourceSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_AxDataSourceElementData)";
			}
		};
		this.valuesFactory = new NumDataSource.DataSourceFactory() {
			@Override
			public NumDataSource create() {
				return RadarSeriesElement.this.addValues();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddValInternal()";
			}
		};
		this.valuesSetter = new NumDataSource.DataSourceHandler() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetValInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData)";
			}
		};
		this.extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return RadarSeriesElement.this.addExtLst();
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.AddExtLstInternal()";
			}
		};
		// Goes through setExtLst. The element passed in must therefore be an ExtensionListElement2
		// or null, or the cast there throws ClassCastException.
		this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData element) {
				RadarSeriesElement.this.setExtLst(element);
			}
				
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_RadarSerElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	public ShapeProperties.Getter getShapePropertiesFactory()
	{
		return this.shapePropertiesFactory;
	}
	
	@Override
	public ExtensibleElementData getExtLst()
	{
		return this.extLst;
	}
	
	@Override
	public ShapeProperties getShapeProperties()
	{
		return this.shapeProperties;
	}
	
	@Override
	public SeriesIndexElement getIndex()
	{
		return this.index;
	}
	
	@Override
	public SeriesIndexElement getOrder()
	{
		return this.order;
	}
	private void setShapeProperties(ShapeProperties sp)
	{
		this.shapeProperties = sp;
	}
	/**
	 * Reads no attributes, so any attribute on the series element is ignored and is not written
	 * back by writeTo.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	private void setExtLst(ExtensibleElementData value)
	{
		// A null value passes the cast and clears the extension list.
		this.extLst = (ExtensionListElement2)value;
	}
	@Override
	protected void parseContent(XmlReader reader)
	{
		String localName  = reader.getLocalName();
		this.readAttributes(reader);
		if (!reader.isEmptyElement())
		{
			// After a known child is parsed, continue nextNode resets skipped and reads the
			// following node. After an unknown child is skipped, the inner loop continues without
			// a read, because skip has already advanced the reader.
			nextNode:
			while (true)
			{
				// after a skip the reader already stands on the next node
				boolean skipped = false;
				while ((skipped && !reader.getEOF() || reader.read())
						&& (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), localName)))
				{
					// Any node whose type is not 1 is passed over by restarting the outer loop,
					// which reads the next node.
					if (reader.getNodeType() != 1)
					{
						continue nextNode;
					}
					// The childNames index gives the case: idx 0, order 1, tx 2, spPr 3, marker 4,
					// dPt 5, dLbls 6, cat 7, val 8, extLst 9. Any other name falls to default.
					// These cases assign without the add methods' duplicate check, so a second tx
					// in the input replaces the first.
					switch (childNames.indexOf(reader.getLocalName()))
					{
						case 0:
						{
							this.index = new SeriesIndexElement(reader);
							break;
						}
						case 1:
						{
							this.order = new SeriesIndexElement(reader);
							break;
						}
						case 2:
						{
							this.text = new TxElement2(reader);
							break;
						}
						case 3:
						{
							this.shapeProperties = new ShapeProperties(reader);
							break;
						}
						case 4:
						{
							this.marker = new MarkerElement(reader);
							break;
						}
						case 5:
						{
							// Every dPt is appended, so three dPt children give three entries in
							// the order they appear.
							DataPointElementParser p = new DataPointElementParser(reader);
							this.dPts.addItem(p);
							break;
						}
						case 6:
						{
							this.dataLabels = new DataLabelsElementData(reader);
							break;
						}
						case 7:
						{
							this.category = new AxisDataSource(reader);
							break;
						}
						case 8:
						{
							this.values = new NumDataSource(reader);
							break;
						}
						case 9:
						{
							this.extLst = new ExtensionListElement2(reader);
							break;
						}
						default:
						{
							// skip moves past the unknown child and its content. Setting skipped
							// stops the loop condition from calling read again, so the node after
							// the child is not lost.
							reader.skip();
							skipped = true;
							continue;
						}
					}
					continue nextNode;
				}
				return;
			}
		}
	}

	@Override
	public void writeTo(String namespace, XmlWriter w, String tagName)
	{
		// Children are written in the same order as childNames. Each optional child is left out
		// when its field is null.
		w.writeStartElement(namespace, tagName, null);
		// index and order are written unconditionally, so an element without them in the input
		// still gets the defaults from onInitialized.
		this.index.writeTo("c", w, "idx");
		this.order.writeTo("c", w, "order");
		if (this.text != null)
		{
			this.text.writeTo("c", w, "tx");
		}
		if (this.shapeProperties != null)
		{
			this.shapeProperties.writeTo("c", w, "spPr");
		}
		if (this.marker != null)
		{
			this.marker.writeTo("c", w, "marker");
		}
		// The enumerator is disposed in the finally block when it implements IDisposable, even if
		// a data point's writeTo throws.
		List.Enumerator<DataPointElementParser> enumerator = this.dPts.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("c", w, "dPt");
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		if (this.dataLabels != null)
		{
			this.dataLabels.writeTo("c", w, "dLbls");
		}
		if (this.category != null)
		{
			this.category.writeTo("c", w, "cat");
		}
		if (this.values != null)
		{
			this.values.writeTo("c", w, "val");
		}
		if (this.extLst != null)
		{
			this.extLst.writeTo("c", w, "extLst");
		}
		w.writeEndElement();
	}
	private DataPointElementParser addDataPoint()
	{
		// Data points are appended without any limit, unlike the single-valued children.
		DataPointElementParser DataPoint = new DataPointElementParser();
		this.dPts.addItem(DataPoint);
		return DataPoint;
	}
	private DataLabelsElementData addDataLabels()
	{
		// Keeps dLbls single: a second call, or a call after a dLbls was parsed, throws instead of
		// replacing it.
		if (this.dataLabels != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <dLbls> element can be added.");
		}
		return this.dataLabels = new DataLabelsElementData();
	}
	private AxisDataSource addCategory()
	{
		if (this.category != null)
		{
			// Same one-only rule for cat. The values, extLst, tx, spPr and marker add methods
			// below guard their slots the same way.
			throw new com.aspose.slides.exceptions.Exception("Only one <cat> element can be added.");
		}
		return this.category = new AxisDataSource();
	}
	private NumDataSource addValues()
	{
		if (this.values != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <val> element can be added.");
		}
		return this.values = new NumDataSource();
	}
	private ExtensibleElementData addExtLst()
	{
		if (this.extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		return this.extLst = new ExtensionListElement2();
	}
	private TxElement2 addText()
	{
		if (this.text != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
		}
		return this.text = new TxElement2();
	}
	private ShapeProperties addShapeProperties()
	{
		if (this.shapeProperties != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
		}
		return this.shapeProperties = new ShapeProperties();
	}
	private MarkerElement addMarker()
	{
		if (this.marker != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <marker> element can be added.");
		}
		return this.marker = new MarkerElement();
	}
	/**
	 * The order of these names fixes the case numbers in parseContent's switch. Reordering them
	 * means renumbering the cases to match.
	 */
	private static final NameTable childNames = new NameTable("idx", "order", "tx", "spPr", "marker", "dPt", "dLbls", "cat", "val", "extLst");

	/**
	 * Setter delegates that initDelegates fills with objects overriding only getDelegateId.
	 */
	private MarkerElement.MarkerSetter markerSetter;

	private DataLabelsElementData.ElementSetter dataLabelsSetter;

	private TxElement2.TxSetter textSetter;

	private AxisDataSource.AxDataSourceFactory categoryFactory;

	private AxisDataSource.AxDataSourceSetter categorySetter;

	private NumDataSource.DataSourceHandler valuesSetter;

	private ExtensibleElementData.ExtensionListFactory extLstFactory;

	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	private DataPointElementParser.ChildSetter dataPointAppender;
	@Override
	public NumDataSource getValues() { return this.values; }
	@Override
	public NumDataSource.DataSourceFactory getValuesFactory() { return this.valuesFactory; }
	@Override
	public ExtensibleElementData.ExtensionListFactory getExtLstFactory() { return this.extLstFactory; }
	@Override
	public ExtensibleElementData.ExtensionListSetter getExtLstSetter() { return this.extLstSetter; }
	@Override
	public TxElement2 getText() { return this.text; }
	@Override
	public TxElement2.TxFactory getTextFactory() { return this.textFactory; }
	@Override
	public DataLabelsElementData getDataLabels() { return this.dataLabels; }
	@Override
	public DataLabelsElementData.ElementGetter getDataLabelsFactory() { return this.dataLabelsFactory; }
	@Override
	public com.aspose.slides.internal.odf.DataPointElementParser[] getDataPoints() { return this.dPts.toArray(new DataPointElementParser[0]); }
	@Override
	public com.aspose.slides.internal.odf.DataPointElementParser.ChildFactory getDataPointFactory() { return this.dataPointFactory; }
	@Override
	public AxisDataSource getCategory() { return this.category; }
	@Override
	public MarkerElement getMarker() { return this.marker; }
	@Override
	public AxisDataSource.AxDataSourceFactory getCategoryFactory() { return this.categoryFactory; }
	@Override
	public MarkerElement.MarkerFactory getMarkerFactory() { return this.markerFactory; }

    /**
     * Delegate type with no members of its own.
     */
    public abstract static class ElementHandler extends Delegate {
    }
}
