/*
 * Holds per-title data kept between reading and writing a chart title: an offset, a height and
 * three format elements that are stored as they are. The accessor names are crossed with the field
 * names. getLineFormat and setLineFormat use the effectFormat field, while getEffectFormat and
 * setEffectFormat use the lineFormat field. ChartTitleConverter stores and restores the extension
 * list through the LineFormat pair.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensionListData;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.TextElementData;

/**
 The class to store the Chart Title state
 */
class ChartTitleState extends ChartElementData {
    private TextElementData lineFormat;
    private int offset;
    private int height;
    private ExtensionListData fillFormat;
    private ExtensibleElementData effectFormat;

    public final ExtensibleElementData getLineFormat() {
        return effectFormat;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setOffset(int value) {
        offset = value;
    }

    public final void setLineFormat(ExtensibleElementData value) {
        effectFormat = value;
    }

    public final void setFillFormat(ExtensionListData value) {
        fillFormat = value;
    }

    public final void setEffectFormat(TextElementData value) {
        lineFormat = value;
    }

    public ChartTitleState(IChart chart) {
        super(chart);
    }

    public final int getOffset() {
        return offset;
    }

    public final TextElementData getEffectFormat() {
        return lineFormat;
    }

    public final ExtensionListData getFillFormat() {
        return fillFormat;
    }

}
