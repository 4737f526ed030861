/*
 * Writes and reads a chart series' per-point data as chart-data references, each holding a formula
 * and a cache of indexed points. An integer value-kind code picks which formula of the point
 * collection is used. Through getPointCell, the same code picks which FormattedValue of each point
 * carries the value. Writing uses a number reference for numeric sources, or when every present
 * value parses as a number, and a string reference otherwise; each point with a value becomes a
 * cache entry keyed by its index. Reading records the source type, creates enough points for the
 * cache, and stores each cached entry into the matching cell, parsing numbers where it can.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.odf.AxisDataSource;
import com.aspose.slides.internal.odf.DataSourceBase;
import com.aspose.slides.internal.odf.KeywordHandler;
import com.aspose.slides.internal.odf.MultiLevelStrRefElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NumDataElement;
import com.aspose.slides.internal.odf.NumDataSource;
import com.aspose.slides.internal.odf.NumRef;
import com.aspose.slides.internal.odf.NumValue;
import com.aspose.slides.internal.odf.StrDataElement;
import com.aspose.slides.internal.odf.StrRefElement;
import com.aspose.slides.internal.odf.StrValElement;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

class ChartSeriesDataSerializer extends ChartDataWriterBase {
    // Index of the last cached point, or 0xFFFFFFFF when there is none.
    private long getLastPointIndex(DataSourceBase dataSource) {
        // A numeric source reads its number cache directly. An axis source may hold a number or a
        // string reference, and they are checked in that order. The last array entry is taken as
        // the last point.
        if (TypeUtil.isInstance(dataSource, NumDataSource.class)) {
            NumRef numRef = (NumRef) TypeUtil.cast(dataSource, NumDataSource.class).getDataSource().getValueElement();
            if (numRef.getNumCache().getPts().length > 0)
                return numRef.getNumCache().getPts()[numRef.getNumCache().getPts().length - 1].getIndex();
        } else if (TypeUtil.isInstance(dataSource, AxisDataSource.class)) {
            AxisDataSource axisDataSource = TypeUtil.cast(dataSource, AxisDataSource.class);

            if (TypeUtil.isInstance(axisDataSource.getCurrentDataSource().getValueElement(), NumRef.class)) {
                NumRef numRef = (NumRef) axisDataSource.getCurrentDataSource().getValueElement();
                if (numRef.getNumCache().getPts().length > 0)
                    return numRef.getNumCache().getPts()[numRef.getNumCache().getPts().length - 1].getIndex();
            } else if (TypeUtil.isInstance(axisDataSource.getCurrentDataSource().getValueElement(), StrRefElement.class)) {
                StrRefElement strRef = (StrRefElement) axisDataSource.getCurrentDataSource().getValueElement();
                if (strRef.getStrCache().getPts().length > 0)
                    return strRef.getStrCache().getPts()[strRef.getStrCache().getPts().length - 1].getIdx();
            }
        }
        // Callers add one under 32-bit masking, so this value turns into a count of 0: 0xFFFFFFFF
        // + 1 masked to 32 bits is 0.
        return 0xFFFFFFFFL;
    }

    // Returns the cell of the point that holds the value of the given kind.
    static FormattedValue getPointCell(ChartDataPoint point, int valueType) {
        // Codes 0 to 9 each pick one property of the point; any other code throws
        // ArgumentOutOfRangeException.
        switch (valueType) {
            case 0:
                return point.getTextProperties();
            case 1:
                return point.getShadowProperties();
            case 2:
                return point.getGlowProperties();
            case 3:
                return point.getEffectProperties();
            case 4:
                return point.getSoftEdgeProperties();
            case 5:
                return point.getReflectionProperties();
            case 6:
                return point.getThreeDProperties();
            case 7:
                return point.getBorderProperties();
            case 8:
                return point.getLineProperties();
            case 9:
                return point.getFillProperties();
        }
        throw new ArgumentOutOfRangeException();
    }

    private void writeNumRef(ChartSeries series, NumRef numRef, int valueType) {
        NumDataElement numData = numRef.getNumCacheFactory().create();
        ChartDataPointCollection pointCollection = (ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class);
        // Creates the point-count child now; its value is set only after the formula and format
        // are chosen.
        numData.getAddPtCountDelegate().create();

        String formula;
        // Codes 0 to 3 also copy that kind's series number format into the cache when it is
        // non-empty. Codes 4 to 7 set only the formula, and any other code sets neither.
        switch (valueType) {
            case 0:
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfXValues())))
                    numData.setFormatCode(series.getNumberFormatOfXValues());
                formula = pointCollection.getXFormula();
                numRef.setFormula(formula);
                break;
            case 1:
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfYValues())))
                    numData.setFormatCode(series.getNumberFormatOfYValues());
                formula = pointCollection.getYFormula();
                numRef.setFormula(formula);
                break;
            case 2:
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfBubbleSizes())))
                    numData.setFormatCode(series.getNumberFormatOfBubbleSizes());
                formula = pointCollection.getBubbleSizeFormula();
                numRef.setFormula(formula);
                break;
            case 3:
                if (!"".equals(StringHelper.nullToEmpty(series.getNumberFormatOfValues())))
                    numData.setFormatCode(series.getNumberFormatOfValues());
                formula = pointCollection.getValueFormula();
                numRef.setFormula(formula);
                break;
            case 4:
                formula = pointCollection.getCategoryFormula();
                numRef.setFormula(formula);
                break;
            case 5:
                formula = pointCollection.getSeriesNameFormula();
                numRef.setFormula(formula);
                break;
            case 6:
                formula = pointCollection.getSeriesFormula();
                numRef.setFormula(formula);
                break;
            case 7:
                formula = pointCollection.getLabelFormula();
                numRef.setFormula(formula);
                break;
        }

        // The declared count comes from the collection's own point count, not from the number of
        // entries written below, since points without a value are skipped.
        numData.getPtCount().setValue(((ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class)).getPointCount());
        for (int j = 0; j < series.getDataPoints().size(); j++) {
            FormattedValue pointCell = getPointCell((ChartDataPoint) TypeUtil.cast(series.getDataPoints().get_Item(j), ChartDataPoint.class), valueType);
            Object value = pointCell.getValue();
            String text = pointCell.getText();

            // Points with no value produce no cache entry.
            if (value == null) continue;

            // A NaN double is written as the text #N/A instead of a number.
            if (TypeUtil.isInstance(value, Double.class) && DoubleUtils.isNaN(TypeUtil.castTo(value, Double.TYPE)))
                value = "#N/A";
            NumValue pt = numData.getAddPtDelegate().create();
            pt.setIndex(j);
            pt.setValue(ValueConverter.toStringWith(value, CultureInfo.getInvariantCulture()));
            // The cell's text becomes the point's own format code only when it is non-empty.
            if (!StringHelper.isNullOrEmpty(text))
                pt.setFormatCode(text);
        }
    }

    private void writeStrRef(ChartSeries series, StrRefElement strRef, int valueType) {
        ChartDataPointCollection pointCollection = (ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class);
        String formula;
        // Same formula choice as writeNumRef, but a string reference carries no number format.
        switch (valueType) {
            case 0:
                formula = pointCollection.getXFormula();
                strRef.setFormula(formula);
                break;
            case 1:
                formula = pointCollection.getYFormula();
                strRef.setFormula(formula);
                break;
            case 2:
                formula = pointCollection.getBubbleSizeFormula();
                strRef.setFormula(formula);
                break;
            case 3:
                formula = pointCollection.getValueFormula();
                strRef.setFormula(formula);
                break;
            case 4:
                formula = pointCollection.getCategoryFormula();
                strRef.setFormula(formula);
                break;
            case 5:
                formula = pointCollection.getSeriesNameFormula();
                strRef.setFormula(formula);
                break;
            case 6:
                formula = pointCollection.getSeriesFormula();
                strRef.setFormula(formula);
                break;
            case 7:
                formula = pointCollection.getLabelFormula();
                strRef.setFormula(formula);
                break;
        }

        StrDataElement strCache = strRef.getStrCacheAdder().create();
        // The count is one past the highest index written, not the number of entries: values at
        // indices 0 and 4 give a count of 5, and with no values it stays 0.
        long count = 0;
        for (int j = 0; j < pointCollection.size(); j++) {
            FormattedValue pointCell = getPointCell((ChartDataPoint) pointCollection.get_Item(j), valueType);

            if (pointCell.getValue() != null) {
                StrValElement pt = strCache.getPtAdder().create();
                pt.setIdx(j);
                pt.setValue(ValueConverter.toStringWith(pointCell.getValue(), CultureInfo.getInvariantCulture()));
                if ((pt.getIdx() + 1) > count)
                    count = (pt.getIdx() + 1);
            }
        }

        // The count child is added only after all points, once the highest index is known.
        strCache.getPtCountAdder().create().setValue(count);
    }

    @Override
    void writeSeriesDataRef(IChartSeries series, KeywordHandler handler) {
        ChartSeries ser = (ChartSeries) series;
        // A series without name text writes no reference.
        if (StringHelper.isNullOrEmpty(ser.getNameText()))
            return;

        StrRefElement strRef = (StrRefElement) handler.getLongKeyword().create().getChildFactory().create("strRef").getValueElement();
        strRef.setFormula(ser.getFormula());
        StrDataElement strCache = strRef.getStrCacheAdder().create();
        // Here every point gets an entry and the count is the full point count, unlike
        // writeStrRef, which skips empty points.
        strCache.getPtCountAdder().create().setValue(ser.dataPoints.size());

        for (int j = 0; j < ser.dataPoints.size(); j++) {
            StrValElement pt = strCache.getPtAdder().create();
            pt.setIdx(j);
            pt.setValue(ValueConverter.toStringWith(ser.dataPoints.get_Item(j), CultureInfo.getInvariantCulture()));
        }
    }

    @Override
    void writeDataReference(IChartSeries series, DataSourceBase dataSource, int valueType) {
        ChartSeries ser;
        NamedValue.NamedValueFactory factory;

        // Numeric sources always get a number reference. Any other source is treated as an axis
        // source and gets a number reference only when isNumericSeries accepts every value.
        if (TypeUtil.isInstance(dataSource, NumDataSource.class)) {
            ser = (ChartSeries) series;
            factory = ((NumDataSource) dataSource).dataSourceFactory;
        } else {
            boolean isNumeric = isNumericSeries(series, valueType);
            ser = (ChartSeries) series;
            factory = ((AxisDataSource) dataSource).dataSourceFactory;
            if (!isNumeric) {
                writeStrRef(ser, (StrRefElement) factory.create("strRef").getValueElement(), valueType);
                return;
            }
        }
        writeNumRef(ser, ((NumRef) factory.create("numRef").getValueElement()), valueType);
    }

    @Override
    void readSeriesData(IChartSeries series, DataSourceBase dataSource, int valueType, ResourceRegistry resources, boolean fillMissingData) {
        // The formula is read first through readDataReference. The switch then records the source
        // type for this value kind; codes outside 0 to 7 record nothing.
        readDataReference(series, dataSource, valueType);

        ChartDataPointCollection pointCollection = (ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class);

        switch (valueType) {
            case 0:
                pointCollection.setDataSourceTypeForXValues(dataSource.getDataSourceType());
                break;
            case 1:
                pointCollection.setDataSourceTypeForYValues(dataSource.getDataSourceType());
                break;
            case 2:
                pointCollection.setDataSourceTypeForBubbleSizes(dataSource.getDataSourceType());
                break;
            case 3:
                pointCollection.setDataSourceTypeForValues(dataSource.getDataSourceType());
                break;
            case 4:
                pointCollection.setCategories(dataSource.getDataSourceType());
                break;
            case 5:
                pointCollection.setSeriesNames(dataSource.getDataSourceType());
                break;
            case 6:
                pointCollection.setSeriesFormulas(dataSource.getDataSourceType());
                break;
            case 7:
                pointCollection.setLabels(dataSource.getDataSourceType());
                break;
        }

        NamedValue value;
        // Only number references fall through to the parsing code below. Multi-level and plain
        // string references on axis sources are handled in place and return, and any other source
        // kind reads nothing further.
        if (TypeUtil.isInstance(dataSource, NumDataSource.class)) {
            value = ((NumDataSource) TypeUtil.cast(dataSource, NumDataSource.class)).getDataSource();
        } else if (TypeUtil.isInstance(dataSource, AxisDataSource.class)) {
            AxisDataSource axisDataSource = (AxisDataSource) TypeUtil.cast(dataSource, AxisDataSource.class);
            if (TypeUtil.isInstance(axisDataSource.getCurrentDataSource().getValueElement(), NumRef.class)) {
                value = axisDataSource.getCurrentDataSource();
            } else if (TypeUtil.isInstance(axisDataSource.getCurrentDataSource().getValueElement(), MultiLevelStrRefElement.class)) {
                MultiLevelStrRefElement multiLevelStrRef = (MultiLevelStrRefElement) axisDataSource.getCurrentDataSource().getValueElement();
                // Points are created up to the cache's declared count. Then only the first level's
                // entries are copied, as raw strings keyed by their index.
                long ptCount = multiLevelStrRef.getMultiLvlStrCache().getPtCount().getValue();
                for (long k = 0; (k & 0xffffffffL) < (ptCount & 0xffffffffL); k++) {
                    series.getDataPoints().getOrCreateDataPointByIdx(k);
                }

                for (StrValElement pt : multiLevelStrRef.getMultiLvlStrCache().getLevels()[0].getPts()) {
                    int i = (int) pt.getIdx();
                    ChartSeriesDataSerializer.getPointCell((ChartDataPoint) series.getDataPoints().get_Item(i), valueType).setValue(pt.getValue());
                }

                return;
            } else {
                StrRefElement strRef = (StrRefElement) axisDataSource.getCurrentDataSource().getValueElement();
                // The point count is the smaller of the declared count and the last cached index
                // plus one; declared 10 with last index 3 creates 4 points. An empty cache turns
                // the last-index value into 0, so no points are created.
                long ptCount = MathHelper.minUnsigned(strRef.getStrCache().getPtCount().getValue(),
                        ((getLastPointIndex(dataSource) & 0xffffffffL) + 1L) & 0xffffffffL);
                for (long k = 0; (k & 0xffffffffL) < (ptCount & 0xffffffffL); k++) {
                    series.getDataPoints().getOrCreateDataPointByIdx(k);
                }

                // String values are stored as they are, without parsing.
                for (StrValElement pt : strRef.getStrCache().getPts()) {
                    int i = (int) pt.getIdx();
                    ChartSeriesDataSerializer.getPointCell((ChartDataPoint) series.getDataPoints().get_Item(i), valueType).setValue(pt.getValue());
                }

                return;
            }
        } else {
            return;
        }

        NumRef numRef = (NumRef) value.getValueElement();
        // Without a number cache nothing more is read.
        if (numRef.getNumCache() == null) return;

        // For code 0 the collection switches to cell-backed storage as soon as a cache exists,
        // even one with no points.
        if (valueType == 0) {
            ((ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class)).setUseCells(true);
        }

        if (numRef.getNumCache().getPts() == null) return;


        // The declared count is recorded on the collection unchanged; the adjustments below change
        // only how many points are created.
        long ptCount = numRef.getNumCache().getPtCount().getValue();
        ((ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class)).setPointCount(numRef.getNumCache().getPtCount().getValue());
        // Code 1 caps the count the same way as the string path: declared 10 with last index 3
        // gives 4.
        if (valueType == 1) {
            ptCount = MathHelper.minUnsigned(numRef.getNumCache().getPtCount().getValue(),
                    ((getLastPointIndex(dataSource) & 0xffffffffL) + 1L) & 0xffffffffL);
        }
        // Codes 4 to 7 use the current number of points, so no new points are created for them.
        if (valueType == 4 || valueType == 5 || valueType == 6 || valueType == 7) {
            ptCount = series.getDataPoints().size() & 0xffffffffL;
        }
        // Filling missing data overrides every adjustment above with last index plus one. Last
        // index 7 gives 8 points, and an empty cache gives 0.
        if (fillMissingData) {
            ptCount = ((getLastPointIndex(dataSource) & 0xffffffffL) + 1L) & 0xffffffffL;
        }

        // Each index below the count gets a point, so cached entries inside that range have a
        // point to land in.
        for (long k = 0; (k & 0xffffffffL) < (ptCount & 0xffffffffL); k++) {
            series.getDataPoints().getOrCreateDataPointByIdx(k);
        }

        for (NumValue pt : numRef.getNumCache().getPts()) {
            int i = (int) pt.getIndex();

            // Cached indices past the existing points are ignored instead of creating new points.
            if (i >= pointCollection.size())
                continue;

            FormattedValue pointCell = getPointCell((ChartDataPoint) series.getDataPoints().get_Item(i), valueType);
            String currentFormat = pt.getFormatCode();
            Object currentValue;

            // #N/A is kept as text and anything that parses becomes a Double. Other non-empty text
            // is kept as a string.
            if ("#N/A".equals(pt.getValue())) {
                currentValue = pt.getValue();
            } else {
                double[] result = new double[1];
                // The parsed number comes back through the one-element array.
                boolean parseFailed = !tryParseDouble(pt.getValue(), result);
                double num = result[0];
                if (!parseFailed) {
                    currentValue = num;
                } else {
                    // Points without any text are skipped.
                    if (StringHelper.isNullOrEmpty(pt.getValue()))
                        continue;
                    currentValue = pt.getValue();
                }
            }

            pointCell.setValue(currentValue);
            // The entry's format code, possibly null, replaces the cell's text.
            pointCell.setText(currentFormat);
        }

        // When the final count is exactly 1 but the cache holds no entries, codes 0 and 1 put NaN
        // into the first point, so it carries a numeric value instead of none.
        if (numRef.getNumCache().getPts().length == 0 && (ptCount & 0xffffffffL) == 1L && valueType < 2) {
            getPointCell((ChartDataPoint) series.getDataPoints().get_Item(0), valueType).setValue(Double.NaN);
        }
    }

    @Override
    boolean hasValue(IChartSeries series, int valueType) {
        // A value kind counts as present when its formula is non-null, even if empty; unknown
        // codes report false.
        ChartDataPointCollection pointCollection = (ChartDataPointCollection) TypeUtil.cast(series.getDataPoints(), ChartDataPointCollection.class);
        switch (valueType) {
            case 0:
                return pointCollection.getXFormula() != null;
            case 1:
                return pointCollection.getYFormula() != null;
            case 2:
                return pointCollection.getBubbleSizeFormula() != null;
            case 3:
                return pointCollection.getValueFormula() != null;
            case 4:
                return pointCollection.getCategoryFormula() != null;
            case 5:
                return pointCollection.getSeriesNameFormula() != null;
            case 6:
                return pointCollection.getSeriesFormula() != null;
            case 7:
                return pointCollection.getLabelFormula() != null;
            default:
                return false;
        }
    }

    /**
     * Each present value is formatted with the invariant culture and must parse as a double, and
     * one failure makes the whole series non-numeric. Null values are ignored, so a series with no
     * values counts as numeric.
     */
    private boolean isNumericSeries(IChartSeries series, int valueType) {
        for (int j = 0; j < series.getDataPoints().size(); j++) {
            FormattedValue pointCell = getPointCell((ChartDataPoint) series.getDataPoints().get_Item(j), valueType);

            if (pointCell != null && pointCell.getValue() != null) {
                double[] result = new double[1];
                if (!tryParseDouble(ValueConverter.toStringWith(pointCell.getValue(), CultureInfo.getInvariantCulture()), result))
                    return false;
            }
        }

        return true;
    }

}
