/*
 * Parses an element while keeping none of its content. No attributes are read, every child element
 * is skipped with its subtree, and text nodes are passed over. Reading stops at the end tag whose
 * local name matches the start tag. writeTo always emits an empty element under the caller's
 * prefix and name, so a read followed by a write drops everything inside.
 */
package com.aspose.slides.internal.odf;

public class TextContentElement extends com.aspose.slides.internal.odf.XmlElementBase
{
    private static final com.aspose.slides.internal.util.NameTable textBuffer
            = new com.aspose.slides.internal.util.NameTable("");

    public TextContentElement()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
    }

    public TextContentElement(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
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

        // Because skip() leaves the reader on the following node, a pass after a skip uses that
        // node directly unless the reader has reached the end of input.
        while (skipped && !aXmlReader.isEof() || aXmlReader.read()) {

            skipped = false;

            if (aXmlReader.getNodeType() == 1) {

                localName = aXmlReader.getLocalName();

                com.aspose.slides.internal.odf.TextContentElement.textBuffer.indexOf(localName);
                aXmlReader.skip();

                skipped = true;

                continue;
            }

            if (aXmlReader.getNodeType() == 15 &&
                    com.aspose.slides.ms.System.StringHelper.areEqual(aXmlReader.getLocalName(), startName)) {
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

        aXmlWriter.writeEndElement();
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader aXmlReader)
    {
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
