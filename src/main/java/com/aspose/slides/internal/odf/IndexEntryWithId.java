/*
 * Reads and writes an index entry element identified by a text:id attribute, with optional keys,
 * their phonetic forms and a main-entry flag. Attributes are parsed into fields, and any child
 * element is skipped, so only attributes are kept. On output the id is always written, the other
 * strings only when non-null, and the flag only when true.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexEntryWithId extends XmlElementBase
{
    /**
     * Lookup positions for parseAttributes. Position 0 is the id; positions 1 to 6 are in the same
     * order as in the IndexEntryValue table.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[] { "text:id", "text:key1", "text:key2", "text:string-value-phonetic", "text:key1-phonetic", "text:key2-phonetic", "text:main-entry" }
    );

	/**
	 * Starts false and reset restores false; only a true value is written out.
	 */
	private boolean mainEntry;

	/**
	 * Always written by writeTo, even if no text:id attribute was read.
	 */
	private String id;

	private String key2;

	private String key1;

	private String stringValuePhonetic;

	private String key1Phonetic;

	private String key2Phonetic;

    public IndexEntryWithId()
    {
        initialize();
    }

	@Override
    protected void reset()
    {
        this.mainEntry = false;
    }

	public IndexEntryWithId(XmlReader xmlReader)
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

        // someoneParsed is true only right after skip(), when the reader already rests on the next
        // node, so read() is not called and that node is not lost. The loop stops at this
        // element's end tag or at end of input.
        while ((someoneParsed && !xmlReader.isEof()) || xmlReader.read())
        {
            someoneParsed = false;

            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getLocalName(), elementName))
                break;

            // 1: element
            if (xmlReader.getNodeType() != 1)
                continue;

            // Every child element is skipped with its subtree; none is stored.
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

		// Each optional attribute is emitted only when its field is non-null, always in this fixed
		// order whatever order the input used.
		String key1 = this.key1;
        if (key1 != null)
            xmlWriter.writeAttributeString("text:key1", key1);

		String key2 = this.key2;
        if (key2 != null)
            xmlWriter.writeAttributeString("text:key2", key2);

		String stringValuePhonetic = this.stringValuePhonetic;
        if (stringValuePhonetic != null)
            xmlWriter.writeAttributeString("text:string-value-phonetic", stringValuePhonetic);

		String key1Phonetic = this.key1Phonetic;
        if (key1Phonetic != null)
            xmlWriter.writeAttributeString("text:key1-phonetic", key1Phonetic);

		String key2Phonetic = this.key2Phonetic;
        if (key2Phonetic != null)
            xmlWriter.writeAttributeString("text:key2-phonetic", key2Phonetic);

		// Writes the attribute only when the flag is true, so the value written is always "true".
		boolean mainEntry = this.mainEntry;
        if (mainEntry)
            xmlWriter.writeAttributeString("text:main-entry", mainEntry ? "true" : "false");

        xmlWriter.writeEndElement();
    }


    /**
     * Skips xmlns attributes. Each name is tried first as getAttributeName gives it and then as
     * readQualifiedName builds it. Attributes outside the table are ignored and leave their fields
     * unchanged.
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

                case 1: // "text:key1"
                    this.key1 = xmlReader.readAttributeValue();
                    break;

                case 2: //"text:key2"
                    this.key2 = xmlReader.readAttributeValue();
                    break;

                case 3: // text:string-value-phonetic
                    this.stringValuePhonetic = xmlReader.readAttributeValue();
                    break;

                case 4: // "text:key1-phonetic"
                    this.key1Phonetic = xmlReader.readAttributeValue();
                    break;

                case 5: // "text:key2-phonetic"
                    this.key2Phonetic = xmlReader.readAttributeValue();
                    break;

                case 6: // "text:main-entry"
                    // The text is converted with XmlIntegerConverter.toBoolean.
                    this.mainEntry = XmlIntegerConverter.toBoolean(xmlReader.readAttributeValue());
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

                case 1: // "text:key1"
                    this.key1 = xmlReader.readAttributeValue();
                    break;

                case 2: //"text:key2"
                    this.key2 = xmlReader.readAttributeValue();
                    break;

                case 3: // text:string-value-phonetic
                    this.stringValuePhonetic = xmlReader.readAttributeValue();
                    break;

                case 4: // "text:key1-phonetic"
                    this.key1Phonetic = xmlReader.readAttributeValue();
                    break;

                case 5: // "text:key2-phonetic"
                    this.key2Phonetic = xmlReader.readAttributeValue();
                    break;

                case 6: // "text:main-entry"
                    this.mainEntry = XmlIntegerConverter.toBoolean(xmlReader.readAttributeValue());
                    break;
            }
        }

        // Puts the reader back on the element so that parseContent can test isEmptyElement and
        // walk the children.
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
