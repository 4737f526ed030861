/*
 * Holds one ink property element as three strings, name, value and units, read from an XML reader
 * and written back out. Reading goes through parseElement into parseContent, which takes the
 * attributes first and then skips any child elements whole until the element's own end tag.
 * writeTo always emits name and value, but emits units only when it was set, so a property read
 * without units is written back without it.
 */
package com.aspose.slides.internal.odf;

public class InkProperty extends XmlElementBase {
    public abstract static class PropertyHandler extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class PropertyFilter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * The case numbers in readAttributes follow this order: 0 is name, 1 is value and 2 is units.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"name", "value", "units"});
    private String name;
    private String units;
    private String value;

    public InkProperty() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    /**
     * Builds the property from a reader standing on its start element; the attributes and content
     * come through parseContent.
     */
    public InkProperty(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no children and no end tag, so returning here keeps the loop from
        // reading on into a sibling.
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read() is needed then
        boolean skipped = false;
        while ((skipped && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
                return;
            skipped = false;
            if (reader.getNodeType() == 1) {
                attributeNames.indexOf(reader.getLocalName());
                // skip() passes over the whole child subtree, so nested elements are ignored, not
                // parsed.
                reader.skip();
                skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        writer.writeAttributeString("name", this.name);
        writer.writeAttributeString("value", value);
        if (units != null)
            writer.writeAttributeString("units", this.units);
        writer.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Each attribute is looked up first by its name as written and then, on a miss, by the
        // name readQualifiedName gives; attributes matching neither are dropped, and
        // xmlns-prefixed declarations are passed over.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean done = true;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    name = reader.getValue();
                    break;

                case 1:
                    this.value = reader.getValue();
                    break;

                case 2:
                    units = reader.getValue();
                    break;

                default:
                    done = false;
                    break;
            }
            if (done)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    name = reader.getValue();
                    break;

                case 1:
                    this.value = reader.getValue();
                    break;

                case 2:
                    units = reader.getValue();
                    break;
            }
        }
        // Returns the reader from its last attribute to the element node, so the isEmptyElement
        // check and the child loop see the element itself.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
