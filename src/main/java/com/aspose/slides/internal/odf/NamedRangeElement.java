/*
 * Reads and writes an ODF named-range element: a name, a cell range address, an optional base cell
 * address and a range-usable-as value, all strings. readRangeAttributes fills the fields, and
 * parseContent then skips any child elements. writeTo always writes name and cell range address.
 * It writes the base address only when it is non-null, and range-usable-as only when it is not the
 * default "none".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NamedRangeElement extends XmlElementBase {
    /**
     * readRangeAttributes switches on positions 0 to 3, so changing the order changes which field
     * each attribute fills.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[]{"table:name", "table:cell-range-address", "table:base-cell-address", "table:range-usable-as"});
    private String name;
    private String baseCellAddress;
    private String cellRangeAddress;
    private String rangeUsableAs;



    public NamedRangeElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only rangeUsableAs has a default; the other fields remain null until parsed.
        this.rangeUsableAs = "none";
    }

    public NamedRangeElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getLocalName();
        readRangeAttributes(reader);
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
        writer.writeAttributeString("table:name", this.name);
        writer.writeAttributeString("table:cell-range-address", this.cellRangeAddress);
        String s = this.baseCellAddress;
        if (s != null)
        writer.writeAttributeString("table:base-cell-address", s);
        // A value equal to the default is dropped. Reading range-usable-as="none" and writing back
        // gives no attribute, while "print-range" is written unchanged.
        if (!"none".equals(this.rangeUsableAs))
            writer.writeAttributeString("table:range-usable-as", this.rangeUsableAs);
        writer.writeEndElement();
    }

    private void readRangeAttributes(XmlReader reader) {
        // xmlns declarations are skipped. Other attributes are matched by written name first and
        // by readQualifiedName second; unknown ones are ignored, and a repeat overwrites the
        // earlier value.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    this.name = reader.getValue();
                    break;
                case 1:
                    this.cellRangeAddress = reader.getValue();
                    break;
                case 2:
                    this.baseCellAddress = reader.getValue();
                    break;
                case 3:
                    this.rangeUsableAs = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 0:
                            this.name = reader.getValue();
                            break;
                        case 1:
                            this.cellRangeAddress = reader.getValue();
                            break;
                        case 2:
                            this.baseCellAddress = reader.getValue();
                            break;
                        case 3:
                            this.rangeUsableAs = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Ends on the element node so parseContent can test isEmptyElement.
        reader.moveToElement();
    }



    @Override
    protected void initDelegates() {
    
    }

    @Override
    protected void onInitialized() {
    
    }
}
