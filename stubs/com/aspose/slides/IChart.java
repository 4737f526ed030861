/*
 * Declares the chart members used in this tree; the abstract members carry no behaviour, and every
 * member with a default body throws UnsupportedOperationException.
 */
package com.aspose.slides;
import com.aspose.slides.internal.odf.PivotFmtsElement;
import com.aspose.slides.internal.odf.ExternalDataRef;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.AnyElementData;

/** Stand-in for the library's IChart interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChart extends IGraphicalObject {
    IAxesManager getAxes();
    IChartWall getBackWall();
    ChartData getChartData();
    default IDataTable getChartDataTable() { throw new UnsupportedOperationException("IChart.getChartDataTable is not available here"); }
    com.aspose.slides.internal.odf.ExtensibleElementData getChartExtLst();
    IChartTitle getChartTitle();
    /**
     * getDisplayBlanksAs and setDisplayBlanksAs throw in this stub, while the library's chart
     * reads and sets how empty cells are plotted.
     */
    default int getDisplayBlanksAs() { throw new UnsupportedOperationException("IChart.getDisplayBlanksAs is not available here"); }
    default void setDisplayBlanksAs(int value) { throw new UnsupportedOperationException("IChart.setDisplayBlanksAs is not available here"); }
    IEffectFormat getEffectFormat();
    com.aspose.slides.internal.odf.ExtensibleElementData getExtLst();
    com.aspose.slides.internal.odf.ExternalDataRef getExternalData();
    IFillFormat getFillFormat();
    default IChartWall getFloor() { throw new UnsupportedOperationException("IChart.getFloor is not available here"); }
    default float getHeight() { throw new UnsupportedOperationException("IChart.getHeight is not available here"); }
    default String getLanguage() { throw new UnsupportedOperationException("IChart.getLanguage is not available here"); }
    Legend getLegend();
    ILineFormat getLineFormat();
    default com.aspose.slides.internal.odf.PivotFmtsElement getPivotFormats() { throw new UnsupportedOperationException("IChart.getPivotFormats is not available here"); }
    default com.aspose.slides.internal.odf.AnyElementData getPivotSource() { throw new UnsupportedOperationException("IChart.getPivotSource is not available here"); }
    /**
     * getPlotArea throws here, whereas the library returns the chart's plot area object.
     */
    default ChartPlotArea getPlotArea() { throw new UnsupportedOperationException("IChart.getPlotArea is not available here"); }
    default boolean getPlotVisibleCellsOnly() { throw new UnsupportedOperationException("IChart.getPlotVisibleCellsOnly is not available here"); }
    default IPresentation getPresentation() { throw new UnsupportedOperationException("IChart.getPresentation is not available here"); }
    default com.aspose.slides.internal.odf.AnyElementData getPrintSettings() { throw new UnsupportedOperationException("IChart.getPrintSettings is not available here"); }
    default com.aspose.slides.internal.odf.AnyElementData getProtection() { throw new UnsupportedOperationException("IChart.getProtection is not available here"); }
    default Object getRelId() { throw new UnsupportedOperationException("IChart.getRelId is not available here"); }
    Rotation3D getRotation3D();
    Object getSeries();
    default boolean getShowDataLabelsOverMaximum() { throw new UnsupportedOperationException("IChart.getShowDataLabelsOverMaximum is not available here"); }
    IChartWall getSideWall();
    default IBaseSlide getSlide() { throw new UnsupportedOperationException("IChart.getSlide is not available here"); }
    default int getSourceType() { throw new UnsupportedOperationException("IChart.getSourceType is not available here"); }
    Byte getStyle();
    default IChartTextFormat getTextFormat() { throw new UnsupportedOperationException("IChart.getTextFormat is not available here"); }
    IOverrideThemeManager getThemeManager();
    default IThreeDFormat getThreeDFormat() { throw new UnsupportedOperationException("IChart.getThreeDFormat is not available here"); }
    /**
     * getType throws here, unlike the library, which returns the chart type as an integer
     * constant.
     */
    default int getType() { throw new UnsupportedOperationException("IChart.getType is not available here"); }
    default IGroupShape getUserShapes() { throw new UnsupportedOperationException("IChart.getUserShapes is not available here"); }
    default float getWidth() { throw new UnsupportedOperationException("IChart.getWidth is not available here"); }
    boolean hasDataTable();
    boolean hasLegend();
    boolean hasRoundedCorners();
    boolean hasTitle();
    default boolean isDate1904() { throw new UnsupportedOperationException("IChart.isDate1904 is not available here"); }
    default void setDataTable(boolean p0) { throw new UnsupportedOperationException("IChart.setDataTable is not available here"); }
    default void setLanguage(Object p0) { throw new UnsupportedOperationException("IChart.setLanguage is not available here"); }
    /**
     * setLegend and setTitle throw here rather than adding or removing the legend and title, as
     * the library does.
     */
    default void setLegend(boolean p0) { throw new UnsupportedOperationException("IChart.setLegend is not available here"); }
    default void setRoundedCorners(Object p0) { throw new UnsupportedOperationException("IChart.setRoundedCorners is not available here"); }
    default void setTitle(boolean p0) { throw new UnsupportedOperationException("IChart.setTitle is not available here"); }
    default void setChartExtLst(ExtensibleElementData p0) { throw new UnsupportedOperationException("IChart.setChartExtLst is not available here"); }
    default void setDate1904(boolean p0) { throw new UnsupportedOperationException("IChart.setDate1904 is not available here"); }
    default void setExtLst(ExtensibleElementData p0) { throw new UnsupportedOperationException("IChart.setExtLst is not available here"); }
    default void setExternalData(ExternalDataRef p0) { throw new UnsupportedOperationException("IChart.setExternalData is not available here"); }
    default void setPivotFormats(PivotFmtsElement p0) { throw new UnsupportedOperationException("IChart.setPivotFormats is not available here"); }
    default void setPivotSource(AnyElementData p0) { throw new UnsupportedOperationException("IChart.setPivotSource is not available here"); }
    default void setPlotVisibleCellsOnly(boolean p0) { throw new UnsupportedOperationException("IChart.setPlotVisibleCellsOnly is not available here"); }
    default void setPrintSettings(AnyElementData p0) { throw new UnsupportedOperationException("IChart.setPrintSettings is not available here"); }
    default void setProtection(AnyElementData p0) { throw new UnsupportedOperationException("IChart.setProtection is not available here"); }
    default void setShowDataLabelsOverMaximum(boolean p0) { throw new UnsupportedOperationException("IChart.setShowDataLabelsOverMaximum is not available here"); }
}
