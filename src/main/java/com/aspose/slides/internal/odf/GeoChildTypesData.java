/*
 * Maps an element whose entityType children each hold a text value. Each value is turned into an
 * int code by EntityTypeNames.parse, and the codes are kept in document order. On writing,
 * EntityTypeNames.format turns each code back into text, which is emitted as a text element named
 * entityType with the cx prefix; the output is therefore the formatted form of the code, not the
 * original string. reset supplies the list that parseContent fills and writeTo reads.
 * GeoChildEntitiesQueryData holds one of these as its geoChildTypes child.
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

public class GeoChildTypesData extends XmlElementBase {
    private static final NameTable entityTypeKeys = new NameTable("entityType");
    /**
     * Codes from EntityTypeNames.parse, one for each entityType child whose value is parsed, with
     * duplicates kept.
     */
    private List<Integer> entityTypes;

    public GeoChildTypesData() {
        initialize();
    }

    @Override
    protected void reset() {
        entityTypes = new List<Integer>();
    }

    public GeoChildTypesData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();
        boolean justRead = false;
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
                    switch (entityTypeKeys.indexOf(reader.getLocalName())) {
                        case 0: {
                            // readString returns the text at the current position; any further
                            // text pieces before the end tag are gathered by the loop below.
                            String entityTypeValue = reader.readString();
                            // A value is parsed and added only when the reader, after readString,
                            // does not report an empty element.
                            if (!((reader.isEmptyElement()))) {
                                // collect the text up to the end element
                                while ((reader.getNodeType()) != 15) {
                                    reader.read();
                                    entityTypeValue = StringHelper.concat(entityTypeValue, reader.readString());
                                }
                                // Parsing happens only after all text pieces are joined into one
                                // string.
                                int entityTypeName = EntityTypeNames.parse(entityTypeValue);
                                entityTypes.addItem(entityTypeName);
                            }
                            break;
                        }

                        default:
                            reader.skip();
                            // Elements other than entityType are discarded.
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
            List.Enumerator<Integer> tempEnumerator_in_entityTypes = entityTypes.iterator();
            try {
                
                while (tempEnumerator_in_entityTypes.hasNext()) {
                    // Unboxes the stored Integer into an int so it can be formatted.
                    int entityType = TypeUtil.unbox(tempEnumerator_in_entityTypes.next(), int.class).intValue();
                    // Each code becomes its own text element, written in the order the codes were
                    // read.
                    writeText("cx", writer, "entityType", EntityTypeNames.format(entityType), false);
                }
            } finally {
                if (TypeUtil.isInstanceOf(tempEnumerator_in_entityTypes, IDisposable.class)) {
                    tempEnumerator_in_entityTypes.dispose();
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
    }

    /**
     * GeoChildEntitiesQueryData declares its delegate fields for the geoChildTypes child with
     * these two types.
     */
    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
