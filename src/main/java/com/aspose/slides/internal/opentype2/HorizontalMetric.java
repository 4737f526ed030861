/*
 * Immutable pair of an advance width and a left side bearing for one glyph. The width is held as
 * an int because HmtxTable reads it as an unsigned short; the bearing is signed.
 */
package com.aspose.slides.internal.opentype2;

public class HorizontalMetric
{
    private int advanceWidth;

    public final int getAdvanceWidth()
    {
        return advanceWidth;
    }

    private void setAdvanceWidth(int value)
    {
        advanceWidth = value;
    }

    private short leftSideBearing;

    private void setLeftSideBearing(short value)
    {
        leftSideBearing = value;
    }

    public final short getLeftSideBearing()
    {
        return leftSideBearing;
    }

    public HorizontalMetric(int advancedWidth, short leftSideBearing)
    {
        setAdvanceWidth(advancedWidth);
        setLeftSideBearing(leftSideBearing);
    }
}
