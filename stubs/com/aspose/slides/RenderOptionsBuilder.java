package com.aspose.slides;

/** Stand-in for the library's RenderOptionsBuilder class (not in the tree): builds a chart's style options for its chart
 *  type and series count (ChartColorizer.refreshChart); the building is not available here. */
public class RenderOptionsBuilder {
    public RenderOptionsBuilder(int chartType) {
    }
    public com.aspose.slides.internal.odf.RenderOptions build(int seriesCount) {
        throw new UnsupportedOperationException("RenderOptionsBuilder.build is not available here");
    }
}
