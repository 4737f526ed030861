package unnamed;

/**
 * One swatch of the calendar studio theme row: the palette, its name (string resource) and the two
 * colors the swatch shows.
 */
public final class ThemeItem {
    public final ThemePalette theme;
    public final int labelRes;
    public final int accentColor;
    public final int backgroundColor;

    public ThemeItem(ThemePalette theme, int labelRes, int accentColor, int backgroundColor) {
        this.theme = theme;
        this.labelRes = labelRes;
        this.accentColor = accentColor;
        this.backgroundColor = backgroundColor;
    }
}
