package com.aspose.slides;

/** Stand-in for the library's DataLabelFormat class (not in the tree): a data holder for the format of a chart data
 *  label (what to show, position, separator, number format, text and shape format), as IDataLabelFormat's callers read it. */
public class DataLabelFormat implements IDataLabelFormat {
    private boolean showLeaderLines;
    private IChartTextFormat textFormat;
    private byte position;
    private String numberFormat;
    private boolean numberFormatLinkedToSource;
    /**
     * showPercentage, showValue, showSeriesName, showCategoryName and showLabelValueFromCell have
     * no setters in this stub, so their getters always give false, unlike Aspose.Slides, where
     * setShowValue and the like set them.
     */
    private boolean showPercentage;
    private String separator;
    private boolean showValue;
    private boolean showSeriesName;
    private boolean showCategoryName;
    private boolean showLegendKey;
    private boolean showLabelValueFromCell;
    private IFormat format;
    private boolean showBubbleSize;

    public boolean getShowLeaderLines() {
        return showLeaderLines;
    }

    public void setShowLeaderLines(boolean value) {
        showLeaderLines = value;
    }

    public IChartTextFormat getTextFormat() {
        return textFormat;
    }

    public void setTextFormat(IChartTextFormat value) {
        textFormat = value;
    }

    public byte getPosition() {
        return position;
    }

    public void setPosition(byte value) {
        position = value;
    }

    public String getNumberFormat() {
        return numberFormat;
    }

    public void setNumberFormat(String value) {
        numberFormat = value;
    }

    public boolean isNumberFormatLinkedToSource() {
        return numberFormatLinkedToSource;
    }

    public void setNumberFormatLinkedToSource(boolean value) {
        numberFormatLinkedToSource = value;
    }

    public boolean getShowPercentage() {
        return showPercentage;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String value) {
        separator = value;
    }

    public boolean getShowValue() {
        return showValue;
    }

    public boolean getShowSeriesName() {
        return showSeriesName;
    }

    public boolean getShowCategoryName() {
        return showCategoryName;
    }

    public boolean getShowLegendKey() {
        return showLegendKey;
    }

    public void setShowLegendKey(boolean value) {
        showLegendKey = value;
    }

    public boolean getShowLabelValueFromCell() {
        return showLabelValueFromCell;
    }

    public IFormat getFormat() {
        return format;
    }

    public void setFormat(IFormat value) {
        format = value;
    }

    public boolean getShowBubbleSize() {
        return showBubbleSize;
    }

    public void setShowBubbleSize(boolean value) {
        showBubbleSize = value;
    }

    /** The label, or the collection of labels, that holds this format. */
    public IChartComponent getParent_Immediate() {
        throw new UnsupportedOperationException("DataLabelFormat.getParent_Immediate is not available here");
    }
}
