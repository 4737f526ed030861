/*
 * Holds the payload of a graphicData element, chosen by its uri attribute. Parsing reads uri
 * first, then, for six known namespace URIs, builds typed children (table, chart, extended chart,
 * diagram relationship ids, OLE object, legacy drawing) from the reader; for any other uri it
 * stores the inner XML as a document fragment. The public factory fields wrap the private add
 * methods, each of which clears all content before creating its child, so content built through
 * them holds at most one child. writeTo emits uri and whichever children are set, in a fixed
 * order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlDocumentFragment;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicalObjectData extends com.aspose.slides.internal.odf.XmlElementBase {
    // Static fields
    private static final NameTable explosionFactory = new NameTable(
        new String[] {
            "http://schemas.openxmlformats.org/drawingml/2006/table",
            "http://schemas.openxmlformats.org/drawingml/2006/chart",
            "http://schemas.microsoft.com/office/drawing/2014/chartex",
            "http://schemas.openxmlformats.org/drawingml/2006/diagram",
            "http://schemas.openxmlformats.org/presentationml/2006/ole",
            "http://schemas.openxmlformats.org/drawingml/2006/compatibility",
            "tbl",
            "chart",
            "relIds",
            "oleObj",
            "legacyDrawing",
            "uri"
        }
    );
    
    // Instance fields
    private java.lang.String uri;
    /**
     * Raw XML content kept when uri is not one of the six known namespaces; writeTo puts it back
     * inside the element.
     */
    private XmlDocumentFragment fragment;
    private TableElementData table;
    public TableElementData.TblPrCreator tableFactory;
    private ChartReference chart;
    public RelIdElementData.AddRelIdDelegate chartExFactory;
    private RelIdElementData chartEx;
    public ChartReference.ChartReferenceFactory chartFactory;
    public DiagramRelationships.Factory smartArtFactory;
    private DiagramRelationships smartArtRelIds;
    public AlternateOleObject.FallbackFactory oleObjFactory;
    private AlternateOleObject oleObj;
    public LegacyDrawingElementData.Factory legacyDrawingFactory;
    private LegacyDrawingElementData legacyDrawing;
    
    // Constructors
    GraphicalObjectData() {
        super();
        initialize();
    }
    
    /**
     * Returns the table child, whether parsed or added; null when there is none.
     */
    public final TableElementData details() {
        return table;
    }
    

    GraphicalObjectData(
            final XmlReader xmlReader) {
        super();
        parseElement(xmlReader);
    }
    
    @Override
    protected void reset() {
        // Only uri is reset here; the child fields keep whatever values they hold.
        uri = "";
    }
    
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
        // Each delegate's create forwards to the matching private add method, which throws if that
        // child already exists and otherwise replaces all current content; getDelegateId returns a
        // fixed string identifying the delegate.
        tableFactory = new TableElementData.TblPrCreator() {
            @Override
            public TableElementData create() {
                return addTable();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddTableInternal()";
            }
        };
        
        chartFactory = new ChartReference.ChartReferenceFactory() {
            @Override
            public ChartReference create() {
                return addChart();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddChartRefInternal()";
            }
        };
        
        chartExFactory = new RelIdElementData.AddRelIdDelegate() {
            @Override
            public RelIdElementData create() {
                return addChartEx();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddChartExRefInternal()";
            }
        };
        
        smartArtFactory = new DiagramRelationships.Factory() {
            @Override
            public DiagramRelationships create() {
                return addSmartArtRelIds();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddSmartArtRelIdsInternal()";
            }
        };
        
        oleObjFactory = new AlternateOleObject.FallbackFactory() {
            @Override
            public AlternateOleObject create() {
                return addOleObj();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddOleObjInternal()";
            }
        };
        
        legacyDrawingFactory = new LegacyDrawingElementData.Factory() {
            @Override
            public LegacyDrawingElementData create() {
                return addLegacyDrawing();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectDataElementData.AddLegacyDiagramCompatInternal()";
            }
        };
    }
    
    public final XmlDocumentFragment getFragment() {
        return fragment;
    }
    
    public final java.lang.String getUri() {
        return uri;
    }
    
    // Methods
    private void readAttributes(
            final XmlReader xmlReader) {
        // The element's namespace URI, read before moving onto attributes, because the reader's
        // position changes as each attribute is visited.
        final java.lang.String prefix = xmlReader.getNamespaceUri();
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations carry no data for this element and are passed over.
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // attributes in the element's own namespace are matched by local name
            switch (explosionFactory.indexOf(!StringHelper.areEqual(xmlReader.lookupNamespace(xmlReader.getPrefix()), prefix) ? xmlReader.getName() : xmlReader.getLocalName())) {
            case 11: {
                uri = xmlReader.getValue();
                continue;
            }
            default: {
                // Any attribute other than uri, including one from another namespace whose
                // qualified name is not "uri", stops parsing with this exception.
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown attribute \"", xmlReader.getName(), "\""));
            }
            }
        }
        // Returns the reader from the last attribute to the element node, so isEmptyElement and
        // the reading of children start from the element.
        xmlReader.moveToElement();
    }
    
    public final void setFragment(
            final XmlDocumentFragment fragment) {
        // Setting a fragment discards every typed child, so afterwards the element carries only
        // raw XML; passing null leaves it with no content at all.
        clearChildren();
        this.fragment = fragment;
    }
    
    @Override
    protected void parseContent(
            final XmlReader xmlReader) {
        final java.lang.String nsPrefix = xmlReader.getLocalName();
        // Attributes must be read before content because the uri value decides between typed
        // parsing and raw capture.
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // The dispatch on uri is made once; the six known namespaces share the typed loop below,
        // while any other value takes the default branch.
        switch (explosionFactory.indexOf(uri)) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5: {
            // node type 1 is an element, 15 an end element
            while (xmlReader.read() && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), nsPrefix))) {
                if (xmlReader.getNodeType() == 1) {
                    // Children are matched by local name alone, so their prefix is not checked; a
                    // child seen twice replaces the earlier one, and typed parsing does not clear
                    // the other kinds, so several can be set together.
                    switch (explosionFactory.indexOf(xmlReader.getLocalName())) {
                    case 6: {
                        table = new TableElementData(xmlReader);
                        continue;
                    }
                    case 7: {
                        // A chart child is typed by uri: the chart namespace gives a
                        // ChartReference, the chartex namespace a RelIdElementData, and any other
                        // known namespace records nothing.
                        switch (explosionFactory.indexOf(uri)) {
                        case 1: {
                            chart = new ChartReference(xmlReader);
                            continue;
                        }
                        case 2: {
                            chartEx = new RelIdElementData(xmlReader);
                            continue;
                        }
                        default: {
                            continue;
                        }
                        }
                    }
                    case 8: {
                        smartArtRelIds = new DiagramRelationships(xmlReader);
                        continue;
                    }
                    case 9: {
                        oleObj = new AlternateOleObject(xmlReader);
                        continue;
                    }
                    case 10: {
                        legacyDrawing = new LegacyDrawingElementData(xmlReader);
                        continue;
                    }
                    default: {
                        // Element names outside the table, for example an unexpected child under a
                        // table uri, abort the parse.
                        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", xmlReader.getLocalName(), "\""));
                    }
                    }
                }
            }
            break;
        }
        default: {
            // unknown content is kept as raw XML
            final XmlDocument xmlDocument = new XmlDocument();
            (fragment = xmlDocument.createDocumentFragment()).setInnerXml(xmlReader.readInnerXml());
            break;
        }
        }
    }
    
    public final void setUri(
            final java.lang.String uri) {
        // Changing uri does not touch existing children, so the written uri can differ from the
        // child that is set.
        this.uri = uri;
    }
    
    @Override
    public void writeTo(final java.lang.String prefix, final XmlWriter xmlWriter, final java.lang.String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // An empty uri is still written, as an empty attribute; only null omits it.
        if (uri != null) {
            xmlWriter.writeAttributeString("uri", uri);
        }
        // Children go out in this fixed order with fixed prefixes, regardless of the order in
        // which they were parsed.
        if (chart != null) {
            chart.writeTo("c", xmlWriter, "chart");
        }
        if (chartEx != null) {
            chartEx.writeTo("cx", xmlWriter, "chart");
        }
        if (table != null) {
            table.writeTo("a", xmlWriter, "tbl");
        }
        if (smartArtRelIds != null) {
            smartArtRelIds.writeTo("dgm", xmlWriter, "relIds");
        }
        if (oleObj != null) {
            oleObj.writeTo("p", xmlWriter, "oleObj");
        }
        if (legacyDrawing != null) {
            legacyDrawing.writeTo("com", xmlWriter, "legacyDrawing");
        }
        // The raw fragment is written after any typed children, inside the same element.
        if (fragment != null) {
            fragment.writeTo(xmlWriter);
        }
        xmlWriter.writeEndElement();
    }
    
    private DiagramRelationships addSmartArtRelIds() {
        // The duplicate check runs before clearChildren, so asking again for a child that already
        // exists throws instead of replacing it, while asking for a different kind wipes the
        // current one.
        if (smartArtRelIds != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <smartArtRelId> element can be added.");
        }
        clearChildren();
        return smartArtRelIds = new DiagramRelationships();
    }
    
    private AlternateOleObject addOleObj() {
        if (oleObj != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <oleObj> element can be added.");
        }
        clearChildren();
        return oleObj = new AlternateOleObject();
    }
    
    private LegacyDrawingElementData addLegacyDrawing() {
        if (legacyDrawing != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <legacyDrawing> element can be added.");
        }
        clearChildren();
        return legacyDrawing = new LegacyDrawingElementData();
    }
    
    /**
     * Drops every kind of content, the raw fragment included; uri is kept.
     */
    private void clearChildren() {
        fragment = null;
        table = null;
        chart = null;
        chartEx = null;
        smartArtRelIds = null;
        oleObj = null;
        legacyDrawing = null;
    }
    
    private TableElementData addTable() {
        if (table != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <table> element can be added.");
        }
        // Example: with a chart set, addTable clears the chart and returns a fresh table, so only
        // the table is written.
        clearChildren();
        return table = new TableElementData();
    }
    
    private ChartReference addChart() {
        if (chart != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chart> element can be added.");
        }
        clearChildren();
        return chart = new ChartReference();
    }
    
    private RelIdElementData addChartEx() {
        if (chartEx != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chart> element can be added.");
        }
        clearChildren();
        return chartEx = new RelIdElementData();
    }
    
    public final ChartReference getChart() {
        return chart;
    }
    
    public final RelIdElementData getChartEx() {
        return chartEx;
    }
    
    public final DiagramRelationships getSmartArtRelIds() {
        return smartArtRelIds;
    }
    
    public final AlternateOleObject getOleObj() {
        return oleObj;
    }
    
    public final LegacyDrawingElementData getLegacyDrawing() {
        return legacyDrawing;
    }
}
