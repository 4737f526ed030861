/*
 * Represents an mc element whose one recognised child is an optional mcPr properties element,
 * parsed into an McPrParser. parseContent reads children until the matching end tag, keeping the
 * last mcPr and skipping anything else. writeTo reproduces the element with mcPr under the m
 * prefix. The adder created in initDelegates goes through addMcPr, which allows only one mcPr,
 * while the setter carries only its identifier.
 */
package com.aspose.slides.internal.odf;

/**
 === CT_MC ===

 */
public class McElementParser extends XmlElementBase {
    //region Fields

    private static final com.aspose.slides.internal.util.NameTable mcPrName =
            new com.aspose.slides.internal.util.NameTable("mcPr");

    //endregion

    //region Ctor

    public McElementParser() {
        super();

        initialize();
    }

    public McElementParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        load(reader);
    }

    //endregion

    //region Properties

    private McPrParser mcPr;

    public final McPrParser getMcPr() {
        return mcPr;
    }

    private McPrParser.McPrSetter mcPrSetter;

    private McPrParser.McPrAdder mcPrAdder;


    //endregion

    //region Methods

    private void readHeader(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so the loop ends at the end tag with this same local name.
        String elementName = reader.getLocalName();

        readHeader(reader);

        // An empty element has no end tag, so returning here keeps the reader from running into
        // the parent's content.
        if (reader.isEmptyElement()) return;

        // True right after reader.skip(), whose positioning already lands on the next node, so
        // that node is examined without another readNext.
        boolean elementSkipped = false;
        // node type 1 = Element, 15 = EndElement
        while ((elementSkipped && !reader.isEof() || reader.readNext()) &&
                !(reader.getNodeType() == 15 &&
                        com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), elementName))) {
            elementSkipped = false;

            if (reader.getNodeType() != 1) continue;

            switch (mcPrName.indexOf(reader.getLocalName())) {
                case 0: // mcPr
                    // A second mcPr child overwrites the first instead of raising the error that
                    // addMcPr raises.
                    mcPr = new McPrParser(reader);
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

        if (mcPr != null) {
            // Written with the fixed m prefix, independent of the prefix given for the outer
            // element.
            mcPr.writeTo("m", xw, "mcPr");
        }
        xw.writeEndElement();
    }

    private McPrParser addMcPr() {
        // Applies to an mcPr from parsing as well as from an earlier call, so the adder can
        // succeed only on an element that has none yet.
        if (mcPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <mcPr> element can be added.");

        mcPr = new McPrParser();
        return mcPr;
    }

    //endregion

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        mcPrAdder = new McPrParser.McPrAdder() {
            @Override
            public McPrParser create() {
                return addMcPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCElementData.AddMcPrInternal()";
            }
        };

        mcPrSetter = new McPrParser.McPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCElementData.SetMcPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCPrElementData)";
            }
        };
    }

    public final McPrParser.McPrAdder getMcPrAdder() {
        return mcPrAdder;
    }

    /**
     * Abstract delegate whose create yields an McElementParser; McsParser builds its adder from
     * this type so that create appends a new mc entry.
     */
    abstract public static class McPrAdder extends com.aspose.slides.ms.System.Delegate {
        abstract public McElementParser create();
    }

    /**
     * Delegate type with no members of its own; McsParser's appender is built from it.
     */
    abstract public static class McPrSetter extends com.aspose.slides.ms.System.Delegate {
    }

}
