/*
 * Models the root chart space element. Chart data and chart are always present, followed by
 * optional shape properties, text properties, color map override, format overrides, print settings
 * and extension list. parseContent reads these children from an XmlReader, replacing any earlier
 * child of the same name. The add delegates create the optional shape, text and color-map parts on
 * demand and refuse a second one. writeTo names the element with the prefix cx and its own
 * namespace and declares the supporting namespace prefixes the writer does not yet know. It then
 * writes the children in a fixed order. onInitialized supplies empty chartData and chart objects
 * so there is always something to write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartSpaceElementData2 extends XmlElementBase {
    /**
     * Filled by initDelegates. Only some of these delegates act on this instance; the others only
     * report an identifier.
     */
    private FormatOverridesData.FmtOvrAdder addFmtOvrsDelegate;
    private PrintSettingsElementData printSettings;
    private ExtensionListData extLst;
    private FormatOverridesData.FmtOvrAppender setFmtOvrsDelegate;
    private ShapeProperties.Getter addSpPrDelegate;
    private PrintSettingsElementData.AddPrintSettingsDelegate addPrintSettingsDelegate;
    private PrintSettingsElementData.SetPrintSettingsDelegate setPrintSettingsDelegate;
    /**
     * Written by writeTo without a null check. It is set by onInitialized or replaced by a parsed
     * chartData child.
     */
    private ChartDataElementData chartData;
    private ShapeProperties.Setter2 setSpPrDelegate;
    private ExtensionListData.ExtAdder addExtLstDelegate;
    private ExtensionListData.ExtAppender setExtLstDelegate;
    private ShapeProperties spPr;
    private TextBodyElementData.TextBodyFactory addTxPrDelegate;
    /**
     * Follows the same rule as chartData: writeTo always writes it, so it must be set before
     * writing.
     */
    private ChartElementData chart;
    private TextBodyElementData txPr;
    private TextBodyElementData.TextBodySetter setTxPrDelegate;
    private ColorMapElement clrMapOvr;
    private ColorMapElement.AddClrMapOvrDelegate addClrMapOvrDelegate;
    private FormatOverridesData fmtOvrs;
    private ColorMapElement.SetClrMapOvrDelegate setClrMapOvrDelegate;
    /**
     * A child's position in this table picks the parseContent case, running from 0 for chartData
     * up to 7 for extLst.
     */
    private static final NameTable elementNames = new NameTable("chartData", "chart", "spPr", "txPr", "clrMapOvr", "fmtOvrs", "printSettings", "extLst");

    /**
     * Starts empty through the base class's initialize.
     */
    public ChartSpaceElementData2() {
        initialize();
    }

    /**
     * Returns the factory that creates spPr through addSpPr, which throws if an spPr is already
     * held.
     */
    public final ShapeProperties.Getter getAddSpPrDelegate() {
        return addSpPrDelegate;
    }

    /**
     * Reads the element the reader stands on through the base class's parseElement.
     */
    public ChartSpaceElementData2(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    /**
     * This class has no list fields, so there is nothing to clear here.
     */
    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
        // Empty chart data and chart give writeTo something to write for both required children,
        // even when nothing else has been set.
        chartData = new ChartDataElementData();
        chart = new ChartElementData();
    }

    @Override
    protected void initDelegates() {
        // The get, create and apply methods route to addSpPr, setSpPr, addTxPr, setTxPr,
        // addClrMapOvr, setFmtOvrs and setExtLst; every delegate also reports a fixed identifier
        // string.
        addSpPrDelegate = new ShapeProperties.Getter() {
            @Override public ShapeProperties get() {
                return addSpPr();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddSpPrInternal()";
            }
        };
        setSpPrDelegate = new ShapeProperties.Setter2() {
            @Override public void apply(ShapeProperties shapePropertiesElement) {
                setSpPr(shapePropertiesElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        addTxPrDelegate = new TextBodyElementData.TextBodyFactory() {
            @Override public TextBodyElementData create() {
                return addTxPr();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddTxPrInternal()";
            }
        };
        setTxPrDelegate = new TextBodyElementData.TextBodySetter() {
            @Override public void apply(TextBodyElementData textBodyElement) {
                setTxPr(textBodyElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        addClrMapOvrDelegate = new ColorMapElement.AddClrMapOvrDelegate() {
            @Override public ColorMapElement create() {
                return addClrMapOvr();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddClrMapOvrInternal()";
            }
        };
        setClrMapOvrDelegate = new ColorMapElement.SetClrMapOvrDelegate() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetClrMapOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData)";
            }
        };
        addFmtOvrsDelegate = new FormatOverridesData.FmtOvrAdder() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddFmtOvrsInternal()";
            }
        };
        setFmtOvrsDelegate = new FormatOverridesData.FmtOvrAppender() {
            @Override public void apply(FormatOverridesData fmtOvrsElement) {
                setFmtOvrs(fmtOvrsElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetFmtOvrsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverridesElementData)";
            }
        };
        addPrintSettingsDelegate = new PrintSettingsElementData.AddPrintSettingsDelegate() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddPrintSettingsInternal()";
            }
        };
        setPrintSettingsDelegate = new PrintSettingsElementData.SetPrintSettingsDelegate() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetPrintSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PrintSettingsElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListData.ExtAdder() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensionListData.ExtAppender() {
            @Override public void apply(ExtensionListData extLstElement) {
                setExtLst(extLstElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartSpaceElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    /**
     * The setters replace the current part without any check, so unlike the add methods they
     * accept a second value. They also accept null, which removes the part from later output.
     */
    private void setSpPr(ShapeProperties value) {
        this.spPr = value;
    }

    private void setTxPr(TextBodyElementData value) {
        this.txPr = value;
    }

    private void setExtLst(ExtensionListData value) {
        this.extLst = value;
    }

    private void setFmtOvrs(FormatOverridesData value) {
        this.fmtOvrs = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved so the loop can stop at the closing node that carries this same local name.
        String startName = reader.getLocalName();
        boolean _continue = false;
        readAttributes(reader);
        // A self-closing element has no children, so every field keeps its current value,
        // including the defaults from onInitialized.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so it is not read again
        while ((_continue && !reader.isEof()) || reader.read()) {
            _continue = false;

            // Type 15 together with the start name ends this element's content, and the reader is
            // left on that node.
            if (reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), startName)) {
                break;
            }

            // Only nodes of type 1 are looked up in elementNames; text, whitespace and other nodes
            // are passed over.
            if (reader.getNodeType() != 1) {
                continue;
            }
            int index = elementNames.indexOf(reader.getLocalName());

            switch(index) {
                case 0: {
                    // Replaces any chart data already held, such as the empty one made by
                    // onInitialized.
                    chartData = new ChartDataElementData(reader);
                    break;
                }
                case 1: {
                    chart = new ChartElementData(reader);
                    break;
                }
                case 2: {
                    // Parsed children replace earlier ones with no duplicate check, so if the
                    // document has two spPr children, the second is the one kept.
                    spPr = new ShapeProperties(reader);
                    break;
                }
                case 3: {
                    txPr = new TextBodyElementData(reader);
                    break;
                }
                case 4: {
                    clrMapOvr = new ColorMapElement(reader);
                    break;
                }
                case 5: {
                    fmtOvrs = new FormatOverridesData(reader);
                    break;
                }
                case 6: {
                    printSettings = new PrintSettingsElementData(reader);
                    break;
                }
                case 7: {
                    extLst = new ExtensionListData(reader);
                    break;
                }
                default: {
                    // Any unknown child is skipped with all its descendants.
                    reader.skip();
                    _continue = true;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The prefix parameter is not used here. The element is always named with the prefix cx
        // and bound to the namespace given in this call, while localName still comes from the
        // caller.
        writer.writeStartElement("cx", localName, "http://schemas.microsoft.com/office/drawing/2014/chartex");
        // Each of the eight blocks declares a prefix only when the writer has no prefix in scope
        // for that namespace. For example, if an enclosing element already declares the
        // relationships namespace, no second declaration is written here.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
            writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        }

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        }

        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }

        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) {
            writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        }

        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
            writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        }

        if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null) {
            writer.writeAttributeString("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
        }

        // chartData and chart are written without null checks, so both must be set. The optional
        // parts follow in a fixed order, and each is left out when null.
        chartData.writeTo("cx", writer, "chartData");
        chart.writeTo("cx", writer, "chart");
        if (spPr != null) {
            spPr.writeTo("cx", writer, "spPr");
        }

        if (txPr != null) {
            txPr.writeTo("cx", writer, "txPr");
        }

        if (clrMapOvr != null) {
            clrMapOvr.writeTo("cx", writer, "clrMapOvr");
        }

        if (fmtOvrs != null) {
            fmtOvrs.writeTo("cx", writer, "fmtOvrs");
        }

        if (printSettings != null) {
            printSettings.writeTo("cx", writer, "printSettings");
        }

        if (extLst != null) {
            extLst.writeTo("cx", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Throws if spPr is already set, whether parsed or added; otherwise it stores a new empty one
     * and returns it. For example, after reading a document that has an spPr child, calling the
     * add delegate throws.
     */
    private ShapeProperties addSpPr() {
        if (spPr != null) {
            throw new Exception("Only one <spPr> element can be added.");
        }
        return spPr = new ShapeProperties();
    }

    /**
     * Applies the same one-only rule to txPr, counting a parsed txPr as present.
     */
    private TextBodyElementData addTxPr() {
        if (txPr != null) {
            throw new Exception("Only one <txPr> element can be added.");
        }
        return txPr = new TextBodyElementData();
    }

    /**
     * Applies the same one-only rule to clrMapOvr. Being private, it is reached only through
     * addClrMapOvrDelegate.
     */
    private ColorMapElement addClrMapOvr() {
        if (clrMapOvr != null) {
            throw new Exception("Only one <clrMapOvr> element can be added.");
        }
        return clrMapOvr = new ColorMapElement();
    }

    /**
     * The returned delegate's apply replaces extLst with whatever it is given, including null.
     */
    public final ExtensionListData.ExtAppender getSetExtLstDelegate() {
        return setExtLstDelegate;
    }

    /**
     * Returns the held object itself rather than a copy, so changes made through it appear in
     * later writeTo output.
     */
    public final ChartDataElementData getChartData() {
        return chartData;
    }

    public final ChartElementData getChart() {
        return chart;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    public final TextBodyElementData getTxPr() {
        return txPr;
    }

    public final ColorMapElement getClrMapOvr() {
        return clrMapOvr;
    }

    public final TextBodyElementData.TextBodyFactory getAddTxPrDelegate() {
        return addTxPrDelegate;
    }

    public final FormatOverridesData getFmtOvrs() {
        return fmtOvrs;
    }

    public final FormatOverridesData.FmtOvrAppender getSetFmtOvrsDelegate() {
        return setFmtOvrsDelegate;
    }

    /**
     * Returns null when no extension list was parsed or set, in which case writeTo leaves it out.
     */
    public final ExtensionListData getExtLst() {
        return extLst;
    }

}
