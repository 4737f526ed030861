/*
 * Reads and writes an ODF form list-property element made of a property name, a value type and an
 * ordered list of list-value children. Parsing reads the two attributes first, then builds an
 * OdfFormListValueElement for each list-value child and appends it to listValues. writeTo emits
 * the attributes and then every stored value in that same order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormListPropertyElement extends XmlElementBase {
    private OdfFormListValueElement.AdderDelegate listValueAdder;
    private OdfFormListValueElement.SetterDelegate listValueSetter;
    /**
     * Index 0 is the child element name and indexes 1 and 2 are the attribute names; the child
     * loop and readAttributes each test their own indexes of this one table.
     */
    private static final NameTable propertyAttributeNames =
            new NameTable("list-value", "form:property-name", "office:value-type");


    private String propertyName;
    /**
     * Holds the integer code from ValueTypeConverter.parse; reset sets it to 0, and writeTo always
     * writes it back through ValueTypeConverter.format.
     */
    private int valueType;
    /**
     * Holds every list-value child in document order, duplicates included. It must exist before
     * parseContent runs, because parseContent appends to it with no null check.
     */
    private List<OdfFormListValueElement> listValues;

    public OdfFormListPropertyElement() {
        initialize();
    }

    public OdfFormListPropertyElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        valueType = 0;
        // Each reset replaces the list, so no values stored earlier are carried over.
        this.listValues = new List<OdfFormListValueElement>();
    }

    @Override
    protected void initDelegates() {
        listValueAdder = new OdfFormListValueElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListPropertyElementData.AddListValueInternal()";
            }
        };
        listValueSetter = new OdfFormListValueElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListPropertyElementData.AppendListValueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ListValueElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is not advanced again
        for (boolean empty = false; (empty && !reader.isEof() || reader.hasNextNode())
                && (reader.getNodeType() != 15 /* end element */ || !StringHelper
                .isEqual(reader.getLocalName(), elemName)); ) {
            empty = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    // Only list-value children are kept; any other element is skipped along with
                    // its subtree.
                    if (propertyAttributeNames.indexOf(reader.getLocalName()) == 0) {
                        OdfFormListValueElement listValue = new OdfFormListValueElement(reader);
                        listValues.addItem(listValue);
                    } else {
                        reader.skip();
                        empty = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // form:property-name is written even when no such attribute was read.
        writer.writeAttributeString("form:property-name", propertyName);
        writer.writeAttributeString("office:value-type", ValueTypeConverter.format(valueType));
        List.Enumerator<OdfFormListValueElement> listValueEnum = listValues.iterator();
        try {
            while (listValueEnum.hasNext()) {
                // Each value is written with an empty prefix under the name list-value.
                listValueEnum.next().writeTo("", writer, "list-value");
            }
        } finally {
            // Disposing in finally releases the enumerator even when writing a value throws.
            if (TypeUtil.isInstance(listValueEnum, IDisposable.class)) {
                listValueEnum.dispose();
            }
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean processed = true;
            switch (propertyAttributeNames.indexOf(reader.getAttributeLocalName())) {
                case 1:
                    propertyName = reader.getValue();
                    break;
                case 2:
                    valueType = ValueTypeConverter.parse(reader.getValue());
                    break;
                default:
                    processed = false;
                    break;
            }
            if (processed) {
                continue;
            }

            // Retry with the qualified name built from the attribute's namespace
            switch (propertyAttributeNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    propertyName = reader.getValue();
                    break;
                case 2:
                    valueType = ValueTypeConverter.parse(reader.getValue());
                    break;
            }
        }
        // Returns the reader to the element before parseContent checks isEmptyElement.
        reader.moveToElement();
    }
}
