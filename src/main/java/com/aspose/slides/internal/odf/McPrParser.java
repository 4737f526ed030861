/*
 * Holds the mcPr properties with two optional children: a count value parsed as ByteValElement2
 * and a horizontal justification parsed as McJcParser. parseContent assigns whichever of the two
 * it meets, with a later duplicate replacing the earlier, and skips other elements. writeTo writes
 * count before mcJc whatever their input order. initDelegates builds setters that route to
 * setCount and setMcJc, plus adder objects that carry only identifier strings.
 */
package com.aspose.slides.internal.odf;

/**
 === CT_MCPr ===
 MC Properties

 */
public class McPrParser extends XmlElementBase {
    //region Fields

    private static final com.aspose.slides.internal.util.NameTable mcPrNames =
            new com.aspose.slides.internal.util.NameTable("count", "mcJc");

    //endregion

    //region Ctor

    public McPrParser() {
        super();

        initialize();
    }

    public McPrParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        load(reader);
    }

    //endregion

    //region Properties

    private ByteValElement2 count;

    private ByteValElement2.ByteValSetter countSetter;

    private ByteValElement2.ByteValAdder countAdder;

    public final ByteValElement2 getCount() {
        return count;
    }
    private void setCount(ByteValElement2 value) {
        count = value;
    }


    /**
     Horizontal justification

     */
    private McJcParser mcJc;

    private McJcParser.McJcSetter mcJcSetter;

    private McJcParser.McJcAdder mcJcAdder;

    public final McJcParser getMcJc() {
        return mcJc;
    }
    private void setMcJc(McJcParser value) {
        mcJc = value;
    }


    //endregion

    //region Methods

    private void readHeader(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The end-of-content test in the loop compares against this name.
        String elementName = reader.getLocalName();

        readHeader(reader);

        // Nothing to read inside a self-closing element, and it has no end tag to stop at.
        if (reader.isEmptyElement()) return;

        // Marks that reader.skip() has already advanced to the next node, so the loop must look at
        // it before calling readNext again.
        boolean elementSkipped = false;
        // node type 1 = Element, 15 = EndElement
        while ((elementSkipped && !reader.isEof() || reader.readNext()) &&
                !(reader.getNodeType() == 15 &&
                        com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), elementName))) {
            elementSkipped = false;

            if (reader.getNodeType() != 1) continue;

            int state = mcPrNames.indexOf(reader.getLocalName());
            switch (state) {
                case 0: // count
                    // If count appears twice, the second value replaces the first.
                    count = new ByteValElement2(reader);
                    break;
                case 1: // mcJc
                    // Likewise, only the last mcJc child is kept.
                    mcJc = new McJcParser(reader);
                    break;
                default:
                    reader.skip();
                    elementSkipped = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xw, String elementName) {
        xw.writeStartElement(prefix, elementName, null);

        // Output order is fixed here: an input of mcJc followed by count is written back as count,
        // then mcJc.
        if (count != null) {
            count.writeTo("m", xw, "count");
        }
        if (mcJc != null) {
            mcJc.writeTo("m", xw, "mcJc");
        }
        xw.writeEndElement();
    }


    //endregion

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        countAdder = new ByteValElement2.ByteValAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCPrElementData.AddCountInternal()";
            }
        };

        countSetter = new ByteValElement2.ByteValSetter() {
            @Override
            public void accept(ByteValElement2 value) {
                // Replaces any count already present, including one read by parseContent.
                setCount(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCPrElementData.SetCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_Integer255ElementData)";
            }
        };

        mcJcAdder = new McJcParser.McJcAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCPrElementData.AddMcJcInternal()";
            }
        };

        mcJcSetter = new McJcParser.McJcSetter() {
            @Override
            public void accept(McJcParser value) {
                // Replaces any justification already present without checking for it.
                setMcJc(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCPrElementData.SetMcJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_XAlignElementData)";
            }
        };
    }

    public final ByteValElement2.ByteValSetter getCountSetter() {
        return countSetter;
    }

    public final McJcParser.McJcSetter getMcJcSetter() {
        return mcJcSetter;
    }


    /**
     * Delegate type whose create returns an McPrParser; McElementParser's adder extends it and
     * creates through addMcPr.
     */
    abstract public static class McPrAdder extends com.aspose.slides.ms.System.Delegate {
        abstract public McPrParser create();
    }

    /**
     * Delegate type with no members of its own; McElementParser's setter is built from it.
     */
    abstract public static class McPrSetter extends com.aspose.slides.ms.System.Delegate {
    }

}
