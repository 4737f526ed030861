/*
 * Models an element that carries only an optional text:style-name attribute and keeps none of its
 * content. Parsing reads that attribute, then steps through the child nodes up to the element's
 * own end tag and skips each child element. writeTo emits the start tag, the style name when it is
 * set, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChapterEntry extends XmlElementBase {
    //#region internal fields
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name"});
    }


    /**
     * Stays null until a style-name attribute is read. While it is null, writeTo leaves the
     * attribute out.
     */
    private String styleName; // optional
    //#endregion

    //#region constructors
    public ChapterEntry() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
    }

    public ChapterEntry(XmlReader xmlReader) {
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

        // The first operand avoids a read() right after skip(), because skip() has already moved
        // the reader onto the next node.
        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                // Checking the name as well as the node type keeps an end tag with some other name
                // from ending the loop early.
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element
            if (xmlReader.getNodeType() != 1) {
                continue;
            }

            // The table holds only an attribute name, so no child element matches and each one is
            // skipped with its whole subtree.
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
        // Attributes are matched by local name and then by the name from readQualifiedName. When
        // the same attribute appears twice, the last value wins.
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

        // Returns the reader to the element node before parseContent calls isEmptyElement.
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
