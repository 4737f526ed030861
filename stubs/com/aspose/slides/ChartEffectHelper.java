package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.ShapeTargetElement;

/** Stand-in for the library's ChartEffectHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartEffectHelper {
    public static void addChartTarget(ShapeTargetElement p0, List<IEffect> p1, Effect p2, Chart p3) {
        throw new UnsupportedOperationException("ChartEffectHelper.addChartTarget is not available here");
    }
    public static boolean hasChartTarget(Effect p0) {
        throw new UnsupportedOperationException("ChartEffectHelper.hasChartTarget is not available here");
    }
}
