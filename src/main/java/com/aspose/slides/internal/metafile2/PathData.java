/*
 * Groups four arrays (byte data, size records, triples and glyph-metric segments) as a standalone
 * value with no superclass state. equals requires the exact runtime class, and then equalsData
 * compares each array through the shared helpers. hashCode starts from the segments array and
 * folds in the others. PathStyle keeps one of these and includes its hash in its own.
 */
package com.aspose.slides.internal.metafile2;

public class PathData {

    private com.aspose.slides.internal.emf.LongTriple[] markers;

    private com.aspose.slides.internal.emf.SizeRecord[] points;

    private byte[] data;

    /**
     * All setters keep the caller's array reference, so changes made through it later affect
     * equality and hashing.
     */
    public final void setData(byte[] value) {
        this.data = value;
    }

    public final void setPoints(com.aspose.slides.internal.emf.SizeRecord[] value) {
        this.points = value;
    }

    public final void setSegments(com.aspose.slides.internal.emf.GlyphMetrics[] value) {
        this.segments = value;
    }

    public final void setMarkers(com.aspose.slides.internal.emf.LongTriple[] value) {
        this.markers = value;
    }

    protected final boolean equalsData(PathData pathData) {
        // Needs a non-null argument, which equals ensures; since there is no superclass, only
        // these four arrays decide equality.
        return com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(segments, pathData.segments)
                && com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(points, pathData.points)
                && com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(markers, pathData.markers)
                && com.aspose.slides.internal.metafile5.MetricsHelper.bytesEqual(data, pathData.data);
    }

    public final com.aspose.slides.internal.emf.GlyphMetrics[] getSegments() {
        return this.segments;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsData((PathData) obj);
    }

    /**
     * Declared among the methods but compared first in equalsData and used as the starting value
     * in hashCode.
     */
    private com.aspose.slides.internal.emf.GlyphMetrics[] segments;

    public final com.aspose.slides.internal.emf.LongTriple[] getMarkers() {
        return this.markers;
    }

    @Override
    public int hashCode() {
        // Unlike the subclass hashes, there is no inherited seed, and each null array contributes
        // 0. A PathData with all four arrays null therefore hashes to 0.
        int result = ((segments != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(segments).hashCode() : 0);
        result = (result * 397) ^ ((points != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(points).hashCode() : 0);
        result = (result * 397) ^ ((markers != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(markers).hashCode() : 0);
        result = (result * 397) ^ ((data != null) ? com.aspose.slides.ms.System.SystemArray.wrapVector(data).hashCode() : 0);
        return result;
    }

    public final com.aspose.slides.internal.emf.SizeRecord[] getPoints() {
        return this.points;
    }

    public final byte[] getData() {
        return this.data;
    }
}
