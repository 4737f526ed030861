package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartDataElementData;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.NumericDimension;
import com.aspose.slides.internal.odf.SeriesElementData;
import com.aspose.slides.internal.util.TypeUtil;

/** Stand-in for the library's helper over the dimensions (numDim, strDim) of a chartEx series' data (not in the tree):
 *  written from its callers, ChartCacheHelper and ChartCategorySerializer. */
class SeriesDimensionUtils {
    /** The dimensions of the data element that the series names by its data id. */
    static NamedValue[] getDimensions(SeriesElementData series, ChartDataElementData chartData) {
        throw new UnsupportedOperationException("SeriesDimensionUtils.getDimensions is not available here");
    }

    /** Whether a series of the given type holds a numeric dimension of the given type. */
    static boolean isDimensionSupported(int seriesType, int dimensionType) {
        throw new UnsupportedOperationException("SeriesDimensionUtils.isDimensionSupported is not available here");
    }

    /** The first numeric dimension of the given type, or null. */
    static NumericDimension findDimension(NamedValue[] dimensions, int type) {
        for (NamedValue value : dimensions) {
            NumericDimension dimension = (NumericDimension) TypeUtil.cast(value.getValueElement(), NumericDimension.class);
            if (dimension != null && dimension.getType() == type) {
                return dimension;
            }
        }
        return null;
    }
}
