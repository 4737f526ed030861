/*
 * Holds one label range: a label cell range address, a data cell range address and an orientation,
 * read from and written to the table: attributes of the same names. Child elements are skipped on
 * parsing and none are written. LabelRangesElement builds one of these for each label-range child
 * it reads. It types its delegate fields with the two nested delegate classes declared here.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LabelRangeElement extends XmlElementBase {
    private static final NameTable attributeNames = new NameTable("table:label-cell-range-address", "table:data-cell-range-address", "table:orientation");

    private String dataCellRangeAddress;

    private String labelCellRangeAddress;

    /**
     * Converted through OrientationConverter on both parse and write. reset sets 0 for the case
     * where no attribute supplies a value.
     */
    private int orientation;

    @Override
    protected void reset() {
        orientation = 0;
    }

    public LabelRangeElement() {
        initialize();
    }

    public LabelRangeElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localEnd = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        boolean needRead = false;
        // needRead lets the loop examine the node a skip stopped on without calling hasNextNode.
        // The loop ends at a type-15 node carrying this element's name.
        while (((((needRead) && (!reader.isEof())) || (reader.hasNextNode())) && (!((15 == reader.getNodeType()) && (StringHelper.equals(reader.getName(), localEnd)))))) {
            needRead = false;
            if (1 == reader.getNodeType()) {
                // With only a default branch, every child element is skipped.
                switch (attributeNames.indexOf(reader.getName())) {
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeTo(String xmlNamespace, XmlWriter writer, String localName) {
        writer.writeStartElement(xmlNamespace, localName, null);
        // All three attributes are written every time, so an address that was never read is still
        // passed to the writer as null.
        writer.writeAttributeString("table:label-cell-range-address", labelCellRangeAddress);
        writer.writeAttributeString("table:data-cell-range-address", dataCellRangeAddress);
        writer.writeAttributeString("table:orientation", OrientationConverter.format(orientation));
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // Tries the local name, then the name from readQualifiedName. An attribute matched by
            // neither leaves the fields untouched.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    this.labelCellRangeAddress = reader.getAttributeValue();
                    continue;
                case 1:
                    this.dataCellRangeAddress = reader.getAttributeValue();
                    continue;
                case 2:
                    this.orientation = OrientationConverter.parse(reader.getAttributeValue());
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    this.labelCellRangeAddress = reader.getAttributeValue();
                    continue;
                case 1:
                    this.dataCellRangeAddress = reader.getAttributeValue();
                    continue;
                case 2:
                    this.orientation = OrientationConverter.parse(reader.getAttributeValue());
                    continue;
            }
        }
        // Puts the reader back on the element after the attribute walk, so parseContent can test
        // isEmptyElement.
        reader.moveToElement();
    }

    public abstract static class AppendDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }
}
