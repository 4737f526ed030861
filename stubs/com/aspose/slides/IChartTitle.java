package com.aspose.slides;

/** Stand-in for the library's public interface of a chart or axis title (not in the tree): written from its callers
 *  (ChartTitleConverter, ChartTitleHelper): its format, text format, overlay flag and the text frame that overrides
 *  the title's text (null when none). */
public interface IChartTitle extends IOverridableText {
    IFormat getFormat();
    IChartTextFormat getTextFormat();
    boolean getOverlay();
    void setOverlay(boolean value);
    ITextFrame getTextFrameForOverriding();
}
