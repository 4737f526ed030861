/*
 * Reads and writes an ODF table element that carries a value type and a date value. parseContent
 * reads the two attributes through readValueAttributes and then skips every child element until
 * the matching end node. writeTo writes each attribute only when it differs from the defaults that
 * reset sets, so a default element is written as a bare start and end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellValueElement extends XmlElementBase {
    /**
     * Sentinel meaning "no date". reset copies it into dateValue, and writeTo leaves the date
     * attribute out while dateValue still equals it.
     */
    public static final DateTime MIN_DATE = DateTime.MinValue.copy();
    /**
     * Index 0 is the value type and index 1 the date value. readValueAttributes switches on these
     * positions, so reordering the array changes which field an attribute sets.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[]{"table:value-type", "table:date-value"});
    private String valueType;
    /**
     * Created at declaration because reset and the parser write into this instance through copyTo
     * rather than replacing it.
     */
    private DateTime dateValue = new DateTime();



    public CellValueElement() {
        initialize();
    }

    @Override
    protected void reset() {
        this.valueType = "date";
        MIN_DATE.copyTo(this.dateValue);
    }

    public CellValueElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getLocalName();
        readValueAttributes(reader);
        // An empty element has no children and no end node, so reading on would consume nodes
        // beyond this element.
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
        // "date" is the default from reset, so it is omitted. For example, valueType "float"
        // yields table:value-type="float".
        if (!"date".equals(this.valueType))
            writer.writeAttributeString("table:value-type", this.valueType);
        if (DateTime.notEquals(this.dateValue, MIN_DATE))
        writer.writeAttributeString("table:date-value", XmlIntegerConverter.formatDateTime(this.dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        writer.writeEndElement();
    }

    private void readValueAttributes(XmlReader reader) {
        // Namespace declarations are passed over. An attribute is matched first by its written
        // name and then through readQualifiedName. A name matching neither is ignored, and a
        // repeated attribute overwrites the earlier value.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    this.valueType = reader.getValue();
                    break;
                case 1:
                    DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
                    break;
                default:
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 0:
                            this.valueType = reader.getValue();
                            break;
                        case 1:
                            DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(this.dateValue);
                            break;
                    }
                    break;
            }
        }
        // Moves the reader back from its last attribute to the element, so isEmptyElement and the
        // child loop in parseContent see the element node.
        reader.moveToElement();
    }



    public abstract static class ValueTypeDelegate extends Delegate {
    }

    public abstract static class DateValueDelegate extends Delegate {
    }

    @Override
    protected void initDelegates() {
    
    }

    @Override
    protected void onInitialized() {
    
    }
}
