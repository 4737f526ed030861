/*
 * Models a property element whose only child is an optional ctrlPr. Parsing keeps a ctrlPr child
 * found by name and skips every other child. writeTo emits ctrlPr under the m prefix when set, or
 * an empty element otherwise. The nested CtrlPrAdder is the callback type LimLow uses to create an
 * instance through its addLimLowPr. addCtrlPrDelegate offers the same one-shot creation for the
 * ctrlPr child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

public class LimLowPr extends XmlElementBase
{
    /**
     * Callback type whose create() returns a new LimLowPr; LimLow's adder delegate implements it
     * by calling addLimLowPr.
     */
    public static abstract class CtrlPrAdder extends com.aspose.slides.ms.System.Delegate
    {
        public abstract LimLowPr create();
    }

    public static abstract class CtrlPrSetter extends com.aspose.slides.ms.System.Delegate
    {}

    private CtrlPrElement ctrlPr;

    public LimLowPr()
    {
        initialize();
    }

    @Override
    protected void initDelegates()
    {
        // Routes to addCtrlPr, so a second add() throws instead of replacing the child.
        addCtrlPrDelegate = new CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add()
            {
                return addCtrlPr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData.AddCtrlPrInternal()";
            }
        };

        setCtrlPrDelegate = new CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLowPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    private CtrlPrElement.RPrAdder addCtrlPrDelegate;
    private CtrlPrElement.RPrSetter setCtrlPrDelegate;

    public final CtrlPrElement.RPrAdder getAddCtrlPrDelegate()
    {
        return addCtrlPrDelegate;
    }

    @Override
    protected void reset()
    {
    }

    public LimLowPr(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseElement(reader);
    }

    /**
     * No attributes of this element are kept.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    /**
     * A one-entry table: only ctrlPr maps to index 0, and every other name takes the default
     * branch.
     */
    private static final NameTable ctrlPrNames = new NameTable("ctrlPr");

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

            // For example, <m:ctrlPr> yields 0 and is parsed into ctrlPr. After it, include stays
            // false and the loop reads the next node itself.
            int idx = ctrlPrNames.indexOf(reader.getLocalName());

            switch (idx)
            {
                // A later ctrlPr child replaces an earlier one, unlike addCtrlPr, which refuses a
                // second.
                case 0:
                    ctrlPr = new CtrlPrElement(reader);
                    break;
                default:
                    // Skipped children leave no trace and are missing from writeTo output.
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

        // Null means no ctrlPr was parsed or added, and the element is then written with no
        // children.
        if (ctrlPr != null)
            ctrlPr.writeTo(mTag, writer, "ctrlPr");

        writer.writeEndElement();
    }

    /**
     * Returns an empty CtrlPrElement for the caller to fill. It throws if one already exists, from
     * parsing or an earlier call.
     */
    private CtrlPrElement addCtrlPr()
    {
        if (ctrlPr != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

        ctrlPr = new CtrlPrElement();

        return ctrlPr;
    }

    @Override
    protected void onInitialized()
    {
    }

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }
}
