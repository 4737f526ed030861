package unnamed;

/** One chip of the calendar studio layout row: the preset, its name (string resource) and its icon. */
public final class LayoutItem {
    public final LayoutPreset layout;
    public final int labelRes;
    public final int iconRes;

    public LayoutItem(LayoutPreset layout, int labelRes, int iconRes) {
        this.layout = layout;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
