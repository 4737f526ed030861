/*
 * Per-legend state kept with the chart element data: an integer level, an extension list exposed
 * as format, and an element stored as text style, which LegendSerializer sets from the legend
 * element's extension list on both read and write.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListData;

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
}
