package unnamed;

// Scale factor for each level.
public enum ScaleFactor {
    LOW(0.8f),
    MEDIUM(0.6f),
    HIGH(0.4f);

    public final float factor;

    ScaleFactor(float factor) {
        this.factor = factor;
    }
}
