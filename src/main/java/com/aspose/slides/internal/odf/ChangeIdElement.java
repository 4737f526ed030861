/*
 * Reads and writes an element that carries a single text:change-id attribute. parseContent pulls
 * the id out of the attributes with readChangeIdAttribute, returns at once for an empty element,
 * and otherwise steps over every child until the end tag with the same name. writeTo emits the
 * element with just that attribute, so children met while parsing are not reproduced.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangeIdElement extends XmlElementBase {
    private static final NameTable changeIdKey = new NameTable("text:change-id");
    private String changeId;

    public ChangeIdElement() {
        initialize();
    }

    @Override
    protected void reset() {

    }

    public ChangeIdElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readChangeIdAttribute(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // node types: 1 = element, 15 = end element
        boolean readNext = true;
        // readNext records whether the body already moved the reader; when it is false the
        // condition tests isEof and skips the isReadable call.
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                switch (changeIdKey.indexOf(xmlReader.getName())) {
                    case 0:
                    default:
                        // Children hold nothing this class keeps, so each element node is stepped
                        // over with moveNext.
                        xmlReader.moveNext();
                        readNext = false;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Emitted unconditionally, even if no change id was read.
        xmlWriter.writeAttributeString("text:change-id", changeId);
        xmlWriter.writeEndElement();
    }

    private void readChangeIdAttribute(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean set = false;
                // The local name is tried first; only if it does not match the key is the
                // qualified name from readQualifiedName tried, so either spelling sets changeId.
                switch (changeIdKey.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        set = true;
                        changeId = xmlReader.getValue();
                        break;
                    default:
                        break;
                }
                if (!set) {
                    switch (changeIdKey.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            set = true;
                            changeId = xmlReader.getValue();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Returns the reader from the attributes to the element before parseContent asks
        // isEmptyElement.
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
