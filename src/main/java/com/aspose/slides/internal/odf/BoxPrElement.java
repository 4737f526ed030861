/*
 * Holds the optional property children of a box element (opEmu, noBreak, diff, brk, aln and
 * ctrlPr), reads them from an XmlReader and writes them back out. parseContent matches each direct
 * child's local name against keyNames and hands the reader to the matching constructor. writeTo
 * emits every non-null child in keyNames order under the "m" prefix. Setter delegates built in
 * initDelegates overwrite the fields through private setters, and the ctrlPr adder creates that
 * child at most once through addCtrlPr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BoxPrElement extends XmlElementBase
{
    /**
     * The Adder here must return the BoxPrElement it creates; BoxElement's adder implements it
     * with addBoxPr.
     */
    public abstract static class Adder extends Delegate
    {
        public abstract BoxPrElement add();
    }

    public abstract static class Setter extends Delegate
    {
    }

    /**
     * Position in this table is the case number in parseContent: opEmu 0, noBreak 1, diff 2, brk
     * 3, aln 4, ctrlPr 5. brk is the only child parsed as AlignAtElementData; the others are
     * MathOnOff or CtrlPrElement. Reordering names requires renumbering those cases, and it also
     * changes the order of the written children.
     */
    private static final NameTable keyNames = new NameTable(
            "opEmu",
            "noBreak",
            "diff",
            "brk",
            "aln",
            "ctrlPr"
    );

    public final MathOnOff getOpEmu()
    {
        return opEmu;
    }

    private MathOnOff opEmu;

    public final MathOnOff getNoBreak()
    {
        return noBreak;
    }

    private MathOnOff noBreak;

    public final MathOnOff getDiff()
    {
        return diff;
    }

    private MathOnOff diff;

    public final AlignAtElementData getBrk()
    {
        return brk;
    }

    /**
     * Parsed from a <brk> child as AlignAtElementData, and replaceable through brkSetter.
     */
    private AlignAtElementData brk;

    public final MathOnOff getAln()
    {
        return aln;
    }

    private MathOnOff aln;

    public final CtrlPrElement getCtrlPr()
    {
        return ctrlPr;
    }

    /**
     * Filled by parsing or by addCtrlPr; once it is non-null, addCtrlPr throws.
     */
    private CtrlPrElement ctrlPr;

    private MathOnOff.OnOffAdder opEmuAdder;
    private MathOnOff.OnOffSetter opEmuSetter;
    private MathOnOff.OnOffAdder noBreakAdder;
    private MathOnOff.OnOffSetter noBreakSetter;
    private MathOnOff.OnOffAdder diffAdder;
    private MathOnOff.OnOffSetter diffSetter;
    private AlignAtElementData.ValueAdder brkAdder;
    private AlignAtElementData.ValueSetter brkSetter;
    private MathOnOff.OnOffAdder alnAdder;
    private MathOnOff.OnOffSetter alnSetter;
    private CtrlPrElement.RPrAdder ctrlPrAdder;
    private CtrlPrElement.RPrSetter ctrlPrSetter;

    /**
     * Builds an empty element through the base initialize() step. onInitialized creates nothing,
     * so every child field starts null.
     */
    public BoxPrElement()
    {
        initialize();
    }

    public final MathOnOff.OnOffSetter getOpEmuSetter()
    {
        return opEmuSetter;
    }

    public final MathOnOff.OnOffSetter getNoBreakSetter()
    {
        return noBreakSetter;
    }

    public final MathOnOff.OnOffSetter getDiffSetter()
    {
        return diffSetter;
    }

    /**
     * Returns the shared brk setter; applying it overwrites brk, and applying null makes writeTo
     * omit it.
     */
    public final AlignAtElementData.ValueSetter getBrkSetter()
    {
        return brkSetter;
    }

    public final MathOnOff.OnOffSetter getAlnSetter()
    {
        return alnSetter;
    }

    public final CtrlPrElement.RPrAdder getCtrlPrAdder()
    {
        return ctrlPrAdder;
    }

    /**
     * parseContent takes the reader's current local name as this element's name, so the reader
     * must stand on this element's start tag.
     */
    public BoxPrElement(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void onInitialized()
    {
    }

    /**
     * Builds one delegate per child. Each setter's apply routes to its private set method, which
     * overwrites the field. The ctrlPr adder routes to addCtrlPr, and every getDelegateId returns
     * a fixed identifier string.
     */
    @Override
    protected void initDelegates()
    {
        opEmuAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddOpEmuInternal()";
            }
        };

        opEmuSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetOpEmuInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setOpEmu(mathOnOff);
            }
        };

        noBreakAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddNoBreakInternal()";
            }
        };

        noBreakSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetNoBreakInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setNoBreak(mathOnOff);
            }
        };

        diffAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddDiffInternal()";
            }
        };

        diffSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetDiffInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setDiff(mathOnOff);
            }
        };

        brkAdder = new AlignAtElementData.ValueAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddBrkInternal()";
            }
        };

        // Unlike the other setters, this one takes an AlignAtElementData and stores it as brk.
        brkSetter = new AlignAtElementData.ValueSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetBrkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ManualBreakElementData)";
            }

            @Override
            public void apply(AlignAtElementData alignAtElementData)
            {
                setBrk(alignAtElementData);
            }
        };

        alnAdder = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddAlnInternal()";
            }
        };

        alnSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetAlnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            @Override
            public void apply(MathOnOff mathOnOff)
            {
                setAln(mathOnOff);
            }
        };

        // Overrides add() so callers receive the new CtrlPrElement to fill in; a second call
        // throws inside addCtrlPr.
        ctrlPrAdder = new CtrlPrElement.RPrAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.AddCtrlPrInternal()";
            }

            @Override
            public CtrlPrElement add()
            {
                return addCtrlPr();
            }
        };

        ctrlPrSetter = new CtrlPrElement.RPrSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_BoxPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    @Override
    protected void reset()
    {
    }

    /**
     * The private setters assign their field with no validation and are reached only through the
     * setter delegates.
     */
    private void setDiff(MathOnOff diff)
    {
        this.diff = diff;
    }

    private void setNoBreak(MathOnOff noBreak)
    {
        this.noBreak = noBreak;
    }

    private void setAln(MathOnOff aln)
    {
        this.aln = aln;
    }

    /**
     * Reads no attributes; all data comes from child elements.
     */
    private void prepare(XmlReader reader)
    {
    }

    private void setOpEmu(MathOnOff opEmu)
    {
        this.opEmu = opEmu;
    }

    private void setBrk(AlignAtElementData brk)
    {
        this.brk = brk;
    }

    /**
     * Consumes the children of the current element until its matching end tag. For
     * <noBreak/><brk/><aln/>, cases 1, 3 and 4 fill noBreak, brk and aln, and the other fields
     * keep their values. A repeated child replaces the earlier one.
     */
    @Override
    protected void parseContent(XmlReader reader)
    {
        String elementName = reader.getLocalName();

        prepare(reader);

        // A self-closing element has neither children nor an end tag, so the method returns before
        // reading.
        if (reader.isEmptyElement())//IsEmptyElement
            return;

        // after a skip the reader already stands on the next node, so it is not read again
        boolean toExit = false;
        do
        {
            // If toExit is set and the reader is not at end of file, read() is skipped. Otherwise
            // a false result from read() ends the loop.
            while ((toExit && !reader.isEof()) || reader.read())
            {
                // node type 15: end element
                if ((reader.getNodeType() == 15) && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    // Returning here leaves the reader on this element's end tag.
                    return;
                }

                toExit = false;

                switch (reader.getNodeType())
                {
                    // node type 1: element
                    case 1:
                    {
                        switch (keyNames.indexOf(reader.getLocalName()))
                        {
                            case 0:
                                this.opEmu = new MathOnOff(reader);
                                break;
                            case 1:
                                noBreak = new MathOnOff(reader);
                                break;
                            case 2:
                                diff = new MathOnOff(reader);
                                break;
                            case 3:
                                brk = new AlignAtElementData(reader);
                                break;
                            case 4:
                                aln = new MathOnOff(reader);
                                break;
                            case 5:
                                ctrlPr = new CtrlPrElement(reader);
                                break;
                            // Unrecognized child elements are passed over with their content
                            // instead of failing the parse.
                            default:
                                reader.skip();
                                toExit = true;
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            break;
        } while (true);

    }

    /**
     * Writes the start tag with the caller's prefix and name and a null namespace, then each
     * present child under the fixed prefix "m" in keyNames order. For example, with only diff and
     * aln set, the output is diff followed by aln.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        if (this.opEmu != null)
        {
            this.opEmu.writeTo("m", writer, "opEmu");
        }
        if (this.noBreak != null)
        {
            this.noBreak.writeTo("m", writer, "noBreak");
        }
        if (this.diff != null)
        {
            this.diff.writeTo("m", writer, "diff");
        }
        if (this.brk != null)
        {
            this.brk.writeTo("m", writer, "brk");
        }
        if (this.aln != null)
        {
            this.aln.writeTo("m", writer, "aln");
        }
        if (this.ctrlPr != null)
        {
            this.ctrlPr.writeTo("m", writer, "ctrlPr");
        }

        // Closes the element even when no child was written, producing an empty element.
        writer.writeEndElement();
    }

    /**
     * Creates, stores and returns an empty CtrlPrElement. The check looks only at the field, so it
     * also throws when ctrlPr came from parsing.
     */
    private CtrlPrElement addCtrlPr()
    {
        if (this.ctrlPr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }

        this.ctrlPr = new CtrlPrElement();
        return this.ctrlPr;
    }
}
