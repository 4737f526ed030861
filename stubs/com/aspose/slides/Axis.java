/*
 * A chart axis whose settings live in plain fields with Java defaults (false, zero or null),
 * except visible, which starts true. The three Format objects, the number format and the text
 * format are made once per axis and always handed back as the same objects. Methods that need
 * chart data or layout throw UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.words.Document;

/** Stand-in for the library's Axis class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Axis implements IAxis, IChildComponent, ParentObject {
    /**
     * The AxesManager argument is ignored, so nothing here ties the axis to a chart.
     */
    public Axis(AxesManager p0) {
    }
    private int baseUnitScale;
    private int categoryAxisType;
    private int position;
    private boolean axisBetweenCategories;
    private float crossAt;
    private int crossType;
    private Object dataFormat;
    private int displayUnit;
    private Object displayUnitsLabel;
    private final Format format = new Format(this);
    private int labelOffset;
    private double logBase;
    private final Format majorGridLinesFormat = new Format(this);
    private int majorTickMark;
    private double majorUnit;
    private int majorUnitScale;
    private double maxValue;
    private double minValue;
    private final Format minorGridLinesFormat = new Format(this);
    private int minorTickMark;
    private double minorUnit;
    private int minorUnitScale;
    private final NumberFormat numberFormat = new NumberFormat();
    private boolean showMajorGridLines;
    private boolean showMinorGridLines;
    private Object tickLabelFormat;
    private int tickLabelPosition;
    private Object tickLabelSpacing;
    private Object tickMarksSpacing;
    private ChartTitle title;
    private boolean hasTitle;
    private boolean autoBaseUnit;
    private boolean automaticMajorUnit;
    private boolean automaticMaxValue;
    private boolean automaticMinValue;
    private boolean automaticMinorUnit;
    private boolean automaticTickLabelSpacing;
    private boolean automaticTickMarksSpacing;
    private boolean logarithmic;
    private boolean numberFormatLinkedToSource;
    private boolean plotOrderReversed;
    private boolean secondary;
    private boolean visible = true;
    private double actualMaxValue;
    private double actualMinValue;
    private boolean automaticBaseUnitScale;
    public void applyMajorUnit(double p0) {
        throw new UnsupportedOperationException("Axis.applyMajorUnit is not available here");
    }
    public void applyMinorUnit(double p0) {
        throw new UnsupportedOperationException("Axis.applyMinorUnit is not available here");
    }
    public void applyMajorUnitScale(int p0) {
        throw new UnsupportedOperationException("Axis.applyMajorUnitScale is not available here");
    }
    public void applyMinorUnitScale(int p0) {
        throw new UnsupportedOperationException("Axis.applyMinorUnitScale is not available here");
    }
    public boolean getAxisBetweenCategories() {
        return this.axisBetweenCategories;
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
    /**
     * Aspose.Slides returns the chart that owns the axis; this stub throws instead.
     */
    public Chart getChart() {
        throw new UnsupportedOperationException("Axis.getChart is not available here");
    }
    public float getCrossAt() {
        return this.crossAt;
    }
    public int getCrossType() {
        return this.crossType;
    }
    public int getDisplayUnit() {
        return this.displayUnit;
    }
    public Object getDisplayUnitsLabel() {
        return this.displayUnitsLabel;
    }
    public Format getFormat() {
        return this.format;
    }
    public int getLabelOffset() {
        return this.labelOffset;
    }
    public LayoutParameters getLayoutParameters() {
        throw new UnsupportedOperationException("Axis.getLayoutParameters is not available here");
    }
    public double getLogBase() {
        return this.logBase;
    }
    public Format getMajorGridLinesFormat() {
        return this.majorGridLinesFormat;
    }
    public int getMajorTickMark() {
        return this.majorTickMark;
    }
    public double getMajorUnit() {
        return this.majorUnit;
    }
    public int getMajorUnitScale() {
        return this.majorUnitScale;
    }
    public double getMaxValue() {
        return this.maxValue;
    }
    public double getMinValue() {
        return this.minValue;
    }
    public Format getMinorGridLinesFormat() {
        return this.minorGridLinesFormat;
    }
    public int getMinorTickMark() {
        return this.minorTickMark;
    }
    public double getMinorUnit() {
        return this.minorUnit;
    }
    public int getMinorUnitScale() {
        return this.minorUnitScale;
    }
    public NumberFormat getNumberFormat() {
        return this.numberFormat;
    }
    public int getPosition() {
        return this.position;
    }
    public boolean getShowMajorGridLines() {
        return this.showMajorGridLines;
    }
    public boolean getShowMinorGridLines() {
        return this.showMinorGridLines;
    }
    private final ChartTextFormat textFormat = new ChartTextFormat(this);
    public ChartTextFormat getTextFormat() {
        return textFormat;
    }
    public int getTickLabelPosition() {
        return this.tickLabelPosition;
    }
    public Object getTickLabelSpacing() {
        return this.tickLabelSpacing;
    }
    public Object getTickMarksSpacing() {
        return this.tickMarksSpacing;
    }
    public ChartTitle getTitle() {
        return this.title;
    }
    public DataLabel getUnitLabel() {
        throw new UnsupportedOperationException("Axis.getUnitLabel is not available here");
    }
    public boolean hasTitle() {
        return this.hasTitle;
    }
    public boolean isAutoBaseUnit() {
        return this.autoBaseUnit;
    }
    public boolean isAutomaticMajorUnit() {
        return this.automaticMajorUnit;
    }
    public boolean isAutomaticMaxValue() {
        return this.automaticMaxValue;
    }
    public boolean isAutomaticMinValue() {
        return this.automaticMinValue;
    }
    public boolean isAutomaticMinorUnit() {
        return this.automaticMinorUnit;
    }
    public boolean isAutomaticTickLabelSpacing() {
        return this.automaticTickLabelSpacing;
    }
    public boolean isAutomaticTickMarksSpacing() {
        return this.automaticTickMarksSpacing;
    }
    public boolean isLogarithmic() {
        return this.logarithmic;
    }
    public boolean isNumberFormatLinkedToSource() {
        return this.numberFormatLinkedToSource;
    }
    public boolean isPlotOrderReversed() {
        return this.plotOrderReversed;
    }
    public boolean isSecondary() {
        return this.secondary;
    }
    public boolean isVisible() {
        return this.visible;
    }
    /**
     * These setters only store the value. Nothing here reads actualMaxValue or actualMinValue
     * back, whereas Aspose.Slides reports them through getActualMaxValue and getActualMinValue.
     */
    public void setActualMaxValue(double p0) {
        this.actualMaxValue = p0;
    }
    public void setActualMinValue(double p0) {
        this.actualMinValue = p0;
    }
    public void setAutomaticBaseUnitScale(boolean p0) {
        this.automaticBaseUnitScale = p0;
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
