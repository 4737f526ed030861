/*
 * Reads an element while ignoring its attributes and skipping all of its child elements, and keeps
 * no state. It writes the element back as a bare element, using the namespace and name the caller
 * passes.
 */
package com.aspose.slides.internal.odf;

public class EmptyElementFour
    extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable("");

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
    }

    public EmptyElementFour() {
        initialize();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getElementName();
        parseAttributes(reader);

        // A self-closing element has no content and no end tag, so returning here keeps the loop
        // from reading past it.
        if (reader.isEmptyElement()) {
            return;
        }

        // Set after skipping a child element; the skip already moved the reader on
        boolean shouldReadNext = false;

        // The short-circuit keeps hasNext from being called right after a skip, because the skip
        // already left the reader on the next node.
        while ((shouldReadNext && !reader.isFinished()) || reader.hasNext()) {
            // node type 15: end element
            if (reader.getNodeType() == 15 &&
                com.aspose.slides.ms.System.StringHelper.isSameName(reader.getElementName(), elementName)) {
                break;
            }

            // node type 1: start element
            if (reader.getNodeType() == 1) {
                // There is only a default branch, so every child is skipped regardless of its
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

    public EmptyElementFour(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    public void writeTo(String namespace, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        writer.writeStartElement(namespace, elementName, null);
        writer.writeEndElement();
    }

}
