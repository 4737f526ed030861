/*
 * Models an element with an optional text:style-name attribute and optional text content. Parsing
 * reads the attribute, then walks the child nodes: text, whitespace and significant whitespace
 * nodes are appended to text in document order, and every child element is skipped whole. writeTo
 * emits the style name when it is set, then the collected text as the element's content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabStop extends XmlElementBase {
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name"});
    }


    //#region internal fields
    private String styleName; // optional

    /**
     * Null until a text or whitespace node is read. While it is null, writeTo writes no content.
     */
    private String text; // optional
    //#endregion

    //#region constructors
    public TabStop() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
    }

    public TabStop(XmlReader xmlReader) {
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

        // A pass that ended in skip() is already on the next node, so the next pass handles that
        // node without calling read().
        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element; 3, 13, 14: text, whitespace, significant whitespace
            if (xmlReader.getNodeType() == 1) {
                // No child element matches, so each is skipped with its subtree. Text inside
                // children is dropped while the text around them is joined: "a<x>b</x>c" gives
                // "ac".
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    default:
                        xmlReader.skip();
                        readed = true;
                        break;
                }
            } else if (xmlReader.getNodeType() == 3 || xmlReader.getNodeType() == 13 || xmlReader.getNodeType() == 14) {
                // Whitespace-only nodes (13 and 14) are appended too, so spacing between children
                // becomes part of text.
                text = StringHelper.concat(text, xmlReader.getAttributeValue());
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

        if (text != null) {
            // Written after the attribute, as the element's content.
            xmlWriter.writeString(text);
        }

        xmlWriter.writeEndElement();
    }
    //#endregion

    //#region parsing

    private void parseAttributes(XmlReader xmlReader) {
        // Tried by local name, then by qualified name. When an attribute is repeated, the last
        // value is kept.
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

        // Returns the reader from the attributes to the element before parseContent tests
        // isEmptyElement.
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
