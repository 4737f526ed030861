/*
 * Reads and writes an element whose only retained data is an xlink:href attribute. parseContent
 * first lets parseAttributes record the href, then moves through the content to the element's end
 * tag, skipping every child element. writeTo emits the element under the prefix and name given by
 * its caller and always includes the xlink:href attribute.
 */
package com.aspose.slides.internal.odf;

public class LinkElement extends XmlElementBase {
    /**
     * Value of xlink:href; null if the attribute never appeared.
     */
    private String href;

    public LinkElement() {
        initialize();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#reset()
     */
    @Override
    protected void reset() {
    }

    public LinkElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#parseContent(com.aspose
     * .slides.ms.System.Xml.XmlReader)
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader innerReader) {
        // The loop below stops only at an end tag with this name.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // Self-closed: no content and no end tag follow.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // The table contains only xlink:href, so child elements never match and each one
                // is skipped.
                switch (hrefAttribute.indexOf(innerReader.getName())) {
                    default:
                        miss = true;
                        // skip() has already moved the reader on; miss lets the loop test use
                        // isEndOfContent and leave hasNextNode uncalled this round.
                        innerReader.skip();
                        continue;
                }
            } else {
                miss = false;
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#writeTo(java.lang.String,
     * com.aspose.slides.internal.imageutil.XmlWriter, java.lang.String)
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Unlike the optional attributes in the neighbouring element classes, href is written with
        // no null check.
        writer.writeAttributeString("xlink:href", href);
        writer.writeEndElement();
    }

    /**
     * Ignores xmlns declarations, then matches each attribute by local name or, failing that, by
     * readQualifiedName; other attributes are dropped, and the last xlink:href wins.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributePrefix())) {
                continue;
            }
            switch (hrefAttribute.indexOf(r.getAttributeLocalName())) {
                case 0:
                    href = r.getValue();
                    continue;

                default:
                    switch (hrefAttribute.indexOf(readQualifiedName(r))) {
                        case 0:
                            href = r.getValue();
                            continue;

                        default:
                            continue;
                    }

            }
        }
        // Returns the reader to the element node for the isEmptyElement test that follows in
        // parseContent.
        r.moveToElement();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#onInitialized()
     */
    @Override
    protected void onInitialized() {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.aspose.slides.internal.odf.XmlElementBase#initDelegates()
     */
    @Override
    protected void initDelegates() {
    }

    private static final com.aspose.slides.internal.util.NameTable hrefAttribute = new com.aspose.slides.internal.util.NameTable(
            new String[]{"xlink:href",});

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
