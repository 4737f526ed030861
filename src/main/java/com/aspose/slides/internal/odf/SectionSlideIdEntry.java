/*
 * Holds one slide id read from and written to an id attribute, kept in a long within the unsigned
 * 32-bit range. Parsing reads the attribute through readAttributes and skips any child elements,
 * and writeTo always emits id. The two nested delegate types are what the slide-id list uses for
 * creating and appending entries: AddSlideIdDelegate forwards invoke to its abstract create.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class SectionSlideIdEntry extends XmlElementBase {
    private static final NameTable attrNames = new NameTable("id");

    /**
     * reset does not touch this field, so an entry built without parsing holds Java's default of 0
     * until setSlideId is called.
     */
    private long slideId;

    public SectionSlideIdEntry() {
        this.initialize();
    }

    @Override
    protected void reset() {
    }

    public SectionSlideIdEntry(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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

            // A match on the plain name sets cond, so the fallen-through default branch does not
            // resolve the attribute again by its qualified name.
            boolean cond = false;
            switch (attrNames.indexOf(xmlReader.getName())) {
                case 0:
                    // The mask keeps only the low 32 bits as a non-negative long. If the converter
                    // yields an int of -1, the stored id is 4294967295.
                    slideId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(xmlReader.getValue()) & 0xffffffffL;
                    cond = true;
                default:
                    if (!cond)
                        switch (attrNames.indexOf(readQualifiedName(xmlReader))) {
                            case 0:
                                slideId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(xmlReader.getValue()) & 0xffffffffL;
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
        // skip() already advances the reader, so read() is called only on passes that did not
        // skip. The loop stops at the root's end tag or at end of input.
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
        // The attribute is written for every entry, including an id of 0.
        xmlWriter.writeAttribute("id", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(slideId));
        xmlWriter.writeEndElement();

    }

    public final long getSlideId() {
        return slideId;
    }

    public final void setSlideId(long value) {
        slideId = value;
    }

    public static abstract class AppendSlideIdDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddSlideIdDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SectionSlideIdEntry create();
        /**
         * invoke simply forwards to create. In the list, create adds a new empty entry and returns
         * it.
         */
        public final SectionSlideIdEntry invoke() { return create(); }
    }
}
