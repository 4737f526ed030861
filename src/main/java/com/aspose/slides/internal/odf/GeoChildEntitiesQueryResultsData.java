/*
 * Maps an element whose children are geoChildEntitiesQueryResult elements to an ordered list of
 * GeoChildEntitiesQueryResultData and writes the list back out. parseContent walks the child nodes
 * up to this element's end tag, appends one parsed result for each matching child, and skips other
 * elements; reset supplies the list it appends to. writeTo emits the element under the caller's
 * prefix and then each result, in list order, under the cx prefix. It is the outermost of the
 * query-result types here: each result holds a query and its child entities.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesQueryResultsData extends XmlElementBase {
    /**
     * Only index 0, geoChildEntitiesQueryResult, is parsed; every other name is skipped.
     */
    private static final NameTable resultKeys = new NameTable("geoChildEntitiesQueryResult");
    /**
     * Results in document order with repeats kept; an element with no matching children leaves the
     * list empty, and it is then written with no children.
     */
    private List<GeoChildEntitiesQueryResultData> results;
    private GeoChildEntitiesQueryResultData.SetDelegate appendResultDelegate;
    private GeoChildEntitiesQueryResultData.AddDelegate addResultDelegate;

    public GeoChildEntitiesQueryResultsData() {
        initialize();
    }

    @Override
    protected void reset() {
        results = new List<GeoChildEntitiesQueryResultData>();
    }

    public GeoChildEntitiesQueryResultsData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        boolean justRead = false;
        // This does nothing, so attributes on this element are dropped.
        readAttributes(reader);
        // An empty element adds no results.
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
                    switch (resultKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            GeoChildEntitiesQueryResultData resultValue;
                            // Each result is parsed from the reader at its start tag and appended;
                            // justRead stays false, so the next pass calls read().
                            resultValue = new GeoChildEntitiesQueryResultData(reader);
                            results.addItem(resultValue);
                            break;
                        }

                        default:
                            // Unknown elements are discarded together with their content.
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
        {
            // The finally block disposes the enumerator even when writing a result throws, but
            // only when it implements IDisposable.
            List.Enumerator<GeoChildEntitiesQueryResultData> tempEnumerator_in_results = results.iterator();
            try {
                
                while (tempEnumerator_in_results.hasNext()) {
                    GeoChildEntitiesQueryResultData result = tempEnumerator_in_results.next();
                    // Each result is written under the cx prefix with the fixed name
                    // geoChildEntitiesQueryResult, whatever prefix the caller passed for this
                    // element.
                    result.writeTo("cx", writer, "geoChildEntitiesQueryResult");
                }
            } finally {
                if (TypeUtil.isInstanceOf(tempEnumerator_in_results, IDisposable.class)) {
                    tempEnumerator_in_results.dispose();
                }
            }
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
        addResultDelegate = new GeoChildEntitiesQueryResultData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData" + "." + "AddGeoChildEntitiesQueryResultInternal()";
            }
        };
        appendResultDelegate = new GeoChildEntitiesQueryResultData.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData" + "." + "AppendGeoChildEntitiesQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData)";
            }
        };
    }

    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
