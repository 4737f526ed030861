/*
 * Brush-bearing record holding a count and an array of rectangles, with flags bit 14 exposed as a
 * rect flag; the default constructor stamps its fixed type code. Its payload size is 8 plus each
 * rectangle's own getSize, which feeds the header's alignment and normalization. Equality and
 * hashing use the brush id, the count and the rectangle array without the header fields. The count
 * is set on its own and is not derived from the array.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class RegionObject extends BrushObject
{
    private long count;
    private RectangleBase[] rectData;
    
    public RegionObject() {
        super();
        this.setType((short)16394);
    }
    
    public final void setCount(final long count) {
        this.count = count;
    }
    
    public RegionObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    public final void setRectData(final RectangleBase[] rectData) {
        this.rectData = rectData;
    }
    
    protected final boolean equalsRegion(final RegionObject regionObject) {
        return this.getBrushId() == regionObject.getBrushId() && this.count == regionObject.count && MetricsHelper.objectsEqual(this.rectData, regionObject.rectData);
    }
    
    public final RectangleBase[] getRectData() {
        return this.rectData;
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
        return this.equalsRegion((RegionObject)o);
    }
    
    public final boolean isRectFlagSet() {
        return this.isFlagSet(14);
    }
    
    @Override
    public int hashCode() {
        // The long count is cast to int, keeping its low 32 bits, and a null array contributes 0.
        return (this.getBrushId() * 397 ^ (int)this.count) * 397 ^ ((this.rectData != null) ? SystemArray.wrapVector(this.rectData).hashCode() : 0);
    }
    
    public final long getCount() {
        return this.count;
    }
    
    public String toString() {
        return StringHelper.format("{0}, Count: {1}, RectData: {2}", super.toString(), this.count, this.rectData);
    }
    
    @Override
    public int computeSize() {
        final RectangleBase[] rectData = this.getRectData();
        // The base of 8 is kept when the array is null; with three rectangles of size 16, the
        // total is 8 + 48 = 56.
        int n = 8;
        if (rectData != null) {
            for (final RectangleBase rectangleBase : this.getRectData()) {
                n += rectangleBase.getSize();
            }
        }
        return n;
    }
}
