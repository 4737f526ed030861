/*
 * Reads and writes a reference element made of text:ref-name and text:reference-format attributes
 * plus its text content. readAttributes takes the attributes, with the format converted to a code
 * by ReferenceOrigin.parse. parseContent then appends text and whitespace nodes between the tags
 * to refValue and steps over child elements. writeTo writes each part only when it holds a value,
 * so an element read without a format or text is written back without them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Reference Element.
 */
public class ReferenceElement extends XmlElementBase {
    private static final NameTable refNameKey = new NameTable("text:ref-name", "text:reference-format");
    private String refName;
    /**
     * Format code from ReferenceOrigin.parse; 0 counts as unset, and writeTo then omits the
     * attribute.
     */
    private int referenceFormat;
    private String refValue;

    public ReferenceElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // Restores the unset code 0, so unless a format is parsed no reference-format attribute is
        // written.
        referenceFormat = 0;
    }

    public ReferenceElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // node types: 1 = element, 3 = text, 13/14 = whitespace, 15 = end element
        boolean readNext = true;
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                switch (refNameKey.indexOf(xmlReader.getName())) {
                    case 0:
                    case 1:
                    default:
                        // Child elements, even ones named like the attribute keys, are stepped
                        // over; readNext false keeps the loop condition from calling isReadable
                        // after moveNext.
                        xmlReader.moveNext();
                        readNext = false;
                        break;
                }
            } else if (xmlReader.getNodeType() == 3 || xmlReader.getNodeType() == 13 || xmlReader.getNodeType() == 14) {
                // Concatenates each text and whitespace node in order, so content split across
                // nodes, such as text followed by a whitespace node, ends up as one string.
                refValue = StringHelper.append(refValue, xmlReader.getValue());
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // Each part is optional on output: a null name, a format code of 0 or null text is simply
        // left out.
        if (refName != null) {
            xmlWriter.writeAttributeString("text:ref-name", refName);
        }
        if (referenceFormat != 0) {
            xmlWriter.writeAttributeString("text:reference-format", ReferenceOrigin.format(referenceFormat));
        }
        if (refValue != null) {
            xmlWriter.writeString(refValue);
        }
        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean set = false;
                // The local name is tried first; if it matches neither key, the qualified name
                // from readQualifiedName is tried, so either spelling of an attribute is accepted.
                switch (refNameKey.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        set = true;
                        refName = xmlReader.getValue();
                        break;
                    case 1:
                        set = true;
                        referenceFormat = ReferenceOrigin.parse(xmlReader.getValue());
                        break;
                }
                if (!set) {
                    switch (refNameKey.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            set = true;
                            refName = xmlReader.getValue();
                            break;
                        case 1:
                            set = true;
                            referenceFormat = ReferenceOrigin.parse(xmlReader.getValue());
                            break;
                    }
                }
            }
        }
        // Puts the reader back on the element so the isEmptyElement check in parseContent examines
        // the element rather than the last attribute.
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
