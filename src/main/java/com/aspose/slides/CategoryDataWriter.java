/*
 * Converts a chart's category collection to and from the chart XML data-source elements listed in
 * ELEMENT_NAMES, and fills it from workbook cells. writeCategories chooses between cell references
 * with a cached copy of the values, a cache written by ChartCacheHelper, or inline literals. For
 * references and literals it picks numeric or string form by whether the values parse as doubles.
 * readCategories reverses this: reference elements go through readCategoryElement and the cache
 * helper, and literal elements go through readCategoryValues. fillFromWorkbook and
 * fillFromCellRange overwrite existing categories in place and append the rest.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.AxisDataSource;
import com.aspose.slides.internal.odf.LevelElementParser;
import com.aspose.slides.internal.odf.MultiLevelStrDataElement;
import com.aspose.slides.internal.odf.MultiLevelStrRefElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NumDataElement;
import com.aspose.slides.internal.odf.NumRef;
import com.aspose.slides.internal.odf.NumValue;
import com.aspose.slides.internal.odf.SeriesIndexElement;
import com.aspose.slides.internal.odf.StrDataElement;
import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.odf.StrValElement;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class CategoryDataWriter
{
    /**
     * The lookup results 0 to 4 follow this order and serve as the case labels in both read
     * switches, so reordering the names changes which branch handles which element; any other
     * result reaches the unknown-element exception.
     */
    private static final NameTable ELEMENT_NAMES = new NameTable("multiLvlStrRef", "numRef", "strRef", "numLit", "strLit");

    public static void writeCategories(final IChartCategoryCollection categories, final AxisDataSource.AxDataSourceFactory factory, final ChartData chartData)
    {
        // With a null factory or no categories, nothing is created or written; the data source is
        // only made once both checks pass.
        if (factory != null && categories.size() != 0)
        {
            final AxisDataSource source = factory.create();
            // Cell-backed categories are written as references when a workbook is in use and as a
            // bare cache otherwise; categories not backed by cells are always written as literals.
            if (categories.getUseCells())
            {
                if (chartData.usesWorkbook())
                {
                    writeCategoryRefs(categories, source);
                }
                else
                {
                    ChartCacheHelper.writeCategoryCache((ChartCategoryCollection) categories, source);
                }
            }
            else
            {
                writeCategoryLiterals(categories, source);
            }
        }
    }

    private static void writeCategoryRefs(final IChartCategoryCollection categories, final AxisDataSource source)
    {
        final String series = ((ChartCategoryCollection) categories).getSheetName();
        // A single grouping level becomes a numRef or strRef, and two or more levels become one
        // multiLvlStrRef holding a lvl element per level.
        if (categories.getGroupingLevelCount() == 1)
        {
            final String[] text = new String[categories.size()];
            boolean isNumeric = true;
            for (int i = 0; i < categories.size(); i++)
            {
                // Values are turned into text with the invariant culture so numbers are written
                // the same way in every locale; a null value stays null.
                text[i] = categories.get_Item(i).getValue() != null ? ValueConverter.toStringWith(categories.get_Item(i).getValue(), CultureInfo.getInvariantCulture()) : null;
                // A null value does not stop the numeric form, so values 1, null and 2.5 give a
                // numRef, while a single "a" switches the whole collection to strRef.
                isNumeric &= categories.get_Item(i).getValue() == null || DoubleUtils.tryParseDouble(text[i], 503, CultureInfo.getInvariantCulture(), new double[]{0.0});
            }
            // maxIndex ends as one more than the highest index written and becomes the ptCount, so
            // trailing nulls do not count: with size 4, values at 0 and 2 and nulls at 1 and 3,
            // ptCount is 3.
            long maxIndex = 0;
            final NamedValue.NamedValueFactory namedValueFactory = source.dataSourceFactory;
            SeriesIndexElement.Creator addCountDelegate;
            if (isNumeric)
            {
                final NumRef numericData = (NumRef) namedValueFactory.create("numRef").getValueElement();
                numericData.setFormula(series);
                final NumDataElement numericCache = numericData.getNumCacheFactory().create();
                numericCache.setFormatCode(((ChartCategoryCollection) categories).getFormatCodeHolder().getFormatCode());
                for (int i = 0; i < categories.size(); i++)
                {
                    if (text[i] != null)
                    {
                        final NumValue pt = numericCache.getAddPtDelegate().create();
                        pt.setIndex(i);
                        pt.setValue(text[i]);
                        // Both sides are masked to 32 bits, so the index and the count are
                        // compared as unsigned values.
                        if (((pt.getIndex() & 0xFFFFFFFFL) + 1L & 0xFFFFFFFFL) > (maxIndex & 0xFFFFFFFFL))
                        {
                            maxIndex = (pt.getIndex() & 0xFFFFFFFFL) + 1L & 0xFFFFFFFFL;
                        }
                    }
                }
                addCountDelegate = numericCache.getAddPtCountDelegate();
            }
            else
            {
                final StrRefElement stringCache = (StrRefElement) namedValueFactory.create("strRef").getValueElement();
                stringCache.setFormula(series);
                final StrDataElement strData = stringCache.getStrCacheAdder().create();
                for (int i = 0; i < categories.size(); i++)
                {
                    final String value = text[i];
                    if (value != null)
                    {
                        // Empty strings are skipped as well as nulls, so they get no point and do
                        // not raise the count.
                        if (!StringHelper.isNullOrEmpty(value))
                        {
                            final StrValElement stringValue = strData.getPtAdder().create();
                            stringValue.setIdx(i);
                            stringValue.setValue(text[i]);
                            if (((stringValue.getIdx() & 0xFFFFFFFFL) + 1L & 0xFFFFFFFFL) > (maxIndex & 0xFFFFFFFFL))
                            {
                                maxIndex = (stringValue.getIdx() & 0xFFFFFFFFL) + 1L & 0xFFFFFFFFL;
                            }
                        }
                    }
                }
                addCountDelegate = strData.getPtCountAdder();
            }
            // The count element is added only after every point, once maxIndex is final.
            addCountDelegate.create().setPtCount(maxIndex);
        }
        else
        {
            final MultiLevelStrRefElement strRef = (MultiLevelStrRefElement) source.dataSourceFactory.create("multiLvlStrRef").getValueElement();
            strRef.setText(series);
            final MultiLevelStrDataElement multiLvlStrCache = strRef.getAddMultiLvlStrCacheDelegate().create();
            // In the multi-level form the point count is the full category count, whatever cells
            // are missing at any level.
            multiLvlStrCache.getAddPtCountDelegate().create().setPtCount(categories.size());
            for (int level = 0; level < categories.getGroupingLevelCount(); level++)
            {
                final LevelElementParser addLvl = multiLvlStrCache.getAddLvlDelegate().create();
                for (int i = 0; i < categories.size(); i++)
                {
                    // Only categories whose cell at this level exists and holds a value get a
                    // point; the rest leave gaps that keep their indexes.
                    final IChartDataCell itemLevel = categories.get_Item(i).getGroupingLevels().get_Item(level);
                    if (itemLevel != null && itemLevel.getValue() != null)
                    {
                        final StrValElement addPt = addLvl.getPtAdder().create();
                        addPt.setIdx(i);
                        addPt.setValue(ValueConverter.toStringWith(itemLevel.getValue(), CultureInfo.getInvariantCulture()));
                    }
                }
            }
        }
    }

    private static void readCategoryValues(final IChartCategoryCollection categories, final AxisDataSource source)
    {
        // Categories read from literals are no longer tied to cells.
        categories.setUseCells(false);
        final NamedValue dataSource = source.getCurrentDataSource();
        switch (ELEMENT_NAMES.lookup(dataSource.getName()))
        {
            // Reference elements are refused on the literal path with an exception that carries no
            // message.
            case 0:
            case 1:
            case 2:
            {
                throw new com.aspose.slides.exceptions.Exception();
            }
            case 3:
            {
                final NumDataElement boolData = (NumDataElement) dataSource.getValueElement();
                final NumValue[] source2;
                for (int length = (source2 = boolData.getPts()).length, i = 0; i < length; ++i)
                {
                    final NumValue num = source2[i];
                    // Points are appended in array order and only when their index is at or past
                    // the current size, so a repeated index is skipped. With an empty collection,
                    // points 0, 1 and then 0 add two categories.
                    if ((int) num.getIndex() >= categories.size())
                    {
                        categories.add(Double.valueOf(XmlIntegerConverter.toDouble(num.getValue())));
                    }
                }
                break;
            }
            case 4:
            {
                final StrDataElement stringData = (StrDataElement) dataSource.getValueElement();
                // The count is read as unsigned 32 bits, and each index below it adds exactly one
                // category: the first point with that index, or null when none has it.
                final long[] ptCount = {stringData.getPtCount().getValue()};
                for (int i = 0; i < (ptCount[0] & 0xFFFFFFFFL); ++i)
                {
                    String value = null;
                    final StrValElement[] source3;
                    final int length2 = (source3 = stringData.getPts()).length;
                    int j = 0;
                    while (j < length2)
                    {
                        final StrValElement point = source3[j];
                        if ((int) point.getIdx() == i)
                        {
                            value = point.getValue();
                            break;
                        }
                        ++j;
                    }
                    categories.add(value);
                }
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", dataSource.getName(), "\""));
            }
        }
    }

    private static void readCategoryElement(final IChartCategoryCollection categories, final AxisDataSource source, final boolean ignoreHidden)
    {
        final NamedValue dataSource = source.getCurrentDataSource();
        switch (ELEMENT_NAMES.lookup(dataSource.getName()))
        {
            case 0:
            {
                // A multi-level reference is filled entirely by the cache helper and returns
                // early, skipping the shared readCategoryCache call below.
                final MultiLevelStrRefElement multiLvlStr = (MultiLevelStrRefElement) dataSource.getValueElement();
                ChartCacheHelper.fillCategoriesFromCache((ChartCategoryCollection) categories, multiLvlStr);
                return;
            }
            case 1:
            {
                // A numeric reference also copies its cache's number format into the collection
                // before the shared cache read; a string reference goes straight to it.
                final NumRef numRef = (NumRef) dataSource.getValueElement();
                ((ChartCategoryCollection) categories).getFormatCodeHolder().setFormatCode(numRef.getNumCache().getFormatCode());
                break;
            }
            case 2:
            {
                break;
            }
            case 3:
            // Literal elements are refused on the reference path.
            case 4:
            {
                throw new com.aspose.slides.exceptions.Exception();
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", dataSource.getName(), "\""));
            }
        }
        ChartCacheHelper.readCategoryCache(categories, dataSource, ignoreHidden);
    }

    public static void readCategories(final IChartCategoryCollection categories, final AxisDataSource source, final boolean ignoreHidden)
    {
        // A null source leaves the categories untouched.
        if (source == null)
        {
            return;
        }
        // Data kind 0 selects the reference reader, and every other kind selects the literal
        // reader.
        if (source.getDataKind() == 0)
        {
            readCategoryElement(categories, source, ignoreHidden);
        }
        else
        {
            readCategoryValues(categories, source);
        }
    }

    public static void fillFromWorkbook(final IChartCategoryCollection categories, final String token, final ChartDataWorkbook book, final int expected)
    {
        int index = 0;
        // The token is parsed into cell ranges. Only ranges where either the row count or the
        // column count equals expected, and whose sheet exists, are used.
        final List.Enumerator<CellRange3> enumerator = book.parseReferences(token).iterator();
        try
        {
            while (enumerator.hasNext())
            {
                final CellRange3 range = enumerator.next();
                if (range.getColumnCount() != expected && range.getRowCount() != expected)
                {
                    continue;
                }
                final ChartDataWorksheet series = book.getWorksheets().findByName(range.getName());
                if (series == null)
                {
                    continue;
                }
                // When the row count equals expected (including when both do), categories run
                // along the columns and the leaf level is read from the last row; otherwise they
                // run down the rows and it is read from the last column. For example, a 2-row by
                // 3-column range with expected 2 gives three categories taken from the bottom row.
                final boolean rowOriented = range.getRowCount() == expected;
                int order = rowOriented ? range.getFirstColumn() : range.getFirstRow();
                final int upper = rowOriented ? range.getLastColumn() : range.getLastRow();
                // catIndex advances for every cell, hidden or not. A visible cell past the end is
                // appended; otherwise it replaces the cell of the category at catIndex.
                for (int catIndex = index; order <= upper; ++order, ++catIndex)
                {
                    final IChartDataCell item = rowOriented ? series.getCells().getCell(order, range.getLastRow()) : series.getCells().getCell(range.getLastColumn(), order);
                    if (!item.isHidden())
                    {
                        if (categories.size() < catIndex + 1)
                        {
                            categories.add(item);
                        }
                        else
                        {
                            categories.get_Item(catIndex).setAsCell(item);
                        }
                    }
                }
                // Outer grouping levels lie in the rows or columns before the last one
                for (int level = 1; level < expected; ++level)
                {
                    // Here catIndex2 advances only on visible cells, and level n is read n rows
                    // above the last row, or n columns left of the last column.
                    for (int catIndex2 = index, order2 = rowOriented ? range.getFirstColumn() : range.getFirstRow(); order2 <= upper; ++order2)
                    {
                        final IChartDataCell item = rowOriented ? series.getCells().getCell(order2, range.getLastRow() - level) : series.getCells().getCell(range.getLastColumn() - level, order2);
                        if (!item.isHidden())
                        {
                            categories.get_Item(catIndex2).getGroupingLevels().setGroupingItem(level, item);
                            ++catIndex2;
                        }
                    }
                }
                // The next range continues after all categories gathered so far.
                index = categories.size();
            }
        }
        finally
        {
            // The enumerator is disposed in the finally block, so it is released even when reading
            // a range throws.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    public static void fillFromCellRange(final IChartCategoryCollection categories, final String token, final IChartDataWorkbook book, final boolean stopAtFirstEmpty)
    {
        final IChartCellCollection source = book.getCellCollection(token, true);
        int sourceSize = source.getCount();
        // Trailing empty cells are trimmed: values a, null, b, null give a size of 3. If every
        // value is null, the full count is kept.
        if (stopAtFirstEmpty)
        {
            for (int i = source.getCount() - 1; i >= 0; --i)
            {
                if (source.get_Item(i).getValue() != null)
                {
                    sourceSize = i + 1;
                    break;
                }
            }
        }
        // Surplus categories are removed down to the full cell count, not the trimmed size.
        while (categories.size() > source.getCount())
        {
            categories.removeAt(categories.size() - 1);
        }
        // Existing categories are rebound to the matching cells, and any remaining cells are
        // appended.
        for (int i = 0; i < sourceSize; ++i)
        {
            if (i >= categories.size())
            {
                categories.add(source.get_Item(i));
            }
            else
            {
                categories.get_Item(i).setAsCell(source.get_Item(i));
            }
        }
    }

    private static void writeCategoryLiterals(final IChartCategoryCollection categories, final AxisDataSource source)
    {
        final String[] text = new String[categories.size()];
        boolean isNumeric = true;
        for (int i = 0; i < categories.size(); i++)
        {
            text[i] = categories.get_Item(i).getValue() != null ? ValueConverter.toStringWith(categories.get_Item(i).getValue(), CultureInfo.getInvariantCulture()) : null;
            // Unlike the reference path, a null value gets no exemption here; its null text is
            // passed to tryParseDouble as it is.
            isNumeric &= DoubleUtils.tryParseDouble(text[i], 503, CultureInfo.getInvariantCulture(), new double[]{0.0});
        }
        final NamedValue.NamedValueFactory namedValueFactory = source.dataSourceFactory;
        if (isNumeric)
        {
            final NumDataElement numericData = (NumDataElement) namedValueFactory.create("numLit").getValueElement();
            // Numeric literals use the General format, and every category gets a point, including
            // ones whose text is null.
            numericData.setFormatCode("General");
            numericData.getAddPtCountDelegate().create().setPtCount(categories.size());
            for (int i = 0; i < categories.size(); i++)
            {
                final NumValue pt = numericData.getAddPtDelegate().create();
                pt.setIndex(i);
                pt.setValue(text[i]);
            }
        }
        else
        {
            final StrDataElement strData = (StrDataElement) namedValueFactory.create("strLit").getValueElement();
            // String literals declare the full category count but write points only for non-null
            // text, so empty strings still get points.
            strData.getPtCountAdder().create().setPtCount(categories.size());
            for (int i = 0; i < categories.size(); i++)
            {
                if (text[i] != null)
                {
                    final StrValElement pt2 = strData.getPtAdder().create();
                    pt2.setIdx(i);
                    pt2.setValue(text[i]);
                }
            }
        }
    }
}
