/*
 * Defines ten fixed color themes. Each enum constant carries eight color ints, parsed from hex
 * strings by Color.parseColor when the enum class initializes. Callers read each role straight
 * from the public final fields, and nothing changes after construction.
 */
package unnamed;

import android.graphics.Color;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting or moving a theme
 * changes the ordinal the later themes report. A malformed hex string makes parseColor throw, and
 * the whole enum then fails to initialize.
 */
public enum ThemePalette {
    // 1. Classic Editorial
    CLASSIC_EDITORIAL(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#F1F5F9"),
            Color.parseColor("#0F172A"),
            Color.parseColor("#1E293B"),
            Color.parseColor("#334155"),
            Color.parseColor("#F8FAFC"),
            Color.parseColor("#CBD5E1"),
            Color.parseColor("#DC2626")
    ),
    // 2. Swiss Minimal
    SWISS_MINIMAL(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#EFF6FF"),
            Color.parseColor("#0F172A"),
            Color.parseColor("#334155"),
            Color.parseColor("#2563EB"),
            Color.parseColor("#F8FAFC"),
            Color.parseColor("#E2E8F0"),
            Color.parseColor("#EF4444")
    ),
    // 3. Nordic Hygge
    NORDIC_HYGGE(
            Color.parseColor("#FAF6F0"),
            Color.parseColor("#F5EBE6"),
            Color.parseColor("#442E27"),
            Color.parseColor("#5D4037"),
            Color.parseColor("#C2785C"),
            Color.parseColor("#FFFBF8"),
            Color.parseColor("#E7D7CE"),
            Color.parseColor("#B91C1C")
    ),
    // 4. Botanical Sage
    BOTANICAL_SAGE(
            Color.parseColor("#F4F8F5"),
            Color.parseColor("#EAF2EC"),
            Color.parseColor("#1B4332"),
            Color.parseColor("#2D6A4F"),
            Color.parseColor("#52B788"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#D1E5D7"),
            Color.parseColor("#E11D48")
    ),
    // 5. Japanese Zen
    JAPANESE_ZEN(
            Color.parseColor("#F9F7F2"),
            Color.parseColor("#F0ECE1"),
            Color.parseColor("#292524"),
            Color.parseColor("#44403C"),
            Color.parseColor("#8C7853"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#E7E5E0"),
            Color.parseColor("#BE123C")
    ),
    // 6. Midnight Luxe
    MIDNIGHT_LUXE(
            Color.parseColor("#090D16"),
            Color.parseColor("#131B2E"),
            Color.parseColor("#FEF08A"),
            Color.parseColor("#F8FAFC"),
            Color.parseColor("#F59E0B"),
            Color.parseColor("#1E293B"),
            Color.parseColor("#334155"),
            Color.parseColor("#FB7185")
    ),
    // 7. Vintage Sepia
    VINTAGE_SEPIA(
            Color.parseColor("#FBF5E6"),
            Color.parseColor("#F3E8CE"),
            Color.parseColor("#5C3D2E"),
            Color.parseColor("#4B3621"),
            Color.parseColor("#A0522D"),
            Color.parseColor("#FFFDF8"),
            Color.parseColor("#E8DCBE"),
            Color.parseColor("#991B1B")
    ),
    // 8. French Pastel
    FRENCH_PASTEL(
            Color.parseColor("#FAF8FF"),
            Color.parseColor("#F0EBFF"),
            Color.parseColor("#4C1D95"),
            Color.parseColor("#5B21B6"),
            Color.parseColor("#8B5CF6"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#DDD6FE"),
            Color.parseColor("#DB2777")
    ),
    // 9. Ocean Breeze
    OCEAN_BREEZE(
            Color.parseColor("#F0F9FF"),
            Color.parseColor("#E0F2FE"),
            Color.parseColor("#0369A1"),
            Color.parseColor("#075985"),
            Color.parseColor("#0EA5E9"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#BAE6FD"),
            Color.parseColor("#F43F5E")
    ),
    // 10. Sunset Terracotta
    SUNSET_TERRACOTTA(
            Color.parseColor("#FFF8F2"),
            Color.parseColor("#FEEBD8"),
            Color.parseColor("#9A3412"),
            Color.parseColor("#7C2D12"),
            Color.parseColor("#EA580C"),
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFEDD5"),
            Color.parseColor("#BE123C")
    );

    /**
     * Each field is a packed ARGB int. Six-digit hex strings parse with alpha 0xFF, so every color
     * in every palette is fully opaque.
     */
    public final int backgroundColor;
    public final int surfaceColor;
    /**
     * Both text colors come from the third and fourth constructor arguments, after the background
     * and surface colors.
     */
    public final int primaryTextColor;
    public final int secondaryTextColor;
    /**
     * accentColor is the fifth argument and highlightColor the eighth. Both are plain ints, so
     * nothing ties either one to a particular use.
     */
    public final int accentColor;
    public final int panelColor;
    public final int borderColor;
    public final int highlightColor;

    /**
     * All eight parameters are int and bind by position. Swapping two arguments in a constant
     * still compiles and silently swaps those roles, for example accent and highlight. The order
     * to keep is background, surface, primary text, secondary text, accent, panel, border,
     * highlight.
     */
    ThemePalette(int backgroundColor, int surfaceColor, int primaryTextColor,
                 int secondaryTextColor, int accentColor, int panelColor,
                 int borderColor, int highlightColor) {
        // Each argument is copied unchanged into the field of the same name. No range, contrast or
        // duplicate check happens here, and several palettes do share values such as a white
        // background.
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.panelColor = panelColor;
        this.borderColor = borderColor;
        this.highlightColor = highlightColor;
    }
}
