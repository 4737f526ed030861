package com.aspose.slides.internal.units;

/** Stand-in for the library's scaling helper (internal.units, not in the tree): written from its caller textmetrics.TextMeasure. */
public final class Scaling {
    private Scaling() {
    }

    /** A value in units of the base size, scaled to the given size: value * size / base (0 for a zero base). */
    public static float scale(float base, float size, float value) {
        return base == 0 ? 0f : value * size / base;
    }
}
