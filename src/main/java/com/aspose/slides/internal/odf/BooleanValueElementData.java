/*
 * Models an element whose only data is a boolean "val" attribute. Reading through an XmlReader
 * sets the flag and skips every child element, and writeTo emits the element again. Inside
 * parseContent, attributes are read before the empty-element check because a self-closing element
 * still carries them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;

public class BooleanValueElementData extends XmlElementBase {
    public abstract static class AddDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegateBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Looks up attribute and element local names by index; "val" is index 0, the only case any
     * switch here handles.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeTable;

    private boolean value;

    public BooleanValueElementData() {
        initialize();
    }

    /**
     * Tries each attribute's local name first and its qualified name only when that finds no case,
     * so "val" is accepted in either form; xmlns declarations are passed over. moveToElement at
     * the end takes the reader off the last attribute and back to the element, so parseContent can
     * test isEmptyElement and read on.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean read = false;
            switch (attributeTable.get(xmlReader.getAttributeLocalName())) {
                case  0:
                {
                    // XmlConvert.toBoolean follows the XML Schema boolean forms, so "true" and "1"
                    // both give true.
                    value = XmlConvert.toBoolean(xmlReader.getValue());
                    read = true;
                    break;
                }
            }
            if (!read) {
                switch (attributeTable.get(readQualifiedName(xmlReader))) {
                    case  0:
                    {
                        value = XmlConvert.toBoolean(xmlReader.getValue());
                        break;
                    }
                }

            }
        }
        xmlReader.moveToElement();
    }
    @Override
    protected void reset() {
        // false is also the state writeTo leaves implicit, since it writes no attribute for it.
        value = false;
    }

    public BooleanValueElementData(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {

        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String localName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // set after skip(), which already moves the reader to the next node
        boolean needRead = false;
        // node type 15 is an end element, 1 an element
        while ((needRead && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringExtensions.equals(xmlReader.getLocalName(), localName))) {
            needRead = false;
            // Text, whitespace and other non-element nodes are passed over; only elements reach
            // the switch.
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // The table has no element case here, so every child element falls to default and is
            // skipped with its whole subtree.
            switch (attributeTable.get(xmlReader.getLocalName())) {
                default:
                    xmlReader.skip();
                    needRead = true;
                    break;
            }
        }
    }
    public final boolean getValue() {
        return value;
    }
    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // With the flag false nothing is written, so an emitted element carries either val="1" or
        // no val at all.
        if (value) {
            xmlWriter.writeAttributeString("val", value ? "1" : "0");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
    static {
        attributeTable = new com.aspose.slides.internal.util.NameTable("val");
    }
}
