/*
 * Holds the optional child settings of a math delimiter properties element: the beginning,
 * separator and end characters, grow, shape and control properties. It converts them between XML
 * and objects. Reading goes through parseContent, which walks the child nodes once and builds each
 * known child from the reader. writeTo emits the children again in one fixed order and leaves out
 * any that are unset. The setter objects made in initDelegates let outside code replace a child,
 * and ctrlPrAdder creates the control properties child on demand but refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DelimiterProperties extends XmlElementBase {

    /**
     * Children are matched by position in this table, so the order must agree with the case
     * numbers in parseContent, with begChr at 0 and ctrlPr at 5. A name matched by no case falls
     * to the default branch and is skipped.
     */
    private static final NameTable elementNames = new NameTable("begChr", "sepChr", "endChr", "grow", "shp", "ctrlPr");

    private CtrlPrElement ctrlPr; // <ctrlPr>

    private MathChrElement begChr; // <begChr>

    private MathChrElement sepChr; // <sepChr>

    private MathChrElement endChr; // <endChr>

    private MathOnOff grow; // <grow>

    private MathIntAttr shp; // <shp>

    /**
     * The setter objects write into the child fields through the private set methods below.
     * initDelegates creates them and the get...Setter methods hand them out.
     */
    private MathChrElement.ChrSetter begChrSetter;

    private MathChrElement.ChrAdder begChrAdder;

    private MathChrElement.ChrAdder sepChrAdder;

    private MathChrElement.ChrSetter sepChrSetter;

    private MathChrElement.ChrAdder endChrAdder;

    private MathChrElement.ChrSetter endChrSetter;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffAdder growAdder;

    private com.aspose.slides.internal.odf.MathOnOff.OnOffSetter growSetter;

    private com.aspose.slides.internal.odf.MathIntAttr.Builder shpAdder;

    private com.aspose.slides.internal.odf.MathIntAttr.Setter shpSetter;

    private com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder ctrlPrAdder;

    private com.aspose.slides.internal.odf.CtrlPrElement.RPrSetter ctrlPrSetter;

    /**
     * Each private set method replaces the field outright, so passing null clears that child and
     * writeTo then leaves it out.
     */
    private void setEndChr(MathChrElement value) {
        endChr = value;
    }

    private void setSepChr(MathChrElement value) {
        sepChr = value;
    }

    private void setBegChr(MathChrElement value) {
        begChr = value;
    }

    private void setGrow(MathOnOff value) {
        grow = value;
    }

    private void setShp(MathIntAttr value) {
        shp = value;
    }

    /**
     * This constructor starts from initialize without reading any input, while the reader
     * constructor fills the children from XML through parseElement.
     */
    public DelimiterProperties() {
        initialize();
    }

    public DelimiterProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        // Every delegate here returns a constant identifier string from getDelegateId. The setters
        // act on this instance through the enclosing class's private set methods, so a setter
        // taken from one object always writes into that object.
        begChrAdder = new MathChrElement.ChrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddBegChrInternal()";
            }
        };
        begChrSetter = new MathChrElement.ChrSetter() {
            @Override
            public void apply(MathChrElement argument) {
                setBegChr(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetBegChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }
        };
        sepChrAdder = new MathChrElement.ChrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddSepChrInternal()";
            }
        };
        sepChrSetter = new MathChrElement.ChrSetter() {
            @Override
            public void apply(MathChrElement argument) {
                setSepChr(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetSepChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }
        };
        endChrAdder = new MathChrElement.ChrAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddEndChrInternal()";
            }
        };
        endChrSetter = new MathChrElement.ChrSetter() {
            @Override
            public void apply(MathChrElement argument) {
                setEndChr(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetEndChrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CharElementData)";
            }
        };
        growAdder = new com.aspose.slides.internal.odf.MathOnOff.OnOffAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddGrowInternal()";
            }
        };
        growSetter = new com.aspose.slides.internal.odf.MathOnOff.OnOffSetter() {
            @Override
            public void apply(MathOnOff argument) {
                setGrow(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetGrowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };
        shpAdder = new com.aspose.slides.internal.odf.MathIntAttr.Builder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddShpInternal()";
            }
        };
        shpSetter = new com.aspose.slides.internal.odf.MathIntAttr.Setter() {
            @Override
            public void apply(MathIntAttr argument) {
                setShp(argument);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetShpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ShpElementData)";
            }
        };
        // Adding control properties goes through createCtrlPr, so a second add on the same
        // instance throws instead of replacing the existing child.
        ctrlPrAdder = new com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder() {
            @Override
            public CtrlPrElement add() {
                return createCtrlPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.AddCtrlPrInternal()";
            }
        };
        ctrlPrSetter = new com.aspose.slides.internal.odf.CtrlPrElement.RPrSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_DPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before the reader moves on, so the loop can recognise the end tag
        // that closes this same element.
        String elementName = reader.getName();

        readAttributes(reader);

        // A self-closing element has no children to read, so every child field keeps its current
        // value.
        if (reader.isEmptyElement()) {
            return;
        }

        // After a skipped element the reader already stands on the next node, so it is not read again.
        boolean needNext = true;
        // When needNext is false and the reader is not at the end, the loop tests the node it
        // already stands on; otherwise it reads one node, and a failed read ends the loop. The
        // loop also stops on an end tag whose name equals elementName.
        while (((!needNext && !reader.isEOF()) ||
                reader.read()) && (!(
                (reader.getNodeType() == 15 /*XmlElementType.EndElement*/) &&
                        StringHelper.equals(reader.getName(), elementName)))) {
            needNext = true;
            switch (reader.getNodeType()) {
                case 1: // XmlElementType.Element:
                    // A child that appears twice is parsed twice and the later one replaces the
                    // earlier, so with two <begChr> children only the second is kept.
                    switch (elementNames.indexOf(reader.getName())) {
                        case 0: // <begChr>
                            begChr = new MathChrElement(reader);
                            break;
                        case 1: // <sepChr>
                            sepChr = new MathChrElement(reader);
                            break;
                        case 2: // <endChr>
                            endChr = new MathChrElement(reader);
                            break;
                        case 3: // <grow>
                            grow = new MathOnOff(reader);
                            break;
                        case 4: // <shp>
                            shp = new MathIntAttr(reader);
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
        // Children are written under the fixed prefix m, whatever Prefix the caller passed for
        // this element. They always come out in the order begChr, sepChr, endChr, grow, shp,
        // ctrlPr, so input read as ctrlPr then begChr is written with begChr first.
        writer.writeStartElement(Prefix, elementName, null);

        if (begChr != null) {
            begChr.writeTo("m", writer, "begChr");
        }

        if (sepChr != null) {
            sepChr.writeTo("m", writer, "sepChr");
        }

        if (endChr != null) {
            endChr.writeTo("m", writer, "endChr");
        }

        if (grow != null) {
            grow.writeTo("m", writer, "grow");
        }

        if (shp != null) {
            shp.writeTo("m", writer, "shp");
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
     * Delegate types for this element itself, mirroring the ones it holds for its children.
     * Setter.apply receives the DelimiterProperties to store.
     */
    public abstract static class Adder extends Delegate {
    }

    public abstract static class Setter extends Delegate {

        public abstract void apply(DelimiterProperties element);
    }

    /**
     * The getters return the live child objects, so changes made through them appear in the next
     * writeTo output.
     */
    public final CtrlPrElement getCtrlPr() {
        return ctrlPr;
    }

    public final MathChrElement.ChrSetter getBegChrSetter() {
        return begChrSetter;
    }

    public final MathChrElement getBegChr() {
        return begChr;
    }

    public final MathChrElement.ChrSetter getSepChrSetter() {
        return sepChrSetter;
    }

    public final MathChrElement getSepChr() {
        return sepChr;
    }

    public final MathChrElement.ChrSetter getEndChrSetter() {
        return endChrSetter;
    }

    public final MathChrElement getEndChr() {
        return endChr;
    }

    public final com.aspose.slides.internal.odf.MathOnOff.OnOffSetter getGrowSetter() {
        return growSetter;
    }

    public final MathOnOff getGrow() {
        return grow;
    }

    public final com.aspose.slides.internal.odf.MathIntAttr.Setter getShpSetter() {
        return shpSetter;
    }

    public final MathIntAttr getShp() {
        return shp;
    }

    /**
     * Control properties are the only child exposed through an adder here; the other children are
     * exposed through their setters.
     */
    public final com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder getCtrlPrAdder() {
        return ctrlPrAdder;
    }

}
