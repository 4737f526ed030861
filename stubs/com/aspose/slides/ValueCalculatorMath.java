package com.aspose.slides;
import com.aspose.slides.Collections.Generic.List;

import com.aspose.slides.internal.color.Rectangle;

/**
 * Stand-in for the chart element layout's rectangle test (not in the tree): written from ChartElementLayout, its
 * caller. Only the member whose work is plain is here.
 */
final class ValueCalculatorMath {
    private ValueCalculatorMath() {
    }

    /** A rectangle is empty when its position and size are all zero (.NET Rectangle.IsEmpty). */
    static boolean isEmpty(Rectangle rect) {
        return rect.isEmpty();
    }
    public static void prepareAxes(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("ValueCalculatorMath.prepareAxes is not available here");
    }
    public static int scaleLength(Object p0) {
        throw new UnsupportedOperationException("ValueCalculatorMath.scaleLength is not available here");
    }
}
