package unnamed;

/**
 * Sizes of evenly spaced boxes on the calendar pages.
 */
public abstract class LayoutMath {
    /**
     * Size of one of count boxes that share total with gapCount gaps of gap each:
     * (total - gapCount * gap) / count. Three columns with two gaps of 10 in 320 give 100.
     */
    public static float spanSize(float gapCount, float gap, float total, float count) {
        return (total - gapCount * gap) / count;
    }

    /** Start of box index: start + index * (span + gap). */
    public static float offsetAt(float span, float gap, float index, float start) {
        return start + index * (span + gap);
    }
}
