/*
 * Reads and writes an index element that holds a source child and a body child, together with
 * style name, name, protected and protection key attributes. Parsing reads the attributes first,
 * then replaces the IndexSource and IndexBody fields with objects built from matching child
 * elements. writeTo emits the attributes and then both children in a fixed order, source before
 * body. onInitialized creates empty children, and writeTo calls both fields without a null check,
 * so both must be set before writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexSource extends XmlElementBase
{
    /**
     * Positions 0 and 1 are child element names and 2 to 5 are attribute names; the switches below
     * rely on these positions.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[] { "alphabetical-index-source", "index-body", "text:style-name", "text:name", "text:protected", "text:protection-key" }
    );

    private String styleName;
	/**
	 * Three states: -1 means unset and leaves the attribute out, 1 is written as "true", and any
	 * other value is written as "false".
	 */
	private byte protectedFlag;

	private String name;

	private String protectionKey;

	private IndexSource sourceElement;

    private IndexBody bodyElement;


    public AlphabeticalIndexSource()
    {
        initialize();
    }

	@Override
    protected void reset()
    {
        // -1 means "text:protected" is not set
        this.protectedFlag = -1;
    }

	public AlphabeticalIndexSource(XmlReader xmlReader)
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

        while ((someoneParsed && !xmlReader.isEof()) || xmlReader.read())
        {
            someoneParsed = false;

            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getLocalName(), elementName))
                break;

            // 1: element
            if (xmlReader.getNodeType() != 1)
                continue;

            // A repeated child replaces the earlier one, so only the last source and the last body
            // are kept.
            switch (attributeNames.indexOf(xmlReader.getLocalName()))
            {
                case 0: // "alphabetical-index-source":
                    this.sourceElement = new IndexSource(xmlReader);
                    break;

                case 1: // "index-body":
                    this.bodyElement = new IndexBody(xmlReader);
                    break;

                // Unknown children are skipped and dropped. someoneParsed stops the loop from
                // calling read() again, because the reader already stands after the skipped
                // subtree.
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

		String styleNameCopy = this.styleName;
        if (styleNameCopy != null)
            xmlWriter.writeAttributeString("text:style-name", styleNameCopy);

        // The name is always written. The style name and protection key are written only when
        // non-null.
        xmlWriter.writeAttributeString("text:name", this.name);

		byte protectedFlagCopy = this.protectedFlag;
        if (protectedFlagCopy != -1)
            xmlWriter.writeAttributeString("text:protected", protectedFlagCopy == 1 ? "true" : "false");

		String protectionKeyCopy = this.protectionKey;
        if (protectionKeyCopy != null)
            xmlWriter.writeAttributeString("text:protection-key", protectionKeyCopy);

		// Both children are written every time under the text prefix with fixed tag names, so a
		// null field here throws.
		this.sourceElement.writeTo("text", xmlWriter, "alphabetical-index-source");
        this.bodyElement.writeTo("text", xmlWriter, "index-body");

        xmlWriter.writeEndElement();
    }

	/**
	 * Skips xmlns attributes and looks each name up first as getAttributeName returns it, then as
	 * readQualifiedName builds it; a name that matches neither is ignored. The text:protected
	 * value goes through parseBoolean into the three-state flag.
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
                case 2: // "text:style-name"
                    this.styleName = xmlReader.readAttributeValue();
                    break;

                case 3: // "text:name"
                    this.name = xmlReader.readAttributeValue();
                    break;

                case 4: // "text:protected"
                    this.protectedFlag = parseBoolean(xmlReader.readAttributeValue());
					break;

                case 5: //"text:protection-key"
                    this.protectionKey = xmlReader.readAttributeValue();
                    break;

                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;

            switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
            {
                case 2: // "text:style-name"
                    this.styleName = xmlReader.readAttributeValue();
                    break;

                case 3: // "text:name"
                    this.name = xmlReader.readAttributeValue();
                    break;

                case 4: // "text:protected"
                    this.protectedFlag = parseBoolean(xmlReader.readAttributeValue());
					break;

                case 5: //"text:protection-key"
                    this.protectionKey = xmlReader.readAttributeValue();
                    break;
            }
        }

        // Moves back from the last attribute to the element so that parseContent can test
        // isEmptyElement and read children.
        xmlReader.moveToElement();
    }


    @Override
    protected void onInitialized()
    {
        this.sourceElement = new IndexSource();
        this.bodyElement = new IndexBody();
    }

	@Override
    protected void initDelegates()
    {
    }

}
