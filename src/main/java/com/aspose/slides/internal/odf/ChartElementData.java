/*
 * Models the chart child of a chart space: an optional title, a plot area, an optional legend and
 * an optional extension list. An instance is filled in one of two ways. parseContent reads the
 * child elements from an XmlReader, and a later child of a given name replaces an earlier one.
 * Otherwise the add delegates build the parts, and they refuse a second title or legend.
 * onInitialized creates the plot area, and writeTo always writes it, placing it between the
 * optional title and legend, with every child under the prefix cx.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartElementData extends XmlElementBase {
    /**
     * Filled by initDelegates. The title factory, the legend adder and the extension-list setter
     * call back into this instance; the other delegates only supply an identifier.
     */
    private Legend.LegendAdder addLegendDelegate;
    private Legend.LegendSetter setLegendDelegate;
    private ExtensionListData.ExtAdder addExtLstDelegate;
    private ChartTitleElement title;
    private ExtensionListData.ExtAppender setExtLstDelegate;
    private Legend legend;
    /**
     * Always written by writeTo. onInitialized creates an empty one, and a parsed plotArea child
     * replaces it.
     */
    private PlotArea plotArea;
    private ExtensionListData extLst;
    private ChartTitleElement.ChartTitleFactory addTitleDelegate;
    private ChartTitleElement.ChartTitleSetter setTitleDelegate;
    /**
     * A child's position in this table selects the parseContent case: 0 is title, 1 is plotArea, 2
     * is legend and 3 is extLst.
     */
    private static final NameTable elementNames = new NameTable("title", "plotArea", "legend", "extLst");

    /**
     * Starts empty through the base class's initialize.
     */
    public ChartElementData() {
        initialize();
    }

    /**
     * The factory returned here creates the title through addTitle, so calling it a second time
     * throws.
     */
    public final ChartTitleElement.ChartTitleFactory getAddTitleDelegate() {
        return addTitleDelegate;
    }

    /**
     * Reads the element the reader stands on through the base class's parseElement.
     */
    public ChartElementData(XmlReader reader) {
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
    protected void initDelegates() {
        // The create and apply methods route to addTitle, addLegend and setExtLst; every delegate
        // also reports a fixed identifier string.
        addTitleDelegate = new ChartTitleElement.ChartTitleFactory() {
            @Override public ChartTitleElement create() {
                return addTitle();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.AddTitleInternal()";
            }
        };
        setTitleDelegate = new ChartTitleElement.ChartTitleSetter() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData)";
            }
        };
        addLegendDelegate = new Legend.LegendAdder() {
            @Override public Legend create() {
                return addLegend();
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.AddLegendInternal()";
            }
        };
        setLegendDelegate = new Legend.LegendSetter() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.SetLegendInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_LegendElementData)";
            }
        };
        addExtLstDelegate = new ExtensionListData.ExtAdder() {
            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.AddExtLstInternal()";
            }
        };
        setExtLstDelegate = new ExtensionListData.ExtAppender() {
            @Override public void apply(ExtensionListData extLstElement) {
                setExtLst(extLstElement);
            }

            @Override public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLst(ExtensionListData value) {
        this.extLst = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved so the loop can stop at the closing node that carries this same local name.
        String startName = reader.getLocalName();
        boolean _continue = false;
        readAttributes(reader);
        // A self-closing element has no children, so every field keeps its current value.
        if (reader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node, so it is not read again
        while ((_continue && !reader.isEof()) || reader.read()) {
            _continue = false;

            // Type 15 together with the start name ends this element's content.
            if (reader.getNodeType() == 15 && StringExtensions.areEqual(reader.getLocalName(), startName)) {
                break;
            }

            // Nodes other than type 1 are passed over without a lookup.
            if (reader.getNodeType() != 1) {
                continue;
            }
            int index = elementNames.indexOf(reader.getLocalName());

            switch(index) {
                case 0: {
                    // A repeated title child replaces the earlier one. The duplicate check in
                    // addTitle does not apply to parsing.
                    title = new ChartTitleElement(reader);
                    break;
                }
                case 1: {
                    // Replaces any plot area already held, such as the empty one made by
                    // onInitialized.
                    plotArea = new PlotArea(reader);
                    break;
                }
                case 2: {
                    legend = new Legend(reader);
                    break;
                }
                case 3: {
                    extLst = new ExtensionListData(reader);
                    break;
                }
                default: {
                    // Any name outside elementNames is skipped together with all its descendants.
                    reader.skip();
                    _continue = true;
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Children are written in the fixed order title, plotArea, legend, extLst, regardless of
        // the order they were read in.
        writer.writeStartElement(prefix, localName, null);
        if (title != null) {
            title.writeTo("cx", writer, "title");
        }

        // Unlike the other children, no null check guards this call, so writeTo requires plotArea
        // to be set.
        plotArea.writeTo("cx", writer, "plotArea");
        if (legend != null) {
            legend.writeTo("cx", writer, "legend");
        }

        if (extLst != null) {
            extLst.writeTo("cx", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Throws if a title already exists, whether it was added before or read from XML; otherwise it
     * stores a new empty title and returns it. For example, the first call returns the new title
     * and the second call throws.
     */
    private ChartTitleElement addTitle() {
        if (title != null) {
            throw new Exception("Only one <title> element can be added.");
        }
        return title = new ChartTitleElement();
    }

    /**
     * Applies the same one-only rule to the legend: after a parsed or added legend, further calls
     * throw.
     */
    private Legend addLegend() {
        if (legend != null) {
            throw new Exception("Only one <legend> element can be added.");
        }
        return legend = new Legend();
    }

    public final PlotArea getPlotArea() {
        return plotArea;
    }

    public final Legend getLegend() {
        return legend;
    }

    @Override
    protected void onInitialized() {
        // Gives every freshly initialised chart an empty plot area, so writeTo has one to write.
        plotArea = new PlotArea();
    }

    public final Legend.LegendAdder getAddLegendDelegate() {
        return addLegendDelegate;
    }

    public final ChartTitleElement getTitle() {
        return title;
    }

}
