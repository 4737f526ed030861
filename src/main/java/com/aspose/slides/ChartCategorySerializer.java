/*
 * Converts a chart's category collection to and from a dimension element of chart data, as either
 * a numeric or a string dimension. Writing picks the kind from the collection's isNumeric flag and
 * creates the dimension through the data element's factory. It then stamps a type code and the
 * direction, and emits one level per grouping level, with a point for each non-null cell keyed by
 * its category index. Reading looks for a string dimension first and falls back to a numeric one.
 * It then rebuilds the collection: it records the formula, clears the collection, creates as many
 * categories as the largest declared point count, and fills cells level by level from the stored
 * indices. The numeric and string paths mirror each other step for step.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartSpaceElementData2;
import com.aspose.slides.internal.odf.DataElement;
import com.aspose.slides.internal.odf.DirectionData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NumericDimension;
import com.aspose.slides.internal.odf.NumericLevel;
import com.aspose.slides.internal.odf.NumericValue2;
import com.aspose.slides.internal.odf.SeriesElementData;
import com.aspose.slides.internal.odf.StringDimension;
import com.aspose.slides.internal.odf.StringLevel;
import com.aspose.slides.internal.odf.StringValue2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ValueConverter;

class ChartCategorySerializer {
    /**
     * Returns the first entry whose value element is a NumericDimension with type code 5, the same
     * code writeNumericDimension stamps. Entries holding other element types cast to null and are
     * skipped. Returns null when nothing matches, including for an empty array.
     */
    static NumericDimension findNumericDimension(NamedValue[] values) {
        for (NamedValue value : values) {
            NumericDimension cell = (NumericDimension) TypeUtil.cast(value.getValueElement(), NumericDimension.class);
            if (cell != null && cell.getType() == 5) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Same search as findNumericDimension, but for a StringDimension with type code 1, the code
     * writeStringDimension stamps.
     */
    static StringDimension findStringDimension(NamedValue[] values) {
        for (NamedValue value : values) {
            StringDimension cell = (StringDimension) TypeUtil.cast(value.getValueElement(), StringDimension.class);
            if (cell != null && cell.getType() == 1) {
                return cell;
            }
        }
        return null;
    }

    static void writeCategories(ChartCategoryCollection categories, DataElement dataElement) {
        // An empty collection writes nothing, so no dimension element is created at all.
        if (categories.size() == 0) {
            return;
        }

        boolean isNumericData = categories.isNumeric();
        NamedValue.NamedValueFactory factory = dataElement.getDimFactory();
        if (isNumericData) {
            // The factory key selects the element kind. The returned value element is cast to the
            // matching dimension type and filled in place.
            ChartCategorySerializer.writeNumericDimension(categories, (NumericDimension) factory.create("numDim").getValueElement());
        } else {
            ChartCategorySerializer.writeStringDimension(categories, (StringDimension) factory.create("strDim").getValueElement());
        }
    }

    private static void writeNumericDimension(ChartCategoryCollection categories, NumericDimension dimension) {
        // This code must match the one findNumericDimension looks for, or a later read will not
        // find this dimension.
        dimension.setType(5);
        DirectionData directionData = new DirectionData();
        directionData.setText(categories.getDirection());
        dimension.getSetFDelegate().invoke(directionData);
        for (int level = 0; level < categories.getGroupingLevelCount(); ++level) {
            NumericLevel numericLevel = dimension.getAddLvlDelegate().create();
            // Each level declares the full category count even when some points are skipped. For
            // example, 4 categories with one empty cell at index 2 give ptCount 4 and three points
            // with indices 0, 1 and 3.
            numericLevel.setPtCount((long) categories.size());
            for (int point = 0; point < categories.size(); ++point) {
                IChartDataCell cell = categories.get_Item(point).getGroupingLevels().get_Item(level);
                // Empty cells produce no point, so the gap stays in the indices instead of being
                // filled.
                if (cell == null || cell.getValue() == null) {
                    continue;
                }
                NumericValue2 numericValue = numericLevel.getAddPtDelegate().create();
                numericValue.setIdx(point);
                // Formatting with the invariant culture keeps decimal separators independent of
                // the machine locale.
                numericValue.setValue(ValueConverter.toStringWith(cell.getValue(), CultureInfo.getInvariantCulture()));
            }
        }
    }

    private static void readNumericDimension(ChartCategoryCollection categories, NumericDimension dimension) {
        categories.setUseCells(true);
        categories.setFormula(dimension.getFFormula().getText());
        // Clearing after the formula is set drops any earlier categories; everything below
        // rebuilds them from the dimension.
        categories.clear();
        int levels = 0;
        for (int level = 0; level < dimension.getLevels().length; ++level) {
            // Masking reads ptCount as an unsigned 32-bit value, so only levels that declare at
            // least one point are counted.
            if ((dimension.getLevels()[level].getPtCount() & 0xffffffffL) <= 0L) {
                continue;
            }
            ++levels;
        }
        int pointCount = 0;
        for (int level = 0; level < levels; ++level) {
            // The category count is the largest declared count among the counted levels; levels
            // declaring 3 and 5 points yield 5 categories.
            pointCount = MathHelper.max(pointCount, (int) dimension.getLevels()[level].getPtCount());
        }
        for (int point = 0; point < pointCount; ++point) {
            ChartCategory category = categories.addCategory(null);
            // Level 0 is left as addCategory made it. Each higher level gets an explicit null
            // cell, so every category has a slot at every level before any values are placed.
            for (int level = 1; level < levels; ++level) {
                category.getLevelsManager().setCell(level, null);
            }
        }
        // Points are placed by their stored index, so sparse points leave the other cells null.
        for (int level = 0; level < levels; ++level) {
            for (NumericValue2 value : dimension.getLevels()[level].getPoints()) {
                ((ChartCategory) categories.get_Item((int) value.getIdx())).getLevelsManager().setCell(level, value.getValue());
            }
        }
    }

    private static void writeStringDimension(ChartCategoryCollection categories, StringDimension dimension) {
        dimension.setType(1);
        DirectionData directionData = new DirectionData();
        directionData.setText(categories.getDirection());
        dimension.getFSetter().invoke(directionData);
        for (int level = 0; level < categories.getGroupingLevelCount(); ++level) {
            StringLevel stringLevel = dimension.getLevelAdder().create();
            stringLevel.setPtCount((long) categories.size());
            for (int point = 0; point < categories.size(); ++point) {
                IChartDataCell cell = categories.get_Item(point).getGroupingLevels().get_Item(level);
                if (cell == null || cell.getValue() == null) {
                    continue;
                }
                StringValue2 stringValue = stringLevel.getPointFactory().create();
                stringValue.setIndex(point);
                stringValue.setValue(ValueConverter.toStringWith(cell.getValue(), CultureInfo.getInvariantCulture()));
            }
        }
    }

    public static void readCategories(ChartCategoryCollection categories, SeriesElementData seriesData, ChartSpaceElementData2 chartSpaceData) {
        NamedValue[] values = SeriesDimensionUtils.getDimensions(seriesData, chartSpaceData.getChartData());
        // With no dimensions for this series there is nothing to read, and the collection keeps
        // its current contents.
        if (values == null) {
            return;
        }

        // A string dimension wins when both kinds are present. The numeric one is tried only when
        // no string dimension exists, and with neither the collection is left untouched.
        StringDimension stringDim = ChartCategorySerializer.findStringDimension(values);
        if (stringDim == null) {
            NumericDimension numDim = ChartCategorySerializer.findNumericDimension(values);
            if (numDim == null) {
                return;
            }
            ChartCategorySerializer.readNumericDimension(categories, numDim);
        } else {
            ChartCategorySerializer.readStringDimension(categories, stringDim);
        }
    }

    private static void readStringDimension(ChartCategoryCollection categories, StringDimension dimension) {
        categories.setUseCells(true);
        // The string path rebuilds the collection exactly as readNumericDimension does, differing
        // only in the element types it reads.
        categories.setFormula(dimension.getFormula().getText());
        categories.clear();
        int levels = 0;
        for (int level = 0; level < dimension.getLevels().length; ++level) {
            if ((dimension.getLevels()[level].getPtCount() & 0xffffffffL) <= 0L) {
                continue;
            }
            ++levels;
        }
        int pointCount = 0;
        for (int level = 0; level < levels; ++level) {
            pointCount = MathHelper.max(pointCount, (int) dimension.getLevels()[level].getPtCount());
        }
        for (int point = 0; point < pointCount; ++point) {
            ChartCategory category = categories.addCategory(null);
            for (int level = 1; level < levels; ++level) {
                category.getLevelsManager().setCell(level, null);
            }
        }
        for (int level = 0; level < levels; ++level) {
            for (StringValue2 value : dimension.getLevels()[level].getPoints()) {
                ((ChartCategory) categories.get_Item((int) value.getIndex())).getLevelsManager().setCell(level, value.getValue());
            }
        }
    }
}
