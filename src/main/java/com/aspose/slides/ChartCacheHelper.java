/*
 * Moves chart category and series data between the in-memory chart model and cached element trees,
 * in both directions. Write methods build reference elements that hold a formula plus a cache of
 * indexed points. Read and load methods rebuild categories, series names, data points and label
 * text from such elements. Readers first size the target collection, then place each cached point
 * by its index, skipping indexes outside the collection. Numeric dimensions are written and loaded
 * with the same series-type to dimension-type pairs, and values are converted to and from text
 * with the invariant culture.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.AxisDataSource;
import com.aspose.slides.internal.odf.DataElement;
import com.aspose.slides.internal.odf.DataLabelsHelper;
import com.aspose.slides.internal.odf.DataLabelsSection;
import com.aspose.slides.internal.odf.DirectionData;
import com.aspose.slides.internal.odf.KeywordHandler;
import com.aspose.slides.internal.odf.LevelElementParser;
import com.aspose.slides.internal.odf.MultiLevelStrDataElement;
import com.aspose.slides.internal.odf.MultiLevelStrRefElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NumDataElement;
import com.aspose.slides.internal.odf.NumRef;
import com.aspose.slides.internal.odf.NumValue;
import com.aspose.slides.internal.odf.NumericDimension;
import com.aspose.slides.internal.odf.NumericLevel;
import com.aspose.slides.internal.odf.NumericValue2;
import com.aspose.slides.internal.odf.StrDataElement;
import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.odf.StrValElement;
import com.aspose.slides.internal.odf.StringDimension;
import com.aspose.slides.internal.odf.StringLevel;
import com.aspose.slides.internal.odf.StringValue2;
import com.aspose.slides.internal.odf.TxElement2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * Has only static members; the one piece of shared state is the elementTypes table.
 */
class ChartCacheHelper
{

    /**
     * Maps element names to the integer codes that readCategoryCache and loadSeriesName switch on;
     * both methods share this table.
     */
    private static final NameTable elementTypes = new NameTable("strRef",
                                                                "v",
                                                                "numRef",
                                                                "strLit");

    /**
     * Stores a value and display text into whichever cell of the point getPointCell picks for the
     * series type; loadDataPoints calls it with empty text for every cached point it keeps.
     */
    static void applyPointData(int seriesType, ChartDataPoint point, Object value, String text)
    {
        FormattedValue cell = ChartSeriesDataSerializer.getPointCell(point, seriesType);
        cell.setValue(value);
        cell.setText(text);
    }

    /**
     * Writes the categories' formula and a cache of their values into destination, choosing the
     * element kind from the data. Flat categories whose values are all Double or null get a
     * numRef, other flat categories get a strRef, and categories with levels get a multiLvlStrRef
     * with one lvl per level. The level count is read from the first category, so the collection
     * must hold at least one.
     */
    static void writeCategoryCache(ChartCategoryCollection categories, AxisDataSource destination)
    {
        String formula = categories.getFormula();
        int levelsCount = ((ChartCategory) categories.get_Item(0)).getLevels().getLevelCount();
        if (levelsCount == 0)
        {
            // Each value is converted once with the invariant culture, so the cached text does not
            // depend on the current locale; null values stay null and produce no point.
            String[] values = new String[categories.size()];
            boolean allValuesAreNumbers = true;
                for (int i = 0; i < categories.size(); i++)
                {
                    values[i] = TypeUtil.castTo(categories.get_Item(i), ChartCategory.class).getValue() != null
                        ? ValueConverter.toStringWith(TypeUtil.castTo(categories.get_Item(i), ChartCategory.class).getValue(), CultureInfo.getInvariantCulture()) : null;
                    // The conditional binds looser than &&, so only a non-null value that is not a
                    // Double clears the flag, and null values keep it. For example 1.0, null, 2.0
                    // gives a numeric cache, while "a", 1.0 or any Integer value gives a string
                    // cache.
                    allValuesAreNumbers &= TypeUtil.castTo(categories.get_Item(i), ChartCategory.class).getValue() != null
                                           && !TypeUtil.isInstanceOf(TypeUtil.castTo(categories.get_Item(i), ChartCategory.class).getValue(), Double.class) ? false : true;
                }

            // Ends as the highest written index plus one, so trailing nulls are not counted.
            long ptCount = 0;
            if (allValuesAreNumbers)
            {
                NumRef numRef = (NumRef) destination.dataSourceFactory.create("numRef").getValueElement();
                numRef.setFormula(formula);
                NumDataElement numCache = numRef.getNumCacheFactory().create();
                numCache.setFormatCode(categories.getNumberFormat().getFormatCode());
                    for (int i = 0; i < categories.size(); i++)
                    {
                        if (values[i] != null)
                        {
                            NumValue pt = numCache.getAddPtDelegate().create();
                            pt.setIndex(i);
                            pt.setValue(values[i]);
                            // Keeps the larger of the running count and index + 1, masked to an
                            // unsigned 32-bit range; with values at indexes 0 and 2 and a null at
                            // 1, the count ends as 3.
                            ptCount = ((ptCount > (pt.getIndex() + 1) ? ptCount : (pt.getIndex() + 1)) & 0xFFFFFFFFL);
                        }
                    }
                // Written after the points, so it reflects the final maximum index.
                numCache.getAddPtCountDelegate().create().setPtCount(ptCount);
            }
            else
            {
                StrRefElement strRef = (StrRefElement) destination.dataSourceFactory.create("strRef").getValueElement();
                strRef.setFormula(formula);
                StrDataElement strCache = strRef.getStrCacheAdder().create();
                    for (int i = 0; i < categories.size(); i++)
                    {
                        // Unlike the numeric branch, empty strings are skipped as well as nulls,
                        // so a category holding "" leaves a gap in the string cache.
                        if (values[i] != null && !StringHelper.isNullOrEmpty(values[i]))
                        {
                            StrValElement pt = strCache.getPtAdder().create();
                            pt.setIdx(i);
                            pt.setValue(values[i]);
                            // Same running maximum as the numeric branch; values at 0 and 1
                            // followed by an empty one at 2 give a count of 2.
                            ptCount = ((ptCount > (pt.getIdx() + 1) ? ptCount : (pt.getIdx() + 1)) & 0xFFFFFFFFL);
                        }
                    }
                strCache.getPtCountAdder().create().setPtCount(ptCount);
            }
        }
        else
        {
            MultiLevelStrRefElement multiLvlStrRef = (MultiLevelStrRefElement) destination.dataSourceFactory
                .create("multiLvlStrRef").getValueElement();
            multiLvlStrRef.setText(formula);
            MultiLevelStrDataElement multiLvlStrCache = multiLvlStrRef.getAddMultiLvlStrCacheDelegate().create();
            // In the multi-level form the count is the number of categories rather than being
            // derived from the points, so every level shares it even where some entries are null.
            multiLvlStrCache.getAddPtCountDelegate().create().setPtCount(categories.size());
            // Each stage becomes one lvl element in stage order; a category adds a point to a
            // level only where its value at that stage is non-null.
            for (int stage = 0; stage < levelsCount; stage++)
            {
                LevelElementParser lvl = multiLvlStrCache.getAddLvlDelegate().create();
                    for (int i = 0; i < categories.size(); i++)
                    {
                        Object levelValue = ((ChartCategory) categories.get_Item(i)).getLevels().getLevel(stage);
                        if (levelValue != null)
                        {
                            StrValElement pt = lvl.getPtAdder().create();
                            pt.setIdx(i);
                            pt.setValue(ValueConverter.toStringWith(levelValue, CultureInfo.getInvariantCulture()));
                        }
                    }
            }
        }
    }

    /**
     * Rebuilds an empty category collection from a multi-level reference. It takes the formula
     * from the reference text, the number of categories from the cache's point count or, failing
     * that, from the column span of the formula, and then fills each level from the cached points.
     * It does nothing when the collection already has categories, when the reference is null, or
     * when the reference has neither a cache nor text.
     */
    public static void fillCategoriesFromCache(ChartCategoryCollection categories, MultiLevelStrRefElement multiLvlStrRef)
    {
        if (categories.size() > 0)
        {
            return;
        }
        else if (multiLvlStrRef == null)
        {
            return;
        }
        else if (multiLvlStrRef.getMultiLvlStrCache() == null && multiLvlStrRef.getText() == null)
        {
            return;
        }

        categories.clear();

        int ptCount = 0;
        int lvlCount = 0;
        // Only non-empty text replaces the formula, so empty text keeps whatever formula the
        // collection already holds.
        if (StringHelper.isNullOrEmpty(multiLvlStrRef.getText()) == false)
        {
            categories.setFormula(multiLvlStrRef.getText());
        }

        // Without a cache both counts stay 0, which also keeps the level-filling loop below from
        // reading the missing cache.
        if (multiLvlStrRef.getMultiLvlStrCache() != null)
        {
            // The cached count is a long narrowed to int; a missing count element counts as 0, so
            // the formula fallback below can run.
            ptCount = multiLvlStrRef.getMultiLvlStrCache().getPtCount() != null ? (int)multiLvlStrRef.getMultiLvlStrCache().getPtCount().getLongValue() : 0;
            lvlCount = multiLvlStrRef.getMultiLvlStrCache().getLvls() != null ? multiLvlStrRef.getMultiLvlStrCache().getLvls().length : 0;
        }

        // With no cached count, the number of categories is the width of the column span covered
        // by all referenced ranges; the chart data is reached two parents up from the collection
        // so a workbook can parse the formula. For example, ranges covering columns 1..3 and 5..5
        // give min 1, max 5 and 5 categories.
        if (ptCount == 0 && StringHelper.isNullOrEmpty(categories.getFormula()) == false)
        {
            ChartData chartData = TypeUtil.castTo(TypeUtil.castTo(categories, ParentObject.class).getParent_Immediate().getParent_Immediate(), ChartData.class);
            ChartDataWorkbook workbook = new ChartDataWorkbook(chartData);
            List<CellRange3> ranges = workbook.parseReferences(categories.getFormula());
            // A formula that yields no ranges leaves the collection empty.
            if (ranges.size() == 0)
            {
                return;
            }

            int min = ranges.get_Item(0).getFirstColumn();
            int max = ranges.get_Item(0).getLastColumn();
            for (int i = 1; i < ranges.size(); i++)
            {
                if (ranges.get_Item(i).getFirstColumn() < min)
                {
                    min = ranges.get_Item(i).getFirstColumn();
                }

                if (ranges.get_Item(i).getLastColumn() > max)
                {
                    max = ranges.get_Item(i).getLastColumn();
                }
            }

            ptCount = max - min + 1;
        }

        for (int i = 0; i < ptCount; i++)
        {
            // Each category is added with a null value, and levels 1 to lvlCount - 1 are set to
            // null before any cached value is placed; level 0 is left to the loop below.
            ChartCategory category = categories.addCategory(null);
            for (int j = 1; j < lvlCount; j++)
            {
                category.getLevels().setLevel(j, null);
            }
        }

        // Level i of the cache fills level i of the category each point's index names. Points
        // whose index falls outside the created categories are ignored, so a cached count lower
        // than the highest index drops the extra points.
        for (int i = 0; i < lvlCount; i++)
        {
            for (StrValElement value : multiLvlStrRef.getMultiLvlStrCache().getLvls()[i].getPts())
            {
                if (value.getIdx() < 0 || value.getIdx() >= categories.size())
                {
                    continue;
                }

                ((ChartCategory) categories.get_Item((int)value.getIdx())).getLevels().setLevel(i, value.getValue());
            }
        }
    }

    /**
     * Creates a strDim element under data and fills it through writeStringDimension.
     */
    static void loadStringDimension(ChartCategoryCollection categories, DataElement data)
    {
        StringDimension strDim = (StringDimension) data.getDimFactory().create("strDim").getValueElement();

        writeStringDimension(categories, strDim);
    }

    /**
     * Writes the categories as a string dimension of type 1 that carries the collection's formula.
     * Flat categories give one level, and categories with levels give one level per stage. As in
     * writeCategoryCache, the level count comes from the first category, so at least one category
     * is required.
     */
    static void writeStringDimension(ChartCategoryCollection categories, StringDimension strDim)
    {
        strDim.setType(1);

        DirectionData strData = new DirectionData();

        strData.setText(categories.getFormula());

        // The formula is handed to the dimension's setter only after its text has been set.
        strDim.getFSetter().invoke(strData);

        int levelCount = ((ChartCategory) categories.get_Item(0)).getLevels().getLevelCount();
        if (levelCount == 0)
        {
            StringLevel strLevel = strDim.getLevelAdder().create();
            // Each level records the full category count as its point count, but points are
            // written only for non-null values, so gaps show up as missing indexes.
            strLevel.setPtCount(categories.size());
            for (int i = 0; i < categories.size(); i++)
            {
                Object value = ((ChartCategory) categories.get_Item(i)).getValue();
                if (value != null)
                {
                    StringValue2 lvlVal = strLevel.getPointFactory().create();
                    lvlVal.setIndex(i);
                    lvlVal.setValue(ValueConverter.toStringWith(value, CultureInfo.getInvariantCulture()));
                }
            }
        }
        else
        {
            for (int stageNumber = 0; stageNumber < levelCount; stageNumber++)
            {
                StringLevel strLevel = strDim.getLevelAdder().create();
                strLevel.setPtCount(categories.size());
                for (int valueNumber = 0; valueNumber < categories.size(); valueNumber++)
                {
                    Object value = ((ChartCategory) categories.get_Item(valueNumber)).getLevels().getLevel(stageNumber);
                    if (value != null)
                    {
                        StringValue2 lvlVal = strLevel.getPointFactory().create();
                        lvlVal.setIndex(valueNumber);
                        lvlVal.setValue(ValueConverter.toStringWith(value, CultureInfo.getInvariantCulture()));
                    }
                }
            }
        }
    }

    /**
     * Writes one numeric dimension for the series and the given type. The type picks the dimension
     * type, the formula on the data-point collection and an optional format code. Each data
     * point's value, read from the cell chosen by the same type, then becomes an indexed point of
     * a single level. Nothing is written when SeriesDimensionUtils reports the type as unsupported
     * for the series type.
     */
    static void writeNumericDimension(ChartSeries series, int type, DataElement data)
    {
        if (SeriesDimensionUtils.isDimensionSupported(series.getType(), type) == false)
        {
            return;
        }

        NumericDimension numDim = (NumericDimension) data.getDimFactory().create("numDim").getValueElement();
        DirectionData formula = new DirectionData();
        // The level is created before the switch, so it exists even for a type without a case;
        // such a type leaves the dimension type and formula unset and adds no points.
        NumericLevel level = numDim.getAddLvlDelegate().create();

        // The pairs here (8→4, 3→1, 9→6, 0→2, 1→3) are the ones loadDataPoints searches for, so a
        // written dimension is found again on load; a format code is written only when its source
        // text is non-empty.
        switch (type)
        {
            case 8:
                numDim.setType(4);
                formula.setText(TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class).getCategoriesFormula());
                if (!"".equals(StringHelper.nullToEmpty(series.getCategoriesFormula())))
                {
                    level.setFormatCode(series.getCategoriesFormula());
                }

                break;

            case 3:
                numDim.setType(1);
                formula.setText(TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class).getValuesFormula());
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfValues())))
                {
                    level.setFormatCode(series.getNumberFormatOfValues());
                }

                break;

            case 9:
                numDim.setType(6);
                formula.setText(TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class).getBubbleSizesFormula());
                if (!"".equals(StringHelper.nullToEmpty(series.getBubbleSizesFormula())))
                {
                    level.setFormatCode(series.getBubbleSizesFormula());
                }

                break;

            case 0:
                numDim.setType(2);
                formula.setText(TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class).getXValuesFormula());
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfXValues())))
                {
                    level.setFormatCode(series.getNumberFormatOfXValues());
                }

                break;

            case 1:
                numDim.setType(3);
                formula.setText(TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class).getYValuesFormula());
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfYValues())))
                {
                    level.setFormatCode(series.getNumberFormatOfYValues());
                }

                break;
        }

        numDim.getSetFDelegate().invoke(formula);

        // Starts at the number of data points, which is also the count written for the level.
        long ptCount = series.getDataPoints().size();
        for (int pointNumber = 0; pointNumber < ptCount; pointNumber++)
        {
            Object value = null;
            FormattedValue cell = null;
            // Uses the same type switch as above to choose which cell of the point holds the
            // value; a null value writes no point for that index.
            switch (type)
            {
                case 8:
                    cell = TypeUtil.castTo(series.getDataPoints().get_Item(pointNumber), ChartDataPoint.class).getLineProperties();
                    value = cell.getValue();
                    break;

                case 3:
                    cell = TypeUtil.castTo(series.getDataPoints().get_Item(pointNumber), ChartDataPoint.class).getEffectProperties();
                    value = cell.getValue();
                    break;

                case 9:
                    cell = TypeUtil.castTo(series.getDataPoints().get_Item(pointNumber),ChartDataPoint.class).getGlowProperties();
                    value = cell.getValue();
                    break;

                case 0:
                    cell = TypeUtil.castTo(series.getDataPoints().get_Item(pointNumber), ChartDataPoint.class).getTextProperties();
                    value = cell.getValue();
                    break;

                case 1:
                    cell = TypeUtil.castTo(series.getDataPoints().get_Item(pointNumber), ChartDataPoint.class).getShadowProperties();
                    value = cell.getValue();
                    break;
            }
            if (value != null)
            {
                NumericValue2 lvlVal = level.getAddPtDelegate().create();
                lvlVal.setIdx(pointNumber);
                // Every index is below the data-point count, so the maximum leaves the count
                // unchanged; with 3 points and values at 0 and 2, the level count stays 3.
                ptCount = ((ptCount > (lvlVal.getIdx() + 1) ? ptCount : (lvlVal.getIdx() + 1)) & 0xFFFFFFFFL);
                lvlVal.setValue(ValueConverter.toStringWith(value, CultureInfo.getInvariantCulture()));
            }
        }
        level.setPtCount(ptCount);
    }

    /**
     * Appends categories from a strRef or numRef element and sets the collection's formula from
     * it. Categories already present are kept, since only indexes from the current size upward are
     * created or filled. When countAllElements is set, or the point-count element is missing, the
     * last cached point's index + 1 becomes the target size instead of the stored count. A strLit
     * element throws, any other code leaves the collection unchanged, and the collection must be a
     * ChartCategoryCollection because it is cast to one.
     */
    static void readCategoryCache(IChartCategoryCollection categories, NamedValue namedValue, boolean countAllElements)
    {
        // Indexes below this were present before the call and are never overwritten.
        int from = categories.size();
        switch (elementTypes.getTypeCode(namedValue.getName()))
        {
            case 0:
                {
                    StrRefElement strRef = (StrRefElement)namedValue.getValueElement();
                    TypeUtil.castTo(categories, ChartCategoryCollection.class).setFormula(strRef.getFormula());
                    if (strRef.getStrCache() == null || strRef.getStrCache().getPts() == null)
                    {
                        return;
                    }

                    // Example: a stored count of 3 with points at indexes 0, 1 and 4 gives 3
                    // categories and drops the point at 4, while countAllElements gives 4 + 1 = 5
                    // categories.
                    int ptCount = strRef.getStrCache().getPtCount() != null ? (int)strRef.getStrCache().getPtCount().getLongValue() : 0;
                    if ((countAllElements || strRef.getStrCache().getPtCount() == null) && strRef.getStrCache().getPts().length > 0)
                    {
                        StrValElement[] pts = strRef.getStrCache().getPts();
                        ptCount = (int)pts[pts.length - 1].getIdx() + 1;
                    }

                    // Adds ptCount - from null categories; when the collection already holds at
                    // least ptCount, nothing is added and every point is skipped.
                    for (int i = from; i < ptCount; i++)
                    {
                        TypeUtil.castTo(categories, ChartCategoryCollection.class).addCategory(null);
                    }

                    for (StrValElement pt : strRef.getStrCache().getPts())
                    {
                        int idx = (int)pt.getIdx();
                        if (idx < from || idx >= categories.size())
                        {
                            continue;
                        }

                        // A null value leaves the category's null value in place; any other value
                        // has each "_x000d_" sequence removed before it is stored.
                        if (pt.getValue() == null)
                        {
                            continue;
                        }

                        ((ChartCategory) categories.get_Item(idx)).setValue(StringHelper.replace(pt.getValue(), "_x000d_", ""));
                    }
                }

                break;

            case 3:
                throw new InvalidOperationException("strLit values can't be loaded into categories cache");

            case 2:
                {
                    NumRef numRef = (NumRef)namedValue.getValueElement();
                    TypeUtil.castTo(categories, ChartCategoryCollection.class).setFormula(numRef.getFormula());
                    if (numRef.getNumCache() == null || numRef.getNumCache().getPts() == null)
                    {
                        return;
                    }

                    // Uses the same sizing rules as the strRef case.
                    int ptCount = numRef.getNumCache().getPtCount() != null ? (int)numRef.getNumCache().getPtCount().getLongValue() : 0;
                    if ((countAllElements || numRef.getNumCache().getPtCount() == null) && numRef.getNumCache().getPts().length > 0)
                    {
                        NumValue[] pts = numRef.getNumCache().getPts();
                        ptCount = (int)pts[pts.length - 1].getIndex() + 1;
                    }

                    for (int i = from; i < ptCount; i++)
                    {
                        TypeUtil.castTo(categories, ChartCategoryCollection.class).addCategory(null);
                    }

                    for (NumValue pt : numRef.getNumCache().getPts())
                    {
                        int idx = (int)pt.getIndex();
                        if (idx < from || idx >= categories.size())
                        {
                            continue;
                        }

                        // Values found in ChartDataSync.errorValues leave their categories null;
                        // the rest are parsed as numbers with the invariant culture.
                        if (SystemArray.indexOfElement(ChartDataSync.errorValues, pt.getValue()) >= 0)
                        {
                            continue;
                        }

                        ((ChartCategory) categories.get_Item(idx)).setValue(ValueConverter.parseNumber(pt.getValue(), CultureInfo.getInvariantCulture()));
                    }
                }

                break;
        }
    }

    /**
     * Sets the series name from the tx element. A strRef gives data source type 0, the name
     * formula and one nameCache entry per cached point, in point order. The element with code 1
     * gives data source type 1 and a literal string taken from the element's value. Any other
     * element name throws with that name, and a missing tx leaves the name unchanged.
     */
    static void loadSeriesName(IChartSeries series, KeywordHandler kh)
    {
        TxElement2 tx = kh.getTx();
        if (tx == null)
            return;

        int typeCode = elementTypes.getTypeCode(tx.getNamedValue().getName());

        switch (typeCode)
        {
            case 0:
                series.getName().setDataSourceType(0);
                StrRefElement strRef = (StrRefElement)tx.getNamedValue().getValueElement();
                TypeUtil.castTo(series, ChartSeries.class).setNameFormula(strRef.getFormula());
                if (strRef.getStrCache() != null)
                {
                    StrValElement[] pts = strRef.getStrCache().getPts();
                    if (pts != null)
                    {
                        for (StrValElement elem : pts)
                        {
                            ((ChartSeries) series).nameCache.addItem(elem.getValue());
                        }
                    }
                }

                break;

            case 1:
                series.getName().setDataSourceType(1);
                // The value is cast to String, so a value of any other type throws
                // ClassCastException.
                series.getName().setAsLiteralString((String)tx.getNamedValue().getValue());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", tx.getNamedValue().getName(), "\""));
        }
    }

    /**
     * Reads the dimension for the given type from dimensions, using the same type pairs that
     * writeNumericDimension writes, and sets the matching formula on the data points. It then
     * applies the level's format code, requests a data point for each index below the level's
     * point count, and stores each cached value through applyPointData. It returns early when
     * dimensions is null, when no dimension matches (including for a type without a case) or when
     * the dimension has no levels, and throws NotImplementedException when there is more than one
     * level.
     */
    static void loadDataPoints(IChartSeries series, NamedValue[] dimensions, int seriesType)
    {
        if (dimensions == null)
            return;

        NumericDimension values = null;
        ChartDataPointCollection dataPoints = TypeUtil.castTo(series.getDataPoints(), ChartDataPointCollection.class);
        switch (seriesType)
        {
            case 8:
                values = SeriesDimensionUtils.findDimension(dimensions, 4);
                if (values != null)            
                    dataPoints.setCategoriesFormula(values.getFFormula().getText());
                
                break;

            case 3:
                values = SeriesDimensionUtils.findDimension(dimensions, 1);
                if (values != null)
                    dataPoints.setValuesFormula(values.getFFormula().getText());
                
                break;

            case 9:
                values = SeriesDimensionUtils.findDimension(dimensions, 6);
                if (values != null)
                {
                    dataPoints.setBubbleSizesFormula(values.getFFormula().getText());
                }

                break;

            case 0:
                values = SeriesDimensionUtils.findDimension(dimensions, 2);
                if (values != null)
                {
                    dataPoints.setXValuesFormula(values.getFFormula().getText());
                }

                break;

            case 1:
                values = SeriesDimensionUtils.findDimension(dimensions, 3);
                if (values != null)
                {
                    dataPoints.setYValuesFormula(values.getFFormula().getText());
                }

                break;
        }

        if (values == null)
            return;

        if (values.getLevels().length == 0)
            return;

        if (values.getLevels().length > 1)
            throw new NotImplementedException();

        if (values.getLevels()[0].getFormatCode() != null)
        {
            switch (seriesType)
            {
                case 8:
                    TypeUtil.castTo(series, ChartSeries.class).setCategoriesFormula(values.getLevels()[0].getFormatCode());
                    break;

                case 3:
                    series.setNumberFormatOfValues(values.getLevels()[0].getFormatCode());
                    break;

                case 9:
                    TypeUtil.castTo(series, ChartSeries.class).setBubbleSizesFormula(values.getLevels()[0].getFormatCode());
                    break;

                case 0:
                    series.setNumberFormatOfXValues(values.getLevels()[0].getFormatCode());
                    break;

                case 1:
                    series.setNumberFormatOfYValues(values.getLevels()[0].getFormatCode());
                    break;
            }
        }

        // The count is compared as an unsigned 32-bit value; getOrCreateDataPointByIdx runs for
        // each index below it before any value is placed, and the range check below uses the
        // resulting collection size.
        for (int i = 0; i < (values.getLevels()[0].getPtCount() & 0xFFFFFFFFL); i++)
        {
            series.getDataPoints().getOrCreateDataPointByIdx(i);
        }

        for (NumericValue2 pt : values.getLevels()[0].getPoints())
        {
            int ptIndex = (int)pt.getIdx();
            // Points whose index lies outside the data-point collection are skipped.
            if (ptIndex < 0 || ptIndex >= dataPoints.size())
            {
                continue;
            }

            ChartDataPoint point = (ChartDataPoint) series.getDataPoints().get_Item(ptIndex);
            double[] doubleValueRef = new double[] { 0 };
            // A value that tryParseDouble accepts is stored as a Double; any other text is stored
            // as the string itself, so non-numeric cached values are kept rather than dropped.
            boolean valueIsDouble = ChartDataWriterBase.tryParseDouble(pt.getValue(), doubleValueRef);
            double doubleValue = doubleValueRef[0];

            applyPointData(seriesType, point, valueIsDouble ? Double.valueOf(doubleValue) : pt.getValue(), StringHelper.Empty);
        }
    }

    ///#region DataLabels reading

    static void loadDataLabels(IChartSeries series, KeywordHandler kh)
    {
        // Data labels come from a section found in the element's extension list; without a section
        // or a labels element, the series labels are left as they are.
        DataLabelsSection section = DataLabelsHelper.find(kh.getExtLst());
        if (section == null)
        {
            return;
        }

        if (section.getLabelsElement() == null)
        {
            return;
        }

        // Label texts are set only after the labels element has been applied, and only for indexes
        // inside the label collection at that point.
        TypeUtil.castTo(series.getLabels(), DataLabelCollection.class).applyDataLabels(section.getLabelsElement());
        if (section.getLabelEntries() != null)
        {
            for (StrValElement strValElement : section.getLabelEntries().getPts())
            {
                // Index + 1 <= count is the same as index < count; with 3 labels, entries at
                // indexes 0 to 2 are applied and one at 3 is skipped.
                if (strValElement.getIdx() >= 0 && (strValElement.getIdx() + 1) <= series.getLabels().getCount())
                {
                    TypeUtil.castTo(series.getLabels().get_Item((int)strValElement.getIdx()), DataLabel.class).setText(strValElement.getValue());
                }
            }
        }
    }

    ///#endregion
}
