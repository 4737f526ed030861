/*
 * Models a chart plot-area element that holds one plot-area region, any number of axes, and
 * optional shape properties and extension list. parseContent walks the children in document order,
 * building each known child from the reader and stepping past unknown elements. writeTo emits the
 * children in a fixed order (region, axes, spPr, extLst) under the "cx" prefix. Code that builds
 * the tree without a reader goes through the delegate objects created in initDelegates, which call
 * addAxis, addSpPr, setSpPr and setExtLst on this instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlotArea extends XmlElementBase {
    /**
     * Indexes 0 to 3 correspond to the cases in parseContent, so the order here decides which
     * child type each element name builds.
     */
    private static final NameTable childNames = new NameTable("plotAreaRegion","axis","spPr","extLst");
    private ShapeProperties.Getter spPrGetter;
    private ShapeProperties.Setter2 spPrSetter;
    private ExtensionListData.ExtAdder extLstGetter;
    private PlotAreaRegion plotAreaRegion;
    private ExtensionListData.ExtAppender extLstSetter;
    private ShapeProperties spPr;
    /**
     * Axes are kept in the order they were parsed or added, and writeTo writes them in that same
     * order.
     */
    private List<AxisElementData> axes;
    private ExtensionListData extLst;
    private AxisElementData.AddAxisDelegate axisGetter;
    private AxisElementData.AppendAxisDelegate axisAppender;

    @Override
    protected void reset() {
        // This is the only place axes is assigned, so parseContent, addAxis and writeTo depend on
        // reset having run first.
        this.axes = new List();
    }

    public PlotArea() {
        initialize();
    }

    public PlotArea(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        // Appends a new empty axis through addAxis and returns it so the caller can fill it in.
        this.axisGetter = new AxisElementData.AddAxisDelegate() {
            @Override
            public AxisElementData get() {
                return PlotArea.this.addAxis();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.AddAxisInternal()";
            }
        };
        this.axisAppender = new AxisElementData.AppendAxisDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.AppendAxisInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AxisElementData)";
            }
        };
        // Goes through addSpPr, which throws if spPr is already set.
        this.spPrGetter = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return PlotArea.this.addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.AddSpPrInternal()";
            }
        };
        // Replaces spPr outright, with none of the duplicate check that spPrGetter performs.
        this.spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void apply(ShapeProperties sp) {
                PlotArea.this.setSpPr(sp);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        this.extLstGetter = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData ext) {
                PlotArea.this.setExtLst(ext);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_PlotAreaElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // A parsed child leaves the reader on its next node, so only skipped elements continue without reading.
        boolean reading = false;
        // The loop runs while the reader can read, or while an unknown element was just stepped
        // into and the reader is not at the end of a node. It stops at the node of type 15 named
        // like this element.
        while ((reading && !reader.isEndOfNode() || reader.canRead()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                reading = false;
                continue;
            }
            switch (this.childNames.indexOf(reader.getName())) {
                case 0:
                    // A repeated plotAreaRegion child replaces the earlier one, so only the last
                    // is kept.
                    plotAreaRegion = new PlotAreaRegion(reader);
                    reading = false;
                    break;
                case 1:
                    // Each axis child is appended to the list, so repeated axis elements are all
                    // kept.
                    AxisElementData axisElementData = new AxisElementData(reader);
                    this.axes.addItem(axisElementData);
                    reading = false;
                    break;
                case 2:
                    // A repeated spPr child here replaces the earlier one, whereas addSpPr would
                    // throw.
                    spPr = new ShapeProperties(reader);
                    reading = false;
                    break;
                case 3:
                    extLst = new ExtensionListData(reader);
                    reading = false;
                    break;
                default:
                    // read only moves one node forward, into the unknown element, rather than
                    // skipping its whole subtree. Setting reading to true lets the loop continue
                    // on that flag.
                    reader.read();
                    reading = true;
                    break;
            }
        }
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        String ns = null;
        writer.writeStartElement(prefix, name, ns);
        // The region is written without a null check, so plotAreaRegion must be set by this point;
        // onInitialized is where an empty one is created.
        plotAreaRegion.writeTo("cx", writer, "plotAreaRegion");
        // The finally block disposes the enumerator when it is disposable, even if a child's
        // writeTo throws.
        List.Enumerator<AxisElementData> enumerator = this.axes.iterator();
        try {
            while (enumerator.hasNext()) {
                // Children always get the "cx" prefix; the prefix argument applies only to this
                // element's own start tag.
                enumerator.next().writeTo("cx", writer, "axis");
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        if (this.spPr != null) {
            spPr.writeTo("cx", writer, "spPr");
        }

        if (this.extLst != null) {
            extLst.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Creates an empty axis, appends it after any axes already present, and returns it.
     */
    private AxisElementData addAxis() {
        AxisElementData axis = new AxisElementData();
        this.axes.addItem(axis);
        return axis;
    }

    private ShapeProperties addSpPr() {
        // The first call creates and returns spPr. A second call throws "Only one <spPr> element
        // can be added." and leaves the existing spPr in place.
        if (this.spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        } else {
            this.spPr = new ShapeProperties();
            return this.spPr;
        }
    }

    private void setSpPr(final ShapeProperties spPr) {
        this.spPr = spPr;
    }

    private void setExtLst(final ExtensionListData extLst) {
        this.extLst = extLst;
    }

    public final PlotAreaRegion getPlotAreaRegion() {
        return this.plotAreaRegion;
    }

    /**
     * Returns the axes as an array in list order.
     */
    public final AxisElementData[] getAxes() {
        return this.axes.toArray(new AxisElementData[0]);
    }

    public final AxisElementData.AddAxisDelegate getAxisGetter() {
        return this.axisGetter;
    }

    public final ShapeProperties getSpPr() {
        return this.spPr;
    }

    public final ShapeProperties.Setter2 getSpPrSetter() {
        return this.spPrSetter;
    }

    public final ExtensionListData getExtLst() {
        return this.extLst;
    }

    public final ExtensionListData.ExtAppender getExtLstSetter() {
        return this.extLstSetter;
    }

    @Override
    protected void onInitialized() {
        // Creates the empty region that writeTo writes unconditionally.
        plotAreaRegion = new PlotAreaRegion();
    }

    /** Alias of getPlotAreaRegion(). */ public final PlotAreaRegion getPlotRegion() { return getPlotAreaRegion(); }
}
