/*
 * Holds the extended document properties of a presentation package, reading them from an XML
 * element and writing them back. parseContent walks the element's children, uses the position of
 * each child's name in propertyNames to pick a case that fills one field, and skips anything it
 * has no case for. writeTo emits the fields in a fixed order and leaves out strings that are empty
 * and flags or times that still hold their unset marker. reset puts those markers in place, so
 * such a value only counts as set once parsing or a setter changes it. The two vector properties
 * are parsed and written by their own classes; the factory delegates create them through
 * addHeadingPairs and addTitlesOfParts, which refuse a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtendedProperties extends XmlElementBase
{
    /**
     * The position of each name is the case number used in parseContent, so reordering or
     * inserting names silently changes which field a child fills. For example, "Slides" sits at
     * index 9 and lands in case 9.
     */
    private static final NameTable propertyNames = new NameTable(
            "Template",
            "Manager",
            "Company",
            "Pages",
            "Words",
            "Characters",
            "PresentationFormat",
            "Lines",
            "Paragraphs",
            "Slides",
            "Notes",
            "TotalTime",
            "HiddenSlides",
            "MMClips",
            "ScaleCrop",
            "HeadingPairs",
            "TitlesOfParts",
            "LinksUpToDate",
            "CharactersWithSpaces",
            "SharedDoc",
            "HyperlinkBase",
            "HLinks",
            "HyperlinksChanged",
            "DigSig",
            "Application",
            "AppVersion",
            "DocSecurity");

    private String template;
    private String manager;
    private String company;
    private String presentationFormat;
    private int paragraphs;
    private int slides;
    private int notes;
    /**
     * Holds an unsigned 32-bit value in a long; if the low 32 bits are all ones, the value counts
     * as unset.
     */
    private long totalTime;
    private int hiddenSlides;
    private int mmClips;
    /**
     * The byte flags here use -1 for unset and 1 for true; writeTo emits any other value as "0".
     */
    private byte scaleCrop;
    private VectorVariantCopy headingPairs;
    private VectorVariant titlesOfParts;
    private byte linksUpToDate;
    private byte sharedDoc;
    private String hyperlinkBase;
    private byte hyperlinksChanged;
    private String application;
    private String appVersion;

    public ExtendedProperties()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // Empty strings mark text properties as unset; writeTo skips them, except Company.
        this.template = "";
        this.manager = "";
        this.company = "";
        this.presentationFormat = "";
        // the unsigned 32-bit maximum marks an unset total time
        this.totalTime = (long)Integer.MAX_VALUE * 2 + 1;
        // The integer counts are not touched here, so on a new object they keep Java's default of
        // 0, and writeTo always emits them.
        this.scaleCrop = -1;
        this.linksUpToDate = -1;
        this.sharedDoc = -1;
        this.hyperlinkBase = "";
        this.hyperlinksChanged = -1;
        this.application = "";
        this.appVersion = "";
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Its create() goes through addHeadingPairs, so it throws if heading pairs already exist,
     * including ones that were parsed.
     */
    private VectorVariantCopy.VectorVariantCopyFactory headingPairsFactory;

    public final VectorVariantCopy.VectorVariantCopyFactory getHeadingPairsFactory()
    {
        return headingPairsFactory;
    }

    private VectorVariantCopy.VectorVariantCopyAppender headingPairsSetter;
    private VectorVariant.VectorVariantFactory titlesOfPartsFactory;

    public final VectorVariant.VectorVariantFactory getTitlesOfPartsFactory()
    {
        return titlesOfPartsFactory;
    }

    private VectorVariant.VectorVariantAppender titlesOfPartsSetter;

    @Override
    protected void initDelegates()
    {
        // The anonymous delegates call back into this instance through ExtendedProperties.this, so
        // each object's factories fill that object's own fields.
        headingPairsFactory = new VectorVariantCopy.VectorVariantCopyFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.AddHeadingPairsInternal()";
            }
            @Override
            public VectorVariantCopy create()
            {
                return ExtendedProperties.this.addHeadingPairs();
            }
        };
        headingPairsSetter = new VectorVariantCopy.VectorVariantCopyAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.SetHeadingPairsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prext_CT_VectorVariantElementData)";
            }
        };
        titlesOfPartsFactory = new VectorVariant.VectorVariantFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.AddTitlesOfPartsInternal()";
            }
            @Override
            public VectorVariant create()
            {
                return ExtendedProperties.this.addTitlesOfParts();
            }
        };
        titlesOfPartsSetter = new VectorVariant.VectorVariantAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ExtendedPropertiesElementData.SetTitlesOfPartsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prext_CT_VectorLpstrElementData)";
            }
        };
    }

    public ExtendedProperties(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Nothing is read here, so attributes on the properties element itself are ignored.
     */
    private void skipAttributes(XmlReader reader)
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Captured before any read, so the loop can recognise the closing node with the same local
        // name.
        String endName = reader.getLocalName();
        skipAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean read = false;
        // If read is set and the reader is at end of input, read() is still called; it returns
        // false and the loop ends.
        while ((read && !reader.isEof()) || reader.read())
        {
            // Only a node of type 15 whose local name equals endName ends parsing; a type-15 node
            // with another name falls through to the next check.
            if (reader.getNodeType() == 15 &&
                    StringHelper.areEqual(reader.getLocalName(), endName))
            {
                return;
            }

            // Only nodes of type 1 are dispatched; every other node is passed over and the next
            // iteration reads again.
            if (reader.getNodeType() != 1)
            {
                read = false;
                continue;
            }

            switch (propertyNames.indexOf(reader.getLocalName()))
            {
            // readString takes the leading text. If the element has more, the loop keeps reading
            // and appending text until the reader stands on a type-15 node, so text split by other
            // nodes is joined into one string.
            case 0:
                this.template = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.template =
                            StringHelper.concat(this.template, reader.readString());
                }
                break;
            case 1:
                this.manager = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.manager =
                            StringHelper.concat(this.manager, reader.readString());
                }
                break;
            case 2:
                this.company = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.company =
                            StringHelper.concat(this.company, reader.readString());
                }
                break;
            case 6:
                this.presentationFormat = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.presentationFormat =
                            StringHelper.concat(this.presentationFormat, reader.readString());
                }
                break;
            case 8:
                // The reader moves onto the content node and parses its value, so
                // <Slides>12</Slides> stores 12.
                reader.read();
                this.paragraphs = XmlIntegerConverter.parseInt(reader.getValue());
                break;
            case 9:
                reader.read();
                this.slides = XmlIntegerConverter.parseInt(reader.getValue());
                break;
            case 10:
                reader.read();
                this.notes = XmlIntegerConverter.parseInt(reader.getValue());
                break;
            case 11:
                reader.read();
                // The mask keeps the low 32 bits, so "3600" stores 3600.
                this.totalTime = XmlIntegerConverter.parseUInt(reader.getValue()) &
                        ((long)Integer.MAX_VALUE * 2 + 1);
                break;
            case 12:
                reader.read();
                this.hiddenSlides = XmlIntegerConverter.parseInt(reader.getValue());
                break;
            case 13:
                reader.read();
                this.mmClips = XmlIntegerConverter.parseInt(reader.getValue());
                break;
            case 14:
                reader.read();
                // parseBoolean yields the byte flag that writeTo later tests against -1 and 1.
                this.scaleCrop = parseBoolean(reader.getValue());
                break;
            case 15:
                // The nested vector is read by its own constructor from the current reader
                // position; a repeated element replaces the earlier one.
                this.headingPairs = new VectorVariantCopy(reader);
                break;
            case 16:
                this.titlesOfParts = new VectorVariant(reader);
                break;
            case 17:
                reader.read();
                this.linksUpToDate = parseBoolean(reader.getValue());
                break;
            case 19:
                reader.read();
                this.sharedDoc = parseBoolean(reader.getValue());
                break;
            case 20:
                this.hyperlinkBase = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.hyperlinkBase =
                            StringHelper.concat(this.hyperlinkBase, reader.readString());
                }
                break;
            case 22:
                reader.read();
                this.hyperlinksChanged = parseBoolean(reader.getValue());
                break;
            case 24:
                this.application = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.application =
                            StringHelper.concat(this.application, reader.readString());
                }
                break;
            case 25:
                this.appVersion = reader.readString();
                if (reader.isEmptyElement())
                {
                    break;
                }
                while (reader.getNodeType() != 15)
                {
                    reader.read();
                    this.appVersion =
                            StringHelper.concat(this.appVersion, reader.readString());
                }
                break;
            // Names with no case, such as Pages, Words, Lines, DigSig or DocSecurity, are skipped
            // whole and not kept. read is set because skip() has already moved to the next node.
            default:
                reader.skip();
                read = true;
                continue;
            }
            // Handled cases leave the reader inside or at the end of their element, so the next
            // iteration must call read().
            read = false;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // The prefix argument is not used; the element is always written with an empty prefix in
        // the extended-properties namespace.
        writer.writeStartElement("", localName,
                "http://schemas.openxmlformats.org/officeDocument/2006/extended-properties");
        // The vt prefix is declared only when the writer has none in scope for that namespace, so
        // the nested vector elements can use it without a duplicate declaration.
        if (writer.lookupPrefix(
                "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes") == null)
        {
            writer.writePrefixedAttribute(
                    "xmlns",
                    "vt",
                    null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes");
        }

        if (!"".equals(this.template))
        {
            writeText("", writer, "Template", this.template, false);
        }
        if (!"".equals(this.manager))
        {
            writeText("", writer, "Manager", this.manager, false);
        }
        // Company is written even when empty, unlike the other text properties.
        writeText("", writer, "Company", this.company, false);
        if (!"".equals(this.presentationFormat))
        {
            writeText("", writer, "PresentationFormat",
                    this.presentationFormat, false);
        }
        // The counts have no unset marker, so they are always written; a never-set count comes out
        // as "0".
        writeText("", writer, "Paragraphs",
                XmlIntegerConverter.formatInt(this.paragraphs), false);
        writeText("", writer, "Slides",
                XmlIntegerConverter.formatInt(this.slides), false);
        writeText("", writer, "Notes",
                XmlIntegerConverter.formatInt(this.notes), false);
        // Only the low 32 bits are compared, so the reset value of 4294967295 is omitted while
        // 3600 is written as "3600".
        if ((this.totalTime & ((long)Integer.MAX_VALUE * 2 + 1)) !=
                ((long)Integer.MAX_VALUE * 2 + 1))
        {
            writeText("", writer, "TotalTime",
                    XmlIntegerConverter.formatLong(this.totalTime), false);
        }
        writeText("", writer, "HiddenSlides",
                XmlIntegerConverter.formatInt(this.hiddenSlides), false);
        writeText("", writer, "MMClips",
                XmlIntegerConverter.formatInt(this.mmClips), false);
        // A set flag is written as "1" only for the value 1; for example, 0 or 5 both give "0".
        if (this.scaleCrop != -1)
        {
            writeText("", writer, "ScaleCrop",
                    this.scaleCrop == 1 ? "1" : "0", false);
        }
        // Vector properties write themselves and are emitted only when present.
        if (this.headingPairs != null)
        {
            this.headingPairs.writeTo("", writer, "HeadingPairs");
        }
        if (this.titlesOfParts != null)
        {
            this.titlesOfParts.writeTo("", writer, "TitlesOfParts");
        }
        if (this.linksUpToDate != -1)
        {
            writeText("", writer, "LinksUpToDate", this.linksUpToDate == 1
                    ? "1" : "0", false);
        }
        if (this.sharedDoc != -1)
        {
            writeText("", writer, "SharedDoc",
                    this.sharedDoc == 1 ? "1" : "0", false);
        }
        if (!"".equals(this.hyperlinkBase))
        {
            writeText("", writer, "HyperlinkBase", this.hyperlinkBase, false);
        }
        if (this.hyperlinksChanged != -1)
        {
            writeText("", writer, "HyperlinksChanged",
                    this.hyperlinksChanged == 1 ? "1" : "0", false);
        }
        if (!"".equals(this.application))
        {
            writeText("", writer, "Application", this.application, false);
        }
        if (!"".equals(this.appVersion))
        {
            writeText("", writer, "AppVersion", this.appVersion, false);
        }

        writer.writeEndElement();
    }

    /**
     * Throws instead of replacing an existing instance, so at most one heading-pairs object is
     * created through the factory.
     */
    private VectorVariantCopy addHeadingPairs()
    {
        if (this.headingPairs != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <headingPairs> element can be added.");
        }
        this.headingPairs = new VectorVariantCopy();
        return this.headingPairs;
    }

    /**
     * Same single-instance rule as addHeadingPairs, here for titles of parts.
     */
    private VectorVariant addTitlesOfParts()
    {
        if (this.titlesOfParts != null)
        {
            throw new com.aspose.slides.exceptions.Exception(
                    "Only one <titlesOfParts> element can be added.");
        }
        this.titlesOfParts = new VectorVariant();
        return this.titlesOfParts;
    }

    public final String getTemplate()
    {
        return template;
    }

    public final void setTemplate(String value)
    {
        this.template = value;
    }


    public final String getManager()
    {
        return manager;
    }
    public final void setManager(String value)
    {
        this.manager = value;
    }

    public final String getCompany()
    {
        return company;
    }
    public final void setCompany(String value)
    {
        this.company = value;
    }

    public final String getPresentationFormat()
    {
        return presentationFormat;
    }
    public final void setPresentationFormat(String value)
    {
        this.presentationFormat = value;
    }

    public final void setParagraphs(int value)
    {
        this.paragraphs = value;
    }

    public final void setSlides(int value)
    {
        this.slides = value;
    }

    public final void setNotes(int value)
    {
        this.notes = value;
    }

    public final long getTotalTime()
    {
        return this.totalTime;
    }

    /**
     * Stored as given; writeTo looks only at the low 32 bits, so any value whose low 32 bits are
     * all ones is treated as unset.
     */
    public final void setTotalTime(long value)
    {
        this.totalTime = value;
    }

    public final byte getScaleCrop()
    {
        return this.scaleCrop;
    }

    /**
     * Pass -1 to leave ScaleCrop out of the output, 1 to write "1", and any other value to write
     * "0".
     */
    public final void setScaleCrop(byte value)
    {
        this.scaleCrop = value;
    }

    public final byte getLinksUpToDate()
    {
        return this.linksUpToDate;
    }

    public final void setLinksUpToDate(byte value)
    {
        this.linksUpToDate = value;
    }

    public final byte getSharedDoc()
    {
        return this.sharedDoc;
    }

    public final void setSharedDoc(byte value)
    {
        sharedDoc = value;
    }

    public final String getHyperlinkBase()
    {
        return this.hyperlinkBase;
    }

    public final void setHyperlinkBase(String value)
    {
        this.hyperlinkBase = value;
    }

    /**
     * Pass -1 to leave HyperlinksChanged out of the output, 1 to write "1", and any other value to
     * write "0".
     */
    public final void setHyperlinksChanged(byte value)
    {
        this.hyperlinksChanged = value;
    }

    public final String getApplication()
    {
        return this.application;
    }

    public final void setApplication(String value)
    {
        this.application = value;
    }

    public final String getAppVersion()
    {
        return this.appVersion;
    }

    public final void setAppVersion(String value)
    {
        appVersion = value;
    }

    public final void setHiddenSlides(int value)
    {
        this.hiddenSlides = value;
    }

    public final void setMmClips(int value)
    {
        this.mmClips = value;
    }


}
