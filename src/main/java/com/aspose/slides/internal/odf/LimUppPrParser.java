/*
 * Holds the upper-limit properties element, whose only recognised child is a single ctrlPr
 * element. parseContent reads the children of the current element into the ctrlPr field and skips
 * any other element. writeTo emits the element again, with ctrlPr under the m prefix when it is
 * set. initDelegates builds an adder that creates ctrlPr through addCtrlPr, which refuses a second
 * one, and a setter object that carries only an identifier string.
 */
package com.aspose.slides.internal.odf;

/**
 === CT_LimUppPr ===
 Upper Limit Properties

 */
public class LimUppPrParser extends XmlElementBase {
    //region Fields

    private static final com.aspose.slides.internal.util.NameTable ctrlPrName =
            new com.aspose.slides.internal.util.NameTable("ctrlPr");

    //endregion

    //region Ctor

    public LimUppPrParser() {
        super();

        initialize();
    }

    /**
     * Builds the object from the reader through the inherited load instead of calling initialize.
     */
    public LimUppPrParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        load(reader);
    }

    //endregion

    //region Properties

    /**
     Control Properties

     */
    private CtrlPrElement ctrlPr;

    public final CtrlPrElement getCtrlPr() {
        return ctrlPr;
    }
    private CtrlPrElement.RPrSetter ctrlPrSetter;

    private CtrlPrElement.RPrAdder ctrlPrAdder;


    //endregion

    //region Methods

    private void readHeader(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The start tag's local name is kept so the loop below can stop at its matching end tag.
        String elementName = reader.getLocalName();

        readHeader(reader);

        // A self-closing element has no children and no end tag, so reading on would consume the
        // parent's content.
        if (reader.isEmptyElement()) return;

        // After reader.skip() the reader already sits on the node after the skipped subtree, so
        // the flag makes the next pass test that node instead of calling readNext and passing over
        // it.
        boolean elementSkipped = false;
        // node type 1 = Element, 15 = EndElement
        while ((elementSkipped && !reader.isEof() || reader.readNext()) &&
                !(reader.getNodeType() == 15 &&
                        com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), elementName))) {
            elementSkipped = false;

            if (reader.getNodeType() != 1) continue;

            switch (ctrlPrName.indexOf(reader.getLocalName())) {
                case 0: // ctrlPr
                    // A repeated ctrlPr child replaces the earlier one, so with two ctrlPr
                    // children only the second is kept.
                    ctrlPr = new CtrlPrElement(reader);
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

        if (ctrlPr != null) {
            // The child is always written with the m prefix, whatever prefix the caller passed for
            // the outer element.
            ctrlPr.writeTo("m", xw, "ctrlPr");
        }
        xw.writeEndElement();
    }

    private CtrlPrElement addCtrlPr() {
        // Throws once ctrlPr is set, whether by parsing or by an earlier call, so this path yields
        // at most one instance.
        if (ctrlPr != null) throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");

        ctrlPr = new CtrlPrElement();
        return ctrlPr;
    }

    //endregion

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        ctrlPrAdder = new CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add() {
                return addCtrlPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppPrElementData.AddCtrlPrInternal()";
            }
        };

        ctrlPrSetter = new CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimUppPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    public final CtrlPrElement.RPrAdder getCtrlPrAdder() {
        return ctrlPrAdder;
    }

    abstract public static class CtrlPrAdder extends com.aspose.slides.ms.System.Delegate {
        abstract public LimUppPrParser create();
    }

    abstract public static class CtrlPrSetter extends com.aspose.slides.ms.System.Delegate {
    }

}
