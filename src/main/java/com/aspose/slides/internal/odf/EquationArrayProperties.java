/*
 * Holds the optional settings of an equation array properties element: base alignment, max
 * distance, object distance, row spacing rule, row spacing and control properties. It converts
 * them between XML and objects. parseContent reads the children in one pass into separate fields,
 * and writeTo writes them back in a fixed order, omitting any that are unset. The delegates built
 * by initDelegates let outside code replace each child or add a single control properties child.
 * Each child is held at most once, and when a child is repeated in the input only its last
 * occurrence is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EquationArrayProperties extends XmlElementBase {

    /**
     * The position of each name is its case number in parseContent, from baseJc at 0 to ctrlPr at
     * 5. Reordering this list without changing the switch would store children in the wrong
     * fields.
     */
    private static final NameTable elementNames = new NameTable("baseJc", "maxDist", "objDist", "rSpRule",
            "rSp", "ctrlPr");

    private CtrlPrElement ctrlPr; // <ctrlPr>

    private YAlignElement baseJc; // <baseJc>

    private MathOnOff maxDist; // <maxDist>

    private MathOnOff objDist; // <objDist>

    private MathByteAttr rSpRule; // <rSpRule>

    private MathLongAttr rSp; // <rSp>

    /**
     * Each child has a setter that stores into its field through the private set methods. The
     * setters are made in initDelegates and returned by the matching getters.
     */
    private YAlignElement.Setter baseJcSetter;

    private YAlignElement.Adder baseJcAdder;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffAdder maxDistAdder;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffSetter maxDistSetter;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffAdder objDistAdder;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffSetter objDistSetter;

    private com.aspose.slides.internal.odf.MathByteAttr.Builder rSpRuleAdder;

    private com.aspose.slides.internal.odf.MathByteAttr.Setter rSpRuleSetter;

    private com.aspose.slides.internal.odf.MathLongAttr.Builder rSpAdder;

    private com.aspose.slides.internal.odf.MathLongAttr.Setter rSpSetter;

    private com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder ctrlPrAdder;

    private com.aspose.slides.internal.odf.CtrlPrElement.RPrSetter ctrlPrSetter;

    /**
     * A set method swaps the field without any checks; passing null removes that child from the
     * next writeTo output.
     */
    private void setObjDist(MathOnOff value) {
        objDist = value;
    }

    private void setRSpRule(MathByteAttr value) {
        rSpRule = value;
    }

    private void setRSp(MathLongAttr value) {
        rSp = value;
    }

    private void setMaxDist(MathOnOff value) {
        maxDist = value;
    }

    private void setBaseJc(YAlignElement value) {
        baseJc = value;
    }

    /**
     * This constructor starts from initialize without reading input, while the reader constructor
     * fills the children from XML through parseElement.
     */
    public EquationArrayProperties() {
        initialize();
    }

    public EquationArrayProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        // Every delegate returns a constant identifier string from getDelegateId. The setters
        // capture this instance, so a setter taken from one properties object always writes into
        // that object.
        baseJcAdder = new YAlignElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddBaseJcInternal()";
            }
        };
        baseJcSetter = new YAlignElement.Setter() {
            @Override
            public void apply(YAlignElement argument) {
                setBaseJc(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetBaseJcInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_YAlignElementData)";
            }
        };
        maxDistAdder = new com.aspose.slides.internal.odf.MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddMaxDistInternal()";
            }
        };
        maxDistSetter = new com.aspose.slides.internal.odf.MathOnOff.OnOffSetter() {
            @Override
            public void apply(MathOnOff argument) {
                setMaxDist(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetMaxDistInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };
        objDistAdder = new com.aspose.slides.internal.odf.MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddObjDistInternal()";
            }
        };
        objDistSetter = new com.aspose.slides.internal.odf.MathOnOff.OnOffSetter() {
            @Override
            public void apply(MathOnOff argument) {
                setObjDist(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetObjDistInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };
        rSpRuleAdder = new com.aspose.slides.internal.odf.MathByteAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddRSpRuleInternal()";
            }
        };
        rSpRuleSetter = new com.aspose.slides.internal.odf.MathByteAttr.Setter() {
            @Override
            public void apply(MathByteAttr argument) {
                setRSpRule(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetRSpRuleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_SpacingRuleElementData)";
            }
        };
        rSpAdder = new com.aspose.slides.internal.odf.MathLongAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddRSpInternal()";
            }
        };
        rSpSetter = new com.aspose.slides.internal.odf.MathLongAttr.Setter() {
            @Override
            public void apply(MathLongAttr argument) {
                setRSp(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetRSpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_UnSignedIntegerElementData)";
            }
        };
        // add goes through createCtrlPr, which stores the new control properties before returning
        // them and throws if one already exists.
        ctrlPrAdder = new com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add() {
                return createCtrlPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.AddCtrlPrInternal()";
            }
        };
        ctrlPrSetter = new com.aspose.slides.internal.odf.CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_EqArrPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before the reader moves on, so the loop can recognise this
        // element's own end tag.
        String elementName = reader.getName();

        readAttributes(reader);

        // A self-closing element has no children, so every field keeps its current value.
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skipped element the reader already stands on the next node, so it is not read again.
        boolean needNext = true;
        // After a skip, the loop tests the node the reader already stands on unless it is at the
        // end; otherwise it reads one node, and a failed read ends the loop. The loop also ends on
        // an end tag named elementName.
        while (((!needNext && !reader.isEOF()) ||
                reader.read()) && (!(
                (reader.getNodeType() == 15 /*XmlElementType.EndElement*/) &&
                        StringHelper.equals(reader.getName(), elementName)))) {
            needNext = true;
            switch (reader.getNodeType()) {
                case 1: // XmlElementType.Element:
                    // maxDist and objDist share the MathOnOff type but go to separate fields by
                    // their name. Two <maxDist> children leave only the second one stored.
                    switch (elementNames.indexOf(reader.getName())) {
                        case 0: // <baseJc>
                            baseJc = new YAlignElement(reader);
                            break;
                        case 1: // <maxDist>
                            maxDist = new MathOnOff(reader);
                            break;
                        case 2: // <objDist>
                            objDist = new MathOnOff(reader);
                            break;
                        case 3: // <rSpRule>
                            rSpRule = new MathByteAttr(reader);
                            break;
                        case 4: // <rSp>
                            rSp = new MathLongAttr(reader);
                            break;
                        case 5: // <ctrlPr>
                            ctrlPr = new CtrlPrElement(reader);
                            break;
                        // Unknown children are skipped, so nothing of them is kept and writeTo
                        // never emits them.
                        default:
                            reader.skipElement();
                            needNext = false;
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String Prefix, XmlWriter writer, String elementName) {
        // Children go out under the fixed prefix m, whatever Prefix is passed for this element,
        // and always in the order baseJc, maxDist, objDist, rSpRule, rSp, ctrlPr. Input that lists
        // rSp before baseJc is therefore rewritten with baseJc first.
        writer.writeStartElement(Prefix, elementName, null);

        if (baseJc != null) {
            baseJc.writeTo("m", writer, "baseJc");
        }

        if (maxDist != null) {
            maxDist.writeTo("m", writer, "maxDist");
        }

        if (objDist != null) {
            objDist.writeTo("m", writer, "objDist");
        }

        if (rSpRule != null) {
            rSpRule.writeTo("m", writer, "rSpRule");
        }

        if (rSp != null) {
            rSp.writeTo("m", writer, "rSp");
        }

        if (ctrlPr != null) {
            ctrlPr.writeTo("m", writer, "ctrlPr");
        }

        writer.writeEndElement();
    }

    @Override
    protected void reset() {
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * The check also covers a ctrlPr read from XML, so once <ctrlPr> has been parsed any call to
     * add throws.
     */
    private CtrlPrElement createCtrlPr() {
        if (ctrlPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }

        ctrlPr = new CtrlPrElement();
        return ctrlPr;
    }

    /**
     * Delegate types for this element itself. EquationArrayElement holds a Setter whose apply
     * stores the given properties through setEqArrPr, and an Adder that only reports its
     * identifier.
     */
    public abstract static class Adder extends Delegate {
    }

    public abstract static class Setter extends Delegate {

        public abstract void apply(EquationArrayProperties element);
    }

    /**
     * The getters return the live child objects, so changes made through them appear in the next
     * writeTo output.
     */
    public final YAlignElement.Setter getBaseJcSetter() {
        return baseJcSetter;
    }

    public final YAlignElement getBaseJc() {
        return baseJc;
    }

    public final com.aspose.slides.internal.odf.MathOnOff.OnOffSetter getMaxDistSetter() {
        return maxDistSetter;
    }

    public final MathOnOff getMaxDist() {
        return maxDist;
    }

    public final com.aspose.slides.internal.odf.MathOnOff.OnOffSetter getObjDistSetter() {
        return objDistSetter;
    }

    public final MathOnOff getObjDist() {
        return objDist;
    }

    public final com.aspose.slides.internal.odf.MathByteAttr.Setter getRSpRuleSetter() {
        return rSpRuleSetter;
    }

    public final MathByteAttr getRSpRule() {
        return rSpRule;
    }

    public final com.aspose.slides.internal.odf.MathLongAttr.Setter getRSpSetter() {
        return rSpSetter;
    }

    public final MathLongAttr getRSp() {
        return rSp;
    }

    /**
     * Control properties are the only child exposed through an adder here; the other children are
     * exposed through their setters.
     */
    public final com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder getCtrlPrAdder() {
        return ctrlPrAdder;
    }

    public final CtrlPrElement getCtrlPr() {
        return ctrlPr;
    }

}
