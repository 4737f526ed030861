/*
 * Carries one chart element whose only retained data is the chart:style-name attribute. Building
 * it from a reader leads to parseContent, which reads the attributes through parseAttributes and
 * then consumes the content up to the element's closing tag, skipping all child elements. writeTo
 * writes the element back under the caller's prefix and name, and adds the style name attribute
 * only when a value was captured.
 */
package com.aspose.slides.internal.odf;

public class ChartWallElement extends XmlElementBase {
    /**
     * Captured from chart:style-name; null means the attribute was absent, and writeTo then skips
     * it.
     */
    private String styleName;

    public ChartWallElement() {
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

    public ChartWallElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
        // Needed to tell this element's end tag apart from other end tags met during the walk.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // Returning here avoids searching for an end tag that a self-closed element does not have.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // No child name is listed in the lookup table, so the default branch discards any
                // child element.
                switch (styleNameAttribute.indexOf(innerReader.getName())) {
                    default:
                        miss = true;
                        // The reader is already past the child, and miss keeps the next loop test
                        // from calling hasNextNode unless the content has ended.
                        innerReader.skip();
                        continue;
                }
            } else {
                // Any non-element node, such as text, clears miss, so the next test goes through
                // hasNextNode.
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
     * Walks every attribute except namespace declarations, trying the local name before the
     * qualified one; unmatched attributes are ignored, and a duplicate overwrites the earlier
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
        // The reader goes back from the attribute to its element so that parseContent can inspect
        // the element itself.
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
