package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListData;

/**
 * Holds legend bounds and related data. The serializer stores the legend element's extension list
 * here as the text style.
 */
class LegendState extends ChartElementData {
    private int level;

    public final ExtensionListData getFormat() {
        return format;
    }

    public final void setLevel(int value) {
        level = value;
    }

    public final void setTextStyle(ExtensibleElementData value) {
        textStyle = value;
    }

    private ExtensibleElementData textStyle;

    public final void setFormat(ExtensionListData value) {
        format = value;
    }

    private ExtensionListData format;

    public LegendState(IChart chart) {
        super(chart);
    }

    public final int getLevel() {
        return level;
    }

    // The legend's bounds (left, top, width, height in points), read and set through Legend.
    private float x;
    private float y;
    private float width;
    private float height;

    final float getX() {
        return x;
    }

    final void setX(float value) {
        x = value;
    }

    final float getY() {
        return y;
    }

    final void setY(float value) {
        y = value;
    }

    final float getWidth() {
        return width;
    }

    final void setWidth(float value) {
        width = value;
    }

    final float getHeight() {
        return height;
    }

    final void setHeight(float value) {
        height = value;
    }

    final float getRight() {
        return x + width;
    }

    final float getBottom() {
        return y + height;
    }
}
