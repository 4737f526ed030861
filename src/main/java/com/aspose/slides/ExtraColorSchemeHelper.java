package com.aspose.slides;

import com.aspose.slides.internal.odf.ColorSchemeAndMapping;

class ExtraColorSchemeHelper
{
    /**
     * Does nothing for a null scheme. Otherwise it writes the scheme's colors and its theme's color mapping into
     * a newly created element.
     */
    static void applyColorScheme(IExtraColorScheme extraColorScheme, ColorSchemeAndMapping.AddClrMapDelegate keyedRelation)
    {
        if (extraColorScheme == null)
            return;

        ColorSchemeAndMapping themeElem = keyedRelation.create();

        ColorSchemeSerializer.readInto(extraColorScheme.getColorScheme(), themeElem.getColorScheme());
        ThemeSerializer.applyFrom(((ExtraColorScheme)extraColorScheme).getTheme(), themeElem.getClrMapFactory());
    }

    /**
     * A null element skips writing. The scheme must be an ExtraColorScheme because of the cast.
     */
    static void writeColorScheme(IExtraColorScheme extraColorScheme, ColorSchemeAndMapping themeElem)
    {
        if (themeElem == null)
            return;

        ColorSchemeSerializer.readColorScheme(extraColorScheme.getColorScheme(), themeElem.getColorScheme());
        ThemeSerializer.writeTo(((ExtraColorScheme)extraColorScheme).getTheme(), themeElem.getClrMap());
    }
}
