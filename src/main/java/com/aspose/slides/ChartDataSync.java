/*
 * Fills and refreshes the spreadsheet behind a chart's data. updateChartData and
 * updateChartDataFromCache either adopt the first embedded package part as the workbook stream,
 * picking a format from its extension, or build a ChartDataWorkbook, fill it from cached points in
 * parsed chart XML and save it into a fresh stream. writeDataToWorkbook copies values held by
 * ChartData objects back into their referenced cells. refreshChartData gathers the referenced
 * ranges and asks ChartData to reload from a stream. The cache writers walk each parsed range with
 * a running position matched against point idx values, so a missing idx leaves its cell untouched.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.odf.AxisDataSource;
import com.aspose.slides.internal.odf.KeywordHandler;
import com.aspose.slides.internal.odf.PlotAreaElementData;
import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.DataElement;
import com.aspose.slides.internal.odf.ErrBarsElementData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.LevelElementParser;
import com.aspose.slides.internal.odf.MultiLevelStrDataElement;
import com.aspose.slides.internal.odf.MultiLevelStrRefElement;
import com.aspose.slides.internal.odf.NumDataElement;
import com.aspose.slides.internal.odf.NumDataSource;
import com.aspose.slides.internal.odf.NumRef;
import com.aspose.slides.internal.odf.NumValue;
import com.aspose.slides.internal.odf.NumericDimension;
import com.aspose.slides.internal.odf.NumericLevel;
import com.aspose.slides.internal.odf.NumericValue2;
import com.aspose.slides.internal.odf.SchemaNode;
import com.aspose.slides.internal.odf.SeriesElementData;
import com.aspose.slides.internal.odf.StrDataElement;
import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.odf.StrValElement;
import com.aspose.slides.internal.odf.StringDimension;
import com.aspose.slides.internal.odf.StringLevel;
import com.aspose.slides.internal.odf.StringValue2;
import com.aspose.slides.internal.odf.TextData;
import com.aspose.slides.internal.odf.TextElementData;
import com.aspose.slides.internal.odf.TxElement2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipTypes;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * <p>Synchronizes chart data with spreadsheet.</p>
 *
 */
class ChartDataSync {
    /**
     * Cell error markers. findErrorItem skips any cached numeric point whose value text equals one
     * of these, so such points never reach the number parser and their cells stay unwritten.
     */
    static final String[] errorValues = new String[] { "#DIV/0!", "#NAME?", "#VALUE!", "#NULL!", "#NUM!", "#REF!",
            "#N/A", "#GETTING_DATA" };
    /**
     * The position of each name in this table drives the switches in writeDataElement,
     * writeRefElement and writeLevelElement: 0 strRef, 1 v, 2 multiLvlStrRef, 3 numRef, 4 numLit,
     * 5 strLit. Reordering the names changes which case each element reaches, and a name that
     * matches no case falls to the throwing default.
     */
    private static final NameTable tagNames = new NameTable(
            "strRef", "v", "multiLvlStrRef", "numRef", "numLit", "strLit");
    /**
     * Gathers each non-empty reference string of the chart data: per series the name reference,
     * the nine per-point property references and the data label value reference, then the primary
     * and secondary category ranges. refreshChartData passes the sorted, duplicate-free result to
     * reloadData.
     */
    private static List<String> collectReferences(ChartData data) {

        List<String> result = new List<String>();

        // The enumerator is disposed in the finally block when it implements IDisposable, whether
        // the loop finishes or a cast throws.
        IGenericEnumerator<IChartSeries> item = data.getSeries().iterator();
        try {
            while (item.hasNext()) {
                ChartSeries cs = (ChartSeries) item.next();
                if (!StringHelper.isNullOrEmpty(cs.getNameCellsReference())) {
                    result.addItem(cs.getNameCellsReference());
                }

                // The cast assumes every series keeps its points in a ChartDataPointCollection.
                // The property references are read from that collection, not from single points.
                ChartDataPointCollection point = (ChartDataPointCollection) cs.getDataPoints();

                if (!StringHelper.isNullOrEmpty(point.getEffectPropertiesReference())) {
                    result.addItem(point.getEffectPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getShadowPropertiesReference())) {
                    result.addItem(point.getShadowPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getTextPropertiesReference())) {
                    result.addItem(point.getTextPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getGlowPropertiesReference())) {
                    result.addItem(point.getGlowPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getSoftEdgePropertiesReference())) {
                    result.addItem(point.getSoftEdgePropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getReflectionPropertiesReference())) {
                    result.addItem(point.getReflectionPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getThreeDPropertiesReference())) {
                    result.addItem(point.getThreeDPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getBorderPropertiesReference())) {
                    result.addItem(point.getBorderPropertiesReference());
                }
                if (!StringHelper.isNullOrEmpty(point.getLinePropertiesReference())) {
                    result.addItem(point.getLinePropertiesReference());
                }
                // Labels are reached through DataLabelCollection to read their value-cells
                // reference.
                if (!StringHelper.isNullOrEmpty(TypeUtil.castAs(cs.getLabels(), DataLabelCollection.class).getValueCellsReference())) {
                    result.addItem(TypeUtil.castAs(cs.getLabels(), DataLabelCollection.class).getValueCellsReference());
                }
            }
        } finally {
            if (TypeUtil.isOfType(item, IDisposable.class)) {
                item.dispose();
            }
        }

        // Each category collection is optional. A null collection or an empty range reference adds
        // nothing.
        if (data.getCategories() != null) {
            if (!StringHelper.isNullOrEmpty(TypeUtil
                    .castAs(data.getCategories(), ChartCategoryCollection.class).getRangeReference())) {
                result.addItem(TypeUtil.castAs(data.getCategories(), ChartCategoryCollection.class).getRangeReference());
            }
        }

        if (data.getSecondaryCategories() != null) {
            if (!StringHelper.isNullOrEmpty(TypeUtil
                    .castAs(data.getSecondaryCategories(), ChartCategoryCollection.class).getRangeReference())) {
                result.addItem(TypeUtil.castAs(data.getSecondaryCategories(), ChartCategoryCollection.class).getRangeReference());
            }
        }

        // Sort so that equal references become adjacent
        result.sort();

        // Drop duplicate references.
        for (int i = 0; i < result.size() - 1; i++) {
            // Sorting makes equal strings adjacent. On a match, index i is removed and i is
            // stepped back, so the same slot is compared with its new neighbour and a run of any
            // length shrinks to one. The bound size()-1 is re-read on each pass. Example: [A, A,
            // A, B] becomes [A, A, B], then [A, B], and comparing A with B ends the loop.
            if (StringHelper.equals(result.get_Item(i), result.get_Item(i + 1))) {
                result.removeAt(i);
                i--;
            }
        }
        return result;
    }

    /**
     * Returns the first point with the given index whose value is not an error value
     */
    private static NumValue findErrorItem(
            NumValue[] pointInfo, int pos) {
        // Linear scan that returns the first point with the wanted idx whose value is not an error
        // marker, or null. The idx is compared as an unsigned 32-bit number. If an earlier point
        // with that idx is an error, a later duplicate can still be returned.
        for (NumValue n : pointInfo) {
            if ((n.getIndex() & 0xFFFFFFFFL) == pos
                    && SystemArray.indexOfElement(errorValues, n.getValue()) < 0) {
                return n;
            }
        }
        return null;
    }

    /**
     * Same first-match scan by unsigned idx for string points, with no error filter; returns null
     * when no point has that idx. It runs once per cell, so the cost grows with cells times
     * points.
     */
    private static StrValElement findItemByIndex(
            StrValElement[] pointInfo, int pos) {
        for (StrValElement n : pointInfo) {
            if ((n.getIdx() & 0xFFFFFFFFL) == pos) {
                return n;
            }
        }
        return null;
    }

    /**
     * Numeric-level counterpart of findItemByIndex. The first point whose unsigned idx equals pos
     * wins, and null marks a gap that the caller leaves unwritten.
     */
    private static NumericValue2 findPointByIndex(
            NumericValue2[] points, int pos) {
        for (NumericValue2 n : points) {
            if ((n.getIdx() & 0xFFFFFFFFL) == pos) {
                return n;
            }
        }
        return null;
    }

    /**
     * String-level counterpart used by writeStringReference. Returns the first point whose
     * unsigned index equals pos, or null.
     */
    private static StringValue2 findValueByIndex(
            StringValue2[] points, int pos) {
        for (StringValue2 n : points) {
            if ((n.getIndex() & 0xFFFFFFFFL) == pos) {
                return n;
            }
        }
        return null;
    }

    /**
     * Builds a fallback absolute reference for a numeric dimension that has no formula. The column
     * is the data element id plus one. The rows run from 1 to the last point's idx plus one, read
     * from the last array element, so the points are taken to be in idx order. No levels, or a
     * first level without points, gives an empty string.
     */
    private static String buildDataFormula(DataElement data,
                                           NumericDimension series, ChartDataWorkbook workbook) {
        if (series.getLevels().length == 0)
            return "";
        if (series.getLevels()[0].getPoints().length == 0)
            return "";
        NumericValue2[] levels = series.getLevels()[0].getPoints();
        // Example: data id 0 gives column 1. writeTextData puts the series name in row 0 of this
        // same column expression.
        int col = (int) data.getId() + 1;

        // Example: points with idx 0, 1 and 4 give colCount 5, so the last cell is toCellName(5,
        // col) even though two idx values are absent. Those cells are skipped when values are
        // written.
        int colCount = (int) levels[levels.length - 1].getIdx() + 1;

        // A single point yields a one-cell reference instead of a range whose two ends are equal.
        if (colCount == 1)
        {
            String cell1 = ChartDataCellIndex.toCellName(1, col);
            String cellF1 = StringHelper.toUpper(cell1);
            // Makes the name absolute: a dollar sign goes before the first digit here and before
            // the whole name below, so a name such as B2 becomes $B$2. The digit test reads the
            // original name while inserting into the upper-cased copy. Upper-casing keeps
            // positions and the loop stops right after the insert, so the indexes stay aligned.
            for (int i = 0; i < cellF1.length(); i++)
                if (CharHelper2.isDigit(cell1.charAt(i)))
                {
                    cellF1 = StringHelper.insert(cellF1, i, "$");
                    break;
                }


            // Every fallback reference uses the fixed sheet name Sheet1.
            return StringHelper.format("Sheet1!{0}", StringHelper.insert(cellF1, 0, "$"));
        }

        String cell = ChartDataCellIndex.toCellName(1, col);

        String cellF = StringHelper.toUpper(cell);
        for (int i = 0; i < cellF.length(); i++)
            if (CharHelper2.isDigit(cell.charAt(i)))
            {
                cellF = StringHelper.insert(cellF, i, "$");
                break;
            }
        // The end cell is in row colCount, in the same column as the start cell.
        String cell2 = ChartDataCellIndex.toCellName(colCount + 1 - 1, col);
        String cellS = StringHelper.toUpper(cell2);
        for (int i = 0; i < cellS.length(); i++)
            if (CharHelper2.isDigit(cell2.charAt(i)))
            {
                cellS = StringHelper.insert(cellS, i, "$");
                break;
            }
        return StringHelper.format("Sheet1!{0}:{1}", StringHelper.insert(cellF, 0, "$"), StringHelper.insert(cellS, 0, "$"));
    }

    /**
     * String-dimension counterpart of buildDataFormula. It uses the same row span, from 1 to the
     * last point's index plus one, but always column 0, whatever the data element id. No levels or
     * no points give an empty string.
     */
    private static String buildNumericFormula(DataElement data,
                                              StringDimension series, ChartDataWorkbook workbook) {
        if (series.getLevels().length == 0)
            return "";
        if (series.getLevels()[0].getPoints().length == 0)
            return "";
        StringValue2[] levels = series.getLevels()[0].getPoints();
        int colCount = (int) levels[levels.length - 1].getIndex() + 1;

        if (colCount == 1)
        {
            // Example: points with index 0 to 2 give colCount 3 and a range from toCellName(1, 0)
            // to toCellName(3, 0), both made absolute as in buildDataFormula.
            String cell1 = ChartDataCellIndex.toCellName(1, 0);
            String cellF1 = StringHelper.toUpper(cell1);
            for (int i = 0; i < cellF1.length(); i++)
                if (CharHelper2.isDigit(cell1.charAt(i)))
                {
                    cellF1 = StringHelper.insert(cellF1, i, "$");
                    break;
                }


            return StringHelper.format("Sheet1!{0}", StringHelper.insert(cellF1, 0, "$"));
        }

        String cell = ChartDataCellIndex.toCellName(1, 0);

        String cellF = StringHelper.toUpper(cell);
        for (int i = 0; i < cellF.length(); i++)
            if (CharHelper2.isDigit(cell.charAt(i)))
            {
                cellF = StringHelper.insert(cellF, i, "$");
                break;
            }
        String cell2 = ChartDataCellIndex.toCellName(colCount + 1 - 1, 0);
        String cellS = StringHelper.toUpper(cell2);
        for (int i = 0; i < cellS.length(); i++)
            if (CharHelper2.isDigit(cell2.charAt(i)))
            {
                cellS = StringHelper.insert(cellS, i, "$");
                break;
            }
        return StringHelper.format("Sheet1!{0}:{1}", StringHelper.insert(cellF, 0, "$"), StringHelper.insert(cellS, 0, "$"));
    }

    /**
     * Writes the series and category values of the chart data into the workbook cells
     */
    static void writeDataToWorkbook(ChartDataWorkbook workbook, ChartData data) {
        // Series are handled one at a time. Each reference kind is written only when its reference
        // string is non-empty; nothing here creates references.
        IGenericEnumerator<IChartSeries> item = data.getSeries().iterator();
        try {
            while (item.hasNext()) {
                ChartSeries cs = (ChartSeries) item.next();

                ChartDataPointCollection point = (ChartDataPointCollection) cs.getDataPoints();

                // The name is copied only when both getNameState() and the name's data source type
                // are 0. When the number of referenced cells equals the size of nameValues, each
                // value goes to its own cell. Otherwise only the first cell gets the text from
                // getNameAsText. A reference that resolves to no cells writes nothing.
                if (cs.getNameState() == 0) {
                    if (cs.getName().getDataSourceType() == 0) {
                        if (!StringHelper.isNullOrEmpty(cs.getNameCellsReference())) {
                            IChartCellCollection cells = workbook.getCellCollection(cs.getNameCellsReference(), false);
                            if (cells.getCount() > 0) {
                                if (cells.getCount() == cs.nameValues.size()) {
                                    for (int i = 0; i < cells.getCount(); i++) {
                                        cells.get_Item(i).setValue(cs.nameValues.get_Item(i));
                                    }
                                } else {
                                    cells.get_Item(0).setValue(cs.getNameAsText());
                                }
                            }
                        }
                    }
                }

                // Each per-point property block runs only when the points' value data source type
                // is 0, and it writes min(cells, points) values in order. Example: a 3-cell
                // reference with 5 points writes points 0 to 2, and points 3 and 4 get no cell.
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getEffectPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getEffectPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            // Each point is cast to ChartDataPoint to reach the property value.
                            // The blocks below repeat this pattern for the shadow, text, glow,
                            // soft edge, reflection, three-D, border and line properties.
                            cells.get_Item(i)
                                    .setValue(TypeUtil.castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getEffectProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getShadowPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getShadowPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(
                                    TypeUtil.castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getShadowProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getTextPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getTextPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(
                                    TypeUtil.castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getTextProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getGlowPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getGlowPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(TypeUtil
                                    .castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getGlowProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getSoftEdgePropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getSoftEdgePropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(
                                    TypeUtil.castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getSoftEdgeProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getReflectionPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getReflectionPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(TypeUtil
                                    .castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getReflectionProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getThreeDPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getThreeDPropertiesReference(), true);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i)
                                    .setValue(TypeUtil.castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getThreeDProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getBorderPropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getBorderPropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(TypeUtil
                                    .castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getBorderProperties().getValue());
                        }
                    }
                }
                if (cs.getDataPoints().getDataSourceTypeForValues() == 0) {
                    if (!StringHelper.isNullOrEmpty(point.getLinePropertiesReference())) {
                        IChartCellCollection cells = workbook.getCellCollection(point.getLinePropertiesReference(), false);
                        int count = MathHelper.min(cells.getCount(), cs.getDataPoints().size());
                        for (int i = 0; i < count; i++) {
                            cells.get_Item(i).setValue(TypeUtil
                                    .castAs(cs.getDataPoints().get_Item(i), ChartDataPoint.class).getLineProperties().getValue());
                        }
                    }
                }
                // Label values are written only when a value-cells reference exists. They go
                // through getCellsInRange rather than getCellCollection, and the count is capped
                // at the smaller of the cell and label counts.
                if (!StringHelper.isNullOrEmpty(TypeUtil.castAs(cs.getLabels(), DataLabelCollection.class).getValueCellsReference())) {
                    List<ChartDataCell> cells = workbook.getCellsInRange(
                            TypeUtil.castAs(cs.getLabels(), DataLabelCollection.class).getValueCellsReference(), true, true);
                    int count = MathHelper.min(cells.size(), cs.getLabels().getCount());
                    for (int i = 0; i < count; i++) {
                        cells.get_Item(i).setValue(cs.getLabels().get_Item(i).getValueFromCell().getValue());
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(item, IDisposable.class)) {
                item.dispose();
            }
        }

        // Primary categories are written only when the collection exists and is not empty. With
        // more than one grouping level, each category fills consecutive cells from its highest
        // level down to level 0, and the running index is not capped by the cell count. Example: 3
        // categories with 2 levels fill cells 0 to 5 as c0 level 1, c0 level 0, c1 level 1, c1
        // level 0, c2 level 1, c2 level 0.
        if (data.getCategories() != null && data.getCategories().size() > 0) {
            ChartCategoryCollection categories = (ChartCategoryCollection) data.getCategories();

            String rangeReference = categories.getRangeReference();
            int groupingLevelCount = categories.getGroupingLevelCount();

            IChartCellCollection categoryCells = workbook.getCellCollection(rangeReference, true);
            if (groupingLevelCount > 1) {
                int ind = 0;

                for (int i = 0; i < data.getCategories().size(); i++) {
                    for (int j = groupingLevelCount - 1; j >= 0; j--) {
                        ChartCategory category = TypeUtil.castAs(data.getCategories().get_Item(i), ChartCategory.class);
                        categoryCells.get_Item(ind).setValue(category.getLevelsData().getLevelValue(j));
                        ind++;
                    }
                }
            } else {
                // With a single level, each category's raw value is written, capped at the smaller
                // of the cell and category counts.
                int count = MathHelper.min(categoryCells.getCount(), data.getCategories().size());
                for (int i = 0; i < count; i++) {
                    categoryCells.get_Item(i)
                            .setValue(TypeUtil.castAs(data.getCategories().get_Item(i), ChartCategory.class).getRawValue());
                }
            }
        }
        if (data.getSecondaryCategories() != null && data.getSecondaryCategories().size() > 0) {
            // Secondary categories are touched only when getUseCells() is true. Unlike the primary
            // path, the multi-level branch writes no values. It binds grouping level j of each
            // category, in rising order, to the next consecutive cell through setGroupingItem.
            if (data.getSecondaryCategories().getUseCells()) {
                ChartCategoryCollection categories = (ChartCategoryCollection) data.getSecondaryCategories();

                String rangeReference = categories.getRangeReference();
                int groupingLevelCount = data.getSecondaryCategories().getGroupingLevelCount();

                IChartCellCollection categoryCells = workbook.getCellCollection(rangeReference, true);
                if (groupingLevelCount > 1) {
                    int ind = 0;

                    for (int i = 0; i < data.getSecondaryCategories().size(); i++) {
                        for (int j = 0; j < groupingLevelCount; j++) {
                            data.getSecondaryCategories().get_Item(i).getGroupingLevels().setGroupingItem(j, categoryCells.get_Item(ind));
                            ind++;
                        }
                    }
                } else {
                    // The single-level branch first writes each raw value and then binds the
                    // category to that same cell with setAsCell. Both steps use the same capped
                    // count.
                    int count = MathHelper.min(categoryCells.getCount(), data.getSecondaryCategories().size());
                    for (int i = 0; i < count; i++) {
                        categoryCells.get_Item(i)
                                .setValue(
                                        TypeUtil.castAs(data.getSecondaryCategories().get_Item(i), ChartCategory.class).getRawValue());
                        data.getSecondaryCategories().get_Item(i).setAsCell(categoryCells.get_Item(i));
                    }
                }
            }
        }
    }

    /**
     * Visits every element of the plot area data and writes the cached points of its series into
     * the workbook. Each element's value is cast to SchemaNode.
     */
    static void writeChartCharts(ChartDataWorkbook workbook, PlotAreaElementData chartSpace) {
        for (NamedValue r : chartSpace.getElements()) {
            writeSeriesCollection(((SchemaNode) r.getValueElement()).getSeriesElements(),
                    workbook);
        }
    }

    /**
     * Fills the workbook from chart space data in two passes. The first pass writes the numeric
     * and string dimensions of each data element; the second writes the name text of each plotted
     * series. A dimension that is neither numeric nor string is skipped.
     */
    private static void writeChartCaches(ChartDataWorkbook workbook, ChartSpaceElementData2 chartSpace) {
        for (DataElement data : chartSpace.getChartData().getDataElements()) {
            for (NamedValue d : data.getDims()) {
                if (TypeUtil.isInstanceOf(d.getValueElement(), NumericDimension.class)) {
                    writeNumericReference(data, workbook,
                            TypeUtil.castAs(d.getValueElement(), NumericDimension.class));
                }
                if (TypeUtil.isInstanceOf(d.getValueElement(), StringDimension.class)) {
                    writeStringReference(data, workbook, TypeUtil.castAs(d.getValueElement(),
                            StringDimension.class));
                }
            }
        }

        // The name pass runs after the data pass. With fallback references, names go to row 0 and
        // data starts at row 1, so the two passes do not meet.
        for (SeriesElementData d : chartSpace.getChart().getPlotArea().getPlotRegion().getSeries()) {
            writeTextData(d, workbook);
        }
    }

    /// <summary>
    /// Updates the chart data.
    /// </summary>
    /// <param name="chart">The chart.</param>
    /// <param name="registry">The registry holding the chart part relationships.</param>
    /// <param name="chartSpace">The chart space element.</param>
    public static void updateChartData(IChart chart, ResourceRegistry registry, PlotAreaElementData chartSpace) {
        // When the registry has no relationships, relsCollection stays null and a new workbook is
        // built from the chart XML. Only package-type relationships count, and only the first one
        // is used.
        Relationship[] relsCollection = null;
        if (registry.getRelationships() != null)
            relsCollection = registry.getRelationships()
                    .getByType(RelationshipTypes.PACKAGE);
        if (chart.getChartData().getDataSourceType() != 1) // if not linked with external
        {
            if (relsCollection != null && relsCollection.length > 0) {
                // The embedded part's bytes become the workbook stream, and the part is marked
                // processed.
                TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookStream(
                        new ByteBufferStream(relsCollection[0].getTargetPart().getData()));
                relsCollection[0].getTargetPart().setProcessed(true);

                // The extension picks the format: .xlsm gives 1, .xlsb gives 4 and anything else
                // gives 0. The string comparison is exact, so an upper-case .XLSM also gives 0.
                String ext = PathHelper
                        .getExtension(relsCollection[0].getTargetPart().getPath());
                if (".xlsm".equals(ext)) {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(1);
                } else if (".xlsb".equals(ext)) {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(4);
                } else {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(0);
                }
            } else {
                // Without an embedded part, a workbook is filled from the cached series points.
                // The empty stream must be set first, because save receives the stream read back
                // from the chart data.
                ChartDataWorkbook cwm = new ChartDataWorkbook((ChartData) chart.getChartData());

                writeChartCharts(cwm, chartSpace);

                TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookStream(
                        new ByteBufferStream());

                cwm.save(TypeUtil.castAs(chart.getChartData(), ChartData.class)
                        .getWorkbookStream());
            }
        }
    }

    /**
     * Same flow as updateChartData, except that a built workbook is filled from chart space data
     * through writeChartCaches instead of from plot area series.
     */
    public static void updateChartDataFromCache(IChart chart, ResourceRegistry registry,
            ChartSpaceElementData2 chartSpace) {
        Relationship[] relsCollection = null;
        if (registry.getRelationships() != null)
            relsCollection = registry.getRelationships()
                    .getByType(RelationshipTypes.PACKAGE);
        if (chart.getChartData().getDataSourceType() != 1) // if not linked with external
        {
            // As in updateChartData, the first package relationship wins and its extension picks
            // the workbook format. An embedded workbook leaves chartSpace unread.
            if (relsCollection != null && relsCollection.length > 0) {
                TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookStream(
                        new ByteBufferStream(relsCollection[0].getTargetPart().getData()));
                relsCollection[0].getTargetPart().setProcessed(true);

                String ext = PathHelper
                        .getExtension(relsCollection[0].getTargetPart().getPath());
                if (".xlsm".equals(ext)) {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(1);
                } else if (".xlsb".equals(ext)) {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(4);
                } else {
                    TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookFormat(0);
                }
            } else {
                ChartDataWorkbook cwm = new ChartDataWorkbook((ChartData) chart.getChartData());

                writeChartCaches(cwm, chartSpace);

                TypeUtil.castAs(chart.getChartData(), ChartData.class).setWorkbookStream(
                        new ByteBufferStream());

                cwm.save(TypeUtil.castAs(chart.getChartData(), ChartData.class)
                        .getWorkbookStream());
            }
        }
    }

    /**
     * Forcing reloading of Chart Data
     */
    public static void refreshChartData(IChart chart,
                                        ByteBufferStream stream) {
        // A null stream makes the call do nothing. Otherwise the references are collected from the
        // current chart data before reloadData runs, and the presentation's blob store is passed
        // along with them.
        if (stream != null) {
            BlobManager bm = TypeUtil
                    .castAs(chart.getPresentation(), Presentation.class).getBlobStore();

            List<String> references = collectReferences((ChartData) chart.getChartData());

            ((ChartData) chart.getChartData()).reloadData(stream, references, bm,
                    InterruptionToken.getNone());
        }
    }

    /**
     * Writes the cached points of an axis data source according to its element kind. strRef goes
     * to writeNumberCache, which writes text; multiLvlStrRef goes to writeMultiLevelStrings;
     * numRef goes to writeStringCache, which parses numbers. The literal kinds have no cells and
     * write nothing. A null source returns early; the v tag or any unlisted name throws
     * ArgumentOutOfRangeException.
     */
    private static void writeDataElement(AxisDataSource data, ChartDataWorkbook workbook) {
        if (data == null) {
            return;
        }

        switch (tagNames.indexOf(data.getCurrentDataSource().getElementName())) {
            case 0: // strRef
                writeNumberCache((StrRefElement) data.getCurrentDataSource().getElement(), workbook);
                break;
            case 2: // multiLvlStrRef
                writeMultiLevelStrings((MultiLevelStrRefElement) data.getCurrentDataSource().getElement(), workbook);
                break;
            case 3: // numRef
                writeStringCache((NumRef) data.getCurrentDataSource().getElement(), workbook);
                break;
            case 4: // numLit
                break;
            case 5: // strLit
                break;
            default:
                throw new ArgumentOutOfRangeException(
                        StringHelper.concat("Unknown element \"", data.getCurrentDataSource().getElementName(), "\""));
        }
    }

    /**
     * Writes a multi-level string cache, with one row or column per level. A range is used only
     * when its column or row count equals the level count. Any other range is skipped without
     * moving pos, so the points carry over to the next matching range.
     */
    private static void writeMultiLevelStrings(MultiLevelStrRefElement dataRef, ChartDataWorkbook workbook) {
        if (dataRef == null) {
            return;
        }

        MultiLevelStrDataElement strCache = dataRef.getMultiLvlStrCache();
        if (strCache == null || strCache.getPtCount() == null) {
            return;
        }

        LevelElementParser[] levels = strCache.getLvls();

        // ptCount is read as unsigned. A count of zero, like an empty level list, ends the method.
        long pointCount = strCache.getPtCount().getValue() & 0xFFFFFFFFL;
        if (pointCount <= 0 || levels.length <= 0) {
            return;
        }

        int levelCount = levels.length;

        StrValElement[][] levelPts = new StrValElement[levelCount][];
        for (int li = 0; li < levelCount; li++) {
            levelPts[li] = levels[li].getPts();
        }

        int pos = 0;

        List<CellRange3> erf = workbook.parseReferences(dataRef.getText());

        List.Enumerator<CellRange3> ei = erf.iterator();
        try {
            while (ei.hasNext()) {
                CellRange3 range = ei.next();
                if (range.getColumnCount() == levels.length || range.getRowCount() == levels.length) {
                    ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                    // When the row count matches, levels are stacked in rows and positions run
                    // across columns; this test wins when both counts match. Level b goes to the
                    // last row or column minus b. Example: a two-level range over columns A to C
                    // and rows 1 to 2 puts level 0 in row 2 and level 1 in row 1.
                    boolean rorient = range.getRowCount() == levels.length;
                    int start = rorient ? range.getFirstColumn() : range.getFirstRow();
                    int end = rorient ? range.getLastColumn() : range.getLastRow();
                    for (int a = start; a <= end; a++) {
                        for (int b = 0; b < levelCount; b++) {
                            StrValElement vel = findItemByIndex(levelPts[b], pos);
                            if (vel != null) {
                                ChartDataCell c = rorient ? ws.getCells().getOrCreateCell(a, range.getLastRow() - b)
                                        : ws.getCells().getOrCreateCell(range.getLastColumn() - b, a);
                                c.setValue(vel.getValue());
                            }
                        }
                        // pos moves once per position, after all levels of that position are
                        // written, and it is not checked against ptCount here.
                        pos++;
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(ei, IDisposable.class)) {
                ei.dispose();
            }
        }
    }

    /**
     * Writes a numeric-only data source: numRef goes to writeStringCache and numLit writes
     * nothing. A null source returns early, and any other name throws.
     */
    private static void writeRefElement(NumDataSource data, ChartDataWorkbook workbook) {
        if (data == null) {
            return;
        }

        switch (tagNames.indexOf(data.getCurrentDataSource().getElementName())) {
            case 3: // numRef
                writeStringCache((NumRef) data.getCurrentDataSource().getElement(), workbook);
                break;
            case 4: // numLit
                break;
            default:
                throw new ArgumentOutOfRangeException(
                        StringHelper.concat("Unknown element \"", data.getCurrentDataSource().getElementName(), "\""));
        }
    }

    /**
     * Writes a numeric reference's cached points into the cells from getCellsFromLink, column by
     * column and, within a column, row by row. Error markers and empty values leave the cell as it
     * was. Every other value is parsed with the invariant culture, so "1.5" gives 1.5 whatever the
     * locale.
     */
    private static void writeStringCache(NumRef dataRef, ChartDataWorkbook workbook) {
        NumDataElement strCache = dataRef.getNumCache();
        if (strCache == null || strCache.getPtCount() == null) {
            return;
        }

        NumValue[] points = strCache.getPts();

        long pointCount = strCache.getPtCount().getValue() & 0xFFFFFFFFL;
        if (pointCount <= 0 || points.length <= 0) {
            return;
        }

        String numFormat = strCache.getFormatCode();
        int pos = 0;

        List<CellRange3> erf = workbook.getCellsFromLink(dataRef);

        List.Enumerator<CellRange3> ei = erf.iterator();
        try {
            while (ei.hasNext()) {
                CellRange3 range = ei.next();

                ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                for (int a = range.getFirstColumn(); a <= range.getLastColumn(); a++) {
                    for (int b = range.getFirstRow(); b <= range.getLastRow(); b++) {
                        // pos still advances for each cell beyond ptCount, so a range larger than
                        // the cache ends with untouched cells.
                        if (pos < pointCount) {
                            NumValue vel = findErrorItem(points, pos);
                            if (vel != null && !StringHelper.isNullOrEmpty(vel.getValue())) {
                                ChartDataCell c = ws.getCells().getOrCreateCell(a, b);
                                c.setValue(DoubleHelper.parse(vel.getValue(),
                                        CultureInfo.getInvariantCulture()));
                                // A point's own format code is applied only when it is present and
                                // differs from the cache-wide code. Cells that share the common
                                // format therefore get no custom format.
                                if (!StringHelper.isNullOrEmpty(vel.getFormatCode()))
                                    if (!StringHelper.equals(vel.getFormatCode(), numFormat)) {
                                        c.setCustomNumberFormat(vel.getFormatCode());
                                    }
                            }
                        }
                        pos++;
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(ei, IDisposable.class)) {
                ei.dispose();
            }
        }
    }

    /**
     * Writes the series name element. A strRef has its cached text written, a literal v has no
     * cells, a null element returns early and any other name throws ArgumentOutOfRangeException.
     */
    private static void writeLevelElement(TxElement2 data, ChartDataWorkbook workbook) {
        if (data == null) {
            return;
        }

        switch (tagNames.indexOf(data.getNamedValue().getElementName())) {
            case 0: // strRef
                writeNumberCache((StrRefElement) data.getNamedValue().getElement(),
                        workbook);
                break;
            case 1: // v
                break;
            default:
                throw new ArgumentOutOfRangeException(
                        StringHelper.concat("Unknown element \"", data.getNamedValue().getElementName(), "\""));
        }
    }

    /**
     * Writes a string cache's points as text into the cells from getCellsFromReference. It uses
     * the same column-then-row order with a running pos, and leaves missing idx values and cells
     * past ptCount untouched.
     */
    private static void writeNumberCache(StrRefElement dataRef, ChartDataWorkbook workbook) {
        StrDataElement strCache = dataRef.getStrCache();
        if (strCache == null || strCache.getPtCount() == null) {
            return;
        }

        StrValElement[] points = strCache.getPts();

        long pointCount = strCache.getPtCount().getValue() & 0xFFFFFFFFL;
        if (pointCount <= 0 || points.length <= 0) {
            return;
        }

        int pos = 0;

        List<CellRange3> erf = workbook.getCellsFromReference(dataRef);

        List.Enumerator<CellRange3> ei = erf.iterator();
        try {
            while (ei.hasNext()) {
                CellRange3 range = ei.next();

                ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                for (int a = range.getFirstColumn(); a <= range.getLastColumn(); a++) {
                    for (int b = range.getFirstRow(); b <= range.getLastRow(); b++) {
                        if (pos < pointCount) {
                            StrValElement vel = findItemByIndex(points, pos);
                            if (vel != null) {
                                ChartDataCell c = ws.getCells().getOrCreateCell(a, b);
                                c.setValue(vel.getValue());
                            }
                        }
                        pos++;
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(ei, IDisposable.class)) {
                ei.dispose();
            }
        }
    }

    /**
     * Writes only the first level of a numeric dimension. When the formula resolves to no ranges,
     * a fallback from buildDataFormula is stored back into the formula element and then parsed, so
     * the element keeps that reference afterwards.
     */
    private static void writeNumericReference(DataElement data,
                                              ChartDataWorkbook workbook, NumericDimension dataRef) {
        if (dataRef == null) {
            return;
        }

        List<CellRange3> seriesRanges = workbook.parseReferences(dataRef.getFFormula().getValue());
        // no references, building from Point#idx
        if (seriesRanges.size() == 0) {
            dataRef.getFFormula().setValue(buildDataFormula(data, dataRef, workbook));
            seriesRanges = workbook.parseReferences(dataRef.getFFormula().getValue());
        }

        NumericLevel[] slg = dataRef.getLevels();

        long pointCount = slg[0].getPtCount();

        NumericValue2[] points = dataRef.getLevels()[0].getPoints();

        int pos = 0;
        List.Enumerator<CellRange3> ra = seriesRanges.iterator();
        try {
            while (ra.hasNext()) {
                CellRange3 range = ra.next();

                ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                for (int a = range.getFirstColumn(); a <= range.getLastColumn(); a++) {
                    for (int b = range.getFirstRow(); b <= range.getLastRow(); b++) {
                        // Example: a ptCount of 3 over a four-cell range writes the cells for pos
                        // 0 to 2 and leaves the fourth cell alone.
                        if (pos < (pointCount & 0xFFFFFFFFL)) {
                            NumericValue2 v = findPointByIndex(points, pos);
                            if (v != null) {
                                ChartDataCell c = ws.getCells().getOrCreateCell(a, b);
                                c.setValue(DoubleHelper.parse(v.getValue(),
                                        CultureInfo.getInvariantCulture()));
                            }
                        }
                        pos++;
                    }
                }
            }
        } finally {
            if (TypeUtil.isOfType(ra, IDisposable.class)) {
                ra.dispose();
            }
        }
    }

    /**
     * Writes a string dimension. When the formula resolves to no ranges, a fallback from
     * buildNumericFormula is stored back into the formula. With more than one level, the stacked
     * layout of writeMultiLevelStrings is used but every range is accepted: a row count equal to
     * the level count puts levels in rows, and any other count puts them in columns. A single
     * level is written column by column.
     */
    private static void writeStringReference(DataElement data, ChartDataWorkbook workbook,
                                             StringDimension dataRef) {
        if (dataRef == null) {
            return;
        }

        List<CellRange3> seriesRanges = workbook.parseReferences(dataRef.getFormula().getValue());
        // no references, building from Point#idx
        if (seriesRanges.size() == 0) {
            dataRef.getFormula().setValue(buildNumericFormula(data, dataRef, workbook));
            seriesRanges = workbook.parseReferences(dataRef.getFormula().getValue());
        }

        if (dataRef.getLevels().length > 1) {
            StringLevel[] slg = dataRef.getLevels();

            int levelCount = slg.length;

            StringValue2[][] levelPts = new StringValue2[levelCount][];
            for (int li = 0; li < levelCount; li++) {
                levelPts[li] = slg[li].getPoints();
            }

            // The multi-level branch has no ptCount bound. Positions beyond the cached points find
            // no value and write nothing.
            int pos = 0;
            List.Enumerator<CellRange3> ra = seriesRanges.iterator();
            try {
                while (ra.hasNext()) {
                    CellRange3 range = ra.next();
                    ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                    boolean rorient = range.getRowCount() == slg.length;
                    int start = rorient ? range.getFirstColumn() : range.getFirstRow();
                    int end = rorient ? range.getLastColumn() : range.getLastRow();
                    for (int a = start; a <= end; a++) {
                        for (int b = 0; b < levelCount; b++) {
                            StringValue2 vel = findValueByIndex(levelPts[b], pos);
                            if (vel != null) {
                                ChartDataCell c = rorient ? ws.getCells().getOrCreateCell(a, range.getLastRow() - b)
                                        : ws.getCells().getOrCreateCell(range.getLastColumn() - b, a);
                                c.setValue(vel.getValue());
                            }
                        }
                        pos++;
                    }
                }
            } finally {
                if (TypeUtil.isOfType(ra, IDisposable.class)) {
                    ra.dispose();
                }
            }
        } else {
            StringLevel[] slg = dataRef.getLevels();
            int pos = 0;

            StringValue2[] points = slg[0].getPoints();

            // The single-level branch stops writing at the first level's ptCount, read as
            // unsigned.
            long pointCount = dataRef.getLevels()[0].getPtCount();

            List.Enumerator<CellRange3> ra = seriesRanges.iterator();
            try {
                while (ra.hasNext()) {
                    CellRange3 range = ra.next();

                    ChartDataWorksheet ws = workbook.getOrCreateWorksheet(range.getName());

                    for (int a = range.getFirstColumn(); a <= range.getLastColumn(); a++) {
                        for (int b = range.getFirstRow(); b <= range.getLastRow(); b++) {
                            if (pos < (pointCount & 0xFFFFFFFFL)) {
                                StringValue2 v = findValueByIndex(points, pos);
                                if (v != null) {
                                    ChartDataCell c = ws.getCells().getOrCreateCell(a, b);
                                    c.setValue(v.getValue());
                                }
                            }
                            pos++;
                        }
                    }
                }
            } finally {
                if (TypeUtil.isOfType(ra, IDisposable.class)) {
                    ra.dispose();
                }
            }
        }
    }

    /**
     * Writes a series name into one cell, and throws for any content other than txData. When the
     * formula resolves to no ranges, the fallback is row 0 of column data id plus one: the same
     * column expression buildDataFormula uses, one row above its first row. Only the first cell of
     * the first range is written.
     */
    private static void writeTextData(SeriesElementData data, ChartDataWorkbook workbook) {
        TextElementData strCache = data.getTx();
        if (strCache == null) {
            return;
        }

        if (!"txData".equals(strCache.getContent().getElementName())) {
            throw new com.aspose.slides.exceptions.Exception(
                    StringHelper.concat("Unknown element \"", strCache.getContent().getElementName(), "\""));
        }

        TextData textData = TypeUtil
                .castAs(strCache.getContent().getElement(), TextData.class);

        List<CellRange3> textRanges = workbook.parseReferences(textData.getFormula().getValue());
        // no references, building from ser.DataID
        if (textRanges.size() == 0) {
            String cell = ChartDataCellIndex.toCellName(0, (int) data.getDataId().getValue() + 1);

            String cellF = StringHelper.toUpper(cell);
            for (int i = 0; i < cellF.length(); i++)
                if (CharHelper2.isDigit(cell.charAt(i))) {
                    cellF = StringHelper.insert(cellF, i, "$");
                    break;
                }
            textRanges = workbook.parseReferences(StringHelper.format("Sheet1!{0}",
                    StringHelper.insert(cellF, 0, "$")));
        }

        ChartDataWorksheet ws = workbook.getOrCreateWorksheet(textRanges.get_Item(0).getName());
        ChartDataCell c = ws.getCells().getOrCreateCell(textRanges.get_Item(0).getFirstColumn(),
                textRanges.get_Item(0).getFirstRow());
        c.setValue(TypeUtil.castAs(strCache.getContent().getElement(), TextData.class).getText());
    }

    /**
     * Writes the minus values and then the plus values of each error bars element. Both go through
     * writeRefElement, so each must be numRef, numLit or absent. A null array writes nothing.
     */
    private static void writeAxisData(ErrBarsElementData[] error, ChartDataWorkbook workbook) {
        if (error == null) {
            return;
        }

        for (ErrBarsElementData d : error) {
            writeRefElement(d.getMinus(), workbook);
            writeRefElement(d.getPlus(), workbook);
        }
    }

    /**
     * Writes each series in a fixed order: name, the two axis data sources, the three numeric
     * sources, then error bars. A later write to the same cell replaces the earlier value. The
     * error bars array from getExtendsKeyword takes precedence; only when it is null is the single
     * getFinallyKeyword element wrapped in an array and written.
     */
    private static void writeSeriesCollection(KeywordHandler[] series, ChartDataWorkbook workbook) {
        for (KeywordHandler ser : series) {
            writeLevelElement(ser.getTx(), workbook);
            writeDataElement(ser.getThisKeyword(), workbook);
            writeDataElement(ser.getClassKeyword(), workbook);
            writeRefElement(ser.getBreakKeyword(), workbook);
            writeRefElement(ser.getFinalKeyword(), workbook);
            writeRefElement(ser.getShortKeyword(), workbook);

            if (ser.getExtendsKeyword() != null) {
                writeAxisData(ser.getExtendsKeyword(), workbook);
            } else if (ser.getFinallyKeyword() != null) {
                writeAxisData(new ErrBarsElementData[] { ser.getFinallyKeyword() },
                        workbook);
            }
        }
    }

}
