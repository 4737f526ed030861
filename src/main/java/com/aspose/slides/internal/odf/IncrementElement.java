/*
 * Reads an element with an optional text:increment attribute, held as an unsigned 32-bit value,
 * plus its text content, and writes both back. parseContent first calls readAttributes. It then
 * collects the values of type 3, 13 and 14 nodes into text and skips each child element until the
 * matching end tag. writeTo omits the attribute while the value equals the reset marker
 * 4294967295, and omits the text while it is null. LineNumberingElement extends the nested
 * delegate classes.
 */
package com.aspose.slides.internal.odf;

public class IncrementElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable elementName
            = new com.aspose.slides.internal.util.NameTable("text:increment");

    /**
     * Kept in a long so the full unsigned 32-bit range fits. reset stores 4294967295 (0xFFFFFFFF)
     * as the not-set marker.
     */
    private long increment;

    /**
     * Stays null until a text node is read, and writeTo skips it while null.
     */
    private String text;

    public IncrementElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        increment = 4294967295L;
    }

    public IncrementElement(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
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

                com.aspose.slides.internal.odf.IncrementElement.elementName.indexOf(localName);

                // Each child element is skipped along with its subtree, so only text directly
                // inside this element is collected.
                aXmlReader.skip();

                skipped = true;

                continue;
            }

            if (aXmlReader.getNodeType() == 3 || aXmlReader.getNodeType() == 13 || aXmlReader.getNodeType() == 14) {

                // Text pieces are joined in document order, so "1" followed by "0" gives "10".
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
        long incrementValue;

        String textValue;

        aXmlWriter.writeStartElement(aPrefix, localName, null);

        incrementValue = increment;

        // Compares the low 32 bits against the marker. A parsed "3" is written back as
        // text:increment="3". The reset value, or a parsed 4294967295, writes no attribute.
        if ((incrementValue & 0xffffffffL) != 4294967295L) {
            aXmlWriter.writeAttributeString(
                    "text:increment",
                    com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(incrementValue));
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

            switch (
                    com.aspose.slides.internal.odf.IncrementElement.elementName.indexOf(
                            aXmlReader.getName())) {
                case 0:

                    // The mask keeps only the low 32 bits of the converted value, so the stored
                    // value stays within 0 to 4294967295.
                    increment =
                            com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(aXmlReader.getValue())
                                    &
                                    0xffffffffL;

                    handled = true;
                    break;
                default:
                    break;
            }

            // Reached only when the name as written did not match; the name from readQualifiedName
            // gets a second lookup in the same table.
            if (!handled) {
                switch (
                        com.aspose.slides.internal.odf.IncrementElement.elementName.indexOf(
                                readQualifiedName(aXmlReader))) {
                    case 0:

                        increment =
                                com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(aXmlReader.getValue())
                                        &
                                        0xffffffffL;

                        break;
                    default:
                        break;
                }
            }
        }

        // Moves back from the last attribute to the element so the isEmptyElement check in
        // parseContent applies to the element.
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

    /**
     * Empty delegate bases. LineNumberingElement creates anonymous subclasses of them that only
     * supply a delegate id.
     */
    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}
