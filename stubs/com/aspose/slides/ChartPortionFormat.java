package com.aspose.slides;

/** Stand-in for the library's ChartPortionFormat class (not in the tree), a portion format of the tree's AbstractPortionFormat kind: written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartPortionFormat extends AbstractPortionFormat {
    public boolean equals(int p0) {
        throw new UnsupportedOperationException("ChartPortionFormat.equals is not available here");
    }
    public IChartComponent getComponent() {
        throw new UnsupportedOperationException("ChartPortionFormat.getComponent is not available here");
    }
    public ChartPortionFormatEffectiveData getEffectiveFormat() {
        throw new UnsupportedOperationException("ChartPortionFormat.getEffectiveFormat is not available here");
    }
    public ParagraphFormat getParagraphFormat() {
        throw new UnsupportedOperationException("ChartPortionFormat.getParagraphFormat is not available here");
    }
    public BasePortionFormat getPortionFormat() {
        throw new UnsupportedOperationException("ChartPortionFormat.getPortionFormat is not available here");
    }
    public TextFrameFormat getTextBlockFormat() {
        throw new UnsupportedOperationException("ChartPortionFormat.getTextBlockFormat is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("ChartPortionFormat.reset is not available here");
    }
    public void scale(float p0) {
        throw new UnsupportedOperationException("ChartPortionFormat.scale is not available here");
    }
}
