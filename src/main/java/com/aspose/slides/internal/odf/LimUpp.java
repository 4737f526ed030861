/*
 * Models an element with a LimUppPrParser property child and two MathArgument children, e and lim.
 * Parsing looks up each child's local name in limUppNames, builds the matching object from the
 * reader and skips unknown children. writeTo always writes limUppPr first when present, then e,
 * then lim. onInitialized supplies empty arguments, and addLimUppPrDelegate creates the property
 * child through addLimUppPr, which allows only one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class LimUpp extends XmlElementBase
{
    private LimUppPrParser limUppPr;
    private MathArgument lim;
    private MathArgument e;

    public LimUpp()
    {
        initialize();
    }

    @Override
    protected void initDelegates()
    {
        // create() goes through addLimUppPr, so calling it when limUppPr is set throws.
        addLimUppPrDelegate = new LimUppPrParser.CtrlPrAdder() {
            @Override
            public LimUppPrParser create()
            {
                return addLimUppPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppElementData.AddLimUppPrInternal()";
            }
        };

        setLimUppPrDelegate = new LimUppPrParser.CtrlPrSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppElementData.SetLimUppPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppPrElementData)";
            }
        };
    }

    private LimUppPrParser.CtrlPrAdder addLimUppPrDelegate;
    private LimUppPrParser.CtrlPrSetter setLimUppPrDelegate;

    public final LimUppPrParser.CtrlPrAdder getAddLimUppPrDelegate()
    {
        return addLimUppPrDelegate;
    }

    @Override
    protected void reset()
    {
    }

    public LimUpp(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * Attributes of this element are not stored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    /**
     * The positions here drive the switch: 0 is limUppPr, 1 is e, 2 is lim. Reordering the names
     * would send children into the wrong fields.
     */
    private static final NameTable limUppNames = new NameTable("limUppPr", "e", "lim");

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

            // Example: <m:e> gives index 1 and a new MathArgument in e, replacing the one from
            // onInitialized or an earlier <m:e>. Names outside the table go to default.
            int idx = limUppNames.indexOf(reader.getLocalName());

            switch (idx)
            {
                case 0:
                    limUppPr = new LimUppPrParser(reader);
                    break;
                case 1:
                    e = new MathArgument(reader);
                    break;
                case 2:
                    lim = new MathArgument(reader);
                    break;
                default:
                    // The unknown child and its subtree are discarded. The flag makes the next
                    // pass examine the node skip() stopped on instead of reading past it.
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

        if (limUppPr != null)
            limUppPr.writeTo(mTag, writer, "limUppPr");

        // No null check on e or lim, so both must be set by now. onInitialized provides empty
        // ones, and parsing replaces them when the children appear. The order written is fixed,
        // whatever order the input had.
        e.writeTo(mTag, writer, "e");

        lim.writeTo(mTag, writer, "lim");

        writer.writeEndElement();
    }

    /**
     * Refuses a second limUppPr, whether the first was parsed or added before. Otherwise it
     * creates an empty one that the caller fills.
     */
    private LimUppPrParser addLimUppPr()
    {
        if (limUppPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <limUppPr> element can be added.");

        limUppPr = new LimUppPrParser();

        return limUppPr;
    }

    public final MathArgument getLim()
    {
        return lim;
    }

    @Override
    protected void onInitialized()
    {
        // Ensures writeTo has arguments to write, producing empty e and lim children when nothing
        // else was set.
        e = new MathArgument();
        lim = new MathArgument();
    }

    public final LimUppPrParser getLimUppPr()
    {
        return limUppPr;
    }

    public final MathArgument getE()
    {
        return e;
    }
}
