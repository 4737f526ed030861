/*
 * Maps an element with two optional children and no attributes: a geoChildEntitiesQuery child
 * parsed into GeoChildEntitiesQueryData and a geoChildEntities child parsed into
 * GeoChildEntitiesData. parseContent walks the child nodes up to this element's end tag, passes
 * each known child to the reader constructor of its type, and skips all other elements. writeTo
 * emits the element under the caller's prefix, then writes the query and the entities in that
 * fixed order under the cx prefix, each one only if present. GeoChildEntitiesQueryResultsData
 * holds a list of these.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesQueryResultData extends XmlElementBase {
    /**
     * Indices 0 and 1 are the only two child names handled; any other local name reaches the
     * default branch.
     */
    private static final NameTable childEntitiesQueryKeys = new NameTable(new String[] { "geoChildEntitiesQuery", "geoChildEntities" });
    /**
     * Null when no geoChildEntitiesQuery child was read, and writeTo then leaves it out.
     */
    private GeoChildEntitiesQueryData childEntitiesQuery;
    private GeoChildEntitiesQueryData.AddDelegate addQueryDelegate;
    /**
     * Null when no geoChildEntities child was read, and writeTo then leaves it out.
     */
    private GeoChildEntitiesData childEntities;

    private GeoChildEntitiesQueryData.SetDelegate setQueryDelegate;
    private GeoChildEntitiesData.AddDelegate addEntitiesDelegate;
    private GeoChildEntitiesData.SetDelegate setEntitiesDelegate;

    public GeoChildEntitiesQueryResultData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public GeoChildEntitiesQueryResultData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        boolean justRead = false;
        // readAttributes does nothing here, so attributes on this element are not kept and are not
        // written back.
        readAttributes(reader);
        if (!((reader.isEmptyElement()))) {
            do {
                // after skip() the reader already stands on the next node
                if ((!justRead) || (reader.isEof())) {
                    if (!((reader.read()))) {
                        break;
                    }
                }
                justRead = false;
                int nodeType = reader.getNodeType();
                if (nodeType == 15) { // end element
                    if (StringHelper.areEqual(reader.getLocalName(), localName)) {
                        break;
                    }
                    continue;
                }
                if (nodeType == 1) { // element
                    switch (childEntitiesQueryKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            // A repeated child of either kind replaces the earlier one, so only
                            // the last of each kind is kept.
                            childEntitiesQuery = new GeoChildEntitiesQueryData(reader);
                            break;
                        }
                        case 1: {
                            childEntities = new GeoChildEntitiesData(reader);
                            break;
                        }

                        default:
                            // Unknown children are discarded and do not appear when the element is
                            // written again.
                            reader.skip();
                            justRead = true;
                            break;
                    }
                }
            }
            while (true);
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The query is always written before the entities, even if the input had them the other
        // way round.
        if (childEntitiesQuery != null) {
            childEntitiesQuery.writeTo("cx", writer, "geoChildEntitiesQuery");
        }
        if (childEntities != null) {
            childEntities.writeTo("cx", writer, "geoChildEntities");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier string.
        addQueryDelegate = new GeoChildEntitiesQueryData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData" + "." + "AddGeoChildEntitiesQueryInternal()";
            }
        };
        setQueryDelegate = new GeoChildEntitiesQueryData.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData" + "." + "SetGeoChildEntitiesQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData)";
            }
        };
        addEntitiesDelegate = new GeoChildEntitiesData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData" + "." + "AddGeoChildEntitiesInternal()";
            }
        };
        setEntitiesDelegate = new GeoChildEntitiesData.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData" + "." + "SetGeoChildEntitiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData)";
            }
        };
    }

    /**
     * GeoChildEntitiesQueryResultsData declares its delegate fields with these two types.
     */
    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
