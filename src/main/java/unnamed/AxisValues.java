package unnamed;

/**
 * Result of DrawingMath.snapAngle: the angle to use, whether it snapped, the guide angle it
 * snapped to (0 when not snapped) and whether that guide is an axis or a diagonal.
 */
public final class AxisValues {
    public final float angle;
    public final boolean snapped;
    public final float guideAngle;
    public final boolean axis;
    public final boolean diagonal;

    public AxisValues(float angle, boolean snapped, float guideAngle, boolean axis, boolean diagonal) {
        this.angle = angle;
        this.snapped = snapped;
        this.guideAngle = guideAngle;
        this.axis = axis;
        this.diagonal = diagonal;
    }
}
