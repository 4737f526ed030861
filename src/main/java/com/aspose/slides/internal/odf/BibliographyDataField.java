/*
 * Holds one element with an optional style name and a bibliography field type, read from an
 * XmlReader and written back with an XmlWriter. parseContent reads the attributes through
 * parseAttributes first, then walks the child nodes and skips every child element, since no child
 * name is handled. The field type is kept as an integer: BibliographyField.parse turns the
 * attribute text into that integer when reading, and BibliographyField.format turns it back into
 * text when writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BibliographyDataField extends XmlElementBase {
    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"text:style-name", "text:bibliography-data-field"});
    }


    //#region internal fields
    private String styleName; // optional

    /**
     * Integer code of text:bibliography-data-field. reset sets it to 0. writeTo always emits it,
     * formatted, whether or not the attribute appeared in the input.
     */
    private int fieldType;
    //#endregion

    //#region constructors
    public BibliographyDataField() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
        fieldType = 0;
    }

    public BibliographyDataField(XmlReader xmlReader) {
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

        // After skip() the reader already sits on the next unhandled node, so this pass does not
        // call read(). Calling it there would step past that node unseen.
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
        // Attributes go out in a fixed order: the style name first, and only when it is set, then
        // the field type.
        xmlWriter.writeStartElement(namespace, nodeName, null);

        if (styleName != null) {
            xmlWriter.writeAttributeString("text:style-name", styleName);
        }

        xmlWriter.writeAttributeString("text:bibliography-data-field", (BibliographyField.format(fieldType)));

        xmlWriter.writeEndElement();
    }
    //#endregion

    //#region parsing

    private void parseAttributes(XmlReader xmlReader) {
        // Each attribute is looked up by its local name first. If that finds nothing, the name
        // from readQualifiedName is tried. A repeated attribute overwrites the earlier value, so
        // the last one wins.
        while (xmlReader.moveToNextAttribute()) {
            // Only an attribute named exactly xmlns is passed over here.
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            boolean attributeFound = true;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 0:
                    styleName = xmlReader.getAttributeValue();
                    break;
                case 1:
                    fieldType = BibliographyField.parse(xmlReader.getAttributeValue());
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
                        fieldType = BibliographyField.parse(xmlReader.getAttributeValue());
                        break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element itself, which parseContent
        // needs before it calls isEmptyElement.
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
