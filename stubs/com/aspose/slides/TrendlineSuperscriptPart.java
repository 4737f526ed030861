package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's TrendlineSuperscriptPart class (not in the tree): written from its caller NumberFormatPreviewItem,
 *  which lays it out between two TrendlineLabelParts as the exponent of a preview value; it is one of those parts. Its
 *  superscript layout is not available here. */
public class TrendlineSuperscriptPart extends TrendlineLabelPart {
    public TrendlineSuperscriptPart(RegressionTrendline p0, String p1) {
        super(p0, p1);
    }

    @Override
    protected void onLayoutTarget(PointF2 relativeTo) {
        throw new UnsupportedOperationException("TrendlineSuperscriptPart.onLayoutTarget is not available here");
    }
}
