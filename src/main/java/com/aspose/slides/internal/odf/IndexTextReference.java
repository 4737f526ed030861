/*
 * Reads and writes an element whose only data is its text:id attribute. Parsing records that
 * attribute and skips any child elements, and writeTo emits the element with the id and nothing
 * else.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexTextReference extends XmlElementBase
{
    /**
     * A single entry, so position 0 (text:id) is the only name recognised.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[] { "text:id" }
    );

	/**
	 * Holds the text:id value. reset leaves it as it is, and writeTo writes it even when null.
	 */
	private String id;

    public IndexTextReference()
    {
        initialize();
    }

	@Override
    protected void reset()
    {
    }

	public IndexTextReference(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }

	@Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();

        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        boolean someoneParsed = false;

        // Child elements are skipped. After skip() the reader already stands on the next node, so
        // someoneParsed stops an extra read() from passing over it.
        while ((someoneParsed && !xmlReader.isEof()) || xmlReader.read())
        {
            someoneParsed = false;

            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getLocalName(), elementName))
                break;

            // 1: element
            if (xmlReader.getNodeType() != 1)
                continue;

            switch (attributeNames.indexOf(xmlReader.getLocalName()))
            {
                default:
                    xmlReader.skip();
                    someoneParsed = true;
                    break;
            }
        }
    }


	@Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
    {
        xmlWriter.writeStartElement(prefix, tagName, null);
        xmlWriter.writeAttributeString("text:id", this.id);
        xmlWriter.writeEndElement();
    }


	/**
	 * Reads text:id, trying the attribute name as given and then the one from readQualifiedName,
	 * and ignores xmlns and all other attributes. It ends back on the element for parseContent.
	 */
	private void parseAttributes(XmlReader xmlReader)
    {
        boolean parsed;

        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getAttributeLocalName()))
                continue;

            parsed = true;

            switch (attributeNames.indexOf(xmlReader.getAttributeName()))
            {
                case 0: // "text:id"
                    this.id = xmlReader.readAttributeValue();
                    break;

                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;

            switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
            {
                case 0: // "text:id"
                    this.id = xmlReader.readAttributeValue();
                    break;
            }
        }

        xmlReader.moveToElement();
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
