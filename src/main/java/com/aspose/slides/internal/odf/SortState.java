/*
 * Represents a sort state element: flags for column and case-sensitive sorting, a sort method, a
 * range reference, an ordered list of SortCondition children and an optional ExtensionList.
 * parseContent first reads the attributes through parseChildren. It then turns each sortCondition
 * child into a SortCondition and an extLst child into the extension list, and skips anything else.
 * writeTo writes the attributes, then the conditions in list order, then the extension list. The
 * nested SortStateHandler delegate hands a SortState to its apply method through set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class SortState extends XmlElementBase
{
    public static abstract class SortStateFactory extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class SortStateHandler extends com.aspose.slides.ms.System.Delegate
    {
        /**
         * Subclasses implement only apply. set forwards its argument to it unchanged.
         */
        public abstract void apply(SortState a);
        public final void set(SortState p) { apply(p); }
    }

    /**
     * Conditions in document order. reset creates the list empty and parsing appends to it.
     */
    private com.aspose.slides.Collections.Generic.List<SortCondition> sortConditions;

    private ExtensionList extLst;

    private boolean columnSort;

    private boolean caseSensitive;

    private int sortMethod;

    /**
     * sortMethod codes equal to this default are left out by writeTo.
     */
    public static final int DEFAULT_SORT_METHOD = com.aspose.slides.internal.odf.SortMethodTypes.parse(
        "none");

    private String ref;

    private SortCondition.AddSortConditionDelegate addSortConditionDelegate;

    private SortCondition.AppendSortConditionDelegate appendSortConditionDelegate;

    private ExtensionList.AddExtDelegate addExtLstDelegate;

    /**
     * Its apply stores the given list through setExtLst, replacing any earlier one.
     */
    private ExtensionList.AppendExtDelegate setExtLstDelegate;

    public SortState()
    {
        initialize();
    }

    @Override
    protected void reset()
    {
        // ref and extLst are not assigned here. After reset, only the two flags, the method and an
        // empty condition list are set.
        columnSort = false;
        caseSensitive = false;
        sortMethod = DEFAULT_SORT_METHOD;
        sortConditions = new com.aspose.slides.Collections.Generic.List<SortCondition>();
    }

    @Override
    protected void initDelegates()
    {
        addSortConditionDelegate = new SortCondition.AddSortConditionDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AddSortConditionInternal()";
            }

        };

        appendSortConditionDelegate = new SortCondition.AppendSortConditionDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AppendSortConditionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortConditionElementData)";
            }

        };

        addExtLstDelegate = new ExtensionList.AddExtDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.AddExtLstInternal()";
            }

        };

        setExtLstDelegate = new ExtensionList.AppendExtDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SortStateElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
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

    public SortState(com.aspose.slides.ms.System.Xml.XmlReader rdr)
    {
        parseElement(rdr);
    }

    /**
     * Indexes 0 and 1 name child elements read in parseContent, and 2 to 5 name attributes read in
     * parseChildren. The switch cases in both methods rely on this order.
     */
    private final static com.aspose.slides.internal.util.NameTable ATTRIBUTE_NAMES = new com.aspose.slides.internal.util.NameTable(
        "sortCondition", "extLst", "columnSort", "caseSensitive", "sortMethod", "ref");

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String fname = reader.getName();
        parseChildren(reader);

        // A self-closing element carries attributes only, with no children to read.
        if (reader.isEmptyElement())
        {
            return;
        }

        boolean parentReaderMovedNext = false;
        // After a skip the reader already stands on the next node, so it is only checked for the end of input.
        while ((parentReaderMovedNext && !reader.isEof()) || reader.read())
        {
            // Node type 15 is an end element. Parsing stops at the one named like the start tag.
            if (!(reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), fname)))
            {
                return;
            }
            parentReaderMovedNext = false;
            switch (reader.getNodeType())
            {
                // Only element nodes (type 1) are dispatched. Other node kinds are read past.
                case 1:
                {
                    com.aspose.slides.internal.util.NameTable nt = ATTRIBUTE_NAMES;
                    int k = nt.indexOf(reader.getName());
                    switch (k)
                    {
                        case 0:
                        {
                            // The child is parsed by its own constructor and appended in document
                            // order.
                            SortCondition sortCondition = new SortCondition(reader);
                            sortConditions.addItem(sortCondition);
                        }
                        break;
                        case 1:
                            // A later extLst replaces an earlier one.
                            extLst = new ExtensionList(reader);
                            break;
                        default:
                            // Unknown children, and attribute names used as element names, are
                            // skipped whole. skip leaves the reader on the next node, and the flag
                            // passes that to the loop condition.
                            reader.skip();
                            parentReaderMovedNext = true;
                            break;
                    }
                }
                break;
            }
        }
    }

    private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean n = false;
        // xmlns-prefixed attributes are ignored. Other attributes are matched by local name, and
        // names at index 0 or 1 fall through to the fallback lookup.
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
                case 2:
                    // Boolean flags go through XmlIntegerConverter.toBoolean, and sortMethod
                    // becomes the int code from SortMethodTypes.parse.
                    columnSort = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    n = true;
                    break;
                case 3:
                    caseSensitive = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    n = true;
                    break;
                case 4:
                    sortMethod = com.aspose.slides.internal.odf.SortMethodTypes.parse(reader.getValue());
                    n = true;
                    break;
                case 5:
                    ref = reader.getValue();
                    n = true;
                    break;
            }
            if (n)
            {
                continue;
            }
            // Not matched directly: retry with the alternative attribute name.
            String pfx = getAttributeFallbackName(reader);
            // Makes the same assignments as above when the alternative name matches. With no match
            // the attribute is dropped.
            switch (nt.indexOf(pfx))
            {
                case 2:
                    columnSort = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 3:
                    caseSensitive = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 4:
                    sortMethod = com.aspose.slides.internal.odf.SortMethodTypes.parse(reader.getValue());
                    break;
                case 5:
                    ref = reader.getValue();
                    break;
            }
        }
        // Returns to the element, so isEmptyElement in parseContent applies to it.
        reader.moveToElement();
    }

    @Override
    public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String tag)
    {
        // Uses the caller's prefix with a null namespace URI, while the children are written with
        // the ssml prefix.
        writer.writeStartElement(ns, tag, null);

        // columnSort and caseSensitive are written only when true, and then as "1".
        if (columnSort)
        {
            writer.writeAttributeString("columnSort", columnSort ? "1" : "0");
        }
        if (caseSensitive)
        {
            writer.writeAttributeString("caseSensitive", caseSensitive ? "1" : "0");
        }
        if (sortMethod != DEFAULT_SORT_METHOD)
        {
            writer.writeAttributeString("sortMethod", com.aspose.slides.internal.odf.SortMethodTypes.toXmlValue(sortMethod));
        }
        // ref is always written, and every attribute comes before the first child element.
        writer.writeAttributeString("ref", ref);
        // Each condition is written as a sortCondition element in list order. The finally block
        // disposes the enumerator if it implements IDisposable, even when a write throws.
        List.Enumerator<SortCondition> it = sortConditions.iterator();
        try
        {
            while (it.hasNext())
            {
                it.next().writeTo("ssml", writer, "sortCondition");
            }
        }
        finally
        {
            if (com.aspose.slides.ms.System.TypeHelper.isInstanceOf(it, IDisposable.class))
            {
                it.dispose();
            }
        }
        // The optional extLst is written after all the conditions.
        if (extLst != null)
        {
            extLst.writeTo("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }

    private void setExtLst(ExtensionList x)
    {
        extLst = x;
    }
}
