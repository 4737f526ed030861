/*
 * Models an element with an optional text:style-name and a text:display value kept as an integer
 * code from NumberingDisplay. reset sets display to the code for "number", and parsing reads both
 * attributes and skips every child element. writeTo leaves text:display out whenever the code
 * still equals that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDisplay extends XmlElementBase {

    /**
     * Computed once, when the class loads, by parsing "number". Both reset and writeTo compare
     * against it.
     */
    public static final int defaultDisplay = NumberingDisplay.parse("number");

    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name", "text:display"});
    }


    //#region internal fields
    private int display;

    private String styleName; // optional
    //#endregion

    //#region constructors
    public TextDisplay() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
        // Gives display the default code, so an input without text:display ends up writing no
        // display attribute.
        display = defaultDisplay;
    }

    public TextDisplay(XmlReader xmlReader) {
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

        // After skip() the reader is already on an unhandled node, so read() is called only when
        // the last pass did not skip.
        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element
            if (xmlReader.getNodeType() != 1) {
                continue;
            }

            // No child element name is in the table, so every child is skipped whole.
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

        // For example, input text:display="number" parses to defaultDisplay and is written back
        // with no text:display attribute. A value that parses to a different code is formatted and
        // written.
        if (display != defaultDisplay) {
            xmlWriter.writeAttributeString("text:display", (NumberingDisplay.format(display)));
        }

        xmlWriter.writeEndElement();
    }
    //#endregion

    //#region parsing

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            boolean attributeFound = true;
            // Each attribute is matched by local name and, failing that, by qualified name. A
            // repeated attribute overwrites the earlier value.
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 0:
                    styleName = xmlReader.getAttributeValue();
                    break;
                case 1:
                    display = NumberingDisplay.parse(xmlReader.getAttributeValue());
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
                    case 1:
                        display = NumberingDisplay.parse(xmlReader.getAttributeValue());
                        break;
                }
            }
        }

        // Returns the reader to the element so that the isEmptyElement check in parseContent
        // applies to the element itself.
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
