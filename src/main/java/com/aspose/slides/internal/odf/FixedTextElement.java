/*
 * Reads an element that carries an optional text:fixed flag and text content, and writes both
 * back. parseContent first calls readAttributes to store the flag. It then appends the values of
 * nodes of type 3, 13 and 14 to text and skips every child element, stopping at the end tag whose
 * local name matches the start tag. writeTo emits the flag only when it was set and the text only
 * when some was collected.
 */
package com.aspose.slides.internal.odf;

public class FixedTextElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable elementName
            = new com.aspose.slides.internal.util.NameTable("text:fixed");

    /**
     * Three-state flag: reset sets it to -1, meaning not set. Otherwise writeTo writes "true" when
     * it is 1 and "false" for any other value.
     */
    private byte fixed;

    /**
     * Stays null when no text node is read, and writeTo then writes no string.
     */
    private String text;

    public FixedTextElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        fixed = -1;
    }

    public FixedTextElement(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        parseElement(aXmlReader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        String startName;

        String localName;

        // skip() already moves the reader on, so the next read() is left out
        boolean skipped = false;

        startName = aXmlReader.getLocalName();

        readAttributes(aXmlReader);

        if (aXmlReader.isEmptyElement()) {
            return;
        }

        while (skipped && !aXmlReader.isEof() || aXmlReader.read()) {

            skipped = false;

            if (aXmlReader.getNodeType() == 1) {

                localName = aXmlReader.getLocalName();

                com.aspose.slides.internal.odf.FixedTextElement.elementName.indexOf(localName);

                // Each child element is skipped whole, so text inside nested markup never reaches
                // text; only text nodes directly inside this element are kept.
                aXmlReader.skip();

                skipped = true;

                continue;
            }

            if (aXmlReader.getNodeType() == 3 || aXmlReader.getNodeType() == 13 || aXmlReader.getNodeType() == 14) {

                // Pieces are joined in document order, so text nodes "a" then "b" give "ab".
                text = com.aspose.slides.ms.System.StringHelper.concat(
                        text, aXmlReader.getValue());

                continue;
            }

            if (aXmlReader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(
                    aXmlReader.getLocalName(),
                    startName)) {
                break;
            }
        }

    }

    @Override
    public void writeTo(
            String aPrefix,
            com.aspose.slides.internal.imageutil.XmlWriter aXmlWriter,
            String localName)
    {
        byte fixedValue;

        String textValue;

        aXmlWriter.writeStartElement(aPrefix, localName, null);

        fixedValue = fixed;

        if (fixedValue != -1) {
            aXmlWriter.writeAttributeString("text:fixed", fixedValue == 1 ? "true" : "false");
        }

        textValue = text;

        if (textValue != null) {
            aXmlWriter.writeString(textValue);
        }

        aXmlWriter.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
        while (aXmlReader.moveToNextAttribute()) {

            if ("xmlns".equals(aXmlReader.getPrefix())) {
                continue;
            }

            boolean handled = false;

            // The attribute name as written, such as "text:fixed", is matched first against the
            // single-entry table, and only index 0 is recognised.
            switch (
                    com.aspose.slides.internal.odf.FixedTextElement.elementName.indexOf(
                            aXmlReader.getName())) {
                case 0:

                    fixed = parseBoolean(aXmlReader.getValue());

                    handled = true;
                    break;
                default:
                    break;
            }

            // Used only when the name as written did not match: the name from readQualifiedName is
            // tried against the same table.
            if (!handled) {
                switch (
                        com.aspose.slides.internal.odf.FixedTextElement.elementName.indexOf(
                                readQualifiedName(aXmlReader))) {
                    case 0:

                        fixed = parseBoolean(aXmlReader.getValue());

                        break;
                    default:
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element, so the isEmptyElement check
        // that follows in parseContent applies to the element itself.
        aXmlReader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
    }
}
