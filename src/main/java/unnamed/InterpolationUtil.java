package unnamed;

/**
 * Position inside a row of equal cells.
 */
public abstract class InterpolationUtil {
    /** start + (index + fraction) * cellSize; fraction 0.5 gives the centre of cell index. */
    public static float cellCenter(int index, float fraction, float cellSize, float start) {
        return start + (index + fraction) * cellSize;
    }
}
