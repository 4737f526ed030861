/*
 * Models one OLE object entry whose data sits entirely in attributes: program id, display aspect,
 * link, update mode, auto-load flag, shape id and relationship id. readAttributes maps each
 * attribute onto a field; the aspect and update mode go through their converters, and the flag and
 * shape id go through the integer converter. Child elements are skipped. writeTo writes the
 * element back and leaves out each optional attribute that is null or at its default. It always
 * writes shapeId, and it declares the relationship prefix when a relationship id needs it. reset
 * supplies the defaults that writeTo compares against.
 */
package com.aspose.slides.internal.odf;

public class OleObject2 extends XmlElementBase {
    /**
     * Indexes 0 to 6 follow this order, and the switches in readAttributes match on them. The last
     * entry has a prefix, so only the qualified-name lookup can find it.
     */
    private static final com.aspose.slides.internal.util.NameTable oleObjectAttrs = new com.aspose.slides.internal.util.NameTable(
        new String[] {"progId", "dvAspect", "link", "oleUpdate", "autoLoad", "shapeId", "r:id"});

    /**
     * Unsigned 32-bit shape id held in a long. writeTo always writes it, as 0 when it was never
     * set.
     */
    private long shapeId;

    private String relId;

    private int dvAspect;
    /**
     * Default aspect, computed once from its name by the converter. reset assigns it, and writeTo
     * omits dvAspect while the field still equals it.
     */
    public static final int defaultDvAspect = DvAspectConverter.parse("DVASPECT_CONTENT");

    private String progId;

    private String link;

    private int oleUpdate;

    private boolean autoLoad;

    public OleObject2() {
        initialize();
    }

    public OleObject2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }

    /**
     * Only the aspect, update mode and auto-load flag get defaults here; progId, link, shapeId and
     * relId are not touched.
     */
    @Override
    protected void reset() {
        this.dvAspect = defaultDvAspect;
        this.oleUpdate = 0;
        this.autoLoad = false;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations, including the one for the r prefix, carry no data and are
            // skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean b = false;
            // First pass by local name. A local name never contains a colon, so "r:id" can only
            // match in the qualified-name pass below.
            switch (oleObjectAttrs.indexOf(reader.getLocalName())) {
                case 0: {
                    b = true;
                    this.progId = reader.getValue();
                    break;
                }
                case 1: {
                    b = true;
                    this.dvAspect = DvAspectConverter.parse(reader.getValue());
                    break;
                }
                case 2: {
                    b = true;
                    this.link = reader.getValue();
                    break;
                }
                case 3: {
                    b = true;
                    this.oleUpdate = OleUpdateConverter.parse(reader.getValue());
                    break;
                }
                case 4: {
                    b = true;
                    // Parsed by the integer converter's boolean parser. The result decides whether
                    // writeTo emits autoLoad.
                    this.autoLoad = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 5: {
                    b = true;
                    // The mask keeps the shape id in the unsigned 32-bit range.
                    this.shapeId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 6: {
                    b = true;
                    this.relId = reader.getValue();
                    break;
                }
            }
            if (b) {
                continue;
            }
            // Fallback for attributes whose local name did not match, such as the relationship id
            // written with the r prefix.
            switch (oleObjectAttrs.indexOf(readQualifiedName(reader))) {
                case 0: {
                    this.progId = reader.getValue();
                    break;
                }
                case 1: {
                    this.dvAspect = DvAspectConverter.parse(reader.getValue());
                    break;
                }
                case 2: {
                    this.link = reader.getValue();
                    break;
                }
                case 3: {
                    this.oleUpdate = OleUpdateConverter.parse(reader.getValue());
                    break;
                }
                case 4: {
                    this.autoLoad = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 5: {
                    this.shapeId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 6: {
                    this.relId = reader.getValue();
                    break;
                }
            }
        }
        // Moves back to the element, so the empty check and the name capture in parseContent work
        // on it.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String startElementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // reads child nodes until the matching end element (node type 15); child elements are node type 1
        outer:
        while (true) {
            for (boolean first = false; ((first && !reader.moveToNextElement()) || reader.hasMore())
                && (reader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), startElementName)); first = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                // Only a default branch, so every child element is skipped.
                switch (oleObjectAttrs.indexOf(reader.getName())) {
                    default: {
                        reader.skip();
                        break;
                    }
                }
            }
            return;
        }
    }

    @Override
    public void writeTo(String nsPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        String progId = this.progId;
        // A null progId or link is left out rather than written empty.
        if (progId != null) {
            writer.writeAttributeString("progId", progId);
        }
        int dvAspect = this.dvAspect;
        // The aspect is written only when it differs from the content-aspect default.
        if (dvAspect != defaultDvAspect) {
            writer.writeAttributeString("dvAspect", DvAspectConverter.format(dvAspect));
        }
        String link = this.link;
        if (link != null) {
            writer.writeAttributeString("link", link);
        }

        int oleUpdate = this.oleUpdate;
        // Update mode 0 is the default and is left out.
        if (oleUpdate != 0) {
            writer.writeAttributeString("oleUpdate", OleUpdateConverter.format(oleUpdate));
        }

        boolean autoLoad = this.autoLoad;
        if (autoLoad) {
            // This line runs only when autoLoad is true, so the attribute is always written as
            // "1"; false is expressed by leaving it out.
            writer.writeAttributeString("autoLoad", autoLoad ? "1" : "0");
        }

        // Written every time, unlike the optional attributes above.
        writer.writeAttributeString("shapeId", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.format(shapeId));
        if (relId != null) {
            // Declares the r prefix only when the writer has no prefix bound to the relationships
            // namespace yet. The prefixed id that follows then resolves, and a declaration already
            // in scope is not repeated.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
                writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttributeString("r:id", relId);
        }

        writer.writeEndElement();
    }

    public abstract static class OleObjectCreator extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class OleObjectAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
