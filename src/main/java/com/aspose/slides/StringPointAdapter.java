/*
 * Holds one text value and measures it with the owning data table's text style and text color, at
 * zero rotation. It configures no shape and does no layout of its own.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class StringPointAdapter extends ChartTextShape {

    private String value;

    final void setValue(String value) {
        this.value = value;
    }

    private DataTableContext owner;

    /**
     * The JSON value is cast to String, so any other type throws ClassCastException.
     */
    StringPointAdapter(Object json, DataTableContext hostDataTable) {
        owner = hostDataTable;
        setValue((String) json);
    }

    final String collectSorted() {
        return value;
    }

    final com.aspose.slides.internal.color.Font isEffectivelyVisible() {
        return getFontSettings();
    }

    /**
     * Measures the stored text, passing the test point's X and Y to measureText.
     */
    final com.aspose.slides.internal.color.SizeF createLabelRenderer(PointF2 testPoint) {
        return measureText(collectSorted(), testPoint.getX(), testPoint.getY());
    }

    @Override
    protected void configureShape(AutoShape shape) {

    }

    @Override
    protected void layoutContent(PointF2 targetSize) {

    }

    @Override
    protected void onLayoutTarget(PointF2 value) {

    }

    @Override
    protected com.aspose.slides.internal.color.Font getFontSettings() {
        return owner.getTextStyle();
    }

    @Override
    protected com.aspose.slides.internal.color.Color2 getFillColorSource() {
        return owner.getTextColor();
    }

    @Override
    protected float getRotation() {
        return 0;
    }
}
