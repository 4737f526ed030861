/*
 * Represents a chart element that has four string attributes and at most one paragraph child, read
 * from XML and written back. parseContent lets parseAttributes capture the cell range, svg:x,
 * svg:y and style name, then walks the content, building an ErrorParagraphElement from a p child
 * and skipping anything else. writeTo writes those attributes in a fixed order followed by the
 * paragraph, and initDelegates assigns two delegates that carry fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

public class SubtitleElement extends XmlElementBase {
    /**
     * Holds the table:cell-range value; it and the other string fields remain null when absent,
     * and writeTo then leaves them out.
     */
    private String cellRange;
    private String svgY;
    private String svgX;
    private String styleName;
    /**
     * Only the last p child survives parsing; null means none was read.
     */
    private ErrorParagraphElement paragraph;
    private ErrorParagraphElement.AddParagraphDelegate paragraphAdder;
    private ErrorParagraphElement.SetParagraphDelegate paragraphSetter;

    public SubtitleElement() {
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

    public SubtitleElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
        // Used to stop the loop at this element's own end tag.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // Self-closed element: attributes only, and paragraph stays null.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // Index 0 of the table is p, so that child becomes the paragraph; names at 1 to 4
                // fall to default for children.
                switch (attributeNames.indexOf(innerReader.getName())) {
                    case 0:
                        // The constructor receives the shared reader, and miss is cleared so the
                        // next loop test calls hasNextNode.
                        paragraph = new ErrorParagraphElement(innerReader);
                        miss = false;
                        continue;
                    default:
                        miss = true;
                        // After skip() the reader is already on a later node; miss lets the loop
                        // test short-circuit without calling hasNextNode while content remains.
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
        // Attributes go out as table:cell-range, svg:x, svg:y and chart:style-name, and then the
        // paragraph is written with prefix text and name p.
        writer.writeStartElement(prefix, name, null);
        if (cellRange != null) {
            writer.writeAttributeString("table:cell-range", cellRange);
        }
        if (svgX != null) {
            writer.writeAttributeString("svg:x", svgX);
        }
        if (svgY != null) {
            writer.writeAttributeString("svg:y", svgY);
        }
        if (styleName != null) {
            writer.writeAttributeString("chart:style-name", styleName);
        }
        if (paragraph != null) {
            paragraph.writeTo("text", writer, "p");
        }
        writer.writeEndElement();
    }

    /**
     * Indexes 1 to 4 are the attributes; svg:y, for instance, gives 3 and fills svgY. Names are
     * tried by local name, then by readQualifiedName; xmlns declarations and unmatched names,
     * including p at index 0, are ignored, and a repeat keeps its last value.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributePrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(r.getAttributeLocalName())) {
                case 1:
                    cellRange = r.getValue();
                    continue;

                case 2:
                    svgX = r.getValue();
                    continue;

                case 3:
                    svgY = r.getValue();
                    continue;

                case 4:
                    styleName = r.getValue();
                    continue;

                default:
                    switch (attributeNames.indexOf(readQualifiedName(r))) {
                        case 1:
                            cellRange = r.getValue();
                            continue;

                        case 2:
                            svgX = r.getValue();
                            continue;

                        case 3:
                            svgY = r.getValue();
                            continue;

                        case 4:
                            styleName = r.getValue();
                            continue;

                        default:
                            continue;
                    }

            }
        }
        // Moves back to the element so that parseContent's isEmptyElement check sees the element,
        // not an attribute.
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
        // Two anonymous delegates, each overriding only getDelegateId to return a fixed identifier
        // string.
        paragraphAdder = new ErrorParagraphElement.AddParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SubtitleElementData.AddPInternal()";
            }
        };
        paragraphSetter = new ErrorParagraphElement.SetParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SubtitleElementData.SetPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }

    /**
     * Shared table for children and attributes; the switch cases depend on p staying at 0 and the
     * attributes at 1 to 4.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"p", "table:cell-range", "svg:x", "svg:y", "chart:style-name",});

    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
