/*
 * Holds one chart element reduced to a single chart:style-name attribute, which is read from XML
 * and written back. Parsing goes through parseContent: parseAttributes picks up the style name,
 * and the method then advances to the matching end tag, skipping child elements unread. writeTo
 * rebuilds the element with the prefix and name its caller passes, and writes the style name only
 * if it is non-null.
 */
package com.aspose.slides.internal.odf;

public class ChartPlotAreaElement extends XmlElementBase {
    /**
     * Stays null when the attribute is absent, in which case no chart:style-name is written back.
     */
    private String styleName;

    public ChartPlotAreaElement() {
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

    public ChartPlotAreaElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
        // Recorded first because the loop ends only on an end tag with this exact name.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // A self-closed element ends here; there is no content to walk.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // No child names are in the table, so each child element is skipped along with
                // everything inside it.
                switch (styleNameAttribute.indexOf(innerReader.getName())) {
                    default:
                        miss = true;
                        // Because skip() leaves the reader past the child, miss makes the next
                        // loop test check isEndOfContent instead of calling hasNextNode.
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
     * Skips xmlns-prefixed declarations, then looks up each remaining attribute by local name and,
     * on a miss, by the name readQualifiedName builds. Anything unmatched is ignored, and the last
     * duplicate wins.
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
        // Leaves the reader on the element rather than on its last attribute, as the
        // isEmptyElement check in parseContent expects.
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

    /**
     * indexOf yields 0 for chart:style-name; the switches treat every other result as an
     * unrecognised name.
     */
    private static final com.aspose.slides.internal.util.NameTable styleNameAttribute = new com.aspose.slides.internal.util.NameTable(
            new String[]{"chart:style-name",});

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
