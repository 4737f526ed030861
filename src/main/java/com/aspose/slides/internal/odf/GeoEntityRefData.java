/*
 * Maps an element that keeps its data only in two attributes, an entity type and an entity id; no
 * child content is kept. readAttributes turns the entityType text into an int code with
 * EntityTypeNames.parse and stores entityId as text. writeTo turns the code back into text with
 * EntityTypeNames.format and writes both attributes on an element with no children. parseContent
 * still walks and discards any child elements up to this element's end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoEntityRefData extends XmlElementBase {
    /**
     * Attribute names only: index 0 is entityType and index 1 is entityId.
     */
    private static final NameTable entityKeys = new NameTable(new String[] { "entityType", "entityId" });
    /**
     * Code produced by EntityTypeNames.parse; reset sets it to 0.
     */
    private int entityType;
    private String entityId;

    public GeoEntityRefData() {
        initialize();
    }

    @Override
    protected void reset() {
        entityType = 0;
    }

    public GeoEntityRefData(XmlReader reader) {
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
                    // Every child element reaches the default branch, including ones named
                    // entityType or entityId, so child content is never kept.
                    switch (entityKeys.indexOf(reader.getLocalName())) {
                        
                        default:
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
        // The type is written as the text from EntityTypeNames.format, not as the int code.
        writer.writeAttribute("entityType", EntityTypeNames.format(entityType));
        writer.writeAttribute("entityId", entityId);
        // No children are written; the element closes right after its two attributes.
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while ((reader.moveToNextAttribute())) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean attributeRead = false;
            // The plain attribute name is tried first; for example, an entityType attribute has
            // its value passed through EntityTypeNames.parse into the int field.
            switch (entityKeys.indexOf(reader.getName())) {
                case 0:
                    entityType = EntityTypeNames.parse(reader.getValue());
                    attributeRead = true;
                    break;
                case 1:
                    entityId = reader.getValue();
                    attributeRead = true;
                    break;
            }
            if ((!attributeRead)) {
                // Falls back on the name from readQualifiedName; an attribute that matches neither
                // is ignored.
                switch (entityKeys.indexOf(readQualifiedName(reader))) {
                    case 0:
                        entityType = EntityTypeNames.parse(reader.getValue());
                        attributeRead = true;
                        break;
                    case 1:
                        entityId = reader.getValue();
                        attributeRead = true;
                        break;
                }
            }
        }
        // Returns the reader to the element so the empty check in parseContent applies to it.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class SetDelegate extends MulticastDelegate {
    }

    public static abstract class AddDelegate extends MulticastDelegate {
    }
}
