package unnamed;

/**
 * Transform of a studio photo inside its paper frame, in preview pixels and degrees. scale is the
 * uniform zoom; scaleX and scaleY stretch one axis on top of it; skew shears horizontally.
 */
public final class TransformState {
    public float scale = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation;
    public float offsetX;
    public float offsetY;
    public float skew;
    public boolean flipHorizontal;
    public boolean flipVertical;
    /** Whether the last move snapped to a guide; a double-tap reset clears it. */
    public boolean snapped;
    public boolean mirrored;

    public void reset() {
        scale = 1f;
        scaleX = 1f;
        scaleY = 1f;
        rotation = 0f;
        offsetX = 0f;
        offsetY = 0f;
        skew = 0f;
        flipHorizontal = false;
        flipVertical = false;
        snapped = false;
        mirrored = false;
    }
}
