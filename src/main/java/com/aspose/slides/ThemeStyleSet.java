/*
 * Bundles a fill source, a text style and six style lists (fill, line, effect, color scheme, font
 * scheme and format scheme) owned by a Cell. Every field is set once in the constructor and no
 * member changes it afterwards. Its parent link is that Cell cast to ParentObject, so the cell
 * object must implement that interface.
 */
package com.aspose.slides;

class ThemeStyleSet implements ParentObject {
    private FillFormatHolder fillSource;
    private TextStyle styleRef;
    private StyleList fillStyles;
    private StyleList lineStyles;
    private StyleList effectStyles;
    private StyleList colorSchemes;
    private StyleList fontSchemes;
    private StyleList formatSchemes;
    private Cell parent;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    ThemeStyleSet(Cell parent, FillFormatHolder fillSource, TextStyle styleRef, StyleList fillStyles,
                  StyleList lineStyles, StyleList effectStyles, StyleList colorSchemes, StyleList fontSchemes,
                  StyleList formatSchemes) {
        this.parent = parent;
        this.fillSource = fillSource;
        this.styleRef = styleRef;
        this.fillStyles = fillStyles;
        this.lineStyles = lineStyles;
        this.effectStyles = effectStyles;
        this.colorSchemes = colorSchemes;
        this.fontSchemes = fontSchemes;
        this.formatSchemes = formatSchemes;
    }

    public final StyleList getFontSchemes() {
        return fontSchemes;
    }

    public final StyleList getFormatSchemes() {
        return formatSchemes;
    }

    final FillFormatHolder getFillSource() {
        return fillSource;
    }

    public final StyleList getFillStyles() {
        return fillStyles;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return (ParentObject) parent;
    }

    final TextStyle getStyleRef() {
        return styleRef;
    }

    public final StyleList getLineStyles() {
        return lineStyles;
    }

    public final StyleList getEffectStyles() {
        return effectStyles;
    }

    public final StyleList getColorSchemes() {
        return colorSchemes;
    }
}
