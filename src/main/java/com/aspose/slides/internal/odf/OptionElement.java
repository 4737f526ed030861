/*
 * Keeps one integer option code that is parsed from and formatted to the option attribute through
 * OptionCodes. Parsing fills the field through readAttributes and skips any child elements.
 * writeTo always emits the attribute, even for the reset value, and the getter and setter give
 * direct access to the code.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class OptionElement extends XmlElementBase {
    private static final NameTable attrNames = new NameTable("option");
    private int option;

    public OptionElement() {
        this.initialize();
    }

    @Override
    protected void reset() {
        // Zero is the starting code. writeTo still formats and writes it, because the option
        // attribute is never omitted.
        this.option = 0;
    }

    public OptionElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void onInitialized() {
    }


    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            // cond marks a match on the plain name, so the default branch reached by fall-through
            // does not also try readQualifiedName for that attribute.
            boolean cond = false;
            switch (attrNames.indexOf(xmlReader.getName())) {
                case 0:
                    option = OptionCodes.parse(xmlReader.getValue());
                    cond = true;
                default:
                    if (!cond)
                        switch (attrNames.indexOf(readQualifiedName(xmlReader))) {
                            case 0:
                                option = OptionCodes.parse(xmlReader.getValue());
                            default:
                                continue;
                        }
            }
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String rootName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        // node types: 1 = element, 15 = end element; after skip() the reader already stands on the next node
        boolean skipped = false;
        // The first operand avoids a second read after skip(), which already advanced the reader.
        // The loop ends on the root's end tag, or when input runs out.
        while ((skipped && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringHelper.areEqual(xmlReader.getLocalName(), rootName))) {
            skipped = false;
            if (xmlReader.getNodeType() != 1)
                continue;
            attrNames.indexOf(xmlReader.getLocalName()); // skip unknown
            xmlReader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String nodeName) {
        xmlWriter.writeStartElement(prefix, nodeName, null);
        // The element goes out under the caller's prefix with no namespace URI, and
        // OptionCodes.format turns the stored code back into attribute text.
        xmlWriter.writeAttribute("option", OptionCodes.format(option));
        xmlWriter.writeEndElement();
    }

    public final int getOption() {
        return option;
    }

    public final void setOption(int value) {
        option = value;
    }
}
