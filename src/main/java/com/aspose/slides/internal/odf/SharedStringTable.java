/*
 * Holds a spreadsheet shared-string table that is read from XML and written back: an ordered list
 * of CellInlineString items, an optional ExtensionList, and the count and uniqueCount attributes.
 * Reading goes through parseElement into parseContent. parseChildren consumes the attributes
 * first, then each si child becomes a CellInlineString and an extLst child replaces the extension
 * list. writeTo emits the same shape, leaving out any count that still holds the 0xffffffffL
 * marker set by reset. The delegates built in initDelegates let outside code append items or set
 * the extension list through appendSi and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class SharedStringTable extends XmlElementBase
{
    /**
     * Items are kept in document order. reset creates the list empty, and both parsing and
     * appendSi add to its end, so writeTo emits si elements in arrival order.
     */
    private com.aspose.slides.Collections.Generic.List<CellInlineString> siList;

    private ExtensionList extLst;

    /**
     * An unsigned 32-bit value held in a long. 0xffffffffL means the attribute is absent, so
     * writeTo skips it.
     */
    private long count;

    private long uniqueCount;

    /**
     * One table serves two lookups. Indexes 0 and 1 are child element names matched in
     * parseContent, and 2 and 3 are attribute names matched in parseChildren. The case numbers in
     * both switches depend on this order, so inserting a name shifts them.
     */
    private final static com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.NameTable(
        "si", "extLst", "count", "uniqueCount");

    private CellInlineString.InlineStringAdder addSiDelegate;

    /**
     * Its apply forwards to appendSi, so an item passed in lands at the end of siList.
     */
    private CellInlineString.AppendInlineStringDelegate appendSiDelegate;

    private ExtensionList.AddExtDelegate addExtLstDelegate;

    /**
     * Its apply replaces extLst rather than adding to it, so after two calls only the last list
     * remains.
     */
    private ExtensionList.AppendExtDelegate setExtLstDelegate;

    public SharedStringTable()
    {
        initialize();
    }

    public final void setCount(long value)
    {
        count = value;
    }

    public final void setUniqueCount(long value)
    {
        uniqueCount = value;
    }

    public SharedStringTable(com.aspose.slides.ms.System.Xml.XmlReader rdr)
    {
        parseElement(rdr);
    }

    @Override
    protected void reset()
    {
        // The all-ones 32-bit value marks a count as not given. A parsed count of 4294967295
        // therefore cannot be told apart from a missing attribute, and it is not written back.
        count = 0xffffffffL;
        uniqueCount = 0xffffffffL;
        siList = new com.aspose.slides.Collections.Generic.List<CellInlineString>();
    }

    @Override
    protected void initDelegates()
    {
        addSiDelegate = new CellInlineString.InlineStringAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AddSiInternal()";
            }

        };

        appendSiDelegate = new CellInlineString.AppendInlineStringDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AppendSiInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData)";
            }

            @Override
            public void apply(CellInlineString x)
            {
                appendSi(x);
            }
        };

        addExtLstDelegate = new ExtensionList.AddExtDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.AddExtLstInternal()";
            }

        };

        setExtLstDelegate = new ExtensionList.AppendExtDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SstElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }

            @Override
            public void apply(ExtensionList x)
            {
                setExtLst(x);
            }
        };
    }

    @Override
    protected void onInitialized()
    {
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean n = false;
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
            // Only cases 2 and 3 assign anything. The mask keeps the parsed value in
            // 0..4294967295, so "12" stores 12. Any other name, including si or extLst used as an
            // attribute, leaves n false and goes to the fallback lookup.
            switch (nt.indexOf(prefix))
            {
                case 2:
                    count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    n = true;
                    break;
                case 3:
                    uniqueCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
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
                case 2:
                    count = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 3:
                    uniqueCount = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
            }
        }
        // Returns the reader from the last attribute to the element node. parseContent needs this
        // before it tests isEmptyElement and reads the children.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String fname = reader.getName();
        parseChildren(reader);

        // A self-closing element has no children and no end tag, so reading on would consume the
        // following siblings.
        if (reader.isEmptyElement())
        {
            return;
        }

        boolean parentReaderMovedNext = false;
        // After a skip the reader already stands on the next node, so it is only checked for the end of input.
        while ((parentReaderMovedNext && !reader.isEof()) || reader.read())
        {
            // Node type 15 is an end element. The loop returns at the end tag whose name equals
            // the saved start-tag name.
            if (!(reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), fname)))
            {
                return;
            }
            parentReaderMovedNext = false;
            // Only element nodes (type 1) are dispatched. Text, whitespace and other node kinds
            // are read past.
            switch (reader.getNodeType())
            {
                case 1:
                {
                    com.aspose.slides.internal.util.NameTable nt = ATTRIBUTE_NAMES;
                    int k = nt.indexOf(reader.getName());
                    switch (k)
                    {
                        case 0:
                        {
                            CellInlineString v = new CellInlineString(reader);
                            siList.addItem(v);
                        }
                        break;
                        case 1:
                            extLst = new ExtensionList(reader);
                            break;
                        default:
                            // Unknown child elements, including count or uniqueCount used as
                            // element names, are skipped whole. skip leaves the reader on the
                            // following node, so the flag tells the loop condition not to read
                            // again.
                            reader.skip();
                            parentReaderMovedNext = true;
                            break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String tag)
    {
        // Always writes with the ssml prefix and the spreadsheetml main namespace URI given here,
        // whatever ns is passed. Attributes go out first, while the start tag is open, then the si
        // items, then the extension list.
        writer.writeStartElement("ssml", tag, "http://schemas.openxmlformats.org/spreadsheetml/2006/main");

        if ((count & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(
                count));
        }
        if ((uniqueCount & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("uniqueCount", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(
                uniqueCount));
        }
        // Each item writes itself as an si element in list order. The finally block disposes the
        // enumerator when it implements IDisposable, even if a write throws.
        List.Enumerator<CellInlineString> it = siList.iterator();
        try
        {
            while (it.hasNext())
            {
                it.next().writeTo("ssml", writer, "si");
            }
        }
        finally
        {
            if (com.aspose.slides.ms.System.TypeHelper.isInstanceOf(it, IDisposable.class))
            {
                it.dispose();
            }
        }
        // extLst is optional and is written only when set, after every si element.
        if (extLst != null)
        {
            extLst.writeTo("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }

    public final CellInlineString.AppendInlineStringDelegate getAppendSiDelegate()
    {
        return appendSiDelegate;
    }

    private void appendSi(CellInlineString si)
    {
        siList.addItem(si);
    }

    public final ExtensionList getExtLst()
    {
        return extLst;
    }

    public final ExtensionList.AppendExtDelegate getSetExtLstDelegate()
    {
        return setExtLstDelegate;
    }

    private void setExtLst(ExtensionList extLst)
    {
        this.extLst = extLst;
    }

    /**
     * Returns the current items as an array, in list order.
     */
    public final CellInlineString[] getSiArray()
    {
        return siList.toArray(new CellInlineString[0]);
    }
}
