package com.aspose.slides;

import java.math.BigDecimal;

/**
 * Stand-in for the library's decimal-precise arithmetic helper (not in the tree): written from its caller (AxisRenderer,
 * which compares the difference of two axis values with the major unit exactly). The difference is taken on the
 * decimal forms of the two values, so that 0.3 - 0.1 gives 0.2 and not 0.19999999999999998.
 */
final class PrecisionMath {
    private PrecisionMath() {
    }

    static double subtract(double left, double right) {
        if (Double.isNaN(left) || Double.isNaN(right) || Double.isInfinite(left) || Double.isInfinite(right)) {
            return left - right;
        }
        return BigDecimal.valueOf(left).subtract(BigDecimal.valueOf(right)).doubleValue();
    }
}
