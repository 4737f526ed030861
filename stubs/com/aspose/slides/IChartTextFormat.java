package com.aspose.slides;

/**
 * Stand-in for the chart elements' text format interface (not in the tree): written from its callers (axis, legend,
 * title and label layout read the text block, paragraph and portion formats through it).
 */
interface IChartTextFormat {
    ITextFrameFormat getTextBlockFormat();

    IParagraphFormat getParagraphFormat();

    IChartPortionFormat getPortionFormat();
}
