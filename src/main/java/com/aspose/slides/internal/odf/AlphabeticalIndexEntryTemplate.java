/*
 * Reads and writes an index entry template element with an outline level attribute, a style name
 * attribute and an ordered list of child entries. Each entry is a NamedValue that pairs the
 * child's element name with a parsed object: TextDisplay, PageNumber, Span, TabStop or TabStop2.
 * Parsing fills the list from the reader's children in document order, and writeTo replays the
 * list in that order, choosing each cast by looking the stored name up in the same name table.
 * Entries can also be added by name through the factory built in initDelegates, which calls
 * addEntry. One name table serves both element lookups (positions 0 to 4) and attribute lookups
 * (positions 5 and 6).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexEntryTemplate extends XmlElementBase
{
    /**
     * The switch statements below depend on these positions: 0 to 4 are matched against child
     * element names and 5 and 6 against attribute names, so inserting a name in the middle shifts
     * every case.
     */
    private static final NameTable attributeNames = new NameTable(
        new String[] { "index-entry-chapter", "index-entry-page-number", "index-entry-text", "index-entry-span", "index-entry-tab-stop",
            "text:outline-level", "text:style-name" }
    );

    /**
     * Read and written through NoteNumbering; reset sets it back to 0.
     */
    private int outlineLevel;

	/**
	 * Holds entries in document or insertion order, and writeTo emits them in that order. Each
	 * value's runtime type must be the one that addEntry and parseContent pair with its name, or
	 * the casts in writeTo fail.
	 */
	private List<NamedValue> entries;

	private String styleName;

	/**
	 * Built in initDelegates; its create method calls addEntry, so entries it makes land in this
	 * object's list.
	 */
	private NamedValue.NamedValueFactory entryFactory;

    public AlphabeticalIndexEntryTemplate()
    {
        initialize();
    }

	public AlphabeticalIndexEntryTemplate(XmlReader xmlReader)
    {
        parseElement(xmlReader);
    }


    /**
     * Creates an empty value object for a known entry name, appends it to entries and returns that
     * same instance so the caller can fill it. An unknown name throws here, while parseContent
     * skips unknown children. The entries list must already exist, as reset creates it.
     */
    private NamedValue addEntry(String elementName)
    {
        NamedValue namedValue;

        switch (attributeNames.indexOf(elementName))
        {
            case 0: //"index-entry-chapter":
                namedValue = new NamedValue("index-entry-chapter", new TextDisplay());
                break;

            case 1: //"index-entry-page-number":
                namedValue = new NamedValue("index-entry-page-number", new PageNumber());
                break;

            case 2: //"index-entry-text":
                namedValue = new NamedValue("index-entry-text", new Span());
                break;

            case 3: //"index-entry-span":
                namedValue = new NamedValue("index-entry-span", new TabStop());
                break;

            case 4: //"index-entry-tab-stop":
                namedValue = new NamedValue("index-entry-tab-stop", new TabStop2());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        this.entries.addItem(namedValue);

        return namedValue;
    }


    @Override
    protected void reset()
    {
        this.outlineLevel = 0;
        this.entries = new List<NamedValue>();
    }

	@Override
    protected void parseContent(XmlReader xmlReader)
    {
        String elementName = xmlReader.getLocalName();

        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        // Set after skip(). The reader then already stands on the next node, so the loop condition
        // does not call read() again and that node is not passed over.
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

            NamedValue namedValue;

            // Each recognised child is parsed by the constructor that takes the reader. Its
            // element name is stored next to the value so writeTo can pick the matching cast.
            switch (attributeNames.indexOf(xmlReader.getLocalName()))
            {
                case 0: // "index-entry-chapter":
                    namedValue = new NamedValue("index-entry-chapter", new TextDisplay(xmlReader));
                    break;

                case 1: // "index-entry-page-number":
                    namedValue = new NamedValue("index-entry-page-number", new PageNumber(xmlReader));
                    break;

                case 2: // "index-entry-text":
                    namedValue = new NamedValue("index-entry-text", new Span(xmlReader));
                    break;

                case 3: // "index-entry-span":
                    namedValue = new NamedValue("index-entry-span", new TabStop(xmlReader));
                    break;

                case 4: //"index-entry-tab-stop":
                    namedValue = new NamedValue("index-entry-tab-stop", new TabStop2(xmlReader));
                    break;

                // Unknown children are not kept, so they are not written back out.
                default:
                    xmlReader.skip();
                    someoneParsed = true;
                    continue;
            }

            this.entries.addItem(namedValue);
        }
    }


	@Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
    {
        xmlWriter.writeStartElement(prefix, tagName, null);

        // The outline level is always written, as 0 when none was parsed. The style name is passed
        // on as stored, even when no attribute supplied it.
        xmlWriter.writeAttributeString("text:outline-level", NoteNumbering.formatValue(this.outlineLevel));
        xmlWriter.writeAttributeString("text:style-name", this.styleName);

        List.Enumerator<NamedValue> enumerator = this.entries.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NamedValue entryInfo = enumerator.next();

                // A stored name outside positions 0 to 4 matches no case and is left out of the
                // output without an error.
                switch (attributeNames.indexOf(entryInfo.getName()))
                {
                    case 0:
                        ((TextDisplay)entryInfo.getValue()).writeTo("text", xmlWriter, entryInfo.getName());
                        break;

                    case 1:
                        ((PageNumber)entryInfo.getValue()).writeTo("text", xmlWriter, entryInfo.getName());
                        break;

                    case 2:
                        ((Span)entryInfo.getValue()).writeTo("text", xmlWriter, entryInfo.getName());
                        break;

                    case 3:
                        ((TabStop)entryInfo.getValue()).writeTo("text", xmlWriter, entryInfo.getName());
                        break;

                    case 4:
                        ((TabStop2)entryInfo.getValue()).writeTo("text", xmlWriter, entryInfo.getName());
                        break;
                }
            }
        }
        finally
        {
            // Runs even if an entry's writeTo throws; the enumerator is disposed only when it
            // implements IDisposable.
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        xmlWriter.writeEndElement();
    }

	/**
	 * Visits each attribute of the current element except those with local name xmlns. Each name
	 * is first looked up as getAttributeName returns it; on a miss, a second lookup uses
	 * readQualifiedName, and a name that matches neither is ignored.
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
                case 5: // "text:outline-level":
                    this.outlineLevel = NoteNumbering.parseValue(xmlReader.readAttributeValue());
					break;

                case 6: //"text:style-name":
                    styleName = xmlReader.readAttributeValue();
                    break;

                default:
                    parsed = false;
                    break;
            }

            if (parsed)
                continue;

            switch (attributeNames.indexOf(readQualifiedName(xmlReader)))
            {
                case 5: // "text:outline-level":
                    this.outlineLevel = NoteNumbering.parseValue(xmlReader.readAttributeValue());
					break;

                case 6: //"text:style-name":
                    styleName = xmlReader.readAttributeValue();
                    break;
            }
        }

        // Returns the reader from the attributes to the element itself, which parseContent needs
        // before it tests isEmptyElement and reads children.
        xmlReader.moveToElement();
    }


    @Override
    protected void onInitialized()
    {
    }

	@Override
    protected void initDelegates()
    {
        this.entryFactory = new NamedValue.NamedValueFactory()
        {
			@Override
            public String getDelegateId()
            {
                // Returns a fixed identifier string for this delegate.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
            }

			@Override
            public NamedValue create(String name)
            {
                return addEntry(name);
            }
        };
    }


	/**
	 * Empty abstract Delegate subclasses that declare no members of their own.
	 */
	public static abstract class EntryFactoryDelegate extends Delegate
    {
    }

	public static abstract class ValueDelegate extends Delegate
    {
    }
}
