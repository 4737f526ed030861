package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's c:plotArea element (not in the tree; also named PlotAreaElement and PlotAreaData): kept and written back as read (see AnyElementData). */
public class PlotAreaElementData extends AnyElementData {
    public PlotAreaElementData() {
    }

    public PlotAreaElementData(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtent() {
        return typedChild("extLst", ExtensibleElementData.class);
    }

    /** The c:spPr child, or null. */ public ShapeProperties getSpPr() { return typedChild("spPr", ShapeProperties.class); }

    /** The c:spPr child, added empty when there is none. */ public ShapeProperties getOrCreateSpPr() { return new ChildProperty<ShapeProperties>(this, "c", "spPr", ShapeProperties.class).getOrCreate(); }

    /** The c:layout child, or null. */ public LayoutElement getLayout() { return typedChild("layout", LayoutElement.class); }

    /** Adds the c:layout child, or gives the one there is. */
    public LayoutElement.LayoutElementGetter getOrCreateLayout() {
        return new LayoutElement.LayoutElementGetter() {
            @Override
            public LayoutElement get() {
                return new ChildProperty<LayoutElement>(PlotAreaElementData.this, "c", "layout", LayoutElement.class).getOrCreate();
            }
        };
    }

    /** Sets the c:extLst child. */
    public final class ExtentSetter {
        public void setExtent(ExtensibleElementData extLst) {
            new ChildProperty<ExtensibleElementData>(PlotAreaElementData.this, "c", "extLst", ExtensibleElementData.class).set(extLst);
        }
    }

    public ExtentSetter getExtentSetter() {
        return new ExtentSetter();
    }

    public DataTableElement getDataTableSettings() {
        return typedChild("dTable", DataTableElement.class);
    }

    /** Adds the c:dTable child, or gives the one there is. */
    public DataTableElement.Creator getDataTableElement() {
        return new DataTableElement.Creator() {
            @Override
            public DataTableElement create() {
                return new ChildProperty<DataTableElement>(PlotAreaElementData.this, "c", "dTable", DataTableElement.class).getOrCreate();
            }
        };
    }

    private static final String[] CHART_GROUPS = {"areaChart", "area3DChart", "lineChart", "line3DChart", "stockChart",
            "radarChart", "scatterChart", "pieChart", "pie3DChart", "doughnutChart", "barChart", "bar3DChart", "ofPieChart",
            "surfaceChart", "surface3DChart", "bubbleChart"};

    /** The chart groups (c:barChart and the like) in document order. */
    public NamedValue[] getElements() {
        return namedChildren("layout", "valAx", "catAx", "dateAx", "serAx", "dTable", "spPr", "extLst");
    }

    /** The axes (c:valAx, c:catAx, c:dateAx, c:serAx) in document order. */
    public NamedValue[] getNamedValues() {
        String[] except = java.util.Arrays.copyOf(CHART_GROUPS, CHART_GROUPS.length + 4);
        except[CHART_GROUPS.length] = "layout";
        except[CHART_GROUPS.length + 1] = "dTable";
        except[CHART_GROUPS.length + 2] = "spPr";
        except[CHART_GROUPS.length + 3] = "extLst";
        return namedChildren(except);
    }
}
