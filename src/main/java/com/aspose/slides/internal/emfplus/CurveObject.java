/*
 * Brush-bearing record describing a curve: a tension, a point count and an array of points, with
 * flags bits 11, 13 and 14 read as closed, relative and compressed markers. Its payload size is 12
 * plus each point's own getSize, so the size follows whatever point encoding the array holds.
 * Equality compares header, brush id, tension, count and points. setCount and setPointData are
 * independent, and nothing here ties the count to the array length.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class CurveObject extends BrushObject
{
    private float tension;
    private PointBase[] pointData;
    private int count;
    
    public CurveObject() {
        super();
        this.setType((short)16406);
    }
    
    public final void setTension(final float tension) {
        this.tension = tension;
    }
    
    public final void setCount(final int count) {
        this.count = count;
    }
    
    public CurveObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    public final void setPointData(final PointBase[] pointData) {
        this.pointData = pointData;
    }
    
    public final boolean isCurveCompressed() {
        return this.isFlagSet(14);
    }
    
    protected final boolean equalsCurve(final CurveObject curveObject) {
        // Tension goes through FloatHelper and the arrays through MetricsHelper.objectsEqual, so
        // arrays are compared by content rather than by reference.
        return super.equalsBrush(curveObject) && FloatHelper.areEqual(this.tension, curveObject.tension) && this.count == curveObject.count && MetricsHelper.objectsEqual(this.pointData, curveObject.pointData);
    }
    
    public final boolean isClosed() {
        return this.isFlagSet(11);
    }
    
    public final float getTension() {
        return this.tension;
    }
    
    public final int getCount() {
        return this.count;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        if (ObjectHelper.getType(o) != ObjectHelper.getType(this)) {
            return false;
        }
        return this.equalsCurve((CurveObject)o);
    }
    
    public final PointBase[] getPointData() {
        return this.pointData;
    }
    
    @Override
    public int hashCode() {
        // Starts from the brush id rather than the inherited hash, then folds in tension, count
        // and the wrapped point array with 397 multipliers, using 0 for a null array.
        return (((this.getBrushId() * 397 ^ FloatHelper.getHashCode(this.tension)) * 397 ^ this.count) * 397 ^ ((this.pointData != null) ? SystemArray.wrapVector(this.pointData).hashCode() : 0));
    }
    
    public final boolean isRelative() {
        return this.isFlagSet(13);
    }
    
    public String toString() {
        final CharBuilder charBuilder = new CharBuilder();
        charBuilder.appendString("[");
        // Iterates getPointData directly, so the array must be non-null when this is called; every
        // point, including the last, is followed by ", ".
        for (final PointBase pointBase : this.getPointData()) {
            charBuilder.appendObject(pointBase);
            charBuilder.appendString(", ");
        }
        charBuilder.appendString("]");
        return StringHelper.format("{0}, Tension: {1}, Count: {2}, PointData: {3}", super.toString(), this.tension, this.count, charBuilder);
    }
    
    @Override
    public int computeSize() {
        final PointBase[] pointData = this.getPointData();
        // The base of 12 is kept even with no points; with two points whose getSize is 8, the
        // result is 12 + 8 + 8 = 28.
        int n = 12;
        if (pointData != null) {
            for (final PointBase pointBase : this.getPointData()) {
                n += pointBase.getSize();
            }
        }
        return n;
    }
}
