/*
 * Holds one int taken from an element's val attribute and writes it back, leaving the attribute
 * out when the value is 0. Parsing follows the same steps as DoubleValueElement: attributes first,
 * then every child element is skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement2 extends XmlElementBase {
    private static final NameTable valName = new NameTable("val");
    private int value;

    public IntValueElement2() {
        initialize();
    }

    public IntValueElement2(final XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void reset() {
        // 0 is both the default and the value that writeTo omits. An element with val="0" and one
        // with no val therefore write identical output.
        value = 0;
    }

    public final int getValue()
    {
        return value;
    }

    /**
     * Attributes with the xmlns prefix are skipped. val is matched by local name, then by
     * readQualifiedName, and its text is converted with IntConverter.parse; a later match
     * overwrites an earlier one. moveToElement returns the reader to the element before
     * parseContent tests isEmptyElement.
     */
    private void readAttributes(final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) continue;
            boolean attributeRead = false;
            if (valName.indexOf(xmlReader.getLocalName()) == 0) {
                value = IntConverter.parse(xmlReader.getValue());
                attributeRead = true;
            }
            if (!attributeRead && valName.indexOf(readQualifiedName(xmlReader)) == 0) {
                value = IntConverter.parse(xmlReader.getValue());
            }
        }
        xmlReader.moveToElement();
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    @Override
    protected void parseContent(final XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) return;

        boolean unknownElementHandled = false;
        // node type 15 is an end element, 1 is an element
        while ((unknownElementHandled && !xmlReader.isEOF() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getName(), elementName))) {
            unknownElementHandled = false;
            if (xmlReader.getNodeType() == 1) {
                // No child names exist, so any child element goes to default and is skipped along
                // with its subtree.
                switch (valName.indexOf(xmlReader.getName())) {
                    default:
                        xmlReader.skip();
                        unknownElementHandled = true;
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
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // For example, a value of 5 writes val using IntConverter.format(5), while a value of 0
        // writes a bare element with no attributes.
        if (value != 0) {
            xmlWriter.writeAttributeString("val", IntConverter.format(value));
        }
        xmlWriter.writeEndElement();
    }

    /** setValue under the name the root package calls it by. */
    public final void setVal(int value) {
        setValue(value);
    }
}
