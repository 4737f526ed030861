/*
 * Holds an href and a link type read from an element's attributes and writes them back as
 * xlink:href and xlink:type. LinkTypeCodes converts the type between text and codes, and
 * SIMPLE_TYPE, the code for "simple", is the default: reset sets it, and writeTo leaves out the
 * type attribute while it still holds that code. Child elements are stepped over during parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XlinkElement extends XmlElementBase {
    /**
     * Computed once at class load from LinkTypeCodes, so it equals whatever code that class gives
     * "simple".
     */
    public static final int SIMPLE_TYPE = LinkTypeCodes.parse("simple");
    /**
     * Plain local names, so an attribute such as xlink:href matches on the first, local-name
     * lookup in readAttributes.
     */
    private static final NameTable xlinkAttrKeys = new NameTable("href", "type");
    private String href;
    private int linkType;

    public XlinkElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // With this default, an element that only has an href is written back without an
        // xlink:type attribute.
        linkType = SIMPLE_TYPE;
    }

    public XlinkElement(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // node types: 1 = element, 15 = end element
        boolean readNext = true;
        // readNext false means moveNext has just moved the reader, so the condition tests isEof
        // instead of calling isReadable; the loop ends at the end tag named elementName.
        while ((!readNext && !xmlReader.isEof() || xmlReader.isReadable()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementName))) {
            readNext = true;
            if (xmlReader.getNodeType() == 1) {
                switch (xlinkAttrKeys.indexOf(xmlReader.getName())) {
                    case 0:
                    case 1:
                    default:
                        // Child elements, even ones named like the attribute keys, hold nothing
                        // kept here and are stepped over.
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
        // href is always written; the type is added only when it differs from SIMPLE_TYPE, for
        // example when a parsed type is not "simple".
        xmlWriter.writeAttributeString("xlink:href", href);
        if (linkType != SIMPLE_TYPE) {
            xmlWriter.writeAttributeString("xlink:type", LinkTypeCodes.format(linkType));
        }
        xmlWriter.writeEndElement();
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if (!"xmlns".equals(xmlReader.getAttributeName())) {
                boolean set = false;
                // Attributes may arrive in any order; a repeated href or type overwrites the
                // earlier value.
                switch (xlinkAttrKeys.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        set = true;
                        href = xmlReader.getValue();
                        break;
                    case 1:
                        set = true;
                        // Text is converted by LinkTypeCodes.parse, and writeTo turns the code
                        // back into text with LinkTypeCodes.format.
                        linkType = LinkTypeCodes.parse(xmlReader.getValue());
                        break;
                    default:
                        break;
                }
                if (!set) {
                    switch (xlinkAttrKeys.indexOf(readQualifiedName(xmlReader))) {
                        case 0:
                            set = true;
                            href = xmlReader.getValue();
                            break;
                        case 1:
                            set = true;
                            linkType = LinkTypeCodes.parse(xmlReader.getValue());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Moves the reader back from the attributes to the element so the isEmptyElement check in
        // parseContent applies to the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }

    public abstract static class XlinkFactory extends Delegate {
    }

    public abstract static class XlinkDelegate extends Delegate {
    }
}
