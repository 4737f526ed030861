/*
 * Represents one sort condition element whose data all lives in attributes: direction, sort basis,
 * a range reference, a custom list, a format id, and an icon set with an icon id. Parsing reads
 * the attributes in parseChildren and then skips every child element. writeTo writes the
 * attributes back, omitting those that still hold the defaults reset sets. The two nested abstract
 * delegate types only extend the base Delegate, and SortState uses them as field types.
 */
package com.aspose.slides.internal.odf;

public class SortCondition extends XmlElementBase
{
    public static abstract class AddSortConditionDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class AppendSortConditionDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }

    /**
     * Each name's index is the case number used in both switches of parseChildren, so this order
     * must stay in step with them.
     */
    private static final com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.NameTable(
        "descending", "sortBy", "ref", "customList", "dxfId", "iconSet", "iconId");

    private boolean descending;

    private int sortBy;

    /**
     * The sortBy code that writeTo treats as the default and leaves out. reset starts each
     * instance from it.
     */
    public static final int DEFAULT_SORT_BY = com.aspose.slides.internal.odf.SortByTypes.parse("value");

    private String ref;

    private String customList;

    /**
     * An unsigned 32-bit id held in a long. 0xffffffffL means not set and is never written.
     */
    private long dxfId;

    private int iconSet;

    /**
     * iconSet codes equal to this default are not written.
     */
    public static final int DEFAULT_ICON_SET = com.aspose.slides.internal.odf.IconSetTypes.parse("3Arrows");

    private long iconId;

    public SortCondition()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // customList is not assigned here, so writeTo omits it unless parsing set it.
        descending = false;
        sortBy = DEFAULT_SORT_BY;
        dxfId = 0xffffffffL;
        iconSet = DEFAULT_ICON_SET;
        iconId = 0xffffffffL;
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    public SortCondition(com.aspose.slides.ms.System.Xml.XmlReader rdr)
    {
        parseElement(rdr);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String fname = reader.getName();
        parseChildren(reader);

        // A self-closing element ends here, with no children to read.
        if (reader.isEmptyElement())
        {
            return;
        }

        boolean parentReaderMovedNext = false;
        // After a skip the reader already stands on the next node, so it is only checked for the end of input.
        while ((parentReaderMovedNext && !reader.isEof()) || reader.read())
        {
            // Stops at the end tag (node type 15) whose name matches the start tag.
            if (!(reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), fname)))
            {
                return;
            }
            parentReaderMovedNext = false;
            switch (reader.getNodeType())
            {
                // Every child element (node type 1) is skipped whole. skip moves the reader onto
                // the next node, and the flag stops the loop from reading past it.
                case 1:
                {
                    com.aspose.slides.internal.util.NameTable nt = ATTRIBUTE_NAMES;
                    nt.indexOf(reader.getName());
                    reader.skip();
                    parentReaderMovedNext = true;
                }
                break;
            }
        }
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean n = false;
        // Attributes with the xmlns prefix are passed over. Every other attribute is matched by
        // local name first, then by the fallback name.
        while (reader.moveToNextAttribute())
        {
            String ns = reader.getPrefix();
            if ("xmlns".equals(ns))
            {
                continue;
            }
            n = false;
            String prefix = reader.getLocalName();
            com.aspose.slides.internal.util.NameTable nt = ATTRIBUTE_NAMES;
            switch (nt.indexOf(prefix))
            {
                case 0:
                    // Boolean attributes are converted by XmlIntegerConverter.toBoolean. Numeric
                    // ids are masked to 0..4294967295, so "7" stores 7. sortBy and iconSet hold
                    // the int codes returned by their type parsers.
                    descending = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    n = true;
                    break;
                case 1:
                    sortBy = com.aspose.slides.internal.odf.SortByTypes.parse(reader.getValue());
                    n = true;
                    break;
                case 2:
                    ref = reader.getValue();
                    n = true;
                    break;
                case 3:
                    customList = reader.getValue();
                    n = true;
                    break;
                case 4:
                    dxfId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    n = true;
                    break;
                case 5:
                    iconSet = com.aspose.slides.internal.odf.IconSetTypes.parse(reader.getValue());
                    n = true;
                    break;
                case 6:
                    iconId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    n = true;
                    break;
            }
            if (n)
            {
                continue;
            }
            // Not matched directly: retry with the alternative attribute name.
            String pfx = getAttributeFallbackName(reader);
            switch (nt.indexOf(pfx))
            {
                case 0:
                    descending = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 1:
                    sortBy = com.aspose.slides.internal.odf.SortByTypes.parse(reader.getValue());
                    break;
                case 2:
                    ref = reader.getValue();
                    break;
                case 3:
                    customList = reader.getValue();
                    break;
                case 4:
                    dxfId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 5:
                    iconSet = com.aspose.slides.internal.odf.IconSetTypes.parse(reader.getValue());
                    break;
                case 6:
                    iconId = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
            }
        }
        // Moves back from the attributes to the element, so parseContent can test isEmptyElement
        // on it.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String tag)
    {
        // Writes the element under the caller's prefix, with no namespace URI of its own.
        writer.writeStartElement(ns, tag, null);

        // descending is written only when true; a false value is left to the reader's default.
        if (descending)
        {
            writer.writeAttributeString("descending", descending ? "1" : "0");
        }
        if (sortBy != DEFAULT_SORT_BY)
        {
            writer.writeAttributeString("sortBy", com.aspose.slides.internal.odf.SortByTypes.toXmlValue(sortBy));
        }
        // ref is written on every call, unlike the optional attributes around it.
        writer.writeAttributeString("ref", ref);
        if (customList != null)
        {
            writer.writeAttributeString("customList", customList);
        }
        // After reset, an instance whose only parsed attribute is ref writes just the ref
        // attribute. Every other field still equals its default or marker.
        if ((dxfId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("dxfId", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(
                dxfId));
        }
        if (iconSet != DEFAULT_ICON_SET)
        {
            writer.writeAttributeString("iconSet", com.aspose.slides.internal.odf.IconSetTypes.toXmlValue(
                iconSet));
        }
        if ((iconId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("iconId", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(
                iconId));
        }

        writer.writeEndElement();
    }
}
