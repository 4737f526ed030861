package com.aspose.slides;

/** Stand-in for the library's IChart interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChart extends IShape, IGraphicalObject {
    Object getAxes();
    Object getBackWall();
    ChartData getChartData();
    Object getChartDataTable();
    Object getChartTitle();
    Object getDisplayBlanksAs();
    EffectFormat getEffectFormat();
    FillFormat getFillFormat();
    Object getFloor();
    double getHeight();
    Legend getLegend();
    LineFormat getLineFormat();
    Object getPlotArea();
    Object getPlotVisibleCellsOnly();
    Presentation getPresentation();
    Object getRotation3D();
    Object getShowDataLabelsOverMaximum();
    Object getSideWall();
    Slide getSlide();
    boolean getStyle();
    Object getTextFormat();
    IThemeManager getThemeManager();
    ThreeDFormat getThreeDFormat();
    IGroupShape getUserShapes();
    double getWidth();
    boolean hasDataTable();
    boolean hasLegend();
    boolean hasRoundedCorners();
    boolean hasTitle();
    void setDataTable(boolean p0);
    void setLegend(boolean p0);
    void setRoundedCorners(Object p0);
    void setTitle(boolean p0);
}
