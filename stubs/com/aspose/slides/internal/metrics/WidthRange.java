package com.aspose.slides.internal.metrics;

/** Stand-in for the library's width range of a table column or cell (minimum and maximum content width), not in the tree: written from its callers under com/aspose. */
public class WidthRange {
    private final int minimum;
    private final int maximum;

    public WidthRange(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public int getMinimum() { return minimum; }
    /** The lower bound that a width is raised to: the minimum. */
    public int getLowerBound() { return minimum; }
    public int getMaximum() { return maximum; }
}
