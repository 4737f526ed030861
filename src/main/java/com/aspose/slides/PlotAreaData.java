/*
 * Stores raw element data for one plot area alongside a chart: a shape properties object, three
 * extension lists and an extensible element. Each is held through a plain getter and setter with
 * no checks. PlotAreaSerializer fills and reads the first four, and PlotAreaElementSerializer the
 * extent; the width, height, x and y used there come from the base class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListData;
import com.aspose.slides.internal.odf.ShapeProperties;

class PlotAreaData extends ChartElementData {
    private ShapeProperties layout;
    private ExtensionListData xValues;
    private ExtensionListData yValues;
    private ExtensionListData sizeValues;
    private ExtensibleElementData extent;

    public final ExtensionListData getYValues() {
        return this.yValues;
    }

    public final ExtensionListData getSizeValues() {
        return this.sizeValues;
    }

    public final ExtensionListData getXValues() {
        return this.xValues;
    }

    public final void setLayout(ShapeProperties layout) {
        this.layout = layout;
    }

    public final void setSizeValues(ExtensionListData sizeValues) {
        this.sizeValues = sizeValues;
    }

    public final void setXValues(ExtensionListData xValues) {
        this.xValues = xValues;
    }

    public final void setExtent(ExtensibleElementData extent) {
        this.extent = extent;
    }

    public final void setYValues(ExtensionListData yValues) {
        this.yValues = yValues;
    }

    /**
     * No field is set here, so each one stays null until a serializer assigns it.
     */
    public PlotAreaData(IChart chart) {
        super(chart);
    }

    public final ShapeProperties getLayout() {
        return this.layout;
    }

    public final ExtensibleElementData getExtent() {
        return this.extent;
    }
}
