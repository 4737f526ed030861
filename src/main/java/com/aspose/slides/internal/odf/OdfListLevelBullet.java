/*
 * Reads and writes one bullet list-level style. Its attributes give the level, style name, bullet
 * character, number prefix and suffix, and bullet relative size, and it may hold one
 * list-level-properties and one text-properties child. parseContent takes the attributes through
 * readAttributes, then builds the two children from the reader. The factory delegates made in
 * initDelegates create those children empty, for code that builds the style without XML. writeTo
 * puts everything back in a fixed order: the level and bullet character always, the string
 * attributes only when non-null, then the children under the style prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringUtils;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfListLevelBullet extends XmlElementBase
{
    /**
     * Null until parsed or created. Parsing a second such child replaces the first, while the
     * factory path throws instead; the same holds for textProperties.
     */
    private ListLevelPropertiesElementData listLevelProperties;
    private TextStyleProperties textProperties;
    /**
     * Unsigned 32-bit level kept in a long. It is always written, so a level that is never set
     * goes out as 0.
     */
    private long level;
    private String styleName;
    /**
     * reset sets this to '\0', and writeTo always writes it as text:bullet-char, even when no
     * bullet was read.
     */
    private char bulletChar;
    private String numPrefix;
    private String numSuffix;
    private String bulletRelativeSize;
    public OdfListLevelBullet()
    {
        this.initialize();
    }

    /**
     * Indices 0 and 1 are child element names and 2 to 7 are attribute names. parseContent and
     * readAttributes switch on these positions, so the order must stay fixed.
     */
    private static final NameTable attributeNames = new NameTable(
        "list-level-properties",
        "text-properties",
        "text:level",
        "text:style-name",
        "text:bullet-char",
        "style:num-prefix",
        "style:num-suffix",
        "text:bullet-relative-size");

    public final ListLevelPropertiesElementData.ListLevelPropertiesFactory getListLevelPropertiesFactory()
    {
        return listLevelPropertiesFactory;
    }
    
    private ListLevelPropertiesElementData.ListLevelPropertiesFactory listLevelPropertiesFactory;
    /**
     * Only getDelegateId is supplied for this delegate and for textPropertiesSetter.
     */
    private ListLevelPropertiesElementData.ListLevelPropertiesSetter listLevelPropertiesSetter;
    private TextStyleProperties.TextPropertiesFactory textPropertiesFactory;
    private TextStyleProperties.TextPropertiesBase textPropertiesSetter;

    public OdfListLevelBullet(XmlReader reader)
    {
        this.parseElement(reader);
    }

    /**
     * Uses the same two-step matching as OdfListItem: the raw name first, then readQualifiedName
     * when the raw name is not in the table. flag records a first-step hit so the fallback is
     * skipped. Indices 0 and 1 are element names and never match an attribute here.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            boolean flag = false;
            switch(attributeNames.indexOf(reader.getName()))
            {
                case 2 /* level */:
                    // Masking keeps the unsigned 32-bit result in 0 to 4294967295.
                    this.level=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                    flag=true;
                    break;
                case 3 /* styleName */:
                    this.styleName=reader.getValue();
                    flag=true;
                    break;
                case 4 /* bulletChar */:
                    this.bulletChar=(XmlConvert.toChar(reader.getValue()));
                    flag=true;
                    break;
                case 5 /* numPrefix */:
                    this.numPrefix=reader.getValue();
                    flag=true;
                    break;
                case 6 /* numSuffix */:
                    this.numSuffix=reader.getValue();
                    flag=true;
                    break;
                case 7 /* bulletRelativeSize */:
                    this.bulletRelativeSize=reader.getValue();
                    flag=true;
                    break;
                default:
                    break;
            }

            if (!flag)
            {
                switch(attributeNames.indexOf(this.readQualifiedName(reader)))
                {
                    case 2 /* level */:
                    	this.level=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);break;
                    case 3 /* styleName */:
                    	this.styleName=reader.getValue();break;
                    case 4 /* bulletChar */:
                    	this.bulletChar=(XmlConvert.toChar(reader.getValue()));break;
                    case 5 /* numPrefix */:
                    	this.numPrefix=reader.getValue();break;
                    case 6 /* numSuffix */:
                    	this.numSuffix=reader.getValue();break;
                    case 7 /* bulletRelativeSize */:
                        this.bulletRelativeSize=reader.getValue();break;
                    default:
                        break;
                }
            }

        }

        // Returns the reader to the element so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // Only the bullet character is set here. The other fields keep whatever value they already
        // hold.
        this.bulletChar = '\0';

    }

    @Override
    protected void initDelegates()
    {
        // Lets callers add the list-level-properties child in code. create goes through
        // createListLevelProperties and throws if a child already exists.
        this.listLevelPropertiesFactory = new ListLevelPropertiesElementData.ListLevelPropertiesFactory()
        {
            @Override
            public ListLevelPropertiesElementData create()
            {
                return createListLevelProperties();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.AddListLevelPropertiesInternal()";
            }
        };

        this.listLevelPropertiesSetter = new ListLevelPropertiesElementData.ListLevelPropertiesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
            }
        };

        // Same role for the text-properties child, through createTextProperties.
        this.textPropertiesFactory = new TextStyleProperties.TextPropertiesFactory()
        {
            @Override
            public TextStyleProperties create()
            {
                return createTextProperties();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.AddTextPropertiesInternal()";
            }
        };

        this.textPropertiesSetter = new TextStyleProperties.TextPropertiesBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleBulletElementData.SetTextPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData)";
            }
        };

    }

    public final void setBulletChar(char value)
    {
        this.bulletChar = value;
    }

    /**
     * writeTo formats the level with uint32ToString, so values are expected in 0 to 4294967295.
     */
    public final void setLevel(long value)
    {
        this.level = value;
    }

    @Override
    protected void onInitialized()
    {

    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so the loop ends only at the matching end tag.
        String startName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringUtils.areEqual(reader.getLocalName(), startName)))
        {
            skipped = false;
            if (reader.getNodeType() != 1)
            {
                continue;
            }
            // Children are matched by local name only, so their prefix is not checked.
            switch(attributeNames.indexOf(reader.getLocalName()))
            {
                case 0 /* listLevelProperties */:                          
                    // The child parses its own subtree. A repeated child overwrites the earlier
                    // one without error.
                    this.listLevelProperties= new ListLevelPropertiesElementData(reader); break; 
                case 1 /* textProperties */:              
                    this.textProperties= new TextStyleProperties(reader); break; 
                default:
                    // Other children are skipped whole and are not written back.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        // Attributes are written before any child element. Their order is level, style name,
        // bullet char, prefix, suffix, relative size.
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("text:level", XmlConvert.uint32ToString(this.level));

        String val = this.styleName;
        if (val != null)
        {
            writer.writeAttributeString("text:style-name", val);
        }

        writer.writeAttributeString("text:bullet-char", XmlConvert.charToString(this.bulletChar));

        val = this.numPrefix;
        if (val != null)
        {
            writer.writeAttributeString("style:num-prefix", val);
        }

        val = this.numSuffix;
        if (val != null)
        {
            writer.writeAttributeString("style:num-suffix", val);
        }

        val = this.bulletRelativeSize;
        if (val != null)
        {
            writer.writeAttributeString("text:bullet-relative-size", val);
        }

        // Children use the style prefix whatever prefix was passed for this element.
        if (this.listLevelProperties != null)
        {
            this.listLevelProperties.writeTo("style", writer, "list-level-properties");
        }

        if (this.textProperties != null)
        {
            this.textProperties.writeTo("style", writer, "text-properties");
        }
        writer.writeEndElement();
    }

    /**
     * Backs the list-level-properties factory by creating and storing a new empty child. On a
     * fresh style, create() returns that object, and getListLevelProperties returns the same one
     * afterwards. A second call throws the "Only one" exception.
     */
    private ListLevelPropertiesElementData createListLevelProperties()
    {
        if (this.listLevelProperties != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <list_level_properties> element can be added.");
        }
        ListLevelPropertiesElementData odfListLevel = new ListLevelPropertiesElementData();
        this.listLevelProperties=odfListLevel;
        return  odfListLevel;
    }

    /**
     * Applies the same single-child rule to text-properties.
     */
    private TextStyleProperties createTextProperties()
    {
        if (this.textProperties != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <text_properties> element can be added.");
        }
        TextStyleProperties odfTextProperties = new TextStyleProperties();
        this.textProperties=odfTextProperties;
        return  odfTextProperties;
    }

    public final char getBulletChar() {
		return bulletChar;
	}

	/**
	 * Returns the stored objects themselves, so changes made through them show up in writeTo.
	 */
	public final ListLevelPropertiesElementData getListLevelProperties() {
		return listLevelProperties;
	}

	public final TextStyleProperties getTextProperties() {
		return textProperties;
	}

	public final TextStyleProperties.TextPropertiesFactory getTextPropertiesFactory()
    {
        return textPropertiesFactory;
    }

    public final long getLevel()
    {
        return level;
    }
}
