package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.words.Document;

/** Stand-in for the library's Axis class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Axis implements IAxis, IChildComponent {
    public Axis(AxesManager p0) {
    }
    private int baseUnitScale;
    private int categoryAxisType;
    private int position;
    public void applyMajorUnit(double p0) {
        throw new UnsupportedOperationException("Axis.applyMajorUnit is not available here");
    }
    public void applyMajorUnitScale(int p0) {
        throw new UnsupportedOperationException("Axis.applyMajorUnitScale is not available here");
    }
    public void applyMinorUnitScale(int p0) {
        throw new UnsupportedOperationException("Axis.applyMinorUnitScale is not available here");
    }
    public boolean getAxisBetweenCategories() {
        throw new UnsupportedOperationException("Axis.getAxisBetweenCategories is not available here");
    }
    public AxisParams getAxisParams() {
        throw new UnsupportedOperationException("Axis.getAxisParams is not available here");
    }
    public int getBaseUnitScale() {
        return this.baseUnitScale;
    }
    public int getCategoryAxisType() {
        return this.categoryAxisType;
    }
    public Chart getChart() {
        throw new UnsupportedOperationException("Axis.getChart is not available here");
    }
    public double getCrossAt() {
        throw new UnsupportedOperationException("Axis.getCrossAt is not available here");
    }
    public int getCrossType() {
        throw new UnsupportedOperationException("Axis.getCrossType is not available here");
    }
    public Object getDataFormat() {
        throw new UnsupportedOperationException("Axis.getDataFormat is not available here");
    }
    public int getDisplayUnit() {
        throw new UnsupportedOperationException("Axis.getDisplayUnit is not available here");
    }
    public Object getDisplayUnitsLabel() {
        throw new UnsupportedOperationException("Axis.getDisplayUnitsLabel is not available here");
    }
    public PortionFormatEffectiveImpl getFormat() {
        throw new UnsupportedOperationException("Axis.getFormat is not available here");
    }
    public LabelOffset getLabelOffset() {
        throw new UnsupportedOperationException("Axis.getLabelOffset is not available here");
    }
    public LayoutParameters getLayoutParameters() {
        throw new UnsupportedOperationException("Axis.getLayoutParameters is not available here");
    }
    public double getLogBase() {
        throw new UnsupportedOperationException("Axis.getLogBase is not available here");
    }
    public Color2 getMajorGridLinesFormat() {
        throw new UnsupportedOperationException("Axis.getMajorGridLinesFormat is not available here");
    }
    public int getMajorTickMark() {
        throw new UnsupportedOperationException("Axis.getMajorTickMark is not available here");
    }
    public double getMajorUnit() {
        throw new UnsupportedOperationException("Axis.getMajorUnit is not available here");
    }
    public int getMajorUnitScale() {
        throw new UnsupportedOperationException("Axis.getMajorUnitScale is not available here");
    }
    public double getMaxValue() {
        throw new UnsupportedOperationException("Axis.getMaxValue is not available here");
    }
    public double getMinValue() {
        throw new UnsupportedOperationException("Axis.getMinValue is not available here");
    }
    public Color2 getMinorGridLinesFormat() {
        throw new UnsupportedOperationException("Axis.getMinorGridLinesFormat is not available here");
    }
    public int getMinorTickMark() {
        throw new UnsupportedOperationException("Axis.getMinorTickMark is not available here");
    }
    public int getMinorUnit() {
        throw new UnsupportedOperationException("Axis.getMinorUnit is not available here");
    }
    public int getMinorUnitScale() {
        throw new UnsupportedOperationException("Axis.getMinorUnitScale is not available here");
    }
    public NumberFormat getNumberFormat() {
        throw new UnsupportedOperationException("Axis.getNumberFormat is not available here");
    }
    public int getPosition() {
        return this.position;
    }
    public boolean getShowMajorGridLines() {
        throw new UnsupportedOperationException("Axis.getShowMajorGridLines is not available here");
    }
    public boolean getShowMinorGridLines() {
        throw new UnsupportedOperationException("Axis.getShowMinorGridLines is not available here");
    }
    public ChartPortionFormat getTextFormat() {
        throw new UnsupportedOperationException("Axis.getTextFormat is not available here");
    }
    public Object getTickLabelFormat() {
        throw new UnsupportedOperationException("Axis.getTickLabelFormat is not available here");
    }
    public int getTickLabelPosition() {
        throw new UnsupportedOperationException("Axis.getTickLabelPosition is not available here");
    }
    public Object getTickLabelSpacing() {
        throw new UnsupportedOperationException("Axis.getTickLabelSpacing is not available here");
    }
    public Object getTickMarksSpacing() {
        throw new UnsupportedOperationException("Axis.getTickMarksSpacing is not available here");
    }
    public ChartTitle getTitle() {
        throw new UnsupportedOperationException("Axis.getTitle is not available here");
    }
    public DataLabel getUnitLabel() {
        throw new UnsupportedOperationException("Axis.getUnitLabel is not available here");
    }
    public boolean hasTitle() {
        throw new UnsupportedOperationException("Axis.hasTitle is not available here");
    }
    public boolean isAutoBaseUnit() {
        throw new UnsupportedOperationException("Axis.isAutoBaseUnit is not available here");
    }
    public boolean isAutomaticMajorUnit() {
        throw new UnsupportedOperationException("Axis.isAutomaticMajorUnit is not available here");
    }
    public boolean isAutomaticMaxValue() {
        throw new UnsupportedOperationException("Axis.isAutomaticMaxValue is not available here");
    }
    public boolean isAutomaticMinValue() {
        throw new UnsupportedOperationException("Axis.isAutomaticMinValue is not available here");
    }
    public boolean isAutomaticMinorUnit() {
        throw new UnsupportedOperationException("Axis.isAutomaticMinorUnit is not available here");
    }
    public boolean isAutomaticTickLabelSpacing() {
        throw new UnsupportedOperationException("Axis.isAutomaticTickLabelSpacing is not available here");
    }
    public boolean isAutomaticTickMarksSpacing() {
        throw new UnsupportedOperationException("Axis.isAutomaticTickMarksSpacing is not available here");
    }
    public boolean isLogarithmic() {
        throw new UnsupportedOperationException("Axis.isLogarithmic is not available here");
    }
    public boolean isNumberFormatLinkedToSource() {
        throw new UnsupportedOperationException("Axis.isNumberFormatLinkedToSource is not available here");
    }
    public boolean isPlotOrderReversed() {
        throw new UnsupportedOperationException("Axis.isPlotOrderReversed is not available here");
    }
    public boolean isSecondary() {
        throw new UnsupportedOperationException("Axis.isSecondary is not available here");
    }
    public boolean isVisible() {
        throw new UnsupportedOperationException("Axis.isVisible is not available here");
    }
    public void setActualMaxValue(double p0) {
        throw new UnsupportedOperationException("Axis.setActualMaxValue is not available here");
    }
    public void setActualMinValue(double p0) {
        throw new UnsupportedOperationException("Axis.setActualMinValue is not available here");
    }
    public void setAutomaticBaseUnitScale(boolean p0) {
        throw new UnsupportedOperationException("Axis.setAutomaticBaseUnitScale is not available here");
    }
    public void setBaseUnitScale(int p0) {
        this.baseUnitScale = p0;
    }
    public void setCategoryAxisType(int p0) {
        this.categoryAxisType = p0;
    }
    public void setPosition(int p0) {
        this.position = p0;
    }
}
