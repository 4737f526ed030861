/*
 * Holds an automatic-numbering bullet's numbering type and start number, read from an XML element
 * and written back. parseContent first reads the type and startAt attributes, then skips every
 * child element until it reaches the element's own closing node. writeTo always writes type, but
 * writes startAt only when it differs from 1.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AutoNumberBulletElementData extends XmlElementBase {
    /**
     * parseAttributes maps index 0 to type and index 1 to startAt in both of its lookups, so
     * reordering these names changes which setter each attribute reaches.
     */
    private final static NameTable attributeNames = new NameTable("type", "startAt");
    private byte type;
    private int startAt;

    public AutoNumberBulletElementData() {
        initialize();
    }

    public AutoNumberBulletElementData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // An attribute named exactly xmlns is passed over before any lookup.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    setType(AutoNumberTypeConverter.parse(reader.getAttributeValue()));
                    break;
                case 1:
                    setStartAt(XmlIntegerConverter.parse(reader.getAttributeValue()));
                    break;
                default:
                    // When the local name matches neither entry, the name from readQualifiedName
                    // is tried with the same index mapping; if that also misses, the attribute is
                    // ignored.
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 0:
                            setType(AutoNumberTypeConverter.parse(reader.getAttributeValue()));
                            break;
                        case 1:
                            setStartAt(XmlIntegerConverter.parse(reader.getAttributeValue()));
                            break;
                    }
                    break;
            }
        }
        // Moves the reader back from the last attribute to the element, so the isEmptyElement
        // check and the closing-name comparison in parseContent see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String tag = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // After skipping an unknown child the reader is already on the next node.
        boolean hasChild = false;
        // Loops until a node of type 15 carries this element's name. When hasChild is set, the
        // short-circuit leaves hasMoreContent uncalled, so the node that skip() landed on is
        // examined without moving past it.
        while ((hasChild && !reader.isEof() || reader.hasMoreContent()) && (reader.getNodeType() != 15
                || !StringHelper.equals(reader.getName(), tag))) {
            hasChild = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            attributeNames.indexOf(reader.getName());
            hasChild = true;
            reader.skip();
        }
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // These are the defaults; writeTo treats a startAt of 1 as implicit.
        type = (byte) 3;
        startAt = 1;
    }

    public final byte getType() {
        return type;
    }

    public final void setType(byte value) {
        type = value;
    }

    public final int getStartAt() {
        return startAt;
    }

    public final void setStartAt(int value) {
        startAt = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String tag) {
        writer.writeStartElement(prefix, tag, null);
        writer.writeAttributeString("type", AutoNumberTypeConverter.format(type));
        // A startAt of 1 produces no attribute, while 4, for example, is written as startAt="4".
        if (startAt != 1)
            writer.writeAttributeString("startAt", XmlIntegerConverter.format(startAt));
        writer.writeEndElement();
    }
}
