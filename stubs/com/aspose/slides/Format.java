package com.aspose.slides;

/** Stand-in for the library's Format class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Format implements IFormat {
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
    public Format(Axis p0) {
    }
    public boolean equals(Object p0) {
        throw new UnsupportedOperationException("Format.equals is not available here");
    }
    public FormatBinding getBinding() {
        throw new UnsupportedOperationException("Format.getBinding is not available here");
    }
    public BulletFormat getBullet() {
        throw new UnsupportedOperationException("Format.getBullet is not available here");
    }
    public IEffectFormat getEffect() {
        throw new UnsupportedOperationException("Format.getEffect is not available here");
    }
    public IFillFormat getFill() {
        throw new UnsupportedOperationException("Format.getFill is not available here");
    }
    public LineFormat getLine() {
        throw new UnsupportedOperationException("Format.getLine is not available here");
    }
    public int hashCode() {
        throw new UnsupportedOperationException("Format.hashCode is not available here");
    }
}
