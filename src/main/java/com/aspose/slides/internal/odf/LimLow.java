/*
 * Models an element with two MathArgument children, e and lim, and an optional limLowPr property
 * child. Parsing maps each child's local name through limLowNames, builds a LimLowPr or
 * MathArgument from the reader and skips anything else. writeTo emits limLowPr when present, then
 * e and lim. onInitialized supplies empty e and lim, and addLimLowPrDelegate lets outside code
 * create the property child through addLimLowPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class LimLow extends XmlElementBase
{
    private LimLowPr limLowPr;
    private MathArgument lim;
    private MathArgument e;

    public LimLow()
    {
        initialize();
    }

    @Override
    protected void initDelegates()
    {
        // The adder routes to addLimLowPr, so it throws once a limLowPr exists.
        addLimLowPrDelegate = new LimLowPr.CtrlPrAdder() {
            @Override
            public LimLowPr create()
            {
                return addLimLowPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowElementData.AddLimLowPrInternal()";
            }
        };

        setLimLowPrDelegate = new LimLowPr.CtrlPrSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowElementData.SetLimLowPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData)";
            }
        };
    }

    private LimLowPr.CtrlPrAdder addLimLowPrDelegate;
    private LimLowPr.CtrlPrSetter setLimLowPrDelegate;

    public final LimLowPr.CtrlPrAdder getAddLimLowPrDelegate()
    {
        return addLimLowPrDelegate;
    }

    @Override
    protected void reset()
    {
    }

    public LimLow(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    /**
     * Index 0 is limLowPr, 1 is e and 2 is lim, matching the switch cases. Here e comes before
     * lim, the reverse of the field declarations.
     */
    private static final NameTable limLowNames = new NameTable("limLowPr", "e", "lim");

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

            // Example: <m:lim> gives index 2 and replaces lim with a freshly parsed argument. A
            // repeated name overwrites, and any other name falls to default and is skipped with
            // its subtree.
            int idx = limLowNames.indexOf(reader.getLocalName());

            switch (idx)
            {
                case 0:
                    limLowPr = new LimLowPr(reader);
                    break;
                case 1:
                    e = new MathArgument(reader);
                    break;
                case 2:
                    lim = new MathArgument(reader);
                    break;
                default:
                    reader.skip();
                    include = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String tagPrefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
    {
        writer.writeStartElement(tagPrefix, localName, null);

        final String mTag = "m";

        if (limLowPr != null)
            limLowPr.writeTo(mTag, writer, "limLowPr");

        // e and lim are written without a null check, so both must be non-null here. onInitialized
        // sets empty ones, and parsing replaces them when the children are present. Output order
        // is always limLowPr, e, lim, whatever the input order.
        e.writeTo(mTag, writer, "e");

        lim.writeTo(mTag, writer, "lim");

        writer.writeEndElement();
    }

    /**
     * Throws if limLowPr is already set, whether from parsing or an earlier call. Otherwise it
     * creates an empty one for the caller to fill.
     */
    private LimLowPr addLimLowPr()
    {
        if (limLowPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <limLowPr> element can be added.");

        limLowPr = new LimLowPr();

        return limLowPr;
    }

    public final MathArgument getLim()
    {
        return lim;
    }

    @Override
    protected void onInitialized()
    {
        // Gives writeTo non-null arguments even when nothing was added, which produces empty e and
        // lim children.
        e = new MathArgument();
        lim = new MathArgument();
    }

    public final LimLowPr getLimLowPr()
    {
        return limLowPr;
    }

    public final MathArgument getE()
    {
        return e;
    }
}
