package com.aspose.slides;

import com.aspose.words.Document;

/** Stand-in for the library's IAxis interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAxis {
    int getAggregationType();
    Object getBaseUnitScale();
    double getBinWidth();
    int getCategoryAxisType();
    int getCrossType();
    int getDisplayUnit();
    PortionFormatEffectiveImpl getFormat();
    LabelOffset getLabelOffset();
    Object getLogBase();
    Object getMajorGridLinesFormat();
    int getMajorTickMark();
    double getMajorUnit();
    boolean getMajorUnitScale();
    double getMaxValue();
    double getMinValue();
    Object getMinorGridLinesFormat();
    int getMinorTickMark();
    boolean getMinorUnit();
    int getMinorUnitScale();
    NumberFormat getNumberFormat();
    long getNumberOfBins();
    int getOverflowBin();
    Object getPosition();
    boolean getShowMajorGridLines();
    boolean getShowMinorGridLines();
    Object getTextFormat();
    int getTickLabelPosition();
    Object getTickLabelSpacing();
    Object getTickMarksSpacing();
    String getTitle();
    int getUnderflowBin();
    boolean hasTitle();
    boolean isAutomaticMajorUnit();
    boolean isAutomaticMaxValue();
    boolean isAutomaticMinValue();
    boolean isAutomaticMinorUnit();
    boolean isAutomaticOverflowBin();
    boolean isAutomaticTickLabelSpacing();
    boolean isAutomaticTickMarksSpacing();
    boolean isAutomaticUnderflowBin();
    boolean isLogarithmic();
    boolean isNumberFormatLinkedToSource();
    boolean isOverflowBin();
    boolean isPlotOrderReversed();
    boolean isUnderflowBin();
    int isVisible();
    void setAutomaticMaxValue(boolean p0);
    void setAutomaticMinValue(boolean p0);
    void setAutomaticTickLabelSpacing(boolean p0);
    default void setAutomaticTickMarksSpacing(boolean p0) { throw new UnsupportedOperationException("IAxis.setAutomaticTickMarksSpacing is not available here"); }
    void setCategoryAxisType(int p0);
    default void setCategoryAxisTypeAutomatically() { throw new UnsupportedOperationException("IAxis.setCategoryAxisTypeAutomatically is not available here"); }
    default void setCrossAt(float p0) { throw new UnsupportedOperationException("IAxis.setCrossAt is not available here"); }
    default void setCrossType(int p0) { throw new UnsupportedOperationException("IAxis.setCrossType is not available here"); }
    default void setDisplayUnit(int p0) { throw new UnsupportedOperationException("IAxis.setDisplayUnit is not available here"); }
    default void setLogarithmic(boolean p0) { throw new UnsupportedOperationException("IAxis.setLogarithmic is not available here"); }
    default void setMajorUnitScale(int p0) { throw new UnsupportedOperationException("IAxis.setMajorUnitScale is not available here"); }
    default boolean setVisible(Object p0) { throw new UnsupportedOperationException("IAxis.setVisible is not available here"); }
}
