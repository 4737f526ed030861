/*
 * Maps an element that has one entityId attribute and at most one geoChildTypes child, which is
 * parsed into GeoChildTypesData. parseContent first reads the attributes and then walks the child
 * nodes up to this element's end tag, keeping the child and skipping other elements. writeTo
 * writes entityId as an attribute, followed by the child under the cx prefix when one was read.
 * GeoChildEntitiesQueryResultData builds and writes this type for its geoChildEntitiesQuery child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesQueryData extends XmlElementBase {
    /**
     * One table serves both lookups: index 0 is matched against child element names and index 1
     * against attribute names.
     */
    private static final NameTable geoChildTypesKeys = new NameTable(new String[] { "geoChildTypes", "entityId" });
    private String entityId;
    private GeoChildTypesData.AddDelegate addTypesDelegate;
    /**
     * Null until a geoChildTypes child is read; while it is null, writeTo leaves the child out.
     */
    private GeoChildTypesData childTypes;
    private GeoChildTypesData.SetDelegate setTypesDelegate;

    public GeoChildEntitiesQueryData() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public GeoChildEntitiesQueryData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        boolean justRead = false;
        // Attributes must be read while the reader is still on the start tag; readAttributes
        // returns it there with moveToElement, so the empty check below applies to the element.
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
                    switch (geoChildTypesKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            // A later geoChildTypes child replaces an earlier one, so only the
                            // last is kept.
                            childTypes = new GeoChildTypesData(reader);
                            break;
                        }

                        default:
                            // Every other element is skipped, including one named entityId,
                            // because entityId is read only as an attribute.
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
        writer.writeAttribute("entityId", entityId);
        if (childTypes != null) {
            childTypes.writeTo("cx", writer, "geoChildTypes");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        // Visits each attribute of the start tag; namespace declarations that use the xmlns prefix
        // are passed over.
        while ((reader.moveToNextAttribute())) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The attribute name as written, prefix included, is tried first; for example
            // entityId="42" gives index 1 and sets entityId to "42".
            boolean attributeRead = geoChildTypesKeys.indexOf(reader.getName()) == 1;
            if (attributeRead) {
                entityId = reader.getValue();
            }
            if ((!attributeRead)) {
                // If that fails, the name from readQualifiedName is tried, and an attribute that
                // matches neither is ignored.
                switch (geoChildTypesKeys.indexOf(readQualifiedName(reader))) {
                    case 1:
                        entityId = reader.getValue();
                        attributeRead = true;
                        break;
                    
                }
            }
        }
        // Moves the reader from the last attribute back to the element, so isEmptyElement and the
        // next read() act on the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier string.
        addTypesDelegate = new GeoChildTypesData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData" + "." + "AddGeoChildTypesInternal()";
            }
        };
        setTypesDelegate = new GeoChildTypesData.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData" + "." + "SetGeoChildTypesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildTypesElementData)";
            }
        };
    }

    /**
     * GeoChildEntitiesQueryResultData declares its delegate fields for the geoChildEntitiesQuery
     * child with these two types.
     */
    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
