package unnamed;

/**
 * Result of DrawingMath.snapOffset: the offset to use and whether it snapped to 0.
 */
public final class Offset {
    public final float value;
    public final boolean snapped;

    public Offset(float value, boolean snapped) {
        this.value = value;
        this.snapped = snapped;
    }
}
