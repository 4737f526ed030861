/*
 * Reads and writes one image list-level style: the level, xlink attributes that point to the
 * image, optional inline binary-data text, and at most one list-level-properties child.
 * readAttributes turns the xlink type, show and actuate strings into int codes through
 * LinkTypeCodes, LinkShowCodes and LoadEventCodes, and writeTo turns them back with the matching
 * format calls. reset gives those codes defaults that writeTo treats as absent and omits. The
 * level is always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringUtils;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfListLevelImage extends XmlElementBase
{
    /**
     * Null until a child is parsed or created through the factory.
     */
    private ListLevelPropertiesElementData listLevelProperties;
    private long level;
    private String href;
    /**
     * Link codes. type defaults to simpleType, and show and actuate default to 0; writeTo treats
     * these defaults as not set and omits the attribute.
     */
    private int type;
    private int show;
    private int actuate;
    /**
     * Inline image data taken from the binary-data text. When it is null, nothing is written.
     */
    private String binaryData;

    public OdfListLevelImage()
    {
        this.initialize();
    }

    /**
     * Indices 0 and 1 are child element names and 2 to 6 are attribute names. The switches depend
     * on these positions.
     */
    private static final NameTable attributeNames = new NameTable(
        "binary-data",
        "list-level-properties",
        "text:level",
        "xlink:href",
        "xlink:type",
        "xlink:show",
        "xlink:actuate");

    public final ListLevelPropertiesElementData.ListLevelPropertiesFactory getListLevelPropertiesFactory()
    {
        return listLevelPropertiesFactory;
    }
    
    private ListLevelPropertiesElementData.ListLevelPropertiesFactory listLevelPropertiesFactory;
    private ListLevelPropertiesElementData.ListLevelPropertiesSetter listLevelPropertiesSetter;

    public OdfListLevelImage(XmlReader reader)
    {
        this.parseElement(reader);
    }

    /**
     * Each attribute that isn't xmlns is matched by its raw name and, failing that, by
     * readQualifiedName. i marks a first-step hit so the fallback is skipped.
     */
    private void readAttributes(XmlReader reader)
    {
        int i;
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            i = 0;
            switch(attributeNames.indexOf(reader.getName()))
            {
                case 2 /* level */:
                	this.level=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL); i=1;break;
                case 3 /* href */:
                    this.href=reader.getValue(); i=1;break;
                case 4 /* type */:
                    // The string becomes an int code here, and writeTo converts it back with
                    // LinkTypeCodes.format only when it differs from simpleType.
                    this.type=LinkTypeCodes.parse(reader.getValue()); i=1;break;
                case 5 /* show */:
                    this.show=LinkShowCodes.parse(reader.getValue()); i=1;break;
                case 6 /* actuate */:
                    this.actuate=LoadEventCodes.parseLoadEvent(reader.getValue()); i=1;break;
                default:
                    break;
            }

            if (i == 0)
            {
                switch(attributeNames.indexOf(this.readQualifiedName(reader)))
                {
                    case 2 /* level */:
                    	this.level=(XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);break;
                    case 3 /* href */:
                        this.href=reader.getValue();break;
                    case 4 /* type */:
                        this.type=LinkTypeCodes.parse(reader.getValue());break;
                    case 5 /* show */:
                        this.show=LinkShowCodes.parse(reader.getValue());break;
                    case 6 /* actuate */:
                        this.actuate=LoadEventCodes.parseLoadEvent(reader.getValue());break;
                    default:
                        break;
                }
            }

        }

        // Returns the reader to the element before parseContent tests isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        this.type = simpleType;
        this.show = 0;
        this.actuate = 0;
    }

    @Override
    protected void initDelegates()
    {
        // Lets callers add the list-level-properties child in code. create throws if one already
        // exists.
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleImageElementData.AddListLevelPropertiesInternal()";
            }
        };

        this.listLevelPropertiesSetter = new ListLevelPropertiesElementData.ListLevelPropertiesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListLevelStyleImageElementData.SetListLevelPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleListLevelPropertiesContentElementData)";
            }
        };

    }

    public final void setActuate(int actuate) {
		this.actuate = actuate;
	}

	public final void setShow(int show) {
		this.show = show;
	}

	public final void setType(int type) {
		this.type = type;
	}

	/**
	 * writeTo formats the level with uint32ToString, so values should stay in 0 to 4294967295.
	 */
	public final void setLevel(long level) {
		this.level = level;
	}

	@Override
    protected void onInitialized()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Saved so the loop stops only at the end tag with this name.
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
            switch(attributeNames.indexOf(reader.getLocalName()))
            {
                case 0 /* binaryData */:
                    // readString gathers the text. When it halts at nested markup, the loop reads
                    // on and appends text until an end element is reached. A later binary-data
                    // element replaces this value.
                    binaryData = reader.readString();
                    if (!reader.isEmptyElement())
                    {
                        while (reader.getNodeType() != 15)
                        {
                            reader.read();
                            binaryData = StringUtils.concatText(binaryData, reader.readString());
                        }
                    }
                	break;
                case 1 /* listLevelProperties */:                        	
                	// A repeated child replaces the earlier one here, unlike the factory path,
                	// which throws.
                	this.listLevelProperties= new ListLevelPropertiesElementData(reader); break; 
                default:
                    // Unknown children are skipped with their subtrees and are not written back.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    public final void setHref(String href) {
        this.href = href;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Written unconditionally, as 0 when the level was never set.
        writer.writeAttributeString("text:level", XmlConvert.uint32ToString(this.level));

        String val = this.href;
        if (val != null)
        {
            writer.writeAttributeString("xlink:href", val);
        }

        // Compared with simpleType, so a parsed type of simple is not written back.
        if (this.type!= simpleType)
        {
            writer.writeAttributeString("xlink:type", LinkTypeCodes.format(this.type));
        }

        if (this.show != 0)
        {
            writer.writeAttributeString("xlink:show", LinkShowCodes.format(this.show));
        }

        if (this.actuate != 0)
        {
            writer.writeAttributeString("xlink:actuate", LoadEventCodes.formatLoadEvent(this.actuate));
        }

        val = this.binaryData;
        if (val != null)
        {
            // Written under the office prefix, before the list-level-properties child.
            this.writeText("office", writer, "binary-data", val, false);
        }

        if (this.listLevelProperties != null)
        {
            this.listLevelProperties.writeTo("style", writer, "list-level-properties");
        }
        writer.writeEndElement();
    }

    /**
     * Stores and returns a new empty child. A second call throws, so the factory can add it only
     * once.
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

    public final ListLevelPropertiesElementData getListLevelProperties() {
		return listLevelProperties;
	}

	public final long getLevel()
    {
        return level;
    }
    
    public final String getHref()
    {
        return this.href;
    }
    
    /**
     * The code LinkTypeCodes gives for "simple". reset uses it as the default type, and writeTo
     * omits xlink:type while type still equals it.
     */
    public static final int simpleType = LinkTypeCodes.parse("simple");

}
