/*
 * Reads and writes an element whose only kept data is a text:name attribute. Parsing stores that
 * attribute through readNameAttribute, then steps over every child element until the matching end
 * tag. writeTo emits the element again with that one attribute and no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BookmarkNameElement extends XmlElementBase {
    private static final NameTable nameKey = new NameTable("text:name");
    private String name;

    public BookmarkNameElement() {
        initialize();
    }

    @Override
    protected void reset() {

    }

    public BookmarkNameElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readNameAttribute(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // node types: 1 = element, 15 = end element
        boolean readNext = true;
        // The loop stops at the end tag carrying this element's name. When the body has just
        // called moveNext, readNext is false, so the condition short-circuits past isReadable and
        // checks only isEof.
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                switch (nameKey.indexOf(xmlReader.getName())) {
                    case 0:
                    default:
                        // No child element holds data for this class, so each one is stepped over,
                        // including one named like the key.
                        xmlReader.moveNext();
                        readNext = false;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // Written whether or not parsing set name.
        xmlWriter.writeAttributeString("text:name", name);
        xmlWriter.writeEndElement();
    }

    private void readNameAttribute(XmlReader xmlReader) {
        // Each non-xmlns attribute is matched first by local name and then by qualified name; a
        // later text:name overwrites an earlier one.
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean isSet = false;
                if (nameKey.indexOf(xmlReader.getLocalName()) == 0) {
                    isSet = true;
                    name = xmlReader.getValue();
                }
                if (!isSet && nameKey.indexOf(readQualifiedName(xmlReader)) == 0) {
                    isSet = true;
                    name = xmlReader.getValue();
                }
            }
        }
        // Puts the reader back on the element so the isEmptyElement check in parseContent looks at
        // the element, not the last attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
