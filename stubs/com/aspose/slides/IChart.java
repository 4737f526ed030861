package com.aspose.slides;

/** Stand-in for the library's IChart interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChart extends IShape, IGraphicalObject {
    IAxesManager getAxes();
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
    LineFormatEffectiveData getLineFormat();
    Object getPlotArea();
    Object getPlotVisibleCellsOnly();
    Presentation getPresentation();
    Object getRotation3D();
    default Object getShowDataLabelsOverMaximum() { throw new UnsupportedOperationException("IChart.getShowDataLabelsOverMaximum is not available here"); }
    Object getSideWall();
    NotesSlide getSlide();
    int getStyle();
    Object getTextFormat();
    Chart getThemeManager();
    default ThreeDFormat getThreeDFormat() { throw new UnsupportedOperationException("IChart.getThreeDFormat is not available here"); }
    default IGroupShape getUserShapes() { throw new UnsupportedOperationException("IChart.getUserShapes is not available here"); }
    default double getWidth() { throw new UnsupportedOperationException("IChart.getWidth is not available here"); }
    boolean hasDataTable();
    boolean hasLegend();
    boolean hasRoundedCorners();
    boolean hasTitle();
    default void setDataTable(boolean p0) { throw new UnsupportedOperationException("IChart.setDataTable is not available here"); }
    default void setLegend(boolean p0) { throw new UnsupportedOperationException("IChart.setLegend is not available here"); }
    default void setRoundedCorners(Object p0) { throw new UnsupportedOperationException("IChart.setRoundedCorners is not available here"); }
    default void setTitle(boolean p0) { throw new UnsupportedOperationException("IChart.setTitle is not available here"); }
}
