/*
 * Declares the chart-axis getters and setters used in this tree; the members with a default body
 * throw UnsupportedOperationException whenever they are called.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.words.Document;

/** Stand-in for the library's IAxis interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAxis {
    default int getAggregationType() { throw new UnsupportedOperationException("IAxis.getAggregationType is not available here"); }
    default int getBaseUnitScale() { throw new UnsupportedOperationException("IAxis.getBaseUnitScale is not available here"); }
    default double getBinWidth() { throw new UnsupportedOperationException("IAxis.getBinWidth is not available here"); }
    int getCategoryAxisType();
    int getCrossType();
    int getDisplayUnit();
    IFormat getFormat();
    int getLabelOffset();
    /**
     * getLogBase, getMinorUnit and the other defaulted getters throw in this stub, unlike the
     * library's axis, which returns the stored or automatic value.
     */
    default double getLogBase() { throw new UnsupportedOperationException("IAxis.getLogBase is not available here"); }
    IFormat getMajorGridLinesFormat();
    int getMajorTickMark();
    double getMajorUnit();
    int getMajorUnitScale();
    double getMaxValue();
    double getMinValue();
    IFormat getMinorGridLinesFormat();
    int getMinorTickMark();
    default double getMinorUnit() { throw new UnsupportedOperationException("IAxis.getMinorUnit is not available here"); }
    int getMinorUnitScale();
    NumberFormat getNumberFormat();
    default long getNumberOfBins() { throw new UnsupportedOperationException("IAxis.getNumberOfBins is not available here"); }
    default int getOverflowBin() { throw new UnsupportedOperationException("IAxis.getOverflowBin is not available here"); }
    default int getPosition() { throw new UnsupportedOperationException("IAxis.getPosition is not available here"); }
    boolean getShowMajorGridLines();
    boolean getShowMinorGridLines();
    IChartTextFormat getTextFormat();
    int getTickLabelPosition();
    Object getTickLabelSpacing();
    default Object getTickMarksSpacing() { throw new UnsupportedOperationException("IAxis.getTickMarksSpacing is not available here"); }
    ChartTitle getTitle();
    default int getUnderflowBin() { throw new UnsupportedOperationException("IAxis.getUnderflowBin is not available here"); }
    boolean hasTitle();
    boolean isAutomaticMajorUnit();
    boolean isAutomaticMaxValue();
    boolean isAutomaticMinValue();
    boolean isAutomaticMinorUnit();
    default boolean isAutomaticOverflowBin() { throw new UnsupportedOperationException("IAxis.isAutomaticOverflowBin is not available here"); }
    boolean isAutomaticTickLabelSpacing();
    boolean isAutomaticTickMarksSpacing();
    default boolean isAutomaticUnderflowBin() { throw new UnsupportedOperationException("IAxis.isAutomaticUnderflowBin is not available here"); }
    boolean isLogarithmic();
    boolean isNumberFormatLinkedToSource();
    default boolean isOverflowBin() { throw new UnsupportedOperationException("IAxis.isOverflowBin is not available here"); }
    boolean isPlotOrderReversed();
    default boolean isUnderflowBin() { throw new UnsupportedOperationException("IAxis.isUnderflowBin is not available here"); }
    boolean isVisible();
    default void setAutomaticMaxValue(boolean p0) { throw new UnsupportedOperationException("IAxis.setAutomaticMaxValue is not available here"); }
    default void setAutomaticMinValue(boolean p0) { throw new UnsupportedOperationException("IAxis.setAutomaticMinValue is not available here"); }
    default void setAutomaticTickLabelSpacing(boolean p0) { throw new UnsupportedOperationException("IAxis.setAutomaticTickLabelSpacing is not available here"); }
    default void setAutomaticTickMarksSpacing(boolean p0) { throw new UnsupportedOperationException("IAxis.setAutomaticTickMarksSpacing is not available here"); }
    void setCategoryAxisType(int p0);
    default void setCategoryAxisTypeAutomatically() { throw new UnsupportedOperationException("IAxis.setCategoryAxisTypeAutomatically is not available here"); }
    default void setCrossAt(float p0) { throw new UnsupportedOperationException("IAxis.setCrossAt is not available here"); }
    default void setCrossType(int p0) { throw new UnsupportedOperationException("IAxis.setCrossType is not available here"); }
    default void setDisplayUnit(int p0) { throw new UnsupportedOperationException("IAxis.setDisplayUnit is not available here"); }
    /**
     * setLogarithmic and the other defaulted setters throw here instead of changing the axis, as
     * the library does.
     */
    default void setLogarithmic(boolean p0) { throw new UnsupportedOperationException("IAxis.setLogarithmic is not available here"); }
    default void setMajorUnitScale(int p0) { throw new UnsupportedOperationException("IAxis.setMajorUnitScale is not available here"); }
    default boolean setVisible(Object p0) { throw new UnsupportedOperationException("IAxis.setVisible is not available here"); }
}
