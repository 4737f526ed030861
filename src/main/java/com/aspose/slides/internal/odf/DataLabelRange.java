/*
 * Models an XML element with an optional ptCount child, any number of pt children and an optional
 * extLst child, filled either from an XmlReader or through the add and set methods, and written
 * back with writeTo. The reader constructor calls the base parseElement, and the parseContent
 * override walks the child nodes, building one child object per known name from the same reader
 * and skipping everything else. The delegate objects made in initDelegates route calls into the
 * private add and set methods, and those methods allow only one ptCount and one extLst. The pts
 * list exists only after reset() has run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelRange extends XmlElementBase
{
    /**
     * The index of each name is the case number in parseContent's switch (0 ptCount, 1 pt, 2
     * extLst), so reordering this array changes which child object a name builds.
     */
    private static final NameTable childNames = new NameTable(new String[]
    {
            "ptCount", "pt", "extLst"
    });

    /**
     * Like setPtCountDelegate, this object overrides only getDelegateId, so it carries an
     * identifier and makes no call into this class.
     */
    private StrValElement.StrValSetter appendPtDelegate;

    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    /**
     * Only addExtLst refuses a second extension list; parseContent and setExtLst overwrite this
     * field without a check.
     */
    private ExtensionListElement2 extLst;

    private SeriesIndexElement ptCount;

    /**
     * Assigned only in reset(), so it is null until reset() has run; addPt, getPts, parseContent
     * and writeTo all dereference it. Insertion order here is the order the pt children are
     * written.
     */
    private List<StrValElement> pts;

    private SeriesIndexElement.Creator addPtCountDelegate;

    private SeriesIndexElement.PtCountSetter setPtCountDelegate;

    private StrValElement.StrValAdder addPtDelegate;

    public DataLabelRange()
    {
        initialize();
    }

    /**
     * Creates the extension list for the caller to fill and keeps it. A second call throws instead
     * of replacing, which keeps at most one extLst from this path.
     */
    private ExtensibleElementData addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        else
        {
            extLst = new ExtensionListElement2();
            return extLst;
        }
    }

    /**
     * Same one-only rule as addExtLst: the first call creates and stores the count element, and
     * any later call throws.
     */
    private SeriesIndexElement addPtCount()
    {
        if (ptCount != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
        }
        else
        {
            ptCount = new SeriesIndexElement();
            return ptCount;
        }
    }

    /**
     * No limit on points: three calls add three elements, and writeTo emits them in that order.
     */
    private StrValElement addPt()
    {
        StrValElement pt = new StrValElement();
        pts.addItem(pt);
        return pt;
    }

    public DataLabelRange(XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Returns the points as an array in insertion order; with no points it is a zero-length array.
     */
    public final StrValElement[] getPts()
    {
        return pts.toArray(new StrValElement[0]);
    }

    /**
     * Each delegate pairs an identifier string with, where an invoke is overridden, a call to the
     * matching private method (addPtCount, addPt, addExtLst, setExtLst).
     */
    @Override
    protected void initDelegates()
    {
        addPtCountDelegate = new SeriesIndexElement.Creator()
        {

            @Override
            public SeriesIndexElement invoke()
            {
                return addPtCount();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.AddPtCountInternal()";
            }
        };
        setPtCountDelegate = new SeriesIndexElement.PtCountSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };
        addPtDelegate = new StrValElement.StrValAdder()
        {
            @Override
            public StrValElement invoke()
            {
                return addPt();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.AddPtInternal()";
            }
        };
        appendPtDelegate = new StrValElement.StrValSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrValElementData)";
            }
        };
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData invoke()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void invoke(ExtensibleElementData extensibleElementData)
            {
                setExtLst(extensibleElementData);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DlblRangeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void onInitialized()
    {
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
        pts = new List<StrValElement>();
    }

    /**
     * The argument must be an ExtensionListElement2 or the cast throws ClassCastException; null is
     * accepted and clears the field.
     */
    private void setExtLst(ExtensibleElementData extensibleElementData)
    {
        extLst = (ExtensionListElement2)extensibleElementData;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element's own name is kept so the loop below can stop at its matching end tag rather
        // than at a nested end tag.
        String s = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so nothing follows the attribute pass.
        if (reader.isEmptyElement())
        {
            return;
        }
        // Each continue outer restarts here with flag false, so the next node is read from the
        // reader.
        outer:
        do
        {
            // After a skip the reader already stands on the next node, so no read is needed.
            boolean flag = false;
            // Node type 15 is an end element, 1 is an element.
            while ((flag && !reader.isEOF() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), s)))
            {
                if (reader.getNodeType() != 1)
                {
                    continue outer;
                }
                // Any name outside childNames falls to the default branch and is skipped.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                case 0:
                    // A repeated ptCount replaces the earlier one without the exception addPtCount
                    // would throw.
                    ptCount = new SeriesIndexElement(reader);
                    continue outer;

                case 1:
                    // Points keep the order they appear in the document.
                    StrValElement pt = new StrValElement(reader);
                    pts.addItem(pt);
                    continue outer;

                case 2:
                    extLst = new ExtensionListElement2(reader);
                    continue outer;

                default:
                    // After skip the reader already stands on the node following the skipped
                    // subtree; setting flag makes the loop test only EOF instead of calling
                    // read(), so that node is not passed over.
                    reader.skip();
                    flag = true;
                    break;
                }
            }
            // Reached when read() returns false or the end tag named s is found.
            return;
        } while (true);
    }

    /**
     * s is the prefix and s1 the local name of the wrapper; the children always go out in the
     * order ptCount, each pt, extLst with prefix "c", whatever order they were read in, and null
     * children are left out.
     */
    @Override
    public void writeTo(String s, XmlWriter xmlwriter, String s1)
    {
        xmlwriter.writeStartElement(s, s1, null);
        if (ptCount != null)
        {
            ptCount.writeTo("c", xmlwriter, "ptCount");
        }
        List.Enumerator<StrValElement> enumerator = pts.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                enumerator.next().writeTo("c", xmlwriter, "pt");
            }
        }
        finally
        {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block runs even if a child's writeTo throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        if (extLst != null)
        {
            extLst.writeTo("c", xmlwriter, "extLst");
        }
        xmlwriter.writeEndElement();
    }

    public abstract static class Setter extends Delegate
    {
    }

    public abstract static class Factory extends Delegate
    {
    }
}
