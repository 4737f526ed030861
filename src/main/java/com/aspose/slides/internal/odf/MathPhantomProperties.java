/*
 * Models the properties of a phantom element: five optional on/off children (show, zeroWid,
 * zeroAsc, zeroDesc, transp), each held as a MathOnOff, plus an optional ctrlPr held as a
 * CtrlPrElement. Reading maps each recognised child name to its field through the childNames
 * table. writeTo emits the non-null fields in the table's fixed order under the m prefix.
 * Delegates created in initDelegates give other code a second way to fill the same fields: each
 * on/off setter's apply overwrites its field, while ctrlPrAdder goes through addCtrlPr, which
 * refuses to create a ctrlPr when one is already present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MathPhantomProperties extends XmlElementBase {
    public MathPhantomProperties() {
        initialize();
    }

    private static final NameTable childNames;

    @Override
    protected void reset() {
    }

    private CtrlPrElement ctrlPr;

    /**
     * Parsing silently replaces ctrlPr, but this path throws when one is already present, whether
     * it came from the document or from an earlier add. The returned element is the stored one, so
     * the caller configures it in place.
     */
    private CtrlPrElement addCtrlPr() {
        if (this.ctrlPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ctrlPr> element can be added.");
        }
        this.ctrlPr = new CtrlPrElement();
        return ctrlPr;
    }

    private MathOnOff transp;

    /**
     * Reached through transpSetter.apply. Passing null clears transp, so writeTo then omits it.
     */
    private void setTransp(MathOnOff transp) {
        this.transp = transp;
    }

    @Override
    protected void onInitialized() {
    }

    private MathOnOff.OnOffAdder showAdder;

    private MathOnOff.OnOffAdder transpAdder;

    @Override
    protected void initDelegates() {
        // The on/off adders define only a delegate id. Each matching setter below forwards apply
        // to the private setter for its own child.
        this.showAdder = new MathOnOff.OnOffAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddShowInternal()";
            }
        };

        this.showSetter = new MathOnOff.OnOffSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            public void apply(MathOnOff o) {
                // Routes a MathOnOff given to showSetter into show. The zeroWid, zeroAsc, zeroDesc
                // and transp setters below follow the same pattern for their own fields.
                MathPhantomProperties.this.setShow(o);
            }
        };

        this.zeroWidAdder = new MathOnOff.OnOffAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroWidInternal()";
            }
        };

        this.zeroWidSetter = new MathOnOff.OnOffSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroWidInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            public void apply(MathOnOff o) {
                MathPhantomProperties.this.setZeroWid(o);
            }
        };

        this.zeroAscAdder = new MathOnOff.OnOffAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroAscInternal()";
            }
        };

        this.zeroAscSetter = new MathOnOff.OnOffSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroAscInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            public void apply(MathOnOff o) {
                MathPhantomProperties.this.setZeroAsc(o);
            }
        };

        this.zeroDescAdder = new MathOnOff.OnOffAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddZeroDescInternal()";
            }
        };

        this.zeroDescSetter = new MathOnOff.OnOffSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetZeroDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            public void apply(MathOnOff o) {
                MathPhantomProperties.this.setZeroDesc(o);
            }
        };

        this.transpAdder = new MathOnOff.OnOffAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddTranspInternal()";
            }
        };

        this.transpSetter = new MathOnOff.OnOffSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetTranspInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }

            public void apply(MathOnOff o) {
                MathPhantomProperties.this.setTransp(o);
            }
        };

        this.ctrlPrAdder = new CtrlPrElement.RPrAdder() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.AddCtrlPrInternal()";
            }

            // add delegates to addCtrlPr, so a second add on the same properties object throws
            // instead of replacing the control properties.
            public CtrlPrElement add() {
                return MathPhantomProperties.this.addCtrlPr();
            }
        };

        this.ctrlPrSetter = new CtrlPrElement.RPrSetter() {
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_PhantPrElementData.SetCtrlPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_CtrlPrElementData)";
            }
        };

    }

    private MathOnOff.OnOffSetter showSetter;

    private MathOnOff.OnOffSetter transpSetter;

    private MathOnOff.OnOffAdder zeroWidAdder;

    private MathOnOff.OnOffSetter zeroWidSetter;

    private CtrlPrElement.RPrAdder ctrlPrAdder;

    private CtrlPrElement.RPrSetter ctrlPrSetter;

    public MathPhantomProperties(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    private MathOnOff zeroAsc;

    /**
     * Like setZeroWid, setZeroDesc and setShow below, this private setter is called only from its
     * OnOffSetter delegate's apply.
     */
    private void setZeroAsc(MathOnOff zeroAsc) {
        this.zeroAsc = zeroAsc;
    }

    private MathOnOff zeroWid;

    private void setZeroWid(MathOnOff zeroWid) {
        this.zeroWid = zeroWid;
    }

    private MathOnOff zeroDesc;

    private void setZeroDesc(MathOnOff zeroDesc) {
        this.zeroDesc = zeroDesc;
    }

    private MathOnOff show;

    private void setShow(MathOnOff show) {
        this.show = show;
    }

    /**
     * This element defines no attributes; all of its data is carried by child elements.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    private MathOnOff.OnOffAdder zeroAscAdder;

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String tagName = xmlReader.getName();

        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean tagCloseExpected = false;

        while (((tagCloseExpected && !xmlReader.isEof()) || xmlReader.isNew())
                && !(xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), tagName))) {
            // true only right after an unrecognised element was skipped
            tagCloseExpected = false;
            switch (xmlReader.getNodeType()) {
                case 1:
                    // The indices follow the childNames order: 0 show, 1 zeroWid, 2 zeroAsc, 3
                    // zeroDesc, 4 transp, 5 ctrlPr. Each match parses that child in place from the
                    // reader, and a repeated child replaces the earlier one.
                    switch (childNames.indexOf(xmlReader.getName())) {
                        case 0:
                            this.show = new MathOnOff(xmlReader);
                            break;
                        case 1:
                            this.zeroWid = new MathOnOff(xmlReader);
                            break;
                        case 2:
                            this.zeroAsc = new MathOnOff(xmlReader);
                            break;
                        case 3:
                            this.zeroDesc = new MathOnOff(xmlReader);
                            break;
                        case 4:
                            this.transp = new MathOnOff(xmlReader);
                            break;
                        case 5:
                            this.ctrlPr = new CtrlPrElement(xmlReader);
                            break;

                        default:
                            // An unknown child is skipped whole. Setting tagCloseExpected lets the
                            // loop keep going from the node after it as long as the reader is not
                            // at end of file.
                            xmlReader.skip();
                            tagCloseExpected = true;
                            break;
                    }
                    break;
            }
        }
    }

    private MathOnOff.OnOffAdder zeroDescAdder;

    @Override
    public void writeTo(String nsPrefix, XmlWriter xmlWriter, String tagName) {
        // Output order comes from the checks below, not from input order. For example, if transp
        // was read before show, both fields are set and writeTo emits show first, then transp. If
        // all six fields are null, an empty element is written.
        xmlWriter.writeStartElement(nsPrefix, tagName, null);

        if (show != null) {
            show.writeTo("m", xmlWriter, "show");
        }

        if (zeroWid != null) {
            zeroWid.writeTo("m", xmlWriter, "zeroWid");
        }

        if (zeroAsc != null) {
            zeroAsc.writeTo("m", xmlWriter, "zeroAsc");
        }

        if (zeroDesc != null) {
            zeroDesc.writeTo("m", xmlWriter, "zeroDesc");
        }

        if (transp != null) {
            transp.writeTo("m", xmlWriter, "transp");
        }

        // ctrlPr comes last, matching its index 5 in childNames, and is written as m:ctrlPr
        // whatever prefix it was read with.
        if (ctrlPr != null) {
            ctrlPr.writeTo("m", xmlWriter, "ctrlPr");
        }
        xmlWriter.writeEndElement();
    }

    private MathOnOff.OnOffSetter zeroAscSetter;

    static {
        // The table order fixes the case indices in parseContent, so reordering these entries
        // changes which field each child is stored in.
        childNames = new NameTable("show", "zeroWid", "zeroAsc", "zeroDesc", "transp", "ctrlPr");
    }

    private MathOnOff.OnOffSetter zeroDescSetter;

    /**
     * MathPhantom instantiates these two delegate types, supplying only a delegate id.
     */
    public static abstract class PhantPrSetter extends Delegate {
    }

    public static abstract class PhantPrAdder extends Delegate {
    }
}
