package com.aspose.slides;

/** Stand-in for the library's IOverridableText interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOverridableText {
    void addTextFrameForOverriding(String p0);
    Chart getChart();
    IChartTextFormat getTextFormat();
    ITextFrame getTextFrameForOverriding();
}
