/*
 * Reads and writes an ODF table element carrying three integer attributes: a position, a start
 * position and an end position. readPositionAttributes converts each with
 * XmlIntegerConverter.parseInt, and parseContent then skips any child elements. writeTo formats
 * back only the values that are non-zero, so zero serves both as the default and as "absent".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TablePositionElement extends XmlElementBase {
    /**
     * Indexes 0, 1 and 2 map to position, start position and end position in
     * readPositionAttributes.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[]{"table:position", "table:start-position", "table:end-position"});
    private int position;
    private int endPosition;
    private int startPosition;



    public TablePositionElement() {
        initialize();
    }

    @Override
    protected void reset() {
        this.position = 0;
        // Start and end take position's value, which was just set to 0, so all three begin at
        // zero.
        this.startPosition = this.position;
        this.endPosition = this.position;
    }

    public TablePositionElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getLocalName();
        readPositionAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        while (((skipped && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), parentName))) {
            skipped = false;
            if (reader.getNodeType() != 1)
                continue;
            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String namespaceId, XmlWriter writer, String name) {
        writer.writeStartElement(namespaceId, name, (String)null);
        // One local v is reused for each of the three checks. For example, position 3, start 0 and
        // end 5 writes table:position="3" and table:end-position="5" and leaves start out. An
        // attribute read as "0" is likewise not written back.
        int v = this.position;
        if (v != 0)
        writer.writeAttributeString("table:position", XmlIntegerConverter.formatInt(v));
        v = this.startPosition;
        if (v != 0)
        writer.writeAttributeString("table:start-position", XmlIntegerConverter.formatInt(v));
        v = this.endPosition;
        if (v != 0)
        writer.writeAttributeString("table:end-position", XmlIntegerConverter.formatInt(v));
        writer.writeEndElement();
    }

    private void readPositionAttributes(XmlReader reader) {
        // Attributes with the xmlns prefix are skipped. Others are matched by written name or,
        // failing that, by readQualifiedName, and unknown names are ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    this.position = XmlIntegerConverter.parseInt(reader.getValue());
                    break;
                case 1:
                    this.startPosition = XmlIntegerConverter.parseInt(reader.getValue());
                    break;
                case 2:
                    this.endPosition = XmlIntegerConverter.parseInt(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 0:
                            this.position = XmlIntegerConverter.parseInt(reader.getValue());
                            break;
                        case 1:
                            this.startPosition = XmlIntegerConverter.parseInt(reader.getValue());
                            break;
                        case 2:
                            this.endPosition = XmlIntegerConverter.parseInt(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        // Leaves the reader on the element so that isEmptyElement in parseContent tests the
        // element, not its last attribute.
        reader.moveToElement();
    }



    @Override
    protected void initDelegates() {
    
    }

    @Override
    protected void onInitialized() {
    
    }
}
