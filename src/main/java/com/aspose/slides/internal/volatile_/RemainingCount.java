/*
 * Counts down to zero: decrement returns the lowered value, or 0 once nothing remains, so a count
 * of 1 gives 0, then 0.
 */
package com.aspose.slides.internal.volatile_;

public class RemainingCount {
    private int value;

    public RemainingCount(int value) {
        this.value = value;
    }

    public final int decrement() {
        if (value > 0)
            return --value;
        return 0;
    }
}
