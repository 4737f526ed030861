package com.aspose.slides;

import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the library's ChartPlotArea class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPlotArea {
    public Object autoLayout;
    public PortionFormatEffectiveImpl getFormat() {
        throw new UnsupportedOperationException("ChartPlotArea.getFormat is not available here");
    }
    public PixelFormats getHeight() {
        throw new UnsupportedOperationException("ChartPlotArea.getHeight is not available here");
    }
    public int getLayoutTargetType() {
        throw new UnsupportedOperationException("ChartPlotArea.getLayoutTargetType is not available here");
    }
    public PlotAreaData getPlotAreaData() {
        throw new UnsupportedOperationException("ChartPlotArea.getPlotAreaData is not available here");
    }
    public PixelFormats getWidth() {
        throw new UnsupportedOperationException("ChartPlotArea.getWidth is not available here");
    }
    public Object getX() {
        throw new UnsupportedOperationException("ChartPlotArea.getX is not available here");
    }
    public Object getY() {
        throw new UnsupportedOperationException("ChartPlotArea.getY is not available here");
    }
    public boolean isLocationAutocalculated() {
        throw new UnsupportedOperationException("ChartPlotArea.isLocationAutocalculated is not available here");
    }
    public void setLayoutHeight(float p0) {
        throw new UnsupportedOperationException("ChartPlotArea.setLayoutHeight is not available here");
    }
    public void setLayoutWidth(float p0) {
        throw new UnsupportedOperationException("ChartPlotArea.setLayoutWidth is not available here");
    }
    public void setLayoutX(float p0) {
        throw new UnsupportedOperationException("ChartPlotArea.setLayoutX is not available here");
    }
    public void setLayoutY(float p0) {
        throw new UnsupportedOperationException("ChartPlotArea.setLayoutY is not available here");
    }
}
