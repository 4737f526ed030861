/*
 * Holds one data-pilot level element of ODF table XML, for both reading and writing. It keeps at
 * most one child of each of five kinds (subtotals, members, display info, sort info and layout
 * info) plus a tri-state show-empty flag. parseContent reads the attributes first. It then walks
 * the element's children, hands each recognised one to that child type's reader constructor and
 * skips the rest, until it meets its own end tag. writeTo emits the flag, if set, and then the
 * stored children in a fixed order. The reader constructor parses through parseElement; the
 * no-argument one starts empty through initialize.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDataPilotLevelElement extends XmlElementBase
{
    /**
     * One table serves both lookups. Indexes 0 to 4 are child element local names and index 5 is
     * the qualified show-empty attribute name, so the case numbers in parseContent and
     * readAttributes depend on this order.
     */
    private static final com.aspose.slides.internal.util.NameTable pilotAttributes =
        new com.aspose.slides.internal.util.NameTable("data-pilot-subtotals", "data-pilot-members",
                "data-pilot-display-info", "data-pilot-sort-info",
                "data-pilot-layout-info", "table:show-empty");
    private DataPilotSubtotalsElement subtotals;
    private DataPilotMembersElement members;
    private OdfDataPilotDisplayInfoElement displayInfo;
    private SortInfoElement sortInfo;
    private OdfTableLayoutElement layoutInfo;
    /**
     * Tri-state flag. -1 means absent and is not written, 1 writes "true", and any other value
     * writes "false". reset sets it to -1, and readAttributes overwrites it with parseBoolean's
     * result.
     */
    private byte showEmpty;
    private DataPilotSubtotalsElement.SubtotalAddDelegate addSubtotalsDelegate;
    private DataPilotSubtotalsElement.SubtotalAppendDelegate setSubtotalsDelegate;
    private DataPilotMembersElement.AddMemberDelegate addMembersDelegate;
    private DataPilotMembersElement.AppendMemberDelegate setMembersDelegate;
    private OdfDataPilotDisplayInfoElement.OdfDataPilotDisplayInfoAddDelegate addDisplayInfoDelegate;
    private OdfDataPilotDisplayInfoElement.OdfDataPilotDisplayInfoSetDelegate setDisplayInfoDelegate;
    private SortInfoElement.SortAddDelegate addSortInfoDelegate;
    private SortInfoElement.SortAppendDelegate setSortInfoDelegate;
    private OdfTableLayoutElement.OdfTableLayoutAddDelegate addLayoutInfoDelegate;
    private OdfTableLayoutElement.OdfTableLayoutSetDelegate setLayoutInfoDelegate;

    /**
     * Creates one add delegate and one set delegate for each of the five child kinds, ten in all.
     * Each is an anonymous subclass whose only member returns an identifying string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates()
    {
        addSubtotalsDelegate = new DataPilotSubtotalsElement.SubtotalAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotSubtotalsInternal()";
            }
        };
        setSubtotalsDelegate = new DataPilotSubtotalsElement.SubtotalAppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotSubtotalsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData)";
            }
        };
        addMembersDelegate = new DataPilotMembersElement.AddMemberDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotMembersInternal()";
            }
        };
        setMembersDelegate = new DataPilotMembersElement.AppendMemberDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotMembersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotMembersElementData)";
            }
        };
        addDisplayInfoDelegate = new OdfDataPilotDisplayInfoElement.OdfDataPilotDisplayInfoAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotDisplayInfoInternal()";
            }
        };
        setDisplayInfoDelegate = new OdfDataPilotDisplayInfoElement.OdfDataPilotDisplayInfoSetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotDisplayInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotDisplayInfoElementData)";
            }
        };
        addSortInfoDelegate = new SortInfoElement.SortAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotSortInfoInternal()";
            }
        };
        setSortInfoDelegate = new SortInfoElement.SortAppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotSortInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSortInfoElementData)";
            }
        };
        addLayoutInfoDelegate = new OdfTableLayoutElement.OdfTableLayoutAddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotLayoutInfoInternal()";
            }
        };
        setLayoutInfoDelegate = new OdfTableLayoutElement.OdfTableLayoutSetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotLayoutInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLayoutInfoElementData)";
            }
        };

    }

    @Override
    protected void onInitialized()
    {

    }

    /**
     * Reads the attributes and returns at once for an empty element. Otherwise it consumes nodes
     * until the end tag whose local name equals this element's own, which leaves the reader on
     * that end tag.
     */
    @Override
    protected void parseContent(XmlReader r)
    {
        int k = 0;
        // Taken before readAttributes moves the reader onto attributes, because the end-tag test
        // below compares against this name.
        String elementName = r.getLocalName();
        readAttributes(r);
        // Checked after readAttributes, whose final moveToElement puts the reader back on the
        // element node that this test inspects.
        if ((r.isEmptyElement()))
        {
            return;
        }

        // k is set only right after a skip, which already moved the reader forward
        for (; k != 0 && !r.isEof() || (r.read()); )
        {
            int b = r.getNodeType();
            k = 0;
            // 15: end element, 1: element
            if (b == 15)
            {
                // An end tag with a different local name is passed over, and the loop reads on.
                if (com.aspose.slides.ms.System.Strings.areEqual(r.getLocalName(), elementName))
                {
                    return;
                }
            }
            else if (b == 1)
            {
                String nameX = r.getLocalName();
                // Children are matched by local name, so their prefix plays no part. Local names
                // contain no colon and so never hit index 5; only indexes 0 to 4 have cases, and
                // any other name falls to the default branch.
                b = pilotAttributes.indexOf(nameX);
                switch (b)
                {
                    case 0:
                    {
                        // Each reader constructor parses its child starting from the current node.
                        // A second child of the same kind replaces the first, because the field is
                        // simply reassigned.
                        subtotals = new DataPilotSubtotalsElement(r);
                        break;
                    }
                    case 1:
                    {
                        members = new DataPilotMembersElement(r);
                        break;
                    }
                    case 2:
                    {
                        displayInfo = new OdfDataPilotDisplayInfoElement(r);
                        break;
                    }
                    case 3:
                    {
                        sortInfo = new SortInfoElement(r);
                        break;
                    }
                    case 4:
                    {
                        layoutInfo = new OdfTableLayoutElement(r);
                        break;
                    }
                    default:
                    {
                        // The skip consumes the whole unknown subtree and leaves the reader on the
                        // node after it. For example, with an unknown child followed by a
                        // data-pilot-members sibling, the reader now sits on that sibling, and the
                        // next pass must examine it without calling read.
                        r.skip();
                        k = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void reset()
    {
        showEmpty = -1;
    }

    /**
     * Walks every attribute of the current element and sets showEmpty when table:show-empty is
     * found. It ends with moveToElement so that the caller's isEmptyElement and read calls act on
     * the element again.
     */
    private void readAttributes(XmlReader r)
    {
        while (r.moveToNextAttribute())
        {
            boolean flag = false;
            String attrName = r.getName();
            // Attributes with the xmlns prefix are namespace declarations, so they are never
            // matched against the table.
            if ("xmlns".equals(r.getPrefix()))
            {
                continue;
            }

            // The first lookup uses the name exactly as written, such as "table:show-empty". flag
            // records a hit so that the second lookup is skipped.
            int b = pilotAttributes.indexOf(attrName);
            switch (b)
            {
                case 5:
                {
                    showEmpty = parseBoolean(r.getValue());
                    flag = true;
                    break;
                }
            }
            if (flag)
            {
                continue;
            }

            // Fallback lookup with the name that readQualifiedName returns for the attribute. A
            // show-empty attribute whose written name did not match can still set the flag here.
            switch (pilotAttributes.indexOf(readQualifiedName(r)))
            {
                case 5:
                {
                    showEmpty = parseBoolean(r.getValue());
                    break;
                }
            }
        }
        r.moveToElement();
    }

    /**
     * Writes the start tag with the given prefix and name, then the show-empty attribute if it is
     * set. It then writes each stored child under the table prefix in a fixed order (subtotals,
     * members, display info, sort info, layout info), whatever order they were read in, and leaves
     * absent children out.
     */
    @Override
    public void writeTo(String prefix, XmlWriter w, String name)
    {
        w.writeStartElement(prefix, name, null);
        if (showEmpty != -1)
        {
            w.writeAttributeString("table:show-empty", showEmpty == 1 ? "true" : "false");
        }
        if (subtotals != null)
        {
            subtotals.writeTo("table", w, "data-pilot-subtotals");
        }
        if (members != null)
        {
            members.writeTo("table", w, "data-pilot-members");
        }
        if (displayInfo != null)
        {
            displayInfo.writeTo("table", w, "data-pilot-display-info");
        }
        if (sortInfo != null)
        {
            sortInfo.writeTo("table", w, "data-pilot-sort-info");
        }
        if (layoutInfo != null)
        {
            layoutInfo.writeTo("table", w, "data-pilot-layout-info");
        }
        w.writeEndElement();
    }

    /**
     * Builds an element with no children through the base class initialize.
     */
    public OdfDataPilotLevelElement()
    {
        initialize();
    }

    /**
     * Builds the element from a reader positioned on its start tag; parseElement drives the parse
     * down to parseContent.
     */
    public OdfDataPilotLevelElement(XmlReader r)
    {
        parseElement(r);
    }

    /**
     * Two pairs of empty abstract Delegate types are declared here and add no members. Subclasses
     * supply getDelegateId, as the anonymous ones in initDelegates do for the child types'
     * delegates.
     */
    public static abstract class OdfDataPilotLevelSetDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }
    public static abstract class OdfDataPilotLevelAddDelegate extends com.aspose.slides.ms.System.Delegate
    {

    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
