/*
 * Models an element that keeps only an optional text:style-name attribute. Its child content is
 * read past and discarded. Parsing takes the attribute through parseAttributes, then advances to
 * the element's own end tag, skipping every child element. writeTo produces an empty element that
 * carries the style name if one was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageNumber extends XmlElementBase {
    //#region internal fields
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name"});
    }


    /**
     * Left null when the input has no style-name attribute. writeTo then omits the attribute.
     */
    private String styleName; // optional
    //#endregion

    //#region constructors
    public PageNumber() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
    }

    public PageNumber(XmlReader xmlReader) {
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

        // skip() already positions the reader on the next node, so read() runs only when the
        // previous pass did not skip. A false result from read() ends the loop.
        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                // Requiring the same name as this element ensures the loop ends at its own end tag
                // and not at some other end tag.
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element
            if (xmlReader.getNodeType() != 1) {
                continue;
            }

            // With only an attribute name in the table, no child element matches, and each one is
            // skipped along with its content.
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
        // Lookup goes by local name first, then by the qualified name from readQualifiedName. A
        // style-name that repeats leaves the last value in styleName.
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

        // Puts the reader back on the element so that the following isEmptyElement check in
        // parseContent is made on it.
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
