/*
 * Parses and rewrites a chart element whose only retained data is its chart:style-name attribute.
 * parseContent hands the reader to parseAttributes to capture that value, then walks to the
 * element's own closing tag and discards every child element on the way. writeTo emits the element
 * under whatever prefix and name the caller supplies, and includes the style name only when one
 * was read.
 */
package com.aspose.slides.internal.odf;

public class ChartFloorElement extends XmlElementBase {
    /**
     * Null until a chart:style-name attribute is read; writeTo leaves the attribute out while it
     * is null.
     */
    private String styleName;

    public ChartFloorElement() {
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

    public ChartFloorElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
        // Kept so the loop stops at the end tag bearing this name, not at the end tag of some
        // nested element.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // A self-closed element has no end tag to wait for.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // The table lists only an attribute name, so every child element reaches the
                // default branch and is skipped whole.
                switch (styleNameAttribute.indexOf(innerReader.getName())) {
                    default:
                        // skip() has already moved the reader on, so with miss set the loop test
                        // short-circuits and hasNextNode is not called that round.
                        miss = true;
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
        if (styleName != null) {
            writer.writeAttributeString("chart:style-name", styleName);
        }
        writer.writeEndElement();
    }

    /**
     * Namespace declarations are ignored; other attributes are matched by local name first, then
     * by readQualifiedName. Unknown attributes are dropped, and a repeated one keeps its last
     * value.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributePrefix())) {
                continue;
            }
            switch (styleNameAttribute.indexOf(r.getAttributeLocalName())) {
                case 0:
                    styleName = r.getValue();
                    continue;

                default:
                    switch (styleNameAttribute.indexOf(readQualifiedName(r))) {
                        case 0:
                            styleName = r.getValue();
                            continue;

                        default:
                            continue;
                    }

            }
        }
        // Puts the reader back on the element, which parseContent needs before it asks
        // isEmptyElement.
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

    private static final com.aspose.slides.internal.util.NameTable styleNameAttribute = new com.aspose.slides.internal.util.NameTable(
            new String[]{"chart:style-name",});

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
