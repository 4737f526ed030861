package com.aspose.slides;

/** Stand-in for the library's ChartPlotArea class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. The manual layout (x, y, width, height as fractions of the chart,
 *  NaN while unset) is kept; the location counts as autocalculated until one of them is set. The inner area is a
 *  kept rectangle (the line series renderer sets its size). */
public class ChartPlotArea implements ILayoutable, IChartPlotArea {
    public Object autoLayout;
    private float layoutX = Float.NaN;
    private float layoutY = Float.NaN;
    private float layoutWidth = Float.NaN;
    private float layoutHeight = Float.NaN;
    private boolean locationAutocalculated = true;
    private final com.aspose.slides.internal.color.RectangleF innerArea = new com.aspose.slides.internal.color.RectangleF();
    public IFormat getFormat() {
        throw new UnsupportedOperationException("ChartPlotArea.getFormat is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF getInnerArea() {
        return this.innerArea;
    }
    public float getHeight() {
        return this.layoutHeight;
    }
    public int getLayoutTargetType() {
        throw new UnsupportedOperationException("ChartPlotArea.getLayoutTargetType is not available here");
    }
    public PlotAreaData getPlotAreaData() {
        throw new UnsupportedOperationException("ChartPlotArea.getPlotAreaData is not available here");
    }
    public float getWidth() {
        return this.layoutWidth;
    }
    public float getX() {
        return this.layoutX;
    }
    public float getY() {
        return this.layoutY;
    }
    public boolean isLocationAutocalculated() {
        return this.locationAutocalculated;
    }
    public void setLayoutHeight(float p0) {
        this.layoutHeight = p0;
        this.locationAutocalculated = false;
    }
    public void setLayoutWidth(float p0) {
        this.layoutWidth = p0;
        this.locationAutocalculated = false;
    }
    public void setLayoutX(float p0) {
        this.layoutX = p0;
        this.locationAutocalculated = false;
    }
    public void setLayoutY(float p0) {
        this.layoutY = p0;
        this.locationAutocalculated = false;
    }
}
