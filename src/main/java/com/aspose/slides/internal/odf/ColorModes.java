/*
 * Converts between color mode names and integer codes using one shared NameIndex table. A name the
 * table does not contain parses to 0 instead of raising an error.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ColorModes
{
    public static int parseColorMode(String st)
    {
        return colorModes.contains(st) ? colorModes.indexOf(st) : 0;
    }

    public static String getColorModeName(int colorMode)
    {
        return colorModes.nameAt(colorMode);
    }

    private static final NameIndex colorModes = new NameIndex(
        1,
        new String[] { "none", "browser", "presentationText",
                       "presentationAccent", "whiteTextOnBlack",
                       "blackTextOnWhite" });
}
