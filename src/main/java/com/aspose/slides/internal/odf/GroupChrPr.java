/*
 * Models an element with up to four optional children: chr, pos, vertJc and ctrlPr. Parsing maps
 * each child's local name through childNames to an index and builds the matching object from the
 * reader; unknown children are skipped. writeTo emits the non-null children under the m prefix in
 * a fixed order. initDelegates wires callback objects to the private setters and to addCtrlPr, so
 * code holding only a delegate can fill this instance. pos and vertJc share the MathEnumAttr type
 * and differ only by the name they are read from or written under.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class GroupChrPr extends XmlElementBase
{
    public static abstract class GroupChrAdder extends com.aspose.slides.ms.System.Delegate
    {}

    public static abstract class GroupChrSetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void accept(GroupChrPr object);
        public final void invoke(GroupChrPr p) { accept(p); }
    }

    private MathChrElement chr;
    private MathEnumAttr pos;
    private MathEnumAttr vertJc;
    private CtrlPrElement ctrlPr;

    public GroupChrPr()
    {
        initialize();
    }

    @Override
    protected void initDelegates()
    {
        addChrDelegate = new MathChrElement.ChrAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddChrInternal()";
            }
        };

        setChrDelegate = new MathChrElement.ChrSetter()
        {
            @Override
            public void apply(MathChrElement arg)
            {
                setChr(arg);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }
        };

        addPosDelegate = new MathEnumAttr.Builder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddPosInternal()";
            }
        };

        // pos and vertJc use the same Setter type; only the private method called tells them
        // apart.
        setPosDelegate = new MathEnumAttr.Setter()
        {
            @Override
            public void accept(MathEnumAttr arg)
            {
                setPos(arg);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetPosInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_TopBotElementData)";
            }
        };

        addVertJcDelegate = new MathEnumAttr.Builder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddVertJcInternal()";
            }
        };

        setVertJcDelegate = new MathEnumAttr.Setter()
        {
            @Override
            public void accept(MathEnumAttr arg)
            {
                setVertJc(arg);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetVertJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_TopBotElementData)";
            }
        };

        // Goes through addCtrlPr, so a second add() throws rather than replacing the existing
        // child.
        addCtrlPrDelegate = new CtrlPrElement.RPrAdder()
        {
            @Override
            public CtrlPrElement add()
            {
                return addCtrlPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.AddCtrlPrInternal()";
            }
        };

        setCtrlPrDelegate = new CtrlPrElement.RPrSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_GroupChrPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    /**
     * Index order matters. The switch in parseContent maps 0 to chr, 1 to pos, 2 to vertJc and 3
     * to ctrlPr, so reordering these names changes which field each child lands in.
     */
    private static final NameTable childNames = new NameTable("chr", "pos", "vertJc", "ctrlPr");

    private MathChrElement.ChrAdder addChrDelegate;
    private MathChrElement.ChrSetter setChrDelegate;
    private MathEnumAttr.Builder addPosDelegate;
    private MathEnumAttr.Setter setPosDelegate;
    private MathEnumAttr.Builder addVertJcDelegate;
    private MathEnumAttr.Setter setVertJcDelegate;
    private CtrlPrElement.RPrAdder addCtrlPrDelegate;
    private CtrlPrElement.RPrSetter setCtrlPrDelegate;

    public final com.aspose.slides.internal.odf.MathChrElement.ChrSetter getSetChrDelegate()
    {
        return setChrDelegate;
    }

    @Override
    protected void reset()
    {
    }

    public GroupChrPr(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * The element's own attributes carry nothing this class keeps.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    /**
     * Reached through setChrDelegate; overwrites any chr set by parsing.
     */
    private void setChr(MathChrElement value)
    {
        chr = value;
    }

    private void setVertJc(MathEnumAttr value)
    {
        vertJc = value;
    }

    private void setPos(MathEnumAttr value)
    {
        pos = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        boolean include = false;

        String stopName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // after a skip the reader already stands on the next node
        while ((include && !reader.isEof()) || reader.read())
        {
            include = false;

            // node type 15: end element
            if ((reader.getNodeType() == 15)
                    && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), stopName)))
                break;

            // node type 1: element
            if (reader.getNodeType() != 1)
                continue;

            // Example: a child <m:vertJc .../> has local name vertJc, which gives index 2 and a
            // new MathEnumAttr in vertJc. A repeated child of the same name overwrites the earlier
            // one, because each case assigns the field directly. After a known child, include
            // stays false, so the next pass calls read().
            int idx = childNames.indexOf(reader.getLocalName());

            switch (idx)
            {
                case 0:
                    chr = new MathChrElement(reader);
                    break;
                case 1:
                    pos = new MathEnumAttr(reader);
                    break;
                case 2:
                    vertJc = new MathEnumAttr(reader);
                    break;
                case 3:
                    ctrlPr = new CtrlPrElement(reader);
                    break;
                default:
                    // Unknown children are dropped with their subtree, so they are absent from
                    // writeTo output.
                    reader.skip();
                    include = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String tagPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
    {
        // Children come out in the order chr, pos, vertJc, ctrlPr whatever order they were read
        // in, and null ones are left out. With all four null the result is an empty element.
        writer.writeStartElement(tagPrefix, localName, null);

        final String mTag = "m";

        if (chr != null)
            chr.writeTo(mTag, writer, "chr");

        if (pos != null)
            pos.writeTo(mTag, writer, "pos");

        if (vertJc != null)
            vertJc.writeTo(mTag, writer, "vertJc");

        if (ctrlPr != null)
            ctrlPr.writeTo(mTag, writer, "ctrlPr");

        writer.writeEndElement();
    }

    /**
     * Unlike parsing, which overwrites, this refuses a second ctrlPr whether the first came from
     * parsing or from an earlier add. The caller fills the returned empty element.
     */
    private CtrlPrElement addCtrlPr()
    {
        if (ctrlPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

        ctrlPr = new CtrlPrElement();
        return ctrlPr;
    }

    public final com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder getAddCtrlPrDelegate()
    {
        return addCtrlPrDelegate;
    }

    public final MathChrElement getChr()
    {
        return chr;
    }

    public final MathEnumAttr getPos()
    {
        return pos;
    }

    public final MathEnumAttr getVertJc()
    {
        return vertJc;
    }

    @Override
    protected void onInitialized()
    {
    }

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }

    public final MathEnumAttr.Setter getSetPosDelegate()
    {
        return setPosDelegate;
    }

    public final MathEnumAttr.Setter getSetVertJcDelegate()
    {
        return setVertJcDelegate;
    }
}
