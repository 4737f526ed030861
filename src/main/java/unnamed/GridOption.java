package unnamed;

/** A collage layout chip of the multi-photo studio (StudioOptionAdapter mode 3). */
public final class GridOption {
    public final GridLayoutStyle style;
    public final String label;
    public final int iconResId;

    public GridOption(GridLayoutStyle style, String label, int iconResId) {
        this.style = style;
        this.label = label;
        this.iconResId = iconResId;
    }
}
