/*
 * Holds the children of a chart element as typed fields, fills them from an XmlReader, and writes
 * them back out in a fixed order. parseContent matches each child start tag against childNames and
 * builds the matching field straight from the reader. writeTo then emits each non-null field under
 * the "c" prefix, and it writes plotArea with no null check. Other code builds children through
 * the adder delegates and ElementProperty wrappers, whose add methods refuse a second instance of
 * a child. Parsing instead just overwrites a field when a name repeats.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartElementDataParser extends XmlElementBase {
    /**
     * Child local names in the same order writeTo emits them. parseContent switches on the index
     * that indexOf returns: "plotArea" sits at index 7 and selects case 7. Inserting or moving a
     * name here shifts every later case label, so the switch must change with it.
     */
    private static final NameTable childNames = new NameTable("title", "autoTitleDeleted", "pivotFmts", "view3D",
            "floor", "sideWall", "backWall", "plotArea", "legend", "plotVisOnly", "dispBlanksAs",
            "showDLblsOverMax", "extLst");
    /**
     * Parsed or added children. A null field means the child is absent and writeTo leaves it out;
     * plotArea is the exception and is always written.
     */
    private TitleElement title;
    private BooleanElementParser autoTitleDeleted;
    private PivotFmtsElement pivotFmts;
    private View3DElement view3D;
    private SurfaceElementData floor;
    private SurfaceElementData sideWall;
    private SurfaceElementData backWall;
    private PlotAreaElementData plotArea;
    private LegendElement legend;
    private BooleanElementParser plotVisOnly;
    private DispBlanksAsElement dispBlanksAs;
    private BooleanElementParser showDLblsOverMax;
    private ExtensionListElement2 extLst;

    /**
     * Adder and setter delegate pairs, created in initDelegates. Each adder forwards to a private
     * add method. Only the autoTitleDeleted, pivotFmts, plotVisOnly, showDLblsOverMax and extLst
     * setters override a method that stores a value.
     */
    private TitleElement.TitleFactory titleAdder;
    private TitleElement.TitleBase titleSetter;
    private BooleanElementParser.AddValueDelegate autoTitleDeletedAdder;
    private BooleanElementParser.SetValueDelegate autoTitleDeletedSetter;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder pivotFmtsAdder;
    private UnsupportedOuterXmlElementData.ObjectDefaultsSetter pivotFmtsSetter;
    private View3DElement.Factory view3DAdder;
    private View3DElement.Setter view3DSetter;
    private SurfaceElementData.ElementFactory floorAdder;
    private SurfaceElementData.ElementHandler floorSetter;
    private SurfaceElementData.ElementFactory sideWallAdder;
    private SurfaceElementData.ElementHandler sideWallSetter;
    private SurfaceElementData.ElementFactory backWallAdder;
    private SurfaceElementData.ElementHandler backWallSetter;
    private LegendElement.LegendFactory legendAdder;
    private LegendElement.LegendSetter legendSetter;
    private BooleanElementParser.AddValueDelegate plotVisOnlyAdder;
    private BooleanElementParser.SetValueDelegate plotVisOnlySetter;
    private DispBlanksAsElement.Factory dispBlanksAsAdder;
    private DispBlanksAsElement.Setter dispBlanksAsSetter;
    private BooleanElementParser.AddValueDelegate showDLblsOverMaxAdder;
    private BooleanElementParser.SetValueDelegate showDLblsOverMaxSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Builds an instance without a reader, so every optional child stays null until it is added or
     * set.
     */
    public ChartElementDataParser() {
        initialize();
    }

    /**
     * Builds an instance from the element the reader is on by passing the reader to the base
     * parseElement.
     */
    public ChartElementDataParser(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Nothing to restore, since this element keeps no attribute values.
     */
    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
        // Gives plotArea an empty default. writeTo dereferences plotArea without checking, so the
        // field must be non-null whenever writeTo runs.
        plotArea = new PlotAreaElementData();
    }

    @Override
    protected void initDelegates() {
        // create calls addTitle, so using this adder when a title already exists throws.
        // getDelegateId returns a fixed identifier string for the routine this delegate stands
        // for.
        titleAdder = new TitleElement.TitleFactory() {
            @Override
            public TitleElement create() {
                return addTitle();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddTitleInternal()";
            }
        };
        // Overrides only getDelegateId. Storing a title therefore goes through the lambda in
        // getTitleProperty, which assigns the field directly.
        titleSetter = new TitleElement.TitleBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_TitleElementData)";
            }
        };
        // Goes through addAutoTitleDeleted, which throws on a second add.
        autoTitleDeletedAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addAutoTitleDeleted();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddAutoTitleDeletedInternal()";
            }
        };
        autoTitleDeletedSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setAutoTitleDeleted(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetAutoTitleDeletedInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // This adder does not override create, and the class has no addPivotFmts method.
        // getPivotFormatsProperty supplies its own creator instead.
        pivotFmtsAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddPivotFmtsInternal()";
            }
        };
        // Stores through setPivotFmts, which casts the value to PivotFmtsElement. Passing any
        // other UnsupportedOuterXmlElementData subtype ends in ClassCastException.
        pivotFmtsSetter = new UnsupportedOuterXmlElementData.ObjectDefaultsSetter() {
            @Override
            public void invoke(UnsupportedOuterXmlElementData value) {
                setPivotFmts(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetPivotFmtsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };
        view3DAdder = new View3DElement.Factory() {
            @Override
            public View3DElement create() {
                return addView3D();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddView3DInternal()";
            }
        };
        // Like the floor, wall, legend and dispBlanksAs setters, this one has no storing method.
        // The matching ElementProperty lambdas write the field instead.
        view3DSetter = new View3DElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetView3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_View3DElementData)";
            }
        };
        floorAdder = new SurfaceElementData.ElementFactory() {
            @Override
            public SurfaceElementData create() {
                return addFloor();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddFloorInternal()";
            }
        };
        floorSetter = new SurfaceElementData.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetFloorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData)";
            }
        };
        sideWallAdder = new SurfaceElementData.ElementFactory() {
            @Override
            public SurfaceElementData create() {
                return addSideWall();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddSideWallInternal()";
            }
        };
        sideWallSetter = new SurfaceElementData.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetSideWallInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData)";
            }
        };
        backWallAdder = new SurfaceElementData.ElementFactory() {
            @Override
            public SurfaceElementData create() {
                return addBackWall();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddBackWallInternal()";
            }
        };
        backWallSetter = new SurfaceElementData.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetBackWallInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceElementData)";
            }
        };
        legendAdder = new LegendElement.LegendFactory() {
            @Override
            public LegendElement create() {
                return addLegend();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddLegendInternal()";
            }
        };
        legendSetter = new LegendElement.LegendSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetLegendInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_LegendElementData)";
            }
        };
        plotVisOnlyAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addPlotVisOnly();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddPlotVisOnlyInternal()";
            }
        };
        plotVisOnlySetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setPlotVisOnly(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetPlotVisOnlyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        dispBlanksAsAdder = new DispBlanksAsElement.Factory() {
            @Override
            public DispBlanksAsElement create() {
                return addDispBlanksAs();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddDispBlanksAsInternal()";
            }
        };
        dispBlanksAsSetter = new DispBlanksAsElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetDispBlanksAsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_DispBlanksAsElementData)";
            }
        };
        showDLblsOverMaxAdder = new BooleanElementParser.AddValueDelegate() {
            @Override
            public BooleanElementParser create() {
                return addShowDLblsOverMax();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddShowDLblsOverMaxInternal()";
            }
        };
        showDLblsOverMaxSetter = new BooleanElementParser.SetValueDelegate() {
            @Override
            public void accept(BooleanElementParser value) {
                setShowDLblsOverMax(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetShowDLblsOverMaxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };
        // create goes through addExtLst, which returns a new ExtensionListElement2 typed as
        // ExtensibleElementData.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.AddExtLstInternal()";
            }
        };
        // Stores through setExtLst, which casts to ExtensionListElement2. Any other
        // ExtensibleElementData subtype fails with ClassCastException.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Reads nothing, so any attributes on the chart element are ignored and never written back.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop can recognise the end tag that closes this same element and not a
        // nested one.
        String rootName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so every field keeps the value it had before
        // parsing.
        if (reader.isEmptyElement()) {
            return;
        }

        // Walks the child nodes until the end tag (node type 15) of the root element;
        // node type 1 is a start element.
        nextNode:
        while (true) {
            // The loop runs in two modes. While i is 0 it needs a start element; after a switch
            // break, the update sets i to 1 and any node that is not an end element is enough. In
            // both modes it stops at the end tag named rootName. A continue nextNode restarts the
            // for loop with i back at 0.
            for (int i = 0; (i != 0 && !reader.isEndElement() || reader.isStartElement())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), rootName)); i = 1) {
                // Any node that is not a start element restarts the outer loop rather than being
                // skipped here.
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }

                // Each recognised child is built directly from the reader. A repeated name
                // silently replaces the earlier instance, unlike the add methods, which throw.
                switch (childNames.indexOf(reader.getName())) {
                    case 0:
                        title = new TitleElement(reader);
                        continue nextNode;
                    case 1:
                        autoTitleDeleted = new BooleanElementParser(reader);
                        continue nextNode;
                    case 2:
                        pivotFmts = new PivotFmtsElement(reader);
                        // This case leaves through break rather than continue nextNode. The loop
                        // update then sets i to 1, so the next test also accepts a node that is
                        // not a start element.
                        break;
                    case 3:
                        view3D = new View3DElement(reader);
                        continue nextNode;
                    case 4:
                        floor = new SurfaceElementData(reader);
                        continue nextNode;
                    case 5:
                        sideWall = new SurfaceElementData(reader);
                        continue nextNode;
                    case 6:
                        backWall = new SurfaceElementData(reader);
                        continue nextNode;
                    case 7:
                        plotArea = new PlotAreaElementData(reader);
                        continue nextNode;
                    case 8:
                        legend = new LegendElement(reader);
                        continue nextNode;
                    case 9:
                        plotVisOnly = new BooleanElementParser(reader);
                        continue nextNode;
                    case 10:
                        dispBlanksAs = new DispBlanksAsElement(reader);
                        continue nextNode;
                    case 11:
                        showDLblsOverMax = new BooleanElementParser(reader);
                        continue nextNode;
                    case 12:
                        extLst = new ExtensionListElement2(reader);
                        continue nextNode;
                    default:
                        // Skips an unrecognised child together with all its content. Nothing of it
                        // is kept, so writeTo cannot reproduce it.
                        reader.skip();
                        break;
                }
            }
            // Reached once the for condition fails, which ends the parse.
            return;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String rootName) {
        // Children go out in childNames order and always under the "c" prefix; ns is used only for
        // this root element.
        writer.writeStartElement(ns, rootName, null);
        if (title != null) {
            title.writeTo("c", writer, "title");
        }
        if (autoTitleDeleted != null) {
            autoTitleDeleted.writeTo("c", writer, "autoTitleDeleted");
        }
        if (pivotFmts != null) {
            pivotFmts.writeTo("c", writer, "pivotFmts");
        }
        if (view3D != null) {
            view3D.writeTo("c", writer, "view3D");
        }
        if (floor != null) {
            floor.writeTo("c", writer, "floor");
        }
        if (sideWall != null) {
            sideWall.writeTo("c", writer, "sideWall");
        }
        if (backWall != null) {
            backWall.writeTo("c", writer, "backWall");
        }
        // Written unconditionally. If plotArea is null here the call throws NullPointerException,
        // so the field must hold the default or a parsed instance.
        plotArea.writeTo("c", writer, "plotArea");
        if (legend != null) {
            legend.writeTo("c", writer, "legend");
        }
        if (plotVisOnly != null) {
            plotVisOnly.writeTo("c", writer, "plotVisOnly");
        }
        if (dispBlanksAs != null) {
            dispBlanksAs.writeTo("c", writer, "dispBlanksAs");
        }
        if (showDLblsOverMax != null) {
            showDLblsOverMax.writeTo("c", writer, "showDLblsOverMax");
        }
        if (extLst != null) {
            extLst.writeTo("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Most children expose only their adder delegate; pivotFmts and extLst expose their setter
     * instead.
     */
    public final TitleElement.TitleFactory getTitleAdder() {
        return titleAdder;
    }

    public final BooleanElementParser.AddValueDelegate getAutoTitleDeletedAdder() {
        return autoTitleDeletedAdder;
    }

    public final UnsupportedOuterXmlElementData.ObjectDefaultsSetter getPivotFmtsSetter() {
        return pivotFmtsSetter;
    }

    public final View3DElement.Factory getView3DAdder() {
        return view3DAdder;
    }

    public final SurfaceElementData.ElementFactory getFloorAdder() {
        return floorAdder;
    }

    public final SurfaceElementData.ElementFactory getSideWallAdder() {
        return sideWallAdder;
    }

    public final SurfaceElementData.ElementFactory getBackWallAdder() {
        return backWallAdder;
    }

    public final LegendElement.LegendFactory getLegendAdder() {
        return legendAdder;
    }

    public final BooleanElementParser.AddValueDelegate getPlotVisOnlyAdder() {
        return plotVisOnlyAdder;
    }

    public final DispBlanksAsElement.Factory getDispBlanksAsAdder() {
        return dispBlanksAsAdder;
    }

    public final BooleanElementParser.AddValueDelegate getShowDLblsOverMaxAdder() {
        return showDLblsOverMaxAdder;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final TitleElement getTitle() {
        return title;
    }

    public final BooleanElementParser getAutoTitleDeleted() {
        return autoTitleDeleted;
    }

    public final PivotFmtsElement getPivotFmts() {
        return pivotFmts;
    }

    public final View3DElement getView3D() {
        return view3D;
    }

    public final SurfaceElementData getFloor() {
        return floor;
    }

    public final SurfaceElementData getSideWall() {
        return sideWall;
    }

    public final SurfaceElementData getBackWall() {
        return backWall;
    }

    /**
     * Either the default empty instance or the one parsed from the reader; writeTo requires it to
     * be non-null.
     */
    public final PlotAreaElementData getPlotArea() {
        return plotArea;
    }

    public final LegendElement getLegend() {
        return legend;
    }

    public final BooleanElementParser getPlotVisOnly() {
        return plotVisOnly;
    }

    public final DispBlanksAsElement getDispBlanksAs() {
        return dispBlanksAs;
    }

    public final BooleanElementParser getShowDLblsOverMax() {
        return showDLblsOverMax;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     * Each add method creates an empty child, stores it and returns it so the caller can fill it
     * in place. It throws if that child is already present, so replacing an existing child takes a
     * set or a fresh parse.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListElement2();
    }

    private void setExtLst(ExtensibleElementData value) {
        // The cast makes ExtensionListElement2 the only accepted type; a null value simply clears
        // the child.
        extLst = (ExtensionListElement2) value;
    }

    private SurfaceElementData addSideWall() {
        if (sideWall != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <sideWall> element can be added.");
        }
        return sideWall = new SurfaceElementData();
    }

    private SurfaceElementData addBackWall() {
        if (backWall != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <backWall> element can be added.");
        }
        return backWall = new SurfaceElementData();
    }

    private LegendElement addLegend() {
        if (legend != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <legend> element can be added.");
        }
        return legend = new LegendElement();
    }

    /**
     * The setters accept null, which removes the child from what writeTo emits.
     */
    private void setPlotVisOnly(BooleanElementParser value) {
        plotVisOnly = value;
    }

    private BooleanElementParser addPlotVisOnly() {
        if (plotVisOnly != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <plotVisOnly> element can be added.");
        }
        return plotVisOnly = new BooleanElementParser();
    }

    private DispBlanksAsElement addDispBlanksAs() {
        if (dispBlanksAs != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <dispBlanksAs> element can be added.");
        }
        return dispBlanksAs = new DispBlanksAsElement();
    }

    private BooleanElementParser addShowDLblsOverMax() {
        if (showDLblsOverMax != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <showDLblsOverMax> element can be added.");
        }
        return showDLblsOverMax = new BooleanElementParser();
    }

    private void setShowDLblsOverMax(BooleanElementParser value) {
        showDLblsOverMax = value;
    }

    private TitleElement addTitle() {
        if (title != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <title> element can be added.");
        }
        return title = new TitleElement();
    }

    private BooleanElementParser addAutoTitleDeleted() {
        if (autoTitleDeleted != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <autoTitleDeleted> element can be added.");
        }
        return autoTitleDeleted = new BooleanElementParser();
    }

    private void setAutoTitleDeleted(BooleanElementParser value) {
        autoTitleDeleted = value;
    }

    private void setPivotFmts(UnsupportedOuterXmlElementData value) {
        // Same cast rule as setExtLst: only PivotFmtsElement or null is accepted.
        pivotFmts = (PivotFmtsElement) value;
    }

    private View3DElement addView3D() {
        if (view3D != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <view3D> element can be added.");
        }
        return view3D = new View3DElement();
    }

    private SurfaceElementData addFloor() {
        if (floor != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <floor> element can be added.");
        }
        return floor = new SurfaceElementData();
    }

    /** The AutoTitleDeleted child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<BooleanElementParser> getAutoTitleDeletedProperty() {
        // Reuses setAutoTitleDeleted, so writes through this property and through the setter
        // delegate behave the same.
        return new ElementProperty<BooleanElementParser>(this::getAutoTitleDeleted, this::setAutoTitleDeleted, this::addAutoTitleDeleted);
    }

    /** The BackWall child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<SurfaceElementData> getBackWallProperty() {
        // The setter is a lambda on the field because backWallSetter stores nothing. A second add
        // still throws through addBackWall.
        return new ElementProperty<SurfaceElementData>(this::getBackWall, v -> backWall = v, this::addBackWall);
    }

    /** The DispBlanksAs child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<DispBlanksAsElement> getDisplayBlanksAsProperty() {
        return new ElementProperty<DispBlanksAsElement>(this::getDispBlanksAs, v -> dispBlanksAs = v, this::addDispBlanksAs);
    }

    /** The ExtLst child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<ExtensibleElementData> getExtLstProperty() {
        // Setting through this property goes through setExtLst and its cast.
        return new ElementProperty<ExtensibleElementData>(this::getExtLst, this::setExtLst, this::addExtLst);
    }

    /** The Floor child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<SurfaceElementData> getFloorProperty() {
        return new ElementProperty<SurfaceElementData>(this::getFloor, v -> floor = v, this::addFloor);
    }

    /** The Legend child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<LegendElement> getLegendProperty() {
        return new ElementProperty<LegendElement>(this::getLegend, v -> legend = v, this::addLegend);
    }

    /** The PivotFmts child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<PivotFmtsElement> getPivotFormatsProperty() {
        // The creator overwrites any existing pivotFmts with a new empty PivotFmtsElement instead
        // of throwing. The setter still casts through setPivotFmts.
        return new ElementProperty<PivotFmtsElement>(this::getPivotFmts, this::setPivotFmts, () -> pivotFmts = new PivotFmtsElement());
    }

    /** The PlotVisOnly child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<BooleanElementParser> getPlotVisibleOnlyProperty() {
        return new ElementProperty<BooleanElementParser>(this::getPlotVisOnly, this::setPlotVisOnly, this::addPlotVisOnly);
    }

    /** The ShowDLblsOverMax child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<BooleanElementParser> getShowDataLabelsOverMaxProperty() {
        return new ElementProperty<BooleanElementParser>(this::getShowDLblsOverMax, this::setShowDLblsOverMax, this::addShowDLblsOverMax);
    }

    /** The SideWall child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<SurfaceElementData> getSideWallProperty() {
        return new ElementProperty<SurfaceElementData>(this::getSideWall, v -> sideWall = v, this::addSideWall);
    }

    /** The Title child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<TitleElement> getTitleProperty() {
        // The title is set by direct assignment here because titleSetter has no storing method.
        return new ElementProperty<TitleElement>(this::getTitle, v -> title = v, this::addTitle);
    }

    /** The View3D child through getter, setter and adder, under the name the root package calls it by. */
    public final ElementProperty<View3DElement> getView3DProperty() {
        return new ElementProperty<View3DElement>(this::getView3D, v -> view3D = v, this::addView3D);
    }

    /** getDispBlanksAs under the name the root package calls it by. */
    public final DispBlanksAsElement getDisplayBlanksAs() {
        // Returns the same field as getDispBlanksAs, so it is null when no dispBlanksAs child
        // exists.
        return getDispBlanksAs();
    }

    /** getPivotFmts under the name the root package calls it by. */
    public final PivotFmtsElement getPivotFormats() {
        return getPivotFmts();
    }

    /** getPlotVisOnly under the name the root package calls it by. */
    public final BooleanElementParser getPlotVisibleOnly() {
        return getPlotVisOnly();
    }

    /** getShowDLblsOverMax under the name the root package calls it by. */
    public final BooleanElementParser getShowDataLabelsOverMax() {
        return getShowDLblsOverMax();
    }
}
