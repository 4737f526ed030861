/*
 * Holds an element with a name, an optional style name, an optional protection flag and key, one
 * source child and one body child. Parsing reads the attributes, then walks the child nodes: a
 * bibliography-source child replaces source with a new SourceElement, an index-body child replaces
 * body with a new BodyElement, and any other child element is skipped. Writing emits the
 * attributes, then source and body in that order, each under the text namespace. One name table
 * serves both roles: entries 0 and 1 are unprefixed child element names, and entries 2 to 5 are
 * prefixed attribute names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class BibliographySource extends XmlElementBase {
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"bibliography-source", "index-body", "text:style-name", "text:name", "text:protected", "text:protection-key"});
    }


    //#region internal fields
    private String styleName; // optional

    /**
     * Three-state flag. -1 means the attribute was absent and is what reset restores. 1 is written
     * as "true", and any other value is written as "false".
     */
    private byte protectedFlag;

    private String name;

    private String protectionKey; // optional

    private SourceElement source;

    private BodyElement body;
    //#endregion

    //#region constructors
    public BibliographySource() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
        protectedFlag = -1;
    }

    public BibliographySource(XmlReader xmlReader) {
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

        // If the previous pass ended in skip(), the reader is already on a fresh node and read()
        // is not called. Otherwise read() advances the reader, and the loop ends when read()
        // returns false.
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

            // Child names are matched without a prefix against entries 0 and 1. A name that hits
            // an attribute entry (2 to 5) falls to default and is skipped like any unknown
            // element.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    source = new SourceElement(xmlReader);
                    break;
                case 1:
                    body = new BodyElement(xmlReader);
                    break;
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

        // Unlike the optional attributes around it, name has no null check and is always written.
        xmlWriter.writeAttributeString("text:name", name);

        // -1, the reset value, writes nothing. For example, a flag of 0 writes
        // text:protected="false".
        if (protectedFlag != -1) {
            xmlWriter.writeAttributeString("text:protected", ((protectedFlag == 1) ? "true" : "false"));
        }

        if (protectionKey != null) {
            xmlWriter.writeAttributeString("text:protection-key", protectionKey);
        }

        // The children come after every attribute, source first and body second, whatever order
        // they had in the input.
        source.writeTo("text", xmlWriter, "bibliography-source");

        body.writeTo("text", xmlWriter, "index-body");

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
            // Only entries 2 to 5 are attribute names here. A local name that matches entry 0 or 1
            // counts as not found and is retried with the qualified name. A later duplicate
            // attribute overwrites an earlier one.
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 2:
                    styleName = xmlReader.getAttributeValue();
                    break;
                case 3:
                    name = xmlReader.getAttributeValue();
                    break;
                case 4:
                    protectedFlag = parseBoolean(xmlReader.getAttributeValue());
                    break;
                case 5:
                    protectionKey = xmlReader.getAttributeValue();
                    break;
                default:
                    attributeFound = false;
                    break;
            }

            if (!attributeFound) {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                    case 2:
                        styleName = xmlReader.getAttributeValue();
                        break;
                    case 3:
                        name = xmlReader.getAttributeValue();
                        break;
                    case 4:
                        protectedFlag = parseBoolean(xmlReader.getAttributeValue());
                        break;
                    case 5:
                        protectionKey = xmlReader.getAttributeValue();
                        break;
                }
            }
        }

        // Returns the reader from the attributes to the element, so that isEmptyElement in
        // parseContent tests the element.
        xmlReader.moveToElement();
    }
    //#endregion

    //#region helper methods
    @Override
    protected void onInitialized() {
        // Gives source and body empty default objects. Parsing a matching child element replaces
        // them.
        source = new SourceElement();
        body = new BodyElement();
    }

    @Override
    protected void initDelegates() {
    }
    //#endregion
}
