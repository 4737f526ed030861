package com.aspose.slides.internal.odf;

/**
 <summary>
 CT_TextData
 </summary>
 <remarks>
 CT_TextData
 </remarks>
 */
public class TextData extends XmlElementBase {
    private DirectionData formula;

    private String text;

    /**
     * Index 0 is the f child and index 1 is the v child. Anything else is skipped.
     */
    private static final com.aspose.slides.internal.util.NameTable fieldNames = new com.aspose.slides.internal.util.NameTable("f", "v");

    private DirectionData.DirectionAdder formulaAdder;

    private DirectionData.DirectionSetter formulaSetter;

    public final DirectionData.DirectionSetter getFormulaSetter() {
        return formulaSetter;
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    public TextData() {
        initialize();
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    public TextData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    private void setFormula(DirectionData value) {
        formula = value;
    }

    /**
     * Text data carries no attributes.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    @Override
    protected void reset() {
    }

    /**
     <summary>
     f
     </summary>
     <remarks>
     f
     </remarks>
     */
    public final DirectionData getFormula() {
        return this.formula;
    }

    /**
     <summary>
     v
     </summary>
     <remarks>
     v
     </remarks>
     */
    public final String getText() {
        return this.text;
    }

    /**
     <summary>
     v
     </summary>
     <remarks>
     v
     </remarks>
     */
    public final void setText(String value) {
        this.text = value;
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty element leaves both formula and text unchanged.
        if (reader.isEmptyElement())
            return;
        boolean parsed = false;
        // after skip() the reader already stands on the next node; node type 15 is an end element
        while (((parsed && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))) {
            parsed = false;
            if (reader.getNodeType() != 1)//only element nodes are parsed
                continue;
            switch (fieldNames.indexOf(reader.getLocalName())) {
                case 0:
                    DirectionData x = new DirectionData(reader);
                    // A later f replaces an earlier one.
                    this.formula = x;
                    break;
                case 1:
                    // readText supplies the first text. For a non-empty v, the loop below appends
                    // further text until an end element is reached, so split text nodes are joined
                    // into one string.
                    this.text = reader.readText();
                    if (reader.isEmptyElement())
                        break;

                    // collect the text up to the end element of v
                    while (reader.getNodeType() != 15) {
                        reader.read();
                        text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.readText());
                    }
                    break;
                default:
                    reader.skip();
                    parsed = true;
                    break;
            }
        }
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    @Override
    protected void initDelegates() {
        formulaAdder = new DirectionData.DirectionAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextDataElementData.AddFInternal()";
            }
        };
        // Invoking this setter replaces any formula that was parsed earlier.
        formulaSetter = new DirectionData.DirectionSetter() {
            @Override
            public void invoke(DirectionData value) {
                setFormula(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextDataElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }
        };
    }

    /**
     <summary>
     CT_TextData
     </summary>
     <remarks>
     CT_TextData
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // f and v are both optional. Each is written only when set, and f always comes before v.
        if (formula != null)
            formula.writeTo("cx", writer, "f");
        if (this.text != null) {
            writeText("cx", writer, "v", this.text, false);
        }
        writer.writeEndElement();
    }
}
