/*
 * Holds the properties of a table style read from one XML element and writes them back out.
 * parseAttributes maps each known attribute name, through knownAttributes, to a string, a
 * converter code or a tri-state byte. The child loop in parseContent stores a background-image
 * child in its own field and keeps every other child as AnyElementData. writeTo replays this state
 * in a fixed order: the attributes, then the background image, then the kept children. reset
 * supplies the values that writeTo treats as absent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableProperties extends XmlElementBase
{
    public TableProperties()
    {
        initialize();
    }

    /**
     * Sets the markers that writeTo reads as absent. It uses 0 for the converter-coded ints
     * (align, breaks, keep-with-next, border model and writing mode) and -1 for the two tri-state
     * bytes. The string fields are not touched here, so they count as absent only while they are
     * still null. A fresh list is needed because parseContent and writeTo both use m_anyElements
     * without a null test.
     */
    @Override
    protected void reset()
    {
        m_align = 0;
        m_breakBefore = 0;
        m_breakAfter = 0;
        m_keepWithNext = 0;
        m_mayBreakBetweenRows = -1;
        m_borderModel = 0;
        m_writingMode = 0;
        m_display = -1;
        m_anyElements = new List<AnyElementData>();
    }

    /**
     * Builds the instance from the element under the reader by handing the reader to parseElement.
     */
    public TableProperties(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Its only caller is m_appendAnyElementDelegate. It adds to the same list that parseContent
     * fills and writeTo replays, so appended elements come out in the order they were added.
     */
    private void appendAnyElement(final AnyElementData anyElement)
    {
        m_anyElements.addItem(anyElement);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element's name is taken before parseAttributes moves the reader across the
        // attributes. The loop below needs this name to recognise where this element ends.
        String localName = reader.getLocalName();
        parseAttributes(reader);
        // An empty element has no content and no separate closing node, so reading on would
        // consume nodes that follow it.
        if (reader.isEmptyElement())
            return;
        // Reads node by node until read returns false or the reader reaches node type 15 carrying
        // this element's local name. Only nodes of type 1 are acted on and all other node types
        // are passed over.
        for (; (reader.read()) &&
            ((reader.getNodeType() != 15) ||
            (!com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))); )
        {
            switch (reader.getNodeType())
            {
                case 1:
                    // index 0 is "background-image", anything else is kept as an arbitrary element
                    switch (knownAttributes.indexOf(reader.getLocalName()))
                    {
                        // The match uses the local name only, so a background-image child in any
                        // namespace lands here, and a second one replaces the first. No other
                        // table entry can match, because the others all carry a prefix and a local
                        // name has none.
                        case 0:
                        {
                            m_backgroundImage = new BackgroundImageProperties(reader);
                            break;
                        }
                        // Unrecognised children are kept whole, in document order, so writeTo can
                        // emit them again.
                        default:
                        {
                            final AnyElementData anyElement = new AnyElementData(reader);
                            m_anyElements.addItem(anyElement);
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Writes one element named by prefix and localName. Each optional attribute is emitted only
     * when it differs from its reset value (null, 0 or -1), so a value that a converter's parse
     * maps to 0 is not written back. Tri-state bytes become "true" for 1 and "false" for any other
     * set value, so a stored 0 writes "false".
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Width and rel-width go to the writer with no presence test, unlike every attribute after
        // them.
        xmlWriter.writeAttributeString("style:width", m_width);
        xmlWriter.writeAttributeString("style:rel-width", m_relWidth);
        if (m_align != 0)
            xmlWriter.writeAttributeString("table:align", Alignment.format(m_align));
        if (m_marginLeft != null)
            xmlWriter.writeAttributeString("fo:margin-left", m_marginLeft);
        if (m_marginRight != null)
            xmlWriter.writeAttributeString("fo:margin-right", m_marginRight);
        if (m_marginTop != null)
            xmlWriter.writeAttributeString("fo:margin-top", m_marginTop);
        if (m_marginBottom != null)
            xmlWriter.writeAttributeString("fo:margin-bottom", m_marginBottom);
        if (m_margin != null)
            xmlWriter.writeAttributeString("fo:margin", m_margin);
        if (m_pageNumber != null)
            xmlWriter.writeAttributeString("style:page-number", m_pageNumber);
        if (m_breakBefore != 0)
            xmlWriter.writeAttributeString("fo:break-before", BreakBeforeConverter.format(m_breakBefore));
        if (m_breakAfter != 0)
            xmlWriter.writeAttributeString("fo:break-after", BreakAfterConverter.format(m_breakAfter));
        if (m_backgroundColor != null)
            xmlWriter.writeAttributeString("fo:background-color", m_backgroundColor);
        if (m_shadow != null)
            xmlWriter.writeAttributeString("style:shadow", m_shadow);
        if (m_keepWithNext != 0)
            xmlWriter.writeAttributeString("fo:keep-with-next", KeepWithNextConverter.format(m_keepWithNext));
        if (m_mayBreakBetweenRows != (byte)-1)
            xmlWriter.writeAttributeString("style:may-break-between-rows", (m_mayBreakBetweenRows == 1) ? "true" : "false");
        if (m_borderModel != 0)
            xmlWriter.writeAttributeString("table:border-model", CollapseMode.format(m_borderModel));
        if (m_writingMode != 0)
            xmlWriter.writeAttributeString("style:writing-mode", WritingModeConverter.format(m_writingMode));
        if (m_display != (byte)-1)
            xmlWriter.writeAttributeString("table:display", (m_display == 1) ? "true" : "false");
        // The background image is written as a style:background-image child ahead of all kept
        // children, so its position among its siblings in the source is not kept.
        if (m_backgroundImage != null)
            m_backgroundImage.writeTo("style", xmlWriter, "background-image");

        // The enumerator is disposed in the finally block when it implements IDisposable, even if
        // writing a child throws.
        List.Enumerator<AnyElementData> enumerator = m_anyElements.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                final AnyElementData anyElement = enumerator.next();
                anyElement.writeTo("", xmlWriter, "");
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Walks every attribute of the current element. Each attribute is looked up first by its name
     * as written and, on a miss, by the name that readQualifiedName gives, so both switches must
     * list the same case labels. Index 0 of knownAttributes is the child element name and is never
     * used here. Attributes that miss both lookups are dropped and are not written again. When two
     * attributes map to one field, the later one wins.
     */
    private void parseAttributes(XmlReader reader)
    {
        for (; reader.moveToNextAttribute(); )
        {
            // Attributes with the xmlns prefix are namespace declarations, not properties, so they
            // are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean isAttributeFounded = true;

            switch (knownAttributes.indexOf(reader.getName()))
            {
                case 1:
                    m_width = reader.getValue();
                    break;
                case 2:
                    m_relWidth = reader.getValue();
                    break;
                case 3:
                    m_align = Alignment.parse(reader.getValue());
                    break;
                case 4:
                    m_marginLeft = reader.getValue();
                    break;
                case 5:
                    m_marginRight = reader.getValue();
                    break;
                case 6:
                    m_marginTop = reader.getValue();
                    break;
                case 7:
                    m_marginBottom = reader.getValue();
                    break;
                case 8:
                    m_margin = reader.getValue();
                    break;
                case 9:
                    m_pageNumber = reader.getValue();
                    break;
                case 10:
                    m_breakBefore = BreakBeforeConverter.parse(reader.getValue());
                    break;
                case 11:
                    m_breakAfter = BreakAfterConverter.parse(reader.getValue());
                    break;
                case 12:
                    m_backgroundColor = reader.getValue();
                    break;
                case 13:
                    m_shadow = reader.getValue();
                    break;
                case 14:
                    m_keepWithNext = KeepWithNextConverter.parse(reader.getValue());
                    break;
                case 15:
                    m_mayBreakBetweenRows = parseBoolean(reader.getValue());
                    break;
                case 16:
                    m_borderModel = CollapseMode.parse(reader.getValue());
                    break;
                case 17:
                    m_writingMode = WritingModeConverter.parse(reader.getValue());
                    break;
                case 18:
                    m_display = parseBoolean(reader.getValue());
                    break;
                default:
                    isAttributeFounded = false;
                    break;
            }

            if (!isAttributeFounded)
            {
                switch (knownAttributes.indexOf(readQualifiedName(reader)))
                {
                    case 1:
                        m_width = reader.getValue();
                        break;
                    case 2:
                        m_relWidth = reader.getValue();
                        break;
                    case 3:
                        m_align = Alignment.parse(reader.getValue());
                        break;
                    case 4:
                        m_marginLeft = reader.getValue();
                        break;
                    case 5:
                        m_marginRight = reader.getValue();
                        break;
                    case 6:
                        m_marginTop = reader.getValue();
                        break;
                    case 7:
                        m_marginBottom = reader.getValue();
                        break;
                    case 8:
                        m_margin = reader.getValue();
                        break;
                    case 9:
                        m_pageNumber = reader.getValue();
                        break;
                    case 10:
                        m_breakBefore = BreakBeforeConverter.parse(reader.getValue());
                        break;
                    case 11:
                        m_breakAfter = BreakAfterConverter.parse(reader.getValue());
                        break;
                    case 12:
                        m_backgroundColor = reader.getValue();
                        break;
                    case 13:
                        m_shadow = reader.getValue();
                        break;
                    case 14:
                        m_keepWithNext = KeepWithNextConverter.parse(reader.getValue());
                        break;
                    case 15:
                        m_mayBreakBetweenRows = parseBoolean(reader.getValue());
                        break;
                    case 16:
                        m_borderModel = CollapseMode.parse(reader.getValue());
                        break;
                    case 17:
                        m_writingMode = WritingModeConverter.parse(reader.getValue());
                        break;
                    case 18:
                        m_display = parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element, so that parseContent's
        // isEmptyElement test and read loop start from the element node.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Builds the four delegate objects, each of which returns a fixed identifier string from
     * getDelegateId. Only the appender overrides anything more: it forwards to appendAnyElement.
     */
    @Override
    protected void initDelegates()
    {
        m_addBackgroundImageDelegate = new BackgroundImageProperties.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTablePropertiesContentElementData." +
                    "AddBackgroundImageInternal()";
            }
        };

        m_setBackgroundImageDelegate = new BackgroundImageProperties.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTablePropertiesContentElementData." +
                    "SetBackgroundImageInternal(Aspose.Slides.PptxSerialization."
                    + "PartParser.XmlParser.odfstyle_CT_BackgroundImageElementData)";
            }
        };

        m_addAnyElementDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTablePropertiesContentElementData." +
                    "AddAnyElementInternal()";
            }
        };

        m_appendAnyElementDelegate = new AnyElementData.AnyElementAppender()
        {
            @Override
            public void invoke(AnyElementData el)
            {
                appendAnyElement(el);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTablePropertiesContentElementData." +
                    "AppendAnyElementInternal(Aspose.Slides.PptxSerialization." +
                    "PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    /**
     * The switches rely on this index order: 0 is the child element name and 1 to 18 are attribute
     * names with their prefixes. Inserting or reordering an entry shifts every case label in
     * parseAttributes and parseContent.
     */
    private static final NameTable knownAttributes = new NameTable
    (
        "background-image",

        "style:width",
        "style:rel-width",
        "table:align",

        "fo:margin-left",
        "fo:margin-right",
        "fo:margin-top",
        "fo:margin-bottom",
        "fo:margin",
        "style:page-number",
        "fo:break-before",
        "fo:break-after",
        "fo:background-color",
        "style:shadow",
        "fo:keep-with-next",
        "style:may-break-between-rows",
        "table:border-model",
        "style:writing-mode",
        "table:display"
    );

    /**
     * Length texts are kept exactly as read and are not parsed.
     */
    private String m_width;
    private String m_relWidth;
    /**
     * A converter code where 0 means absent, as for the other int fields below.
     */
    private int m_align;

    private String m_marginLeft;
    private String m_marginRight;
    private String m_marginTop;
    private String m_marginBottom;
    private String m_margin;
    private String m_pageNumber;
    private int m_breakBefore;
    private int m_breakAfter;
    private String m_backgroundColor;
    private String m_shadow;
    private int m_keepWithNext;
    /**
     * Tri-state: -1 means absent, 1 writes true and any other value writes false. m_display
     * follows the same rule.
     */
    private byte m_mayBreakBetweenRows;
    private int m_borderModel;
    private int m_writingMode;
    private byte m_display;

    /**
     * Null unless a background-image child was read.
     */
    private BackgroundImageProperties m_backgroundImage;

    /**
     * Children with no dedicated field, kept in document order so they can be written back.
     */
    private List<AnyElementData> m_anyElements;

    private BackgroundImageProperties.Adder m_addBackgroundImageDelegate;
    private BackgroundImageProperties.Setter m_setBackgroundImageDelegate;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder m_addAnyElementDelegate;
    private AnyElementData.AnyElementAppender m_appendAnyElementDelegate;
}
