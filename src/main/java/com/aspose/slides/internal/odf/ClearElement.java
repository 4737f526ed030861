/*
 * Models an element holding up to four optional query-result children: geo location, geo data
 * entity, geo data point to entity and geo child entities results. parseContent maps each child's
 * local name through the name table to a constructor that parses that child from the reader.
 * writeTo writes the children that are present back under the cx prefix. The element carries no
 * attributes, so the header step does nothing, and the delegates created in initDelegates only
 * report identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ClearElement extends XmlElementBase {
    public ClearElement() {
        this.initialize();
    }

    public ClearElement(XmlReader reader) {
        this.parseElement(reader);
    }

    static {
        // The name order fixes the switch cases in parseContent, from index 0 for
        // geoLocationQueryResults up to index 3 for geoChildEntitiesQueryResults.
        childNames = new NameTable(new String[]{"geoLocationQueryResults", "geoDataEntityQueryResults", "geoDataPointToEntityQueryResults", "geoChildEntitiesQueryResults"});
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each anonymous delegate here overrides only getDelegateId, giving a fixed identifier for
        // each child kind; this class defines no create or set behaviour for them.
        this.geoLocationFactory = new GeoLocationQueryResultsElement.GeoLocationFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoLocationQueryResultsInternal()";
            }
        };
        this.geoLocationSetter = new GeoLocationQueryResultsElement.GeoLocationSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoLocationQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData)";
            }
        };
        this.geoDataEntityFactory = new GeoDataEntityElement.GeoDataEntityFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoDataEntityQueryResultsInternal()";
            }
        };
        this.geoDataEntitySetter = new GeoDataEntityElement.GeoDataEntitySetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoDataEntityQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultsElementData)";
            }
        };
        this.geoDataPointFactory = new GeoDataPointToEntityElement.GeoDataPointFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoDataPointToEntityQueryResultsInternal()";
            }
        };
        this.geoDataPointSetter = new GeoDataPointToEntityElement.GeoDataPointSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoDataPointToEntityQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultsElementData)";
            }
        };
        this.geoChildFactory = new GeoChildEntitiesQueryResultsData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoChildEntitiesQueryResultsInternal()";
            }
        };
        this.geoChildSetter = new GeoChildEntitiesQueryResultsData.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoChildEntitiesQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData)";
            }
        };
    }

    /**
     * The element has no attributes to read, so this header step leaves the reader where it is.
     */
    private void readHeader(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved so the loop can stop at this element's own closing node.
        String elementName = reader.getLocalName();
        this.readHeader(reader);
        // An empty element has no children to read, which leaves all four fields null.
        if (!reader.isEmptyElement()) {
            boolean skipped = false;

            // after skip() the reader already stands on the next node, so read() is not called
            while((skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
                skipped = false;
                // Only element nodes (type 1) are examined. The loop ends at the closing node
                // (type 15) with the saved name, or at end of input.
                if (reader.getNodeType() == 1) {
                    // Each recognised child is parsed by its own constructor from the current
                    // reader position, and a second element of the same kind replaces the first.
                    // For example, two geoLocationQueryResults children leave only the second one
                    // in geoLocation.
                    switch(childNames.indexOf(reader.getLocalName())) {
                        case 0:
                            this.geoLocation = new GeoLocationQueryResultsElement(reader);
                            break;
                        case 1:
                            this.geoDataEntity = new GeoDataEntityElement(reader);
                            break;
                        case 2:
                            this.geoDataPoint = new GeoDataPointToEntityElement(reader);
                            break;
                        case 3:
                            this.geoChild = new GeoChildEntitiesQueryResultsData(reader);
                            break;
                        // Unknown elements, such as an extLst inside this element, are skipped
                        // together with their whole subtree.
                        default:
                            reader.skip();
                            skipped = true;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Children are written in name-table order regardless of read order, and null ones are
        // left out, so an element with no children writes only its start and end.
        writer.writeStartElement(prefix, localName, (String)null);
        if (this.geoLocation != null) {
            this.geoLocation.writeTo("cx", writer, "geoLocationQueryResults");
        }

        if (this.geoDataEntity != null) {
            this.geoDataEntity.writeTo("cx", writer, "geoDataEntityQueryResults");
        }

        if (this.geoDataPoint != null) {
            this.geoDataPoint.writeTo("cx", writer, "geoDataPointToEntityQueryResults");
        }

        if (this.geoChild != null) {
            this.geoChild.writeTo("cx", writer, "geoChildEntitiesQueryResults");
        }

        writer.writeEndElement();
    }

    /**
     * Each child slot sits next to its factory and setter delegate; the slots stay null until
     * parsing fills them.
     */
    private GeoLocationQueryResultsElement geoLocation;
    private GeoLocationQueryResultsElement.GeoLocationFactory geoLocationFactory;
    private GeoLocationQueryResultsElement.GeoLocationSetter geoLocationSetter;
    private GeoDataEntityElement geoDataEntity;
    private GeoDataEntityElement.GeoDataEntityFactory geoDataEntityFactory;
    private GeoDataEntityElement.GeoDataEntitySetter geoDataEntitySetter;
    private GeoDataPointToEntityElement geoDataPoint;
    private GeoDataPointToEntityElement.GeoDataPointFactory geoDataPointFactory;
    private GeoDataPointToEntityElement.GeoDataPointSetter geoDataPointSetter;
    private GeoChildEntitiesQueryResultsData geoChild;
    private GeoChildEntitiesQueryResultsData.AddDelegate geoChildFactory;
    private GeoChildEntitiesQueryResultsData.AppendDelegate geoChildSetter;
    private static final NameTable childNames;
}
