/*
 * Reads and writes an element whose only kept data is a text:name attribute. parseContent hands
 * the attributes to readNameAttribute, returns at once for an empty element, and otherwise steps
 * over child elements until the end tag with the same name. writeTo rebuilds the element from the
 * stored name alone, so any children read while parsing are not written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextNameElement extends XmlElementBase {
    private static final NameTable nameKey = new NameTable("text:name");
    private String name;

    public TextNameElement() {
        initialize();
    }

    @Override
    protected void reset() {

    }

    public TextNameElement(XmlReader xmlReader) {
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
        // The loop condition consults isReadable only while readNext is true; right after moveNext
        // it checks isEof instead, and it stops on the end tag that matches elementName.
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                switch (nameKey.indexOf(xmlReader.getName())) {
                    case 0:
                    default:
                        // Children carry nothing this class keeps, so every element node is
                        // stepped over.
                        xmlReader.moveNext();
                        readNext = false;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name2) {
        xmlWriter.writeStartElement(prefix, name2, null);
        // Always emitted, even if parsing never set name.
        xmlWriter.writeAttributeString("text:name", name);
        xmlWriter.writeEndElement();
    }

    private void readNameAttribute(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean set = false;
                // A match on the local name wins; the qualified name from readQualifiedName is
                // tried only when the local name did not match.
                switch (nameKey.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        set = true;
                        name = xmlReader.getValue();
                        break;
                }
                if (!set) {
                    switch (nameKey.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            set = true;
                            name = xmlReader.getValue();
                            break;
                    }
                }
            }
        }
        // Returns the reader from the attributes to the element so the isEmptyElement call in
        // parseContent applies to the element.
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
