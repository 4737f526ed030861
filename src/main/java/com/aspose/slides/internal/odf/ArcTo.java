/*
 * Holds the wR, hR, stAng and swAng attributes of an element as the raw strings read, with no
 * numeric parsing. Reading goes through the inherited parseElement into parseContent, which copies
 * the attributes via parseAttributes and then skips every child element. writeTo emits one element
 * that carries the four attributes and no children, and the accessors read and replace the four
 * strings directly.
 */
package com.aspose.slides.internal.odf;

public class ArcTo
    extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * The position of each name fixes its case number in parseAttributes: 0 is wR for width, 1 is
     * hR for height, 2 is stAng for startAngle and 3 is swAng for swingAngle, so reordering the
     * names moves attributes into the wrong fields.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("wR",
        "hR",
        "stAng",
        "swAng");
    private String width;
    private String startAngle;
    private String height;
    private String swingAngle;

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    public ArcTo() {
        initialize();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations named xmlns are passed over and never stored.
            if ("xmlns".equals(reader.getName())) {
                continue;
            }

            boolean parsed = true;
            // Matching on the local name first means a prefixed attribute such as a:wR still lands
            // in width; an unknown name sets parsed to false.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    width = reader.getValue();
                    break;
                case 1:
                    height = reader.getValue();
                    break;
                case 2:
                    startAngle = reader.getValue();
                    break;
                case 3:
                    swingAngle = reader.getValue();
                    break;
                default:
                    parsed = false;
            }

            // Fall back to the qualified name when the local name is not known
            if (!parsed) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        width = reader.getValue();
                        break;
                    case 1:
                        height = reader.getValue();
                        break;
                    case 2:
                        startAngle = reader.getValue();
                        break;
                    case 3:
                        swingAngle = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader from its last attribute to the element node, which parseContent then
        // tests for emptiness and starts its loop from.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attribute pass so that the loop can recognise this element's own end
        // tag.
        String elementName = reader.getElementName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Set after skipping a child element; the skip already moved the reader on
        boolean shouldReadNext = false;

        // When shouldReadNext is true the || short-circuits and hasNext is not called, so the node
        // the skip landed on is examined instead of being passed over.
        while ((shouldReadNext && !reader.isFinished()) || reader.hasNext()) {
            // node type 15: end element
            if (reader.getNodeType() == 15 &&
                com.aspose.slides.ms.System.StringHelper.isSameName(reader.getElementName(), elementName)) {
                break;
            }

            // node type 1: start element
            if (reader.getNodeType() == 1) {
                // There is only a default branch, so every child element is skipped whatever its
                // name.
                switch (attributeNames.indexOf(reader.getElementName())) {
                    default:
                        reader.skipElement();
                        shouldReadNext = true;
                        continue;
                }
            }
            shouldReadNext = false;
        }
    }

    public final String getWidth() {
        return width;
    }

    public ArcTo(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    public void writeTo(String namespace, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(namespace, elementName, null);
        // All four attributes are written on every call, in this fixed order, whatever the fields
        // hold.
        writer.writeAttributeString("wR", width);
        writer.writeAttributeString("hR", height);
        writer.writeAttributeString("stAng", startAngle);
        writer.writeAttributeString("swAng", swingAngle);
        writer.writeEndElement();
    }

    public final void setStartAngle(String value) {
        startAngle = value;
    }

    public final String getStartAngle() {
        return startAngle;
    }

    public final void setHeight(String value) {
        height = value;
    }

    public final void setWidth(String value) {
        width = value;
    }

    public final void setSwingAngle(String value) {
        swingAngle = value;
    }

    public final String getSwingAngle() {
        return swingAngle;
    }

    public final String getHeight() {
        return height;
    }

}
