package com.aspose.slides;

/**
 * Stand-in for a chart element's text format (not in the tree): written from its callers (Legend, Trendline,
 * ChartElementFormats and LegendEntryProperties make one for their element). The formats it hands out are the text
 * model's; building them for a chart element is not available here.
 */
class ChartTextFormat implements IChartTextFormat {
    private final Object owner;

    ChartTextFormat(Object owner) {
        this.owner = owner;
    }

    final Object getOwner() {
        return owner;
    }

    @Override
    public ITextFrameFormat getTextBlockFormat() {
        throw new UnsupportedOperationException("chart text block formats are not available here");
    }

    @Override
    public IParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("chart paragraph formats are not available here");
    }

    @Override
    public IChartPortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("chart portion formats are not available here");
    }
}
