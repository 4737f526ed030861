/*
 * Reads and writes an index entry element that carries only attributes: a string value, two keys,
 * phonetic forms of all three, and a main-entry flag. Parsing stores each recognised attribute and
 * skips every child element, so child content is not kept for a later write. writeTo always writes
 * the string value, writes the other strings only when non-null, and writes the flag only when it
 * is true.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexEntryValue extends XmlElementBase
{
    /**
     * The switches in parseAttributes test these positions, 0 to 6. The child-element switch in
     * parseContent has only a default branch, so this table never selects a child.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[] { "text:string-value", "text:key1", "text:key2", "text:string-value-phonetic", "text:key1-phonetic", "text:key2-phonetic", "text:main-entry" }
    );

	/**
	 * False by default and after reset; set only from text:main-entry.
	 */
	private boolean mainEntry;

	/**
	 * Written even when null, while every other string attribute is written only when set.
	 */
	private String stringValue;

	private String key2;

	private String key1;

	private String stringValuePhonetic;

	private String key1Phonetic;

	private String key2Phonetic;

    public IndexEntryValue()
    {
        initialize();
    }

	@Override
    protected void reset()
    {
        this.mainEntry = false;
    }

	public IndexEntryValue(XmlReader xmlReader)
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

        // After skip() the reader already stands on the following node, so someoneParsed keeps the
        // loop from calling read() and missing that node. The loop ends at this element's own end
        // tag or at end of input.
        while ((someoneParsed && !xmlReader.isEof()) || xmlReader.read())
        {
            someoneParsed = false;

            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getLocalName(), elementName))
                break;

            // 1: element
            if (xmlReader.getNodeType() != 1)
                continue;

            // No case is defined, so every child element is skipped along with its nested content.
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

        xmlWriter.writeAttributeString("text:string-value", this.stringValue);

		// The keys and phonetic forms are optional: a null field leaves its attribute out.
		String key1Copy = this.key1;
        if (key1Copy != null)
            xmlWriter.writeAttributeString("text:key1", key1Copy);

		String key2Copy = this.key2;
        if (key2Copy != null)
            xmlWriter.writeAttributeString("text:key2", key2Copy);

		String stringValuePhoneticCopy = this.stringValuePhonetic;
        if (stringValuePhoneticCopy != null)
            xmlWriter.writeAttributeString("text:string-value-phonetic", stringValuePhoneticCopy);

		String key1Phonetic = this.key1Phonetic;
        if (key1Phonetic != null)
            xmlWriter.writeAttributeString("text:key1-phonetic", key1Phonetic);

		String key2Phonetic = this.key2Phonetic;
        if (key2Phonetic != null)
            xmlWriter.writeAttributeString("text:key2-phonetic", key2Phonetic);

		// Only a true flag reaches the writer, so false is expressed by leaving text:main-entry
		// out and the conditional always yields "true" here.
		boolean mainEntryCopy = this.mainEntry;
        if (mainEntryCopy)
            xmlWriter.writeAttributeString("text:main-entry", mainEntryCopy ? "true" : "false");

        xmlWriter.writeEndElement();
    }


    /**
     * Visits each attribute except those named xmlns. A name found as getAttributeName returns it
     * is handled in the first switch. Otherwise the name from readQualifiedName is tried against
     * the same positions, and an attribute that matches neither is ignored.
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
                case 0: // "text:string-value"
                    this.stringValue = xmlReader.readAttributeValue();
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
                case 0: // "text:string-value"
                    this.stringValue = xmlReader.readAttributeValue();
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

        // Leaves the reader on the element again, which parseContent requires before it tests
        // isEmptyElement and reads children.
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
