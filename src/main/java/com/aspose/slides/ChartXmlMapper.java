/*
 * Maps chart XML between the parsed chart-space tree and the chart object model in both
 * directions, and turns plot-area elements into integer chart type codes. On load,
 * applyChartElement copies options, external-data relationship details, the frame, formatting,
 * plot area, series, axes and layout into the IChart. On save, serializeChartElement writes the
 * same groups back and stores the workbook either as an embedded package part or behind an
 * external relationship. ChartOptions carries state between the two paths: the relationship id,
 * target mode, extension lists and external data read on load are what the save path writes out.
 * classifyElement and normalizeElementType derive type codes from element names and their
 * grouping, style, marker and flag values, and bar 3D codes are resolved through a lazily built
 * lookup map.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileInfo;
import com.aspose.slides.internal.odf.Area3DChartData;
import com.aspose.slides.internal.odf.AreaChartData;
import com.aspose.slides.internal.odf.Bar3DChartElement;
import com.aspose.slides.internal.odf.BarChartElement;
import com.aspose.slides.internal.odf.BooleanElementParser;
import com.aspose.slides.internal.odf.BubbleChartElementData;
import com.aspose.slides.internal.odf.ChartElementDataParser;
import com.aspose.slides.internal.odf.PathCoordinate;
import com.aspose.slides.internal.odf.DoughnutChartElementData;
import com.aspose.slides.internal.odf.GraphicFrameParser;
import com.aspose.slides.internal.odf.KeywordHandler;
import com.aspose.slides.internal.odf.KeywordTokenH;
import com.aspose.slides.internal.odf.Line3DChartData;
import com.aspose.slides.internal.odf.LineChartData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.OfPieChart;
import com.aspose.slides.internal.odf.Pie3DChartElement;
import com.aspose.slides.internal.odf.PieChartElement;
import com.aspose.slides.internal.odf.PlotAreaElementData;
import com.aspose.slides.internal.odf.RadarChartData;
import com.aspose.slides.internal.odf.ScatterChartData;
import com.aspose.slides.internal.odf.ShapeProperties;
import com.aspose.slides.internal.odf.Surface3DChartElementData;
import com.aspose.slides.internal.odf.SurfaceChartElementData;
import com.aspose.slides.internal.opc.WorkbookContentType;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PackageNode;
import com.aspose.slides.internal.opc.PartOptions;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipCollection;
import com.aspose.slides.internal.opc.RelationshipIdProvider;
import com.aspose.slides.internal.opc.ResourceContextBase;
import com.aspose.slides.internal.opc.XlsbContentType;
import com.aspose.slides.internal.opc.XlsmContentType;
import com.aspose.slides.internal.opc.XlsxContentType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringExtensions;

class ChartXmlMapper {
    /**
     * Collapses a chart type code onto the representative code of its family, so variants that
     * differ only in a detail share one value. Bar 3D codes keep kind and grouping but drop the
     * shape: 3, 7, 11 and 15 are the type map entries (2,2,0), (2,2,3), (2,2,1) and (2,2,4), and
     * all of them become 3, the style-0 entry. Pie, 3D pie and doughnut codes lose their
     * continue-keyword variant (29 to 26, 30 to 27, 67 to 66). Codes 0 to 72 are all handled; any
     * other value throws.
     */
    static int normalizeElementType(int elementType, KeywordHandler series) {
        switch (elementType) {
            case 0:
            case 1:
            case 2:
            case 25:
            case 28:
            case 31:
            case 32:
            case 34:
            case 35:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
                // These codes already are the representative of their family, so they are returned
                // unchanged.
                break;
            case 3:
            case 7:
            case 11:
            case 15:
                elementType = 3;
                break;
            case 4:
            case 8:
            case 12:
            case 16:
                elementType = 4;
                break;
            case 5:
            case 9:
            case 13:
            case 17:
                elementType = 5;
                break;
            case 6:
            case 10:
            case 14:
            case 18:
                elementType = 6;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Maps each marker variant onto its plain line code: 19 and 22 give 19, 20 and 23
                // give 20, and 21 and 24 give 21.
                if (elementType != 19 && elementType != 22) {
                    if (elementType == 20 || elementType == 23) {
                        elementType = 20;
                        break;
                    }

                    if (elementType != 21 && elementType != 24) {
                        throw new com.aspose.slides.exceptions.Exception();
                    }

                    elementType = 21;
                    break;
                }

                elementType = 19;
                break;
            case 26:
            case 29:
                elementType = 26;
                break;
            case 27:
            case 30:
                elementType = 27;
                break;
            case 33:
            case 38:
            case 41:
            case 44:
                elementType = 33;
                break;
            case 36:
            case 39:
            case 42:
            case 45:
                elementType = 36;
                break;
            case 37:
            case 40:
            case 43:
            case 46:
                elementType = 37;
                break;
            // All scatter codes collapse to 57, so the scatter style and marker details are lost
            // here; for example, 53 and 55 both return 57.
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                elementType = 57;
                break;
            case 66:
            case 67:
                elementType = 66;
                break;
            // Bubble codes follow the series flag rather than the incoming code: a true protected
            // keyword gives 69 and a false one gives 68. Without the keyword the code passed in is
            // returned as it is. The series is read only on this path.
            case 68:
            case 69:
                if (series.getProtectedKeyword() != null) {
                    if (series.getProtectedKeyword().isTrue()) {
                        elementType = 69;
                        break;
                    }

                    elementType = 68;
                    break;
                }
                break;
            // Radar codes 70 and 71 merge into 70, while 72 stays distinct.
            case 70:
            case 71:
            case 72:
                if (elementType != 72) {
                    elementType = 70;
                }
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception();
        }

        return elementType;
    }

    /**
     * Element names in the order that classifyElement switches on. The index returned for a name
     * selects the case, so inserting or reordering names would shift every later case.
     */
    private static final NameTable chartElementNames = new NameTable(new String[]{"areaChart", "area3DChart", "lineChart", "line3DChart", "stockChart", "radarChart", "scatterChart", "pieChart", "pie3DChart", "doughnutChart", "barChart", "bar3DChart", "ofPieChart", "surfaceChart", "surface3DChart", "bubbleChart"});

    /**
     * Derives the chart type code for the plot-area element at index from the element name and its
     * settings, giving a code that normalizeElementType accepts. Each case reads its own subset of
     * fields and falls back to a default when an optional field is absent; for example, an area
     * chart with no grouping gives 47. Any index outside 0 to 15 reaches the default and throws
     * with the element name in the message. A 3D line chart with a grouping other than 2 throws
     * NotImplementedException.
     */
    static int classifyElement(PlotAreaElementData plotAreaData, int index) {
        NamedValue element = plotAreaData.getElements()[index];
        int elementKind = chartElementNames.indexOf(element.getName());
        // typeId is the fallback for the bar 3D lookup when no map entry matches. Every case
        // overwrites result, returns early or throws, so the initial 2 is never returned.
        int typeId = 3;
        int result = 2;
        switch (elementKind) {
            case 0:
                AreaChartData areaChart = (AreaChartData)element.getValue();
                // Grouping 3 gives 48, grouping 1 gives 49, and a missing or any other grouping
                // gives 47; the 3D case below uses the same rule with 51, 52 and 50.
                if (areaChart.getGrouping() != null && areaChart.getGrouping().getValue() == 3) {
                    result = 48;
                } else if (areaChart.getGrouping() != null && areaChart.getGrouping().getValue() == 1) {
                    result = 49;
                } else {
                    result = 47;
                }
                break;
            case 1:
                Area3DChartData area3DChart = (Area3DChartData)element.getValue();
                if (area3DChart.getGrouping() != null && area3DChart.getGrouping().getValue() == 3) {
                    result = 51;
                } else if (area3DChart.getGrouping() != null && area3DChart.getGrouping().getValue() == 1) {
                    result = 52;
                } else {
                    result = 50;
                }
                break;
            case 2:
                LineChartData lineChart = (LineChartData)element.getValue();
                // Set when any series has no marker element, or has a marker whose symbol is other
                // than 4. A marker with no symbol does not count, so a chart whose series all
                // carry symbol 4 counts as having no visible markers.
                boolean hasVisibleMarkers = false;
                for (KeywordHandler lineSeries : lineChart.getSeries()) {
                    if (lineSeries.getMarker() == null || lineSeries.getMarker() != null && lineSeries.getMarker().getSymbol() != null && lineSeries.getMarker().getSymbol().getValue() != 4) {
                        hasVisibleMarkers = true;
                        break;
                    }
                }

                // Grouping 2 gives 22 with markers and 19 without, grouping 3 gives 23 or 20, and
                // grouping 1 gives 24 or 21. For grouping 2 a true chart-level marker flag also
                // selects 22. Any other grouping falls back to 19.
                if (lineChart.getGrouping().getValue() == 2) {
                    if (hasVisibleMarkers) {
                        result = 22;
                    } else if (lineChart.getMarker() != null && lineChart.getMarker().isTrue()) {
                        result = 22;
                    } else {
                        result = 19;
                    }
                } else if (lineChart.getGrouping().getValue() == 3) {
                    if (hasVisibleMarkers) {
                        result = 23;
                    } else {
                        result = 20;
                    }
                } else if (lineChart.getGrouping().getValue() == 1) {
                    if (hasVisibleMarkers) {
                        result = 24;
                    } else {
                        result = 21;
                    }
                } else {
                    result = 19;
                }
                break;
            case 3:
                Line3DChartData line3DChart = (Line3DChartData)element.getValue();
                if (line3DChart.getGrouping().getValue() != 2) {
                    throw new NotImplementedException();
                }

                result = 25;
                break;
            case 4:
                // Stock charts have a single code whatever their settings.
                result = 58;
                break;
            case 5:
                RadarChartData radarChart = (RadarChartData)element.getValue();
                // Radar style 3 gives 72, style 2 gives 71, and anything else gives 70.
                if (radarChart.getRadarStyle().getValue() == 3) {
                    result = 72;
                } else if (radarChart.getRadarStyle().getValue() == 2) {
                    result = 71;
                } else {
                    result = 70;
                }
                break;
            case 6:
                ScatterChartData scatterChart = (ScatterChartData)element.getValue();
                // Only the first series is inspected. Styles other than 2, 3 and 4 give 55 when
                // its marker symbol is 4 and 54 otherwise. Styles 2, 3 and 4 give 57 for symbol 4,
                // then 53 when the series line fill is named noFill, and otherwise 56. An empty
                // series array skips both series tests, so style 3 with no series gives 56.
                if (scatterChart.getScatterStyle().getValue() != 3 && scatterChart.getScatterStyle().getValue() != 2 && scatterChart.getScatterStyle().getValue() != 4) {
                    if (scatterChart.getSeries().length > 0 && scatterChart.getSeries()[0].getMarker() != null && scatterChart.getSeries()[0].getMarker().getSymbol() != null && scatterChart.getSeries()[0].getMarker().getSymbol().getValue() == 4) {
                        result = 55;
                    } else {
                        result = 54;
                    }
                } else if (scatterChart.getSeries().length > 0 && scatterChart.getSeries()[0].getMarker() != null && scatterChart.getSeries()[0].getMarker().getSymbol() != null && scatterChart.getSeries()[0].getMarker().getSymbol().getValue() == 4) {
                    result = 57;
                } else if (scatterChart.getSeries().length > 0 && scatterChart.getSeries()[0].getShapeProperties() != null && scatterChart.getSeries()[0].getShapeProperties().getLine() != null && scatterChart.getSeries()[0].getShapeProperties().getLine().getFill() != null && "noFill".equals(scatterChart.getSeries()[0].getShapeProperties().getLine().getFill().getName())) {
                    result = 53;
                } else {
                    result = 56;
                }
                break;
            case 7:
                PieChartElement pieChart = (PieChartElement)element.getValue();
                KeywordHandler[] pieSeries = pieChart.getSeries();
                int pieSeriesCount = pieSeries.length;

                // The first series with a continue keyword ends the method at once with 29. Only
                // when no series has one is 26 chosen.
                for(int i = 0; i < pieSeriesCount; ++i) {
                    KeywordHandler seriesItem = pieSeries[i];
                    if (seriesItem.getContinueKeyword() != null) {
                        result = 29;
                        return result;
                    }
                }

                result = 26;
                break;
            case 8:
                Pie3DChartElement pie3DChart = (Pie3DChartElement)element.getValue();
                KeywordHandler[] pie3DSeries = pie3DChart.getSeries();
                int pie3DSeriesCount = pie3DSeries.length;

                // Same rule as the pie case above: any series with a continue keyword returns 30,
                // otherwise 27.
                for(int i = 0; i < pie3DSeriesCount; ++i) {
                    KeywordHandler seriesItem = pie3DSeries[i];
                    if (seriesItem.getContinueKeyword() != null) {
                        result = 30;
                        return result;
                    }
                }

                result = 27;
                break;
            case 9:
                DoughnutChartElementData doughnutChart = (DoughnutChartElementData)element.getValue();
                // Unlike the pie cases, only the first series is checked for a continue keyword:
                // present gives 67, otherwise 66. An empty series array gives 66.
                if (doughnutChart.getSeries().length > 0 && doughnutChart.getSeries()[0].getContinueKeyword() != null) {
                    result = 67;
                } else {
                    result = 66;
                }
                break;
            case 10:
                BarChartElement barChart = (BarChartElement)element.getValue();
                // Code used for bar direction 1, and also the fallback for direction 2 with no
                // recognised grouping. With direction 1, grouping 4 gives 35, grouping 1 gives 32,
                // and grouping 2, a missing grouping or any other gives 34. Any direction other
                // than 1 yields 34 here.
                int columnType = barChart.getBarDirection().getValue() == 1 && (barChart.getGrouping() == null || barChart.getGrouping().getValue() != 2) ? (barChart.getGrouping() != null && barChart.getGrouping().getValue() == 4 ? 35 : (barChart.getGrouping() != null && barChart.getGrouping().getValue() == 1 ? 32 : 34)) : 34;
                // Direction 2 maps grouping 2, 4 and 1 to 0, 1 and 2. Otherwise columnType is
                // used, which on this path is always 34 because the direction is not 1; for
                // example, direction 2 with no grouping gives 34.
                if (barChart.getBarDirection().getValue() == 2) {
                    if (barChart.getGrouping() != null && barChart.getGrouping().getValue() == 2) {
                        result = 0;
                    } else if (barChart.getGrouping() != null && barChart.getGrouping().getValue() == 4) {
                        result = 1;
                    } else if (barChart.getGrouping() != null && barChart.getGrouping().getValue() == 1) {
                        result = 2;
                    } else {
                        result = columnType;
                    }
                } else {
                    result = columnType;
                }
                break;
            case 11:
                Bar3DChartElement bar3DChart = (Bar3DChartElement)element.getValue();
                // A missing grouping counts as 3 and a missing shape as KeywordTokenH.DEFAULT, so
                // the lookup below always has three values to compare.
                int grouping = bar3DChart.getGrouping() != null ? bar3DChart.getGrouping().getValue() : 3;
                int shape = bar3DChart.getShape() != null ? bar3DChart.getShape().getValue() : KeywordTokenH.DEFAULT;
                // Searches the type map for the entry whose kind, group and style equal the bar
                // direction, grouping and shape. The map's triples are all distinct, so at most
                // one key can match; for example, direction 2, grouping 3 and shape 0 finds 6.
                // Kind-1 entries have no group 3, so direction 1 with no grouping matches nothing
                // and typeId keeps its fallback of 3.
                Dictionary.Enumerator enumerator = getChartTypeMap().iterator();

                try {
                    while (enumerator.hasNext()) {
                        KeyValuePair pair = (KeyValuePair)enumerator.next();
                        if (bar3DChart.getBarDirection().getValue() == ((ChartTypeInfo)pair.getValue()).getKind() && grouping == ((ChartTypeInfo)pair.getValue()).getGroup() && shape == ((ChartTypeInfo)pair.getValue()).getStyle()) {
                            typeId = (Integer)pair.getKey();
                            break;
                        }
                    }
                } finally {
                    // The enumerator is disposed even when the loop stops at a match.
                    if (TypeUtil.is(enumerator, IDisposable.class)) {
                        enumerator.dispose();
                    }
                }

                result = typeId;
                break;
            case 12:
                OfPieChart ofPieChart = (OfPieChart)element.getValue();
                // Of-pie type 1 gives 28; any other type gives 31.
                if (ofPieChart.getOfPieType().getValue() == 1) {
                    result = 28;
                } else {
                    result = 31;
                }
                break;
            case 13:
                SurfaceChartElementData surfaceChart = (SurfaceChartElementData)element.getValue();
                // A wireframe flag that is present and true selects the wireframe code: 65 here,
                // or 63 in the 3D case below. An absent or false flag gives 64, or 62.
                if (surfaceChart.getWireframe() != null && surfaceChart.getWireframe().isTrue()) {
                    result = 65;
                } else {
                    result = 64;
                }
                break;
            case 14:
                Surface3DChartElementData surface3DChart = (Surface3DChartElementData)element.getValue();
                if (surface3DChart.getWireframe() != null && surface3DChart.getWireframe().isTrue()) {
                    result = 63;
                } else {
                    result = 62;
                }
                break;
            case 15:
                BubbleChartElementData bubbleChart = (BubbleChartElementData)element.getValue();
                // Starts from the 3D bubble code 69. An explicit bubble3D element decides alone,
                // with false giving 68. Without it, the first series' protected keyword decides:
                // 69 only when the series array is non-empty and that keyword is present and true,
                // otherwise 68.
                BooleanElementParser bubble3D = bubbleChart.getBubble3D();
                result = 69;
                if (bubble3D != null) {
                    if (!bubbleChart.getBubble3D().isTrue()) {
                        result = 68;
                    }
                } else if (bubbleChart.getSeries().length <= 0 || bubbleChart.getSeries()[0].getProtectedKeyword() == null || !bubbleChart.getSeries()[0].getProtectedKeyword().isTrue()) {
                    result = 68;
                }
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Unknown element \"", element.getName(), "\""));
        }

        return result;
    }

    // Draws embedding indexes until one gives a part name not yet in the package.
    private static int uniqueEmbeddingName(String extension, SerializationContext context) {
        // A one-element array lets the anonymous predicate read the candidate name built below.
        final String[] partName = new String[1];
        String[] nameParts = new String[]{"/ppt/embeddings/Microsoft_Excel_Worksheet", null, null};
        // Takes an index from the context on every call, including each recursive attempt.
        int embeddingIndex = context.getNextEmbeddingIndex();
        nameParts[1] = IntFormatter2.formatInt(embeddingIndex);
        nameParts[2] = extension;
        partName[0] = StringExtensions.concat(nameParts);
        // Scans every part in the package for one whose name equals the candidate; -1 means the
        // name is free.
        int foundIndex = ArrayExtensions.findIndex(context.getPackage().getAllParts(), new Predicate() {
            public boolean matches(OpcPart part) {
                return StringExtensions.equalsString(part.getPartName(), partName[0]);
            }

            @Override
            public boolean invoke(Object o) {
                return this.matches((OpcPart)o);
            }
        });
        // A taken name starts another attempt with the next index the context hands out. The
        // recursion therefore ends only once a free name is produced, and its depth grows with the
        // number of taken names met in a row.
        return foundIndex == -1 ? embeddingIndex : uniqueEmbeddingName(extension, context);
    }

    /**
     * Returns the shared map from bar 3D type codes to their (kind, group, style) triple, building
     * it on first use. In classifyElement, kind is compared with the bar direction, group with the
     * grouping and style with the shape. Codes 3 to 18 are kind 2 and codes 33 to 46 are kind 1.
     * Within each kind the style cycles through 0, 3, 1 and 4, which is the variation that
     * normalizeElementType removes.
     */
    static Dictionary<Integer, ChartTypeInfo> getChartTypeMap() {
        // The lock makes concurrent first calls build the map only once.
        synchronized(syncLock) {
            if (typeMap == null) {
                typeMap = new Dictionary<>();
                typeMap.addItem(3, new ChartTypeInfo(2, 2, 0));
                typeMap.addItem(4, new ChartTypeInfo(2, 4, 0));
                typeMap.addItem(5, new ChartTypeInfo(2, 1, 0));
                typeMap.addItem(6, new ChartTypeInfo(2, 3, 0));
                typeMap.addItem(7, new ChartTypeInfo(2, 2, 3));
                typeMap.addItem(8, new ChartTypeInfo(2, 4, 3));
                typeMap.addItem(9, new ChartTypeInfo(2, 1, 3));
                typeMap.addItem(10, new ChartTypeInfo(2, 3, 3));
                typeMap.addItem(11, new ChartTypeInfo(2, 2, 1));
                typeMap.addItem(12, new ChartTypeInfo(2, 4, 1));
                typeMap.addItem(13, new ChartTypeInfo(2, 1, 1));
                typeMap.addItem(14, new ChartTypeInfo(2, 3, 1));
                typeMap.addItem(15, new ChartTypeInfo(2, 2, 4));
                typeMap.addItem(16, new ChartTypeInfo(2, 4, 4));
                typeMap.addItem(17, new ChartTypeInfo(2, 1, 4));
                typeMap.addItem(18, new ChartTypeInfo(2, 3, 4));
                typeMap.addItem(33, new ChartTypeInfo(1, 2, 0));
                typeMap.addItem(36, new ChartTypeInfo(1, 4, 0));
                typeMap.addItem(37, new ChartTypeInfo(1, 1, 0));
                typeMap.addItem(38, new ChartTypeInfo(1, 2, 3));
                typeMap.addItem(39, new ChartTypeInfo(1, 4, 3));
                typeMap.addItem(40, new ChartTypeInfo(1, 1, 3));
                typeMap.addItem(41, new ChartTypeInfo(1, 2, 1));
                typeMap.addItem(42, new ChartTypeInfo(1, 4, 1));
                typeMap.addItem(44, new ChartTypeInfo(1, 2, 4));
                typeMap.addItem(45, new ChartTypeInfo(1, 4, 4));
                typeMap.addItem(46, new ChartTypeInfo(1, 1, 4));
                typeMap.addItem(43, new ChartTypeInfo(1, 1, 1));
            }
        }

        return typeMap;
    }

    /**
     * Writes the graphic frame with the serialization context's relationships swapped for
     * registry.getOwner(), so relationships made by applyShapeProperties go there. The previous
     * collection is put back afterwards.
     */
    public static void serializeChartData(IChart chart, GraphicFrameParser graphicFrame, SlideComponentRegistry registry) {
        // owner and the context passed to applyShapeProperties are both registry.getSettings(), so
        // the swapped collection is the one that call sees.
        SerializationContext owner = registry.getSettings();
        RelationshipCollection savedRelationships = owner.getRelationships();
        owner.setRelationships(registry.getOwner());
        ShapeTransformHelper.applyShapeProperties(chart, graphicFrame, registry.getSettings());
        owner.setRelationships(savedRelationships);
    }

    /**
     * Load-side counterpart of serializeChartData. While applyShapeStyle runs, the mode's
     * relationship collection is replaced by the slide context's layout source, so lookups made
     * during that call use it. The original collection is put back afterwards.
     */
    static void serializeChartContext(IChart chart, GraphicFrameParser graphicFrame, SlideContext2 slideContext) {
        ResourceContextBase context = slideContext.getMode();
        RelationshipCollection savedRelationships = context.getRelationships();
        context.setRelationships(slideContext.getLayoutSource());
        ShapeTransformHelper.applyShapeStyle(chart, graphicFrame, slideContext);
        context.setRelationships(savedRelationships);
    }

    /**
     * Loads a parsed chart space into the chart; a null chart space leaves the chart unchanged.
     * The order matters: applyExternalData reads the external data that applyChartOptions has just
     * copied into the options. applyChartLayout counts the chart's series for the automatic title,
     * so it runs after applyPlotAndAxes has passed the chart data to ChartDataSync and
     * ChartSeriesSync.
     */
    public static void applyChartElement(IChart chart, GraphicFrameParser graphicFrame, PathCoordinate chartSpace, ChartParseContext parseContext) {
        if (chartSpace == null) return;
        applyChartOptions(chart, chartSpace, parseContext.getContext().getMode());
        applyExternalData(chart, chartSpace, parseContext.getContext().getMode());
        serializeChartContext(chart, graphicFrame, parseContext.getContext());
        applyChartFormatting(chart, chartSpace, parseContext.getContext());
        applyPlotAndAxes(chart, chartSpace.getChart().getPlotArea(), parseContext);
        applyChartLayout(chart, chartSpace.getChart(), parseContext.getContext().getMode());
    }

    /**
     * Copies chart-space settings into the chart's options so the save path can write them back. A
     * missing date1904 element reads as false and a missing language as null. External data is
     * copied only when present, so an earlier value in the options is kept otherwise.
     */
    private static void applyChartOptions(IChart chart, PathCoordinate chartSpace, ResourceRegistry resourceRegistry) {
        var chartObj = (com.aspose.slides.Chart) chart;
        var options = chartObj.getOptions();

        options.setDate1904(chartSpace.getDate1904() != null && chartSpace.getDate1904().isTrue());
        options.setLanguage(chartSpace.getLang() != null ? chartSpace.getLang().getValue() : null);

        options.setPivotSource(chartSpace.getPivotSource());
        options.setProtection(chartSpace.getProtection());

        options.setPrintSettings(chartSpace.getPrintSettings());

        var d = chartSpace.getChart();
        options.setPivotFormats(d.getPivotFormats());

        options.setExtLst(chartSpace.getExtLst());

        options.setChartExtLst(d.getExtLst());

        // The color map override and the 3D view are handed to helpers instead of being stored in
        // the options.
        ThemeApplier.applyClrMapOverride(chartObj, chartSpace.getClrMapOvr());

        var chart2 = d.getView3D();
        ChartStyleApplier.applyStyle(chart, chart2);

        if(chartSpace.getExternalData() != null) {
            options.setExternalData(chartSpace.getExternalData());
        }
    }

    /**
     * Writes the options back into the chart space and attaches the chart's workbook. When the
     * options' target mode is 1, the workbook is referenced through an external relationship.
     * Otherwise it is stored as a new embedded package part, with a relationship added to the
     * current collection. Either way the external data element ends up carrying that
     * relationship's id.
     */
    private static void applyChartWorkbook(IChart chart, PathCoordinate chartSpace, SerializationContext resRegistry) {
        final Chart chartObj = (Chart) chart;
        var chartOptions = chartObj.getOptions();

        // date1904 is always written, even when false, while the language element is added only
        // when a language is set.
        chartSpace.getAddDate1904Action().create().setValue(chartOptions.isDate1904());

        if (chartOptions.getLanguage() != null) {
            chartSpace.getAddLangAction().create().setValue(chartOptions.getLanguage());
        }

        chartSpace.getSetPivotSourceAction().invoke(chartOptions.getPivotSource());

        chartSpace.getSetProtectionAction().invoke(chartOptions.getProtection());

        chartSpace.getSetPrintSettingsAction().invoke(chartOptions.getPrintSettings());
        chartSpace.getChart().getPivotFormatsProperty().set(chartOptions.getPivotFormats());

        chartSpace.getSetExtLstAction().set(chartOptions.getExtLst());

        chartSpace.getChart().getExtLstProperty().set(chartOptions.getChartExtLst());

        ColorMappingConverter.writeColorMapping(chartObj, chartSpace.getAddClrMapOvrAction());

        ChartStyleApplier.writeStyle(chart.getRotation3D(), chartSpace.getChart().getView3DProperty());

        boolean isEmbedded = TypeUtil.as(chart.getChartData(), ChartData.class).isEmbedded();
        WorkbookContentType pt = null;
        // Format 1 selects the macro-enabled content type and format 4 the binary one. The value
        // is taken from the embedded workbook's file format when embedded, or from the chart
        // data's workbook format in either case, and any other combination gives the xlsx type.
        // The content type is used only for the embedded part created below.
        if (isEmbedded && ((ChartDataWorkbook)chart.getChartData().getChartDataWorkbook()).getFileFormat() == 1 || TypeUtil.as(chart.getChartData(), ChartData.class).getWorkbookFormat() == 1) {
            pt = new XlsmContentType();
        } else if (isEmbedded && ((ChartDataWorkbook)chart.getChartData().getChartDataWorkbook()).getFileFormat() == 4 || TypeUtil.as(chart.getChartData(), ChartData.class).getWorkbookFormat() == 4) {
            pt = new XlsbContentType();
        } else {
            pt = new XlsxContentType();
        }

        // External data kept from loading is reused; a new element is added only when the options
        // hold none.
        chartSpace.getSetExternalDataAction().invoke(chartOptions.getExternalData());
        if (chartSpace.getExternalData() == null) {
            chartSpace.getAddExternalDataAction().invoke();
        }

        Relationship rel;
        if (chartOptions.getTargetMode() == 1) {
            // A missing relationship id is filled from the default provider and stored in the
            // options, so the id is kept in the options from then on.
            if (chartOptions.getRelId() == null) {
                chartOptions.setRelId(RelationshipIdProvider.DEFAULT.getValue());
            }
            String path = ChartData.normalizeWorkbookPath(TypeUtil.as(chart.getChartData(), ChartData.class).getExternalWorkbookPath());
            rel = resRegistry.getRelationships().getOrCreateRelationship(chartOptions.getRelId(), StringExtensions.startsWith(path, "file:///") ? StringExtensions.replace(path, " ", "%20") : path, (byte) 1);
            // When the chart also holds embedded data and the external file already exists, the
            // file is deleted and rewritten with the embedded bytes. A missing file is not
            // created.
            if (TypeUtil.as(chart.getChartData(), ChartData.class).isEmbedded() && StringExtensions.startsWith(path, "file:///")) {
                FileInfo fileInfo = new FileInfo(StringExtensions.replace(path, "file:///", StringExtensions.EMPTY));
                if (fileInfo.exists()) {
                    byte[] bytes = ((ChartData) chart.getChartData()).getEmbeddedData().toArray();
                    fileInfo.delete();

                    FileHandle stream = new FileHandle(StringExtensions.replace(path, "file:///", StringExtensions.EMPTY), 1);
                    try {
                        stream.write(bytes, 0, bytes.length);
                    } finally {
                        // The handle is released even when the write fails.
                        stream.dispose();
                    }
                }
            }
        } else {
            // The part extension comes from the embedded workbook when there is one. Otherwise it
            // comes from the workbook format: 1 gives .xlsm, 4 gives .xlsb and anything else gives
            // .xlsx.
            final String autoEmbeddingExtension;
            if (isEmbedded) {
                autoEmbeddingExtension = ((ChartDataWorkbook) chart.getChartData().getChartDataWorkbook()).getFileExtension();
            } else {
                int workbookFormat = TypeUtil.as(chart.getChartData(), ChartData.class).getWorkbookFormat();
                autoEmbeddingExtension = workbookFormat == 1 ? ".xlsm" : (workbookFormat == 4 ? ".xlsb" : ".xlsx");
            }
            // The index is picked so that the part name built on the next line, from the same
            // prefix, index and extension, does not collide with an existing part.
            int embeddingIndex = uniqueEmbeddingName(autoEmbeddingExtension, resRegistry);
            OpcPart dataPart =  resRegistry.getPackage().addPart(StringExtensions.concat("/ppt/embeddings/Microsoft_Excel_Worksheet", IntFormatter2.formatInt(embeddingIndex), autoEmbeddingExtension), null, pt);
            boolean embeddedData = TypeUtil.as(chart.getChartData(), ChartData.class).isEmbedded();
            IChartData chartData = chart.getChartData();
            // Embedded charts store their workbook bytes as they are; otherwise the part bytes
            // come from the chart data's values.
            if (embeddedData) {
                dataPart.setData(((ChartData) chartData).getEmbeddedData().toArray());
            } else {
                dataPart.setData(TypeUtil.as(chartData, ChartData.class).getValues().toArray());
            }
            rel = resRegistry.getRelationships().addPartRelationship(dataPart);
        }

        // The external data element is ensured a few lines above, so it exists here; its relation
        // id now points at the external or embedded workbook.
        chartSpace.getExternalData().setRelationId(rel.getId());
        // autoUpdate is written only for target mode 1. It is copied from the options when they
        // carry external data, otherwise it is false. The autoUpdate factory adds the element
        // before its value is set.
        if (rel.getTargetMode() == 1) {
            if (chartOptions.getExternalData() != null) {
                boolean autoUpdate = chartOptions.getExternalData().getAutoUpdate() != null && chartOptions.getExternalData().getAutoUpdate().isTrue();
                if (chartSpace.getExternalData().getAutoUpdate() == null) {
                    chartSpace.getExternalData().getAutoUpdateFactory().create();
                }
                chartSpace.getExternalData().getAutoUpdate().setValue(autoUpdate);
            } else {
                if (chartSpace.getExternalData().getAutoUpdate() == null) {
                    chartSpace.getExternalData().getAutoUpdateFactory().create();
                }
                chartSpace.getExternalData().getAutoUpdate().setValue(false);
            }
        }
    }


    private static void applyChartFormatting(IChart chart,
                                             PathCoordinate chartSpace,
                                             SlideContext2 resourceMgr) {
        // Rounded corners default to false when the element is absent.
        chart.setRoundedCorners(chartSpace.getRoundedCorners() == null ? false : chartSpace.getRoundedCorners().isTrue());

        ResourceRegistry resourceRegistry = resourceMgr.getMode();
        AxisStyler.applyAxisStyle(chart, chartSpace.getStyle());
        ShapeSerializer.writeShapeFormat(chart, chartSpace.getSpPr(), resourceRegistry);
        PortionDefaults.writeTextFormat(chart.getTextFormat(), chartSpace.getTxPr(), resourceRegistry);
        ThemeApplier.applyTheme(chart.getThemeManager(), resourceRegistry);
        // The slide context is marked disabled while user shapes are loaded from the part that the
        // userShapes relationship targets, and it is enabled again afterwards.
        if (chartSpace.getUserShapes() != null) {
            resourceMgr.setDisabled(true);
            ChartUserShapesLoader chartUserShapesLoader = new ChartUserShapesLoader(resourceRegistry.getRelationships().getRelationshipById(chartSpace.getUserShapes().getRelId()).getTargetPart(), resourceRegistry);
            chartUserShapesLoader.loadUserShapes(chart, resourceMgr);
            resourceMgr.setDisabled(false);
        }
    }

    /**
     * Save-side counterpart of applyChartFormatting, writing the chart's appearance into the chart
     * space through the writer's serialization context.
     */
    private static void applyChartAppearance(IChart chart, PathCoordinate chartSpace, final ChartIdContext ctx) {
        final SerializationContext serializationContext = ctx.getWriter().getSettings();
        chartSpace.getAddRoundedCornersAction().create().setValue(chart.hasRoundedCorners());
        AxisStyler.applyAxisStyleBack(chart, chartSpace.getAddStyleAction().create());
        // Shape properties are created only when some formatting is set: a fill type other than
        // -1, a defined line, any effect, or 3D formatting. Otherwise no spPr element is added.
        if (chart.getFillFormat().getFillType() != -1 || !chart.getLineFormat().isFormatNotDefined()
            || !chart.getEffectFormat().isNoEffects() || ThreeDFormatPPTXSerialization.hasFormatting((ThreeDFormat) chart.getThreeDFormat(), true)) {
            ShapeProperties sp = chartSpace.getAddSpPrAction().create();
            FillFormatXmlCodec.writeFill(chart.getFillFormat(), sp.getFillProperty(), serializationContext);
            LineFormatPPTXSerialization.write((LineFormat) chart.getLineFormat(), sp.getLineProperty());
            EffectFormatPPTXSerialization.write(chart.getEffectFormat(), sp.getEffectProperty(), serializationContext);
            ThreeDFormatPPTXSerialization.write(chart.getThreeDFormat(), sp.getScene3DProperty(), sp.getShape3DProperty(), null);
        }
        // Text format and theme are written whether or not any shape properties were.
        PortionDefaults.writeTextFormat(chart.getTextFormat(), chartSpace.getAddTxPrAction(), serializationContext);
        ThemeApplier.writeTheme(chart.getThemeManager(), serializationContext.getRelationships(), serializationContext);
        // A drawing part for user shapes is added only when the chart has at least one shape. The
        // part number comes from the context's drawing counter, and the relationship to the part
        // is recorded on the userShapes element.
        if (chart.getUserShapes() != null && chart.getUserShapes().getShapes().size() > 0) {
            final OpcPart drawingPart = serializationContext.getPackage().addPart("/ppt/drawings/drawing{0}.xml", new PackageNode.NumberSupplier() {
                @Override
                public int nextNumber() {
                    return serializationContext.getNextDrawingNumber();
                }

                @Override
                public String getDelegateId() {
                    // The id combines the identity hash of this context with a fixed name, which
                    // ties the supplier to this context instance.
                    return System.identityHashCode(serializationContext) + "Aspose.Slides.PptxSerialization.PptxSerializationContext.GetNextDrawingFileNumber()";
                }

            }, new PartOptions());
            ChartUserShapesLoader chartUserShapesLoader = new ChartUserShapesLoader(drawingPart, serializationContext);
            chartUserShapesLoader.saveUserShapes(chart, ctx);
            chartSpace.getAddUserShapesAction().create().setRelId(serializationContext.getRelationships().addPartRelationship(drawingPart).getId());
        }
    }

    /**
     * Saves the chart into the chart space and graphic frame, mirroring applyChartElement. Unlike
     * loading, there is no null check on the chart space. Axes are written before series here,
     * while loading applies series before axes.
     */
    public static void serializeChartElement(IChart chart,
                                             PathCoordinate chartSpaceElementData,
                                             GraphicFrameParser graphicFrameParser,
                                             ChartIdContext ctx) {

        // 1) chart-space properties and data source (embedded/external workbook)
        applyChartWorkbook(chart, chartSpaceElementData, ctx.getWriter().getSettings());

        // 2) graphic frame
        serializeChartData(chart, graphicFrameParser, ctx.getWriter());

        // 3) appearance (fill, line, effects, text, theme, user shapes)
        applyChartAppearance(chart, chartSpaceElementData, ctx);

        // 4) plot area, axes, series
        exportPlotAndAxes(chart, chartSpaceElementData.getChart().getPlotArea(), ctx);

        // 5) title, walls, legend and display options
        exportChartLayout(chart, chartSpaceElementData.getChart(), ctx.getWriter().getSettings());
    }

    /**
     * Reads the title, walls, legend and display options. Elements missing from the XML leave the
     * chart's current values, except that a missing title element can still turn the title on.
     */
    private static void applyChartLayout(IChart chart, ChartElementDataParser chartElement,
                                         ResourceRegistry resourceRegistry) {

        ChartTitleConverter.readTitle(chart.getChartTitle(), chartElement.getTitle(), resourceRegistry);

        // Without a title element, the title is shown only when autoTitleDeleted is present and
        // false, there is exactly one series, and that series' title text is non-empty. The text
        // is the series' name reference when the data has a header row, and its name otherwise.
        // With no series the text stays null and the title setting is left as it is.
        if (chartElement.getTitle() == null) {
            String firstSeriesTitle = null;
            if (chart.getChartData().getSeries().size() > 0) {
                if (((ChartData)chart.getChartData()).hasHeaderRow()) {
                    firstSeriesTitle = ((ChartSeries)chart.getChartData().getSeries().get_Item(0)).getNameReference();
                } else {
                    firstSeriesTitle = chart.getChartData().getSeries().get_Item(0).getName().toString();
                }
            }

            if (chartElement.getAutoTitleDeleted() != null && !chartElement.getAutoTitleDeleted().isTrue() && chart.getChartData().getSeries().size() == 1 && !StringExtensions.isNullOrEmpty(firstSeriesTitle)) {
                chart.setTitle(true);
            }
        } else {
            chart.setTitle(true);
        }

        ChartWallConverter.readWall(chart.getFloor(), chartElement.getFloor(), resourceRegistry);
        ChartWallConverter.readWall(chart.getBackWall(), chartElement.getBackWall(), resourceRegistry);
        ChartWallConverter.readWall(chart.getSideWall(), chartElement.getSideWall(), resourceRegistry);

        LegendSerializer.readLegend(chart, chartElement.getLegend(), resourceRegistry);

        // Each display flag is changed only when its element is present.
        if (chartElement.getPlotVisibleOnly() != null) {
            chart.setPlotVisibleCellsOnly(chartElement.getPlotVisibleOnly().isTrue());
        }

        if (chartElement.getDisplayBlanksAs() != null) {
            chart.setDisplayBlanksAs(chartElement.getDisplayBlanksAs().getValue());
        }

        if (chartElement.getShowDataLabelsOverMax() != null) {
            chart.setShowDataLabelsOverMaximum(chartElement.getShowDataLabelsOverMax().isTrue());
        }

    }

    /**
     * Writes the layout back. autoTitleDeleted is always written, as false when the chart has a
     * title and true otherwise. The three display flags are always created and set, so the saved
     * XML carries them even when they were absent on load.
     */
    private static void exportChartLayout(IChart chart, ChartElementDataParser chartElement, SerializationContext serializationContext) {
        if (chart.hasTitle()) {
            ChartTitleConverter.writeTitle(chart.getChartTitle(), chartElement.getTitleAdder(), serializationContext);
            chartElement.getAutoTitleDeletedProperty().getOrCreate().setValue(false);
        } else {
            chartElement.getAutoTitleDeletedProperty().getOrCreate().setValue(true);
        }

        ChartWallConverter.writeWall(chart.getFloor(), chartElement.getFloorAdder(), serializationContext);
        ChartWallConverter.writeWall(chart.getBackWall(), chartElement.getBackWallAdder(), serializationContext);
        ChartWallConverter.writeWall(chart.getSideWall(), chartElement.getSideWallAdder(), serializationContext);

        LegendSerializer.writeLegend(chart, chartElement.getLegendAdder(), serializationContext);
        chartElement.getPlotVisibleOnlyProperty().getOrCreate().setValue(chart.getPlotVisibleCellsOnly());
        chartElement.getDisplayBlanksAsProperty().getOrCreate().setValue(chart.getDisplayBlanksAs());
        chartElement.getShowDataLabelsOverMaxProperty().getOrCreate().setValue(chart.getShowDataLabelsOverMaximum());

    }

    /**
     * Loads the data table, plot area, chart data, series and axes in that order. Series and axes
     * receive the whole parse context, while the other steps get only its resource registry.
     */
    private static void applyPlotAndAxes(IChart chart,
                                         PlotAreaElementData plotAreaElement, ChartParseContext serializationContext) {

        ResourceRegistry resourceRegistry = serializationContext.getContext().getMode();

        DataTableSettings.importDataTable(chart, plotAreaElement.getDataTableSettings(), resourceRegistry);
        PlotAreaElementSerializer.loadPlotArea(chart.getPlotArea(), plotAreaElement, resourceRegistry);
        ChartDataSync.updateChartData(chart, resourceRegistry, plotAreaElement);

        ChartSeriesSync.syncSeries(chart.getChartData(), plotAreaElement, serializationContext);

        ChartAxesSerializer.applyAxes(chart.getAxes(), plotAreaElement, serializationContext);
    }

    /**
     * Writes the data table, plot area, axes and series. The series go last and receive the full
     * id context instead of only the serialization settings.
     */
    private static void exportPlotAndAxes(IChart ch, PlotAreaElementData plot, ChartIdContext ctx) {
        SerializationContext context = ctx.getWriter().getSettings();
        DataTableSettings.exportDataTable(ch, plot.getDataTableElement(), context);
        PlotAreaElementSerializer.storePlotArea(ch.getPlotArea(), plot, context);
        ChartAxesSerializer.writeAxes(ch, plot, context);
        ChartSeriesSync.writeSeries(ch, plot, ctx);
    }

    /**
     * Copies the relationship behind the external data element into the options. Its target mode
     * and id are what applyChartWorkbook later uses to choose external or embedded storage and to
     * reuse the id. The options' external data is set by applyChartOptions whenever the chart
     * space has it. A lookup that yields null leaves the options unchanged.
     */
    private static void applyExternalData(IChart chart, PathCoordinate chartSpace, ResourceRegistry resourceRegistry) {
        ChartOptions chartOptions = ((Chart) chart).getOptions();

        if (chartSpace.getExternalData() != null) {
            Relationship rel = resourceRegistry.getRelationships().getRelationshipById(chartOptions.getExternalData().getRelationId());

            if (rel != null) {
                chartOptions.setTargetMode(rel.getTargetMode());
                chartOptions.setTargetPath(rel.getTarget());
                chartOptions.setRelId(rel.getId());
            }
        }
    }

    /**
     * Immutable (kind, group, style) triple describing a bar 3D type; classifyElement compares
     * these with the bar direction, grouping and shape.
     */
    static class ChartTypeInfo {
        public ChartTypeInfo(int kind, int group, int style) {
            this.kind = kind;
            this.group = group;
            this.style = style;
        }

        private final int kind;
        private final int group;
        private final int style;

        public final int getKind() { return kind; }

        public final int getStyle() {
            return style;
        }

        public final int getGroup() {
            return group;
        }
    }

    /**
     * Null until the first getChartTypeMap call, then shared by every later call.
     */
    private static Dictionary<Integer, ChartTypeInfo> typeMap;
    /**
     * Guards the one-time construction of typeMap.
     */
    private static final Object syncLock = new Object();


}
