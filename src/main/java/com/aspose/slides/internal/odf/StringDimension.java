/*
 * Holds an integer type attribute, optional f and nf formulas kept as DirectionData, and an
 * ordered list of StringLevel children. The reader constructor reads the type in readAttributes
 * and the children in parseContent, and builds each child from the same reader. Without a reader,
 * the object is filled through setType, the setter delegates and the level factory. writeTo emits
 * the type attribute, then f, nf and every level in list order, so those parts round-trip while
 * any other child is skipped on reading and never written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

/**
 <summary>
CT_StringDimension
</summary>
 <remarks>
CT_StringDimension
</remarks>
*/
public class StringDimension extends XmlElementBase {
    private int type;

    private DirectionData formula;

    private DirectionData nfFormula;

    private List<StringLevel> levels;

    /**
     * One table serves both elements and attributes: f, nf and lvl at 0 to 2 are matched only as
     * child element names, and type at 3 only as an attribute name, so a child element called type
     * falls to the skip branch and an attribute called f is ignored.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new com.aspose.slides.internal.util.NameTable("f", "nf", "lvl", "type");

    private DirectionData.DirectionAdder fAdder;

    private DirectionData.DirectionSetter fSetter;

    public final DirectionData.DirectionSetter getFSetter() {
        return fSetter;
    }

    private DirectionData.DirectionAdder nfAdder;

    private DirectionData.DirectionSetter nfSetter;

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    public StringDimension() {
        initialize();
    }

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    public StringDimension(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     <summary>
     f
     </summary>
     <remarks>
     f
     </remarks>
     */
    private void setFormula(DirectionData value) {
        formula = value;
    }

    /**
     <summary>
     nf
     </summary>
     <remarks>
     nf
     </remarks>
     */
    private void setNfFormula(DirectionData value) {
        nfFormula = value;
    }

    /**
     <summary>
     Reads the type attribute, matched by local name first and by qualified name otherwise.
     </summary>
     <remarks>
     Reads the type attribute, matched by local name first and by qualified name otherwise.
     </remarks>
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Visits every attribute of the current element; if type appears twice, the last value
        // read is kept.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))//attribute will not be checked
                continue;

            boolean matched = false;
            switch (elementNames.indexOf(reader.getAttributeLocalName())) {
                case 3:
                    this.type = categoryField.parse(reader.getValue());
                    matched = true;
                    break;
                default:
                    break;
            }
            // When the local name gives no match, the name from readQualifiedName is tried against
            // the same table, so type can still be found in that form.
            if (!matched) {
                switch (elementNames.indexOf(readQualifiedName(reader))) {
                    case 3:
                        this.type = categoryField.parse(reader.getValue());
                        break;
                }
            }
        }
        // Moves the reader back from the last attribute to the element node, which parseContent
        // needs before it calls isEmptyElement and reads the children.
        reader.moveToElement();
    }

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    @Override
    protected void reset() {
        // type falls back to 0 and levels starts as a new empty list, which parseContent, addLevel
        // and writeTo all need to exist.
        this.type = 0;
        this.levels = new List<StringLevel>();
    }

    /**
     <summary>
     type
     </summary>
     <remarks>
     type
     </remarks>
     */
    public final void setType(int value) {
        this.type = value;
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
        return formula;
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    public final StringLevel[] getLevels() {
        return levels.toArray(new StringLevel[0]);
    }

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    private StringLevel addLevel() {
        // Appends a new empty level and returns it so the caller fills it in place; levelAdder
        // hands out levels through this method.
        StringLevel result = new StringLevel();
        levels.addItem(result);
        return result;
    }

    private StringLevel.LevelFactory levelAdder;

    private StringLevel.LevelAppender levelAppender;

    /**
     <summary>
     CT_StringLevel
     </summary>
     <remarks>
     CT_StringLevel
     </remarks>
     */
    public final StringLevel.LevelFactory getLevelAdder() {
        return levelAdder;
    }

    /**
     <summary>
     type
     </summary>
     <remarks>
     type
     </remarks>
     */
    public final int getType() {
        return this.type;
    }

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end-element node, so returning here keeps the loop from
        // reading on into the siblings; levels stays empty and the formulas stay unset.
        if (reader.isEmptyElement())
            return;
        boolean parsed = false;
        // after skip() the reader already stands on the next node; node type 15 is an end element
        while (((parsed && !reader.isEof()) || reader.read())
                && !(reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName))) {
            parsed = false;
            if (reader.getNodeType() != 1)//only element nodes are parsed
                continue;
            switch (elementNames.indexOf(reader.getLocalName())) {
                case 0:
                    // A repeated f replaces the earlier one, so the last f in the document wins;
                    // nf below behaves the same way.
                    formula = new DirectionData(reader);
                    break;
                case 1:
                    nfFormula = new DirectionData(reader);
                    break;
                case 2:
                    // Levels are appended in document order, so two lvl children give a two-entry
                    // array from getLevels in that same order.
                    levels.addItem(new StringLevel(reader));
                    break;
                default:
                    // Unknown children are skipped whole; parsed keeps the loop from calling read
                    // again, because skip has already moved to the next node.
                    reader.skip();
                    parsed = true;
                    break;
            }
        }
    }

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    @Override
    protected void initDelegates() {
        fAdder = new DirectionData.DirectionAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddFInternal()";
            }
        };
        fSetter = new DirectionData.DirectionSetter() {
            @Override
            public void invoke(DirectionData value) {
                // Writes straight to the field and replaces any formula already held.
                setFormula(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }
        };
        nfAdder = new DirectionData.DirectionAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddNfInternal()";
            }
        };
        nfSetter = new DirectionData.DirectionSetter() {
            @Override
            public void invoke(DirectionData value) {
                setNfFormula(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.SetNfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }
        };
        levelAdder = new StringLevel.LevelFactory() {
            @Override
            public StringLevel create() {
                // A level made through this factory is already in levels, so writeTo writes it out
                // without any further call.
                return addLevel();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AddLvlInternal()";
            }
        };
        levelAppender = new StringLevel.LevelAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringDimensionElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StringLevelElementData)";
            }
        };
    }

    /**
     <summary>
     CT_StringDimension
     </summary>
     <remarks>
     CT_StringDimension
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // type is always written, 0 included, through categoryField, even when it was never read
        // or set.
        writer.writeAttributeString("type", categoryField.format(this.type));
        // f and nf are written only when present and always before the levels, each with the cx
        // prefix and a fixed local name whatever prefix was passed.
        if (formula != null)
            formula.writeTo("cx", writer, "f");
        if (nfFormula != null)
            nfFormula.writeTo("cx", writer, "nf");
        List.Enumerator<StringLevel> enumerator = levels.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "lvl");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }
}
