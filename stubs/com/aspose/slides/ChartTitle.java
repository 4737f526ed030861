/*
 * Imitates a chart title: the position and size getters read private fields that nothing here
 * sets, so they always give 0, and every other method throws UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartTitle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartTitle implements ILayoutable, IChartTitle {
    public Chart getChart() {
        throw new UnsupportedOperationException("ChartTitle.getChart is not available here");
    }
    public Format getFormat() {
        throw new UnsupportedOperationException("ChartTitle.getFormat is not available here");
    }
    public boolean getOverlay() {
        throw new UnsupportedOperationException("ChartTitle.getOverlay is not available here");
    }
    public void setOverlay(boolean value) {
        throw new UnsupportedOperationException("ChartTitle.setOverlay is not available here");
    }
    public IChartTextFormat getTextFormat() {
        throw new UnsupportedOperationException("ChartTitle.getTextFormat is not available here");
    }
    public void addTextFrameForOverriding(String p0) {
        throw new UnsupportedOperationException("ChartTitle.addTextFrameForOverriding is not available here");
    }
    public TextFrame getTextFrameForOverriding() {
        throw new UnsupportedOperationException("ChartTitle.getTextFrameForOverriding is not available here");
    }
    public ChartTitleState getTitleState() {
        throw new UnsupportedOperationException("ChartTitle.getTitleState is not available here");
    }
    private float x;
    public float getX() {
        return x;
    }
    private float y;
    public float getY() {
        return y;
    }
    private float width;
    private float height;
    public float getWidth() {
        return width;
    }
    public float getHeight() {
        return height;
    }
}
