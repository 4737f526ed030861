/*
 * Holds the property children of a math element and converts them between XML and objects.
 * parseContent walks the element's children with the reader, builds a typed object for each of the
 * nine names in childNames and stores it in its field, skipping any other child. writeTo then
 * emits the non-null fields back in a fixed order under the "m" prefix. The delegates built in
 * initDelegates give outside code handles that route values into the same fields through the
 * private setters, or, for ctrlPr, create the child in place; the getters return the stored
 * children, each null until parsed or set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MPrElementData extends XmlElementBase {

    /**
     * The order here is the order of the cases in parseContent: indexOf gives 0 for baseJc up to 8
     * for ctrlPr, and any other name gets an index with no case, so it falls to the default
     * branch. Inserting or reordering a name shifts every case number.
     */
    private static final NameTable childNames = new NameTable("baseJc", "plcHide", "rSpRule", "cGpRule", "rSp",
            "cSp", "cGp", "mcs", "ctrlPr");
    /**
     * Each child field holds at most one element; when a child name repeats in the input, the
     * later one replaces the earlier, so the last occurrence wins.
     */
    private MathLongAttr cGp;
    private MathLongAttr cSp;
    private CtrlPrElement ctrlPr;
    private MathByteAttr cGpRule;
    private YAlignElement baseJc;
    private MathLongAttr rSp;
    private McsParser mcs;
    private MathOnOff plcHide;
    private MathByteAttr rSpRule;
    /**
     * The delegate fields are only assigned in initDelegates, so they stay null until that runs.
     */
    private YAlignElement.ValueAdder baseJcAdder;
    public abstract static class ValueAdder extends com.aspose.slides.ms.System.Delegate {
    }

    private YAlignElement.ValueSetter baseJcSetter;
    /**
     * Callback type that hands a whole MPrElementData to a receiver through accept.
     */
    public abstract static class ValueSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void accept(com.aspose.slides.internal.odf.MPrElementData value);
    }

    private MathByteAttr.Setter rSpRuleSetter;
    private MathByteAttr.Builder rSpRuleAdder;
    private MathByteAttr.Builder cGpRuleAdder;
    private MathByteAttr.Setter cGpRuleSetter;
    private MathLongAttr.Builder rSpAdder;
    private MathLongAttr.Setter rSpSetter;
    private MathLongAttr.Builder cSpAdder;
    private MathLongAttr.Setter cSpSetter;
    private MathLongAttr.Builder cGpAdder;
    private MathLongAttr.Setter cGpSetter;
    private McsParser.McAdder mcsAdder;
    private McsParser.McAppender mcsSetter;
    private CtrlPrElement.RPrAdder ctrlPrAdder;
    private CtrlPrElement.RPrSetter ctrlPrSetter;
    private MathOnOff.OnOffAdder plcHideAdder;
    private MathOnOff.OnOffSetter plcHideSetter;

    /**
     * \brief Initializes a new instance of the MPrElementData class.
     */
    public MPrElementData() {
        // Starts with no children, since reset and onInitialized set nothing, so writeTo on a
        // fresh instance emits only the start and end tags.
        initialize();
    }

    /**
     * Left empty because every child is optional: writeTo null-checks each one, so no default
     * child needs creating.
     */
    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // Of the adder delegates here, only ctrlPrAdder overrides add; the others only report
        // their id.
        baseJcAdder = new YAlignElement.ValueAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddBaseJcInternal()";
            }

        };
        // Each setter delegate forwards its value to the matching private setter, so calling it
        // replaces the stored child, with a null value clearing it.
        baseJcSetter = new YAlignElement.ValueSetter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.YAlignElement value) {
                MPrElementData.this.setBaseJc(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetBaseJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_YAlignElementData)";
            }

        };
        plcHideAdder = new MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddPlcHideInternal()";
            }

        };
        plcHideSetter = new MathOnOff.OnOffSetter() {
            @Override
            public void apply(final com.aspose.slides.internal.odf.MathOnOff value) {
                MPrElementData.this.setPlcHide(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetPlcHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

        };
        rSpRuleAdder = new MathByteAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddRSpRuleInternal()";
            }

        };
        rSpRuleSetter = new MathByteAttr.Setter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.MathByteAttr value) {
                MPrElementData.this.setRSpRule(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetRSpRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SpacingRuleElementData)";
            }

        };
        cGpRuleAdder = new MathByteAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddCGpRuleInternal()";
            }

        };
        cGpRuleSetter = new MathByteAttr.Setter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.MathByteAttr value) {
                MPrElementData.this.setCGpRule(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetCGpRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SpacingRuleElementData)";
            }

        };
        rSpAdder = new MathLongAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddRSpInternal()";
            }

        };
        rSpSetter = new MathLongAttr.Setter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.MathLongAttr value) {
                MPrElementData.this.setRSp(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetRSpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_UnSignedIntegerElementData)";
            }

        };
        cSpAdder = new MathLongAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddCSpInternal()";
            }

        };
        cSpSetter = new MathLongAttr.Setter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.MathLongAttr value) {
                MPrElementData.this.setCSp(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetCSpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_UnSignedIntegerElementData)";
            }

        };
        cGpAdder = new MathLongAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddCGpInternal()";
            }

        };
        cGpSetter = new MathLongAttr.Setter() {
            @Override
            public void accept(final com.aspose.slides.internal.odf.MathLongAttr value) {
                MPrElementData.this.setCGp(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetCGpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_UnSignedIntegerElementData)";
            }

        };
        mcsAdder = new McsParser.McAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddMcsInternal()";
            }

        };
        // Despite the append call, the value replaces any earlier mcs in the single field; nothing
        // is accumulated.
        mcsSetter = new McsParser.McAppender() {
            @Override
            public void append(final com.aspose.slides.internal.odf.McsParser value) {
                MPrElementData.this.setMcs(value);
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetMcsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MCSElementData)";
            }

        };
        // add() returns a new ctrlPr already attached to this instance, or throws if one exists,
        // through getOrCreateCtrlPr.
        ctrlPrAdder = new CtrlPrElement.RPrAdder() {
            @Override
            public com.aspose.slides.internal.odf.CtrlPrElement add() {
                return MPrElementData.this.getOrCreateCtrlPr();
            }
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.AddCtrlPrInternal()";
            }

        };
        ctrlPrSetter = new CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_MPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }

        };
    }

    /**
     * \brief Gets the delegate that sets the baseJc element.
     * 
     * @return the value of property
     */
    public final YAlignElement.ValueSetter getBaseJcSetterBinding() {
        return this.baseJcSetter;
    }

    /**
     * \brief Initializes instance of MPrElementData from a reader.
     * 
     * @param parser The parser, positioned at the element start.
     */
    public MPrElementData(XmlReader parser) {
        // The reader must stand on this element's start tag, because parseContent takes the
        // element name from the current node to recognise the matching end tag.
        parseElement(parser);
    }

    /**
     * Reads nothing, so any attributes on this element are dropped and writeTo writes none.
     */
    @SuppressWarnings("java:S1172")
    private void readAttributes(XmlReader parser) {
    }

    /**
     * Nothing to clear, as no field here carries a default value.
     */
    @Override
    protected void reset() {
    }

    /**
     * Targets of the setter delegates; each replaces its field with no check on the value.
     */
    private void setPlcHide(MathOnOff value) {
        plcHide = value;
    }
    private void setCGp(MathLongAttr value) {
        cGp = value;
    }
    private void setMcs(McsParser value) {
        mcs = value;
    }
    private void setCGpRule(MathByteAttr value) {
        cGpRule = value;
    }
    private void setCSp(MathLongAttr value) {
        cSp = value;
    }
    private void setRSpRule(MathByteAttr value) {
        rSpRule = value;
    }
    private void setRSp(MathLongAttr value) {
        rSp = value;
    }
    private void setBaseJc(YAlignElement value) {
        baseJc = value;
    }

    @Override
    protected void parseContent(XmlReader parser) {
        // Captured before the attributes are read so the loop can recognise this element's own
        // closing node by name.
        String ownName = parser.getName();
        readAttributes(parser);
        // A self-closing element has no children and no end tag, so reading on would consume the
        // parent's content.
        if (parser.isEmptyElement()) {
            return;
        }

        // The loop ends at end of input or at a node of type 15 with this element's name; for
        // example, for <m:mPr><m:foo/><m:rSp/></m:mPr>, foo is skipped, rSp is parsed into its
        // field, and the loop stops at the closing tag.
        boolean elementProcessed = false;

        // after skip() the reader already stands on the next node, so it is only read again at the end
        while ((elementProcessed && !parser.eof() || parser.read())
                && (parser.getNodeType() != 15
                || !StringHelper.areEqual(parser.getName(), ownName))) {
            // Cleared on each pass so that only the default branch, whose skip() has already moved
            // the reader, suppresses the next read().
            elementProcessed = false;
            // Only nodes of type 1 are matched against childNames; text, whitespace and other
            // nodes are passed over.
            if (parser.getNodeType() != 1) {
                continue;
            }

            // A known child is parsed by its own reader constructor, and elementProcessed stays
            // false, so the next pass calls read() to move on from where that parser left the
            // reader.
            switch (childNames.indexOf(parser.getName())) {

                case 0: {
                    YAlignElement element = new YAlignElement(parser);
                    baseJc = element;
                    break;
                }

                case 1: {
                    MathOnOff element = new MathOnOff(parser);
                    plcHide = element;
                    break;
                }

                case 2: {
                    MathByteAttr element = new MathByteAttr(parser);
                    rSpRule = element;
                    break;
                }

                case 3: {
                    MathByteAttr element = new MathByteAttr(parser);
                    cGpRule = element;
                    break;
                }

                case 4: {
                    MathLongAttr element = new MathLongAttr(parser);
                    rSp = element;
                    break;
                }

                case 5: {
                    MathLongAttr element = new MathLongAttr(parser);
                    cSp = element;
                    break;
                }

                case 6: {
                    MathLongAttr element = new MathLongAttr(parser);
                    cGp = element;
                    break;
                }

                case 7: {
                    McsParser element = new McsParser(parser);
                    mcs = element;
                    break;
                }

                // Parsing assigns ctrlPr directly, bypassing the one-instance check in
                // getOrCreateCtrlPr and replacing any earlier value.
                case 8: {
                    CtrlPrElement element = new CtrlPrElement(parser);
                    ctrlPr = element;
                    break;
                }

                // An unrecognised child is skipped whole, together with its descendants, and is
                // not kept, so it is missing from what writeTo produces.
                default:
                    elementProcessed = true;
                    parser.skip();
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // The element itself uses the caller's prefix and name, while its children always get the
        // "m" prefix.
        writer.writeStartElement(prefix, name, null);
        // Children come out in childNames order whatever their input order, and null fields are
        // left out; an input with rSp before baseJc is written back with baseJc first.
        if (baseJc != null) {
            baseJc.writeTo("m", writer, "baseJc");
        }
        if (plcHide != null) {
            plcHide.writeTo("m", writer, "plcHide");
        }
        if (rSpRule != null) {
            rSpRule.writeTo("m", writer, "rSpRule");
        }
        if (cGpRule != null) {
            cGpRule.writeTo("m", writer, "cGpRule");
        }
        if (rSp != null) {
            rSp.writeTo("m", writer, "rSp");
        }
        if (cSp != null) {
            cSp.writeTo("m", writer, "cSp");
        }
        if (cGp != null) {
            cGp.writeTo("m", writer, "cGp");
        }
        if (mcs != null) {
            mcs.writeTo("m", writer, "mcs");
        }
        if (ctrlPr != null) {
            ctrlPr.writeTo("m", writer, "ctrlPr");
        }
        writer.writeEndElement();
    }

    /**
     * Creates ctrlPr only when none exists; a second call, or a call after ctrlPr was parsed,
     * throws the exception below, so this path yields at most one ctrlPr.
     */
    private CtrlPrElement getOrCreateCtrlPr() {
        if (this.ctrlPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }
        ctrlPr = new CtrlPrElement();
        return ctrlPr;
    }

    /**
     * These getters return the stored child object itself, or null when that child was neither
     * parsed nor set.
     */
    public final MathByteAttr getRSpRule() {
        return rSpRule;
    }

    public final MathByteAttr.Setter getCGpRuleSetter() {
        return cGpRuleSetter;
    }

    public final MathLongAttr.Setter getRSpSetter() {
        return rSpSetter;
    }

    public final MathByteAttr getCGpRule() {
        return cGpRule;
    }

    public final MathLongAttr.Setter getCSpSetter() {
        return cSpSetter;
    }

    public final MathLongAttr getRSp() {
        return rSp;
    }

    public final MathLongAttr getCSp() {
        return cSp;
    }

    public final MathLongAttr.Setter getCGpSetter() {
        return cGpSetter;
    }

    public final MathLongAttr getCGp() {
        return cGp;
    }

    public final McsParser getMcs() {
        return mcs;
    }

    public final McsParser.McAppender getMcsSetter() {
        return mcsSetter;
    }

    public final CtrlPrElement.RPrAdder getCtrlPrAdder() {
        return ctrlPrAdder;
    }

    public final MathOnOff.OnOffSetter getPlcHideSetter() {
        return plcHideSetter;
    }

    public final CtrlPrElement getCtrlPr() {
        return ctrlPr;
    }

    public final YAlignElement getBaseJc() {
        return baseJc;
    }

    public final MathByteAttr.Setter getRSpRuleSetter() {
        return rSpRuleSetter;
    }

    public final MathOnOff getPlcHide() {
        return plcHide;
    }

}
