/*
 * Holds the property children of a math element: chr, limLoc, grow, subHide, supHide and ctrlPr,
 * one object each. parseContent fills these from a reader, and the setter delegates replace them
 * from outside. ctrlPrAdder creates ctrlPr at most once, and writeTo emits the children in that
 * fixed order under prefix m. The element itself has no attributes read or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//ElementData
public class NaryPr extends XmlElementBase {
    /**
     * Despite the field's name, these are child element names. Their positions 0 to 5 select the
     * cases in parseContent, and writeTo follows the same order.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("chr", "limLoc", "grow", "subHide", "supHide", "ctrlPr");
    private MathOnOff.OnOffAdder subHideAdder;
    private MathChrElement.ChrAdder chrAdder;
    private MathChrElement.ChrSetter chrSetter;
    private IntValElement2.IntValSetter limLocSetter;
    private CtrlPrElement.RPrSetter ctrlPrSetter;
    /**
     * Every child field stays null until it is parsed or set, and writeTo skips a field while it
     * is null.
     */
    private MathChrElement chr;
    private MathOnOff.OnOffAdder supHideAdder;
    private MathOnOff.OnOffSetter growSetter;
    private CtrlPrElement.RPrAdder ctrlPrAdder;
    private IntValElement2 limLoc;
    private MathOnOff grow;
    private MathOnOff.OnOffSetter subHideSetter;
    private MathOnOff.OnOffAdder growAdder;
    private MathOnOff.OnOffSetter supHideSetter;
    private IntValElement2.IntValAdder limLocAdder;
    private CtrlPrElement ctrlPr;
    private MathOnOff supHide;
    private MathOnOff subHide;

    public NaryPr() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        
        // Carries only its delegate id. A chr child arrives through parsing or through chrSetter.
        chrAdder = new MathChrElement.ChrAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddChrInternal()";
            }
            
        };

        // Routes an outside value into setChr and replaces any chr held. Passing null clears it,
        // so writeTo then omits chr.
        chrSetter = new MathChrElement.ChrSetter() {

            @Override
            public void apply(MathChrElement _chr) {
                setChr(_chr);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }
            
        };

        // This adder and the grow, subHide and supHide adders carry only their ids and define no
        // creating method here.
        limLocAdder = new IntValElement2.IntValAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddLimLocInternal()";
            }
            
        };

        // Passes the value to setLimLoc, replacing the current limLoc.
        limLocSetter = new IntValElement2.IntValSetter() {

            @Override
            public void accept(IntValElement2 _limLoc) {
                setLimLoc(_limLoc);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetLimLocInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_LimLocElementData)";
            }
            
        };

        growAdder = new MathOnOff.OnOffAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddGrowInternal()";
            }
            
        };

        // The grow, subHide and supHide setters each assign their field directly through the
        // matching private setter.
        growSetter = new MathOnOff.OnOffSetter() {

            @Override
            public void apply(MathOnOff on) {
                setGrow(on);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetGrowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
            
        };

        subHideAdder = new MathOnOff.OnOffAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddSubHideInternal()";
            }
            
        };

        subHideSetter = new MathOnOff.OnOffSetter() {

            @Override
            public void apply(MathOnOff on) {
                setSubHide(on);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetSubHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
            
        };

        supHideAdder = new MathOnOff.OnOffAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddSupHideInternal()";
            }
            
        };

        supHideSetter = new MathOnOff.OnOffSetter() {

            @Override
            public void apply(MathOnOff on) {
                setSupHide(on);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetSupHideInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
            
        };

        // The only adder with a body: add builds ctrlPr through createCtrlPr, which throws if a
        // ctrlPr already exists.
        ctrlPrAdder = new CtrlPrElement.RPrAdder() {

            @Override
            public CtrlPrElement add() {
                return createCtrlPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.AddCtrlPrInternal()";
            }
            
        };

        // Has only its id and no apply method, so it gives outside code no way to replace ctrlPr.
        ctrlPrSetter = new CtrlPrElement.RPrSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_NaryPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
            
        };
        
    }

    public final MathChrElement.ChrSetter getChrSetter() {
        return chrSetter;
    }

    public NaryPr(XmlReader reader) {
        parseElement(reader);
    }

    private void setSupHide(MathOnOff _supHide) {
        supHide = _supHide;
    }

    private void setSubHide(MathOnOff _subHide) {
        subHide = _subHide;
    }

    /**
     * No attributes are read for this element, and the reader is left on the element node.
     */
    private void readStart(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    private void setChr(MathChrElement _chr) {
        chr = _chr;
    }

    private void setGrow(MathOnOff _grow) {
        grow = _grow;
    }

    private void setLimLoc(IntValElement2 _limLoc) {
        limLoc = _limLoc;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Taken before readStart. The loop below stops at the end node that has this local name.
        String localName = reader.getLocalName();
        this.readStart(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // Reads only when the last step did not skip, since skip already advances the reader. The
        // loop also ends when read fails or on node type 15 with this local name.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            // Only nodes of type 1 are dispatched, and others are passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Dispatches by local name alone, so a child's prefix is not checked.
            switch (ATTRIBUTE_NAMES.getIndex(reader.getLocalName())) {
                case 0:
                    // A repeated child replaces the earlier one. For example, two chr children
                    // leave only the second.
                    chr = new MathChrElement(reader);
                    break;
                case 1:
                    limLoc = new IntValElement2(reader);
                    break;
                case 2:
                    grow = new MathOnOff(reader);
                    break;
                case 3:
                    subHide = new MathOnOff(reader);
                    break;
                case 4:
                    supHide = new MathOnOff(reader);
                    break;
                case 5:
                    // Parsing assigns ctrlPr directly, so the one-only check in createCtrlPr does
                    // not apply on this path.
                    ctrlPr = new CtrlPrElement(reader);
                    break;
                default:
                    // Unknown children are skipped with their subtrees.
                    reader.skip();
                    skipped = true;
            }
        }
    }

    @Override
    public void writeTo(String xmlNsPrefix, XmlWriter writer, String localElementName) {
        // No attributes are written. The children follow in table order, each under prefix m with
        // its own name.
        writer.writeStartElement(xmlNsPrefix, localElementName, null);

        if (chr != null)
            chr.writeTo("m", writer, "chr");
        if (limLoc != null)
            limLoc.writeTo("m", writer, "limLoc");
        if (grow != null)
            grow.writeTo("m", writer, "grow");
        if (subHide != null)
            subHide.writeTo("m", writer, "subHide");
        if (supHide != null)
            supHide.writeTo("m", writer, "supHide");
        if (ctrlPr != null)
            ctrlPr.writeTo("m", writer, "ctrlPr");
        writer.writeEndElement();
    }

    private CtrlPrElement createCtrlPr() {
        // A second call throws, so ctrlPrAdder can create at most one ctrlPr.
        if (ctrlPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }
        return ctrlPr = new CtrlPrElement();
    }

    public final CtrlPrElement getCtrlPr() {
        return ctrlPr;
    }

    public final MathOnOff.OnOffSetter getSubHideSetter() {
        return subHideSetter;
    }

    public final MathOnOff.OnOffSetter getSupHideSetter() {
        return supHideSetter;
    }

    public final CtrlPrElement.RPrAdder getCtrlPrAdder() {
        return ctrlPrAdder;
    }

    public final MathChrElement getChr() {
        return chr;
    }

    public final IntValElement2 getLimLoc() {
        return limLoc;
    }

    public final MathOnOff getGrow() {
        return grow;
    }

    public final IntValElement2.IntValSetter getLimLocSetter() {
        return limLocSetter;
    }

    public final MathOnOff getSubHide() {
        return subHide;
    }

    public final MathOnOff.OnOffSetter getGrowSetter() {
        return growSetter;
    }

    public final MathOnOff getSupHide() {
        return supHide;
    }

    /**
     * Abstract delegate whose accept receives a NaryPr value.
     */
    public static abstract class NaryPrSetter extends Delegate {
        public abstract void accept(NaryPr value);
    }

    public static abstract class NaryPrAdder extends Delegate {
    }
}
