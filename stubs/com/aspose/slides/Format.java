package com.aspose.slides;

/** Stand-in for the library's Format class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Format implements IFormat, IPortionFormat {
    public Format(Legend p0) {
    }
    public Format(Trendline p0) {
    }
    public Format(ChartDataPointLevel p0) {
    }
    public Format(ChartDataPoint p0) {
    }
    public Format(Marker p0) {
    }
    public Format(Chart p0) {
    }
    public FormatBinding getBinding() {
        throw new UnsupportedOperationException("Format.getBinding is not available here");
    }
    public Object getBullet() {
        throw new UnsupportedOperationException("Format.getBullet is not available here");
    }
    public Effect getEffect() {
        throw new UnsupportedOperationException("Format.getEffect is not available here");
    }
    public Object getEffective() {
        throw new UnsupportedOperationException("Format.getEffective is not available here");
    }
    public byte getFill() {
        throw new UnsupportedOperationException("Format.getFill is not available here");
    }
    public TextLineLayout getLine() {
        throw new UnsupportedOperationException("Format.getLine is not available here");
    }
}
