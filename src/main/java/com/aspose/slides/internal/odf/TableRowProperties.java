/*
 * Holds row-level table style properties read from one XML element and writes them back out.
 * Attributes are matched through knownAttributes into strings, converter codes and one tri-state
 * byte. A background-image child gets its own field, and every other child is kept as
 * AnyElementData. writeTo emits each attribute only when it differs from its reset value, then the
 * background image, then the kept children in stored order. The row height can also be read and
 * replaced through getRowHeight and setRowHeight.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableRowProperties extends XmlElementBase
{
    public TableRowProperties()
    {
        initialize();
    }

    /**
     * Sets the defaults that writeTo reads as absent: -1 for the optimal-height flag and 0 for the
     * break and keep-together codes. The list is created here because parseContent and writeTo use
     * it without a null test. The string fields are not touched.
     */
    @Override
    protected void reset()
    {
        m_useOptimalRowHeight = -1;
        m_breakBefore = 0;
        m_breakAfter = 0;
        m_keepTogether = 0;
        m_anyElements = new List<AnyElementData>();
    }

    /**
     * Returns the style:row-height text unparsed, exactly as it was read or set. It is null until
     * an attribute or setRowHeight supplies one.
     */
    public final String getRowHeight()
    {
        return m_rowHeight;
    }

    public TableRowProperties(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Looks up each attribute by its name as written and then, on a miss, by readQualifiedName's
     * result. Both switches must carry the same case labels, which follow the index order of
     * knownAttributes. Index 0 is the child element name and never matches here. Attributes that
     * match neither lookup are discarded and are not written back.
     */
    private void parseAttributes(XmlReader reader)
    {
        for (; reader.moveToNextAttribute(); )
        {
            // Attributes with the xmlns prefix are namespace declarations and are skipped.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean isAttributeFounded = true;
            switch (knownAttributes.indexOf(reader.getName()))
            {
                case 1:
                    m_rowHeight = reader.getValue();
                    break;
                case 2:
                    m_minRowHeight = reader.getValue();
                    break;
                case 3:
                    m_useOptimalRowHeight = parseBoolean(reader.getValue());
                    break;
                case 4:
                    m_backgroundColor = reader.getValue();
                    break;
                case 5:
                    m_breakBefore = BreakBeforeConverter.parse(reader.getValue());
                    break;
                case 6:
                    m_breakAfter = BreakAfterConverter.parse(reader.getValue());
                    break;
                case 7:
                    m_keepTogether = KeepTogetherConverter.parse(reader.getValue());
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
                        m_rowHeight = reader.getValue();
                        break;
                    case 2:
                        m_minRowHeight = reader.getValue();
                        break;
                    case 3:
                        m_useOptimalRowHeight = parseBoolean(reader.getValue());
                        break;
                    case 4:
                        m_backgroundColor = reader.getValue();
                        break;
                    case 5:
                        m_breakBefore = BreakBeforeConverter.parse(reader.getValue());
                        break;
                    case 6:
                        m_breakAfter = BreakAfterConverter.parse(reader.getValue());
                        break;
                    case 7:
                        m_keepTogether = KeepTogetherConverter.parse(reader.getValue());
                        break;
                }
            }
        }
        // Puts the reader back on the element, so that isEmptyElement and the read loop in
        // parseContent work from the element node.
        reader.moveToElement();
    }

    /**
     * Reached only through m_appendAnyElementDelegate. It adds to the list that writeTo replays.
     */
    private void appendAnyElement(final AnyElementData anyElement)
    {
        m_anyElements.addItem(anyElement);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The name is captured before the reader moves through the attributes, because it is
        // needed to spot this element's closing node.
        String localName = reader.getLocalName();
        parseAttributes(reader);
        // An empty element has no content and no closing node, so reading further would consume
        // whatever follows it.
        if (reader.isEmptyElement())
            return;
        // Stops when read fails or when a node of type 15 carries this element's local name. Only
        // nodes of type 1 are handled.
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
                        // The match is by local name only, so the namespace is not checked, and a
                        // later background-image child replaces an earlier one.
                        case 0:
                        {
                            m_backgroundImage = new BackgroundImageProperties(reader);
                            break;
                        }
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
     * Stores the text as given, with no validation. Passing null makes writeTo leave
     * style:row-height out.
     */
    public final void setRowHeight(String value)
    {
        m_rowHeight = value;
    }

    /**
     * Each attribute is written only when set: strings when non-null, codes when non-zero, and the
     * flag when not -1, where 1 gives "true" and any other value gives "false". The background
     * image always comes before the kept children, whatever their order in the source.
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        if (m_rowHeight != null)
            xmlWriter.writeAttributeString("style:row-height", m_rowHeight);

        if (m_minRowHeight != null)
            xmlWriter.writeAttributeString("style:min-row-height", m_minRowHeight);

        if (m_useOptimalRowHeight != (byte)-1)
            xmlWriter.writeAttributeString("style:use-optimal-row-height", (m_useOptimalRowHeight == 1) ? "true" : "false");

        if (m_backgroundColor != null)
            xmlWriter.writeAttributeString("fo:background-color", m_backgroundColor);

        if (m_breakBefore != 0)
            xmlWriter.writeAttributeString("fo:break-before", BreakBeforeConverter.format(m_breakBefore));

        if (m_breakAfter != 0)
            xmlWriter.writeAttributeString("fo:break-after", BreakAfterConverter.format(m_breakAfter));

        if (m_keepTogether != 0)
            xmlWriter.writeAttributeString("fo:keep-together", KeepTogetherConverter.format(m_keepTogether));

        if (m_backgroundImage != null)
            m_backgroundImage.writeTo("style", xmlWriter, "background-image");

        // The enumerator is disposed in the finally block when it implements IDisposable, even if
        // a child's writeTo throws.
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

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Builds four delegates, each with a fixed identifier string. Only the appender does further
     * work: it forwards to appendAnyElement.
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
                    "odftext_CT_StyleTableRowPropertiesContentElementData." +
                    "AddBackgroundImageInternal()";
            }
        };

        m_setBackgroundImageDelegate = new BackgroundImageProperties.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTableRowPropertiesContentElementData." +
                    "SetBackgroundImageInternal(Aspose.Slides.PptxSerialization." +
                    "PartParser.XmlParser.odfstyle_CT_BackgroundImageElementData)";
            }
        };

        m_addAnyElementDelegate = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                    "odftext_CT_StyleTableRowPropertiesContentElementData." +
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
                    "odftext_CT_StyleTableRowPropertiesContentElementData." +
                    "AppendAnyElementInternal(Aspose.Slides.PptxSerialization." +
                    "PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    /**
     * The case labels in parseAttributes and parseContent depend on this order: 0 is the child
     * element name and 1 to 7 are attribute names.
     */
    private static final NameTable knownAttributes = new NameTable
    (
        "background-image",
        "style:row-height",
        "style:min-row-height",
        "style:use-optimal-row-height",
        "fo:background-color",
        "fo:break-before",
        "fo:break-after",
        "fo:keep-together"
    );

    private String m_rowHeight;
    private String m_minRowHeight;
    /**
     * Tri-state: -1 means absent, 1 writes true and any other value writes false.
     */
    private byte m_useOptimalRowHeight;
    private String m_backgroundColor;
    /**
     * A converter code where 0 means absent, as for m_breakAfter and m_keepTogether.
     */
    private int m_breakBefore;
    private int m_breakAfter;
    private int m_keepTogether;

    private BackgroundImageProperties m_backgroundImage;

    private List<AnyElementData> m_anyElements;

    private BackgroundImageProperties.Adder m_addBackgroundImageDelegate;
    private BackgroundImageProperties.Setter m_setBackgroundImageDelegate;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder m_addAnyElementDelegate;
    private AnyElementData.AnyElementAppender m_appendAnyElementDelegate;
}
