/*
 * Reads and writes an element holding a drawing object's non-visual properties: the id, name,
 * descr, title and hidden attributes, plus optional hlinkClick, hlinkHover and extLst children.
 * The no-argument constructor calls the inherited initialize() so the element can be built in
 * code. The reader constructor hands the reader to the inherited parseElement instead;
 * parseContent reads the attributes first and then walks the child elements. Children can also be
 * created through the factory delegates, which go through the add methods and allow each child at
 * most once. writeTo emits whatever the fields hold, whether they came from parsing, setters or
 * factories.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualDrawingProps extends XmlElementBase
{
    private ExtensionList2 extLst;
    /**
     * Held as a long so the whole unsigned 32-bit range of the id attribute fits; readAttributes
     * masks it to 0..4294967295.
     */
    private long id;
    /**
     * reset() sets this to the empty string, and writeTo treats the empty string as absent and
     * leaves descr out.
     */
    private String description;
    private String name;
    /**
     * Stays null unless set or parsed; writeTo writes title only when it is non-null.
     */
    private String title;
    private boolean hidden;
    private HyperlinkElementData.AddChildDelegate hlinkClickFactory;
    private HyperlinkElementData.AddChildDelegate hlinkHoverFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private HyperlinkElementData.SetChildDelegate hlinkClickSetter;
    private HyperlinkElementData.SetChildDelegate hlinkHoverSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private HyperlinkElementData hlinkClick;
    private HyperlinkElementData hlinkHover;

    public NonVisualDrawingProps()
    {
        initialize();
    }

    public final HyperlinkElementData.AddChildDelegate getHlinkClickFactory()
    {
        return hlinkClickFactory;
    }

    /**
     * One lookup serves both kinds of name. Indices 0 to 2 are child elements matched in
     * parseContent, and 3 to 7 are attributes matched in readAttributes. Both switches hard-code
     * these indices, so reordering the array changes which field a name lands in.
     */
    private static final NameTable knownAttributes = new NameTable(new String[]{ "hlinkClick",
    "hlinkHover",
    "extLst",
    "id", "name", "descr", "title", "hidden"});

    /**
     * Builds the element from the reader's current element by passing it to the inherited
     * parseElement; unlike the no-argument constructor, it makes no direct call to initialize().
     */
    public NonVisualDrawingProps(XmlReader reader)
    {
        parseElement(reader);
    }


    /**
     * Walks every attribute of the current element and stores the five known ones. Names at
     * indices 0 to 2, or not in the table, match no case in either switch and are ignored. The
     * first switch tries the name as read, and the second tries the name resolveAttributeName
     * gives for it. Each hit moves on with continue, so the second lookup runs only after the
     * first one misses.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // namespace declarations are not attributes of the element
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            switch (knownAttributes.indexOf(reader.getName()))
            {
                case 3:
                    // The mask keeps only the low 32 bits and reads them as unsigned: an int
                    // result of -1 becomes 4294967295, while 42 stays 42.
                    this.id = (XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL);
                    continue;
                case 4:
                    this.name = reader.getValue();
                    continue;
                case 5:
                    this.description = reader.getValue();
                    continue;
                case 6:
                    this.title = reader.getValue();
                    continue;
                case 7:
                    this.hidden = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
            }
            switch (knownAttributes.indexOf(resolveAttributeName(reader)))
            {
                case 3:
                    this.id = (XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL);
                    continue;
                case 4:
                    this.name = reader.getValue();
                    continue;
                case 5:
                    this.description = reader.getValue();
                    continue;
                case 6:
                    this.title = reader.getValue();
                    continue;
                case 7:
                    this.hidden = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
            }
        }
        // Moves the reader back from the last attribute to the element node, so parseContent can
        // test isEmptyElement and read the children from there.
        reader.moveToElement();
    }

    @Override
    protected void reset()
    {
        // These are exactly the values writeTo leaves out, so a reset element writes neither descr
        // nor hidden.
        this.description = "";
        this.hidden = false;
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each factory creates its child through the matching add method, so a second create()
        // throws; getDelegateId returns a fixed identifier string for the delegate.
        this.hlinkClickFactory = new HyperlinkElementData.AddChildDelegate()
        {
            @Override
            public HyperlinkElementData create()
            {
                return addHlinkClick();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddHlinkClickInternal()";
            }
        };
        this.hlinkClickSetter = new HyperlinkElementData.SetChildDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetHlinkClickInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };
        this.hlinkHoverFactory = new HyperlinkElementData.AddChildDelegate()
        {
            @Override
            public HyperlinkElementData create()
            {
                return addHlinkHover();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddHlinkHoverInternal()";
            }
        };
        this.hlinkHoverSetter = new HyperlinkElementData.SetChildDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetHlinkHoverInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_HyperlinkElementData)";
            }
        };
        this.extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.AddExtLstInternal()";
            }
        };
        // Forwards to setExtLstInternal, which replaces any existing extLst without checking for
        // it.
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData ext)
            {
                setExtLstInternal(ext);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingPropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final void setId(long value)
    {
        id = value;
    }

    public final void setTitle(String value)
    {
        title = value;
    }

    public final void setDescription(String value)
    {
        description = value;
    }

    private void setExtLstInternal(ExtensibleElementData value)
    {
        // The cast accepts an ExtensionList2 or null; any other ExtensibleElementData subtype
        // throws ClassCastException here.
        extLst = (ExtensionList2)value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // Kept so that the loop ends at the end tag carrying this element's local name.
        String localElemName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for, so parsing ends after
        // the attributes.
        if (reader.isEmptyElement())
            return;
        // skipRead is true only right after skip(). The next pass then tests the node skip() left
        // without calling read(), except at end of file, where read() is called instead.
        boolean skipRead = false;
        // node type 1 is an element start, 15 an element end
        while (((skipRead && !reader.isEof()) || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localElemName)))
        {
            skipRead = false;
            if (reader.getNodeType() != 1)
                continue;
            // Children are matched by local name only, so any prefix is accepted. A repeated
            // hlinkClick, hlinkHover or extLst replaces the earlier one here, whereas the add
            // methods throw. Names at indices 3 to 7 fall to default and are skipped like unknown
            // elements.
            switch (knownAttributes.indexOf(reader.getLocalName()))
            {
                case 0:
                    this.hlinkClick = new HyperlinkElementData(reader);
                    break;
                case 1:
                    this.hlinkHover = new HyperlinkElementData(reader);
                    break;
                case 2:
                    this.extLst = new ExtensionList2(reader);
                    break;
                default:
                    // skip() already moves to the next node, so the next read is left out
                    reader.skip();
                    skipRead = true;
                    break;
            }
        }
    }

    public final void setName(String value)
    {
        name = value;
    }

    /**
     * Writes the start tag under the caller's prefix and name, but writes each child under prefix
     * a with its fixed name. Attributes go first because they belong to the start tag.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // id and name are always written. descr is written only when it is not the empty string,
        // title only when it is non-null, and hidden only when true, so hidden always appears as
        // 1.
        writer.writeAttributeString("id", XmlIntegerConverter.toString(this.id));
        writer.writeAttributeString("name", this.name);
        if (!"".equals(this.description))
        {
            writer.writeAttributeString("descr", this.description);
        }
        if (this.title != null)
        {
            writer.writeAttributeString("title", this.title);
        }
        if (this.hidden)
        {
            writer.writeAttributeString("hidden", this.hidden ? "1" : "0");
        }
        // Children follow in a fixed order, hlinkClick, hlinkHover, then extLst, each only when
        // present.
        if (this.hlinkClick != null)
        {
            this.hlinkClick.writeTo("a", writer, "hlinkClick"); 
        }
        if (this.hlinkHover != null)
        {
            this.hlinkHover.writeTo("a", writer, "hlinkHover");
        }
        if (this.extLst != null)
        {
            this.extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();

    }

    public final void setHidden(boolean value)
    {
        hidden = value;
    }

    /**
     * Backs the hlinkClick factory. It throws once the field is set, whether by an earlier call or
     * by parsing, so this path yields at most one hlinkClick.
     */
    private HyperlinkElementData addHlinkClick()
    {
        if (this.hlinkClick != null)
            throw new Exception("Only one <hlinkClick> element can be added.");
        return this.hlinkClick = new HyperlinkElementData();
    }

    private HyperlinkElementData addHlinkHover()
    {
        if (this.hlinkHover != null)
            throw new Exception("Only one <hlinkHover> element can be added.");
        return this.hlinkHover = new HyperlinkElementData();
    }

    /**
     * Same once-only rule for extLst; it returns the new list typed as ExtensibleElementData for
     * the factory delegate.
     */
    private ExtensibleElementData addExtLst()
    {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList2();
    }

    public final long getId()
    {
        return id;
    }

    public final String getName()
    {
        return name;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getTitle()
    {
        return title;
    }

    public final boolean isHidden()
    {
        return hidden;
    }

    public final HyperlinkElementData getHlinkClick()
    {
        return hlinkClick;
    }

    public final HyperlinkElementData.AddChildDelegate getHlinkHoverFactory()
    {
        return hlinkHoverFactory;
    }

    public final HyperlinkElementData getHlinkHover()
    {
        return hlinkHover;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }
}
