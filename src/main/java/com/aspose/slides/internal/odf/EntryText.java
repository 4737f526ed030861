/*
 * Represents an element whose only kept data is an optional text:style-name attribute.
 * parseContent takes that attribute through parseAttributes, then reads forward to the element's
 * own end tag, skipping each child element entirely. writeTo writes an empty element with the
 * style name when one was read, and with no attributes otherwise.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EntryText extends XmlElementBase {
    //#region internal fields
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name"});
    }


    /**
     * Null means no style-name attribute was read, and writeTo then writes no attribute.
     */
    private String styleName; // optional
    //#endregion

    //#region constructors
    public EntryText() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
    }

    public EntryText(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean readed = false;

        // When skip() ran in the previous pass, the reader is already on the next node and must
        // not be advanced again. Otherwise read() moves it, and a false result ends the loop at
        // the end of input.
        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                // The loop stops only at an end tag named like this element. Text and other
                // non-element nodes in between are passed over.
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element
            if (xmlReader.getNodeType() != 1) {
                continue;
            }

            // No child name is in the table, so every child element goes to default and is skipped
            // together with everything inside it.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                default:
                    xmlReader.skip();
                    readed = true;
                    break;
            }
        }
    }
    //#endregion

    //#region writing
    @Override
    public void writeTo(String namespace, XmlWriter xmlWriter, String nodeName) {
        xmlWriter.writeStartElement(namespace, nodeName, null);

        if (styleName != null) {
            xmlWriter.writeAttributeString("text:style-name", styleName);
        }

        xmlWriter.writeEndElement();
    }
    //#endregion

    //#region parsing

    private void parseAttributes(XmlReader xmlReader) {
        // Each attribute is tried by local name, then by qualified name. For example, style-name
        // given twice keeps the second value.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            boolean attributeFound = true;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 0:
                    styleName = xmlReader.getAttributeValue();
                    break;
                default:
                    attributeFound = false;
                    break;
            }

            if (!attributeFound) {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                    case 0:
                        styleName = xmlReader.getAttributeValue();
                        break;
                }
            }
        }

        // Brings the reader back from the attributes to the element so that the isEmptyElement
        // check in parseContent applies to it.
        xmlReader.moveToElement();
    }
    //#endregion

    //#region helper methods
    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
    //#endregion
}
