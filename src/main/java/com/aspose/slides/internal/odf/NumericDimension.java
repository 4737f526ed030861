/*
 * Models a numeric data dimension: an int type attribute, optional f and nf formulas held as
 * DirectionData, and an ordered list of NumericLevel children. Parsing reads type, then walks the
 * child elements, building a DirectionData for f or nf and appending a NumericLevel for each lvl
 * while skipping anything else. writeTo replays the same shape in order: type, f, nf, then every
 * level. initDelegates builds callback objects; the ones with bodies route into the private
 * setters and addLevel, and two of them are exposed by getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericDimension extends XmlElementBase {
    /**
     * One table serves both lookups. Indexes 0 to 2 are child element names and index 3 is the
     * type attribute, so an element named type falls to the skip branch and an attribute named f
     * is ignored.
     */
    private static final com.aspose.slides.internal.util.NameTable childNames =
            new com.aspose.slides.internal.util.NameTable("f", "nf", "lvl", "type");
    private DirectionData fFormula;

    public final DirectionData getFFormula() {
        return fFormula;
    }

    private void setFFormula(DirectionData value) {
        fFormula = value;
    }

    private DirectionData nfFormula;

    private void setNfFormula(DirectionData value) {
        nfFormula = value;
    }

    private int type;

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        type = value;
    }

    private List<NumericLevel> levels;

    private DirectionData.DirectionAdder addFDelegate;

    private DirectionData.DirectionSetter setFDelegate;

    private DirectionData.DirectionAdder addNfDelegate;

    private DirectionData.DirectionSetter setNfDelegate;

    private NumericLevel.LevelFactory addLvlDelegate;

    private NumericLevel.LevelAppender appendLvlDelegate;

    public final DirectionData.DirectionSetter getSetFDelegate() {
        return setFDelegate;
    }

    public final NumericLevel.LevelFactory getAddLvlDelegate() {
        return addLvlDelegate;
    }

    @Override
    protected void reset() {
        type = 0;
        // After reset, type 0 is what writeTo emits unless a type attribute overrides it.
        levels = new List<NumericLevel>();
    }

    public NumericDimension() {
        initialize();
    }

    public NumericDimension(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates an empty level, appends it after any existing ones and returns it for the caller to
     * fill; reached through addLvlDelegate.
     */
    private NumericLevel addLevel() {
        NumericLevel elementData = new NumericLevel();
        levels.addItem(elementData);
        return elementData;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String __parent = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // set after skip(), which already moves the reader to the next node
        boolean readItem = false;
        // Reads a new node unless the previous pass skipped, since skip already moved the reader.
        // Ends at this element's closing tag (node type 15) or end of input.
        while ((readItem && !reader.isEof() || reader.readNextNode())
                && !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), __parent))) {
            readItem = false;
            switch (reader.getNodeType()) {
                case 1:
                    boolean readItem_0 = false;
                    switch (childNames.indexOf(reader.getName())) {
                        case 0:
                            // A repeated f or nf replaces the earlier formula; only lvl children
                            // accumulate.
                            fFormula = new DirectionData(reader);
                            readItem_0 = true;
                            break;
                        case 1:
                            nfFormula = new DirectionData(reader);
                            readItem_0 = true;
                            break;
                        case 2:
                            // Levels are kept in document order, so writeTo emits them in the
                            // order read.
                            NumericLevel elementData = new NumericLevel(reader);
                            levels.addItem(elementData);
                            readItem_0 = true;
                            break;
                        default:
                            break;
                    }
                    // Unknown child elements are skipped whole, and the flag stops the loop from
                    // reading past the node skip landed on.
                    if (!readItem_0) {
                        reader.skip();
                        readItem = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // type is always written, even when it still holds the reset value 0.
        writer.writeAttributeString("type", DataField.format(type));
        // Children use the fixed cx prefix rather than the ns argument, which applies only to this
        // element.
        if (fFormula != null) fFormula.writeTo("cx", writer, "f");
        if (nfFormula != null) nfFormula.writeTo("cx", writer, "nf");
        List.Enumerator<NumericLevel> enumerator = levels.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("cx", writer, "lvl");
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, and the finally
            // block runs even if a level's writeTo throws.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        addFDelegate = new DirectionData.DirectionAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddFInternal()";
            }
        };

        setFDelegate = new DirectionData.DirectionSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }
            @Override
            public void apply(DirectionData obj)
            {
                // Stores the given formula as f, replacing any parsed one.
                setFFormula(obj);
            }
        };

        addNfDelegate = new DirectionData.DirectionAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddNfInternal()";
            }
        };

        setNfDelegate = new DirectionData.DirectionSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.SetNfInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormulaElementData)";
            }
            @Override
            public void apply(DirectionData obj)
            {
                setNfFormula(obj);
            }
        };

        addLvlDelegate = new NumericLevel.LevelFactory()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AddLvlInternal()";
            }
            @Override
            public NumericLevel create()
            {
                // Each create call appends a fresh empty level to this dimension.
                return addLevel();
            }
        };

        appendLvlDelegate = new NumericLevel.LevelAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericDimensionElementData.AppendLvlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData)";
            }
        };
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean readItem = false;
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 3:
                    // DataField.parse turns the attribute text into the int that writeTo later
                    // turns back with DataField.format.
                    type = DataField.parse(reader.getValue());
                    readItem = true;
                    break;
                default:
                    break;
            }
            // Fallback when the local name did not match: the lookup is retried with
            // readQualifiedName's result.
            if (!readItem) switch (childNames.indexOf(readQualifiedName(reader))) {
                case 3:
                    type = DataField.parse(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        reader.moveToElement();
    }

    public final NumericLevel[] getLevels() {
        // Returns the levels in parse or append order.
        return levels.toArray(new NumericLevel[]{});
    }

    @Override
    protected void onInitialized() {
    }
}
