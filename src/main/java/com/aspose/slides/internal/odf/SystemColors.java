/*
 * Translates between system color names and their positions in one fixed table of thirty names:
 * colorIndex goes from name to position, and colorName goes from position back to name. NameIndex
 * does the lookups, so results for names or indices outside the table depend on it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SystemColors
{
    /**
     * Order matters here, because a name's position in this list is the number the two methods
     * exchange.
     */
    private static final NameIndex colorNames = new NameIndex(new String[]{
    "scrollBar",
            "background",
            "activeCaption",
            "inactiveCaption",
            "menu",
            "window",
            "windowFrame",
            "menuText",
            "windowText",
            "captionText",
            "activeBorder",
            "inactiveBorder",
            "appWorkspace",
            "highlight",
            "highlightText",
            "btnFace",
            "btnShadow",
            "grayText",
            "btnText",
            "inactiveCaptionText",
            "btnHighlight",
            "3dDkShadow",
            "3dLight",
            "infoText",
            "infoBk",
            "hotLight",
            "gradientActiveCaption",
            "gradientInactiveCaption",
            "menuHighlight",
            "menuBar"});

    public static int colorIndex(String name)
    {
        return colorNames.indexOf(name);
    }

    public static String colorName(int index)
    {
        return colorNames.nameAt(index);
    }
}
