/*
 * Holds one boolean flag taken from a val attribute and writes it back as a p15 element in the
 * PowerPoint 2012 main namespace. The reader constructor runs parseElement, whose parseContent
 * reads attributes through readAttributes and then skips every child element, since children carry
 * no data here. Parsing is the only thing that sets the flag, and getValue exposes it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class Flag2012Element extends XmlElementBase {
    private static final NameTable attrNames = new NameTable("val");
    private boolean value;

    public Flag2012Element() {
        this.initialize();
    }

    @Override
    protected void reset() {
    }

    public Flag2012Element(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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

            // cond records that the plain attribute name already matched val. The fall-through
            // into default then does not look the same attribute up again by its qualified name.
            boolean cond = false;
            switch (attrNames.indexOf(xmlReader.getName())) {
                case 0:
                    value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    cond = true;
                default:
                    if (!cond)
                        switch (attrNames.indexOf(readQualifiedName(xmlReader))) {
                            case 0:
                                value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(xmlReader.getValue());
                            default:
                                continue;
                        }
            }
        }
        // Returns the reader from the last attribute to the element node, so isEmptyElement and
        // read in parseContent act on the element itself.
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
        // skip() leaves the reader on the following node, so read() is called only when no skip
        // just happened. The loop stops at an end tag whose local name equals the root's, or at
        // end of input. For <x val="1"><a/><b/></x>, a and b are skipped in turn and the loop ends
        // on </x>.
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
        xmlWriter.writeStartElement("p15", nodeName, "http://schemas.microsoft.com/office/powerpoint/2012/main");
        // The prefix argument is not used. val is written as "1" or "0", so a parsed true comes
        // back out as 1.
        xmlWriter.writeAttribute("val", value ? "1" : "0");
        xmlWriter.writeEndElement();
    }

    public final boolean getValue() {
        return value;
    }
}
