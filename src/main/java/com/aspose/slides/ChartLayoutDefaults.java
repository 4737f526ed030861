/*
 * Holds three package-wide layout defaults that are assigned once in the static initializer: a
 * line key width, a spacing and a line width.
 */
package com.aspose.slides;

class ChartLayoutDefaults
{
    static int DEFAULT_LINE_KEY_WIDTH;
    static float DEFAULT_SPACING;
    static float DEFAULT_LINE_WIDTH;

    static
    {
        ChartLayoutDefaults.DEFAULT_LINE_KEY_WIDTH = 28;
        ChartLayoutDefaults.DEFAULT_SPACING = 8.0f;
        ChartLayoutDefaults.DEFAULT_LINE_WIDTH = 0.5f;
    }
}
