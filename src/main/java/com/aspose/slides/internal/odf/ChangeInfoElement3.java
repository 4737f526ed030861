/*
 * Reads an element that may contain a change-info child and writes it back with that child.
 * parseContent walks the nodes after the start tag. Each change-info child becomes a
 * ChangeInfoElement, and every other child element is skipped. Reading stops at the end tag whose
 * local name matches the start tag, or at the end of input. writeTo emits the start tag under the
 * caller's prefix and name, then the child under the office prefix, then the end tag.
 */
package com.aspose.slides.internal.odf;

public class ChangeInfoElement3 extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable elementName = new com.aspose.slides.internal.util.NameTable("change-info");

    /**
     * Holds the last change-info child parsed. onInitialized fills it with an empty
     * ChangeInfoElement, and writeTo always writes it as office:change-info.
     */
    private com.aspose.slides.internal.odf.ChangeInfoElement child;

    public ChangeInfoElement3()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public ChangeInfoElement3(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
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

        // After skip() the reader already stands on the next node, so that pass only checks for
        // end of input. Otherwise read() advances the reader, and a false result ends the loop.
        while (skipped && !aXmlReader.isEof() || aXmlReader.read()) {

            skipped = false;

            if (aXmlReader.getNodeType() == 1) {

                localName = aXmlReader.getLocalName();

                if (
                        com.aspose.slides.internal.odf.ChangeInfoElement3.elementName.indexOf(
                                localName) == 0
                ) {

                    // A later change-info child replaces an earlier one, so only the last is kept.
                    child = new com.aspose.slides.internal.odf.ChangeInfoElement(aXmlReader);

                    continue;
                }

                aXmlReader.skip();

                skipped = true;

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
        aXmlWriter.writeStartElement(aPrefix, localName, null);

        child.writeTo("office", aXmlWriter, "change-info");

        aXmlWriter.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
    }

    @Override
    protected void onInitialized()
    {
        child = new com.aspose.slides.internal.odf.ChangeInfoElement();
    }

    @Override
    protected void initDelegates()
    {
    }
}
