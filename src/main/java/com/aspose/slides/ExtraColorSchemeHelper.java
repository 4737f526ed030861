package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartPointsHelper;

class ExtraColorSchemeHelper
{
    /**
     * Does nothing for a null scheme. Otherwise it fills the scheme's colors and theme fonts from
     * a newly created element.
     */
    static void applyColorScheme(IExtraColorScheme extraColorScheme, ChartPointsHelper.ElementFactory keyedRelation)
    {
        if (extraColorScheme == null)
            return;

        ChartPointsHelper themeElem = keyedRelation.create();

        ColorSchemeSerializer.readInto(extraColorScheme.getColorScheme(), themeElem.getColors());
        ThemeSerializer.applyFrom(((ExtraColorScheme)extraColorScheme).getTheme(), themeElem.getFontScheme());
    }

    /**
     * A null element skips writing. The scheme must be an ExtraColorScheme because of the cast.
     */
    static void writeColorScheme(IExtraColorScheme extraColorScheme, ChartPointsHelper themeElem)
    {
        if (themeElem == null)
            return;

        ColorSchemeSerializer.writeFrom(extraColorScheme.getColorScheme(), themeElem.getColors());
        ThemeSerializer.writeTo(((ExtraColorScheme)extraColorScheme).getTheme(), themeElem.getFormatScheme());
    }
}
