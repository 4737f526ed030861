/*
 * Record holding a clip rectangle plus a compositing mode kept in the second flags byte supplied
 * by FlagsRecordBase. The default constructor stamps a fixed record type, while the header
 * constructor takes the type from an existing header. Equality combines the header fields with the
 * rectangle. Hashing folds the rectangle's hash into the inherited one, using 0 when the rectangle
 * is null.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.emfplusenums.CompositingMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ClipObject extends FlagsRecordBase
{
    private RectangleF clipRegion;
    
    public ClipObject() {
        super();
        this.setType((short)16434);
    }
    
    public final void setClipRegion(final RectangleF clipRegion) {
        this.clipRegion = clipRegion;
    }
    
    public ClipObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    protected final boolean equalsClip(final ClipObject clipObject) {
        return super.equalsHeader(clipObject) && ObjectHelper.areEqual(this.clipRegion, clipObject.clipRegion);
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
        return this.equalsClip((ClipObject)o);
    }
    
    /**
     * The compositing mode is not a separate field; it is whatever getFlags2 holds, so any write
     * to that flags byte changes it too.
     */
    public final byte getCompositeMode() {
        return this.getFlags2();
    }
    
    @Override
    public int hashCode() {
        return super.hashCode() * 397 ^ ((this.clipRegion != null) ? this.clipRegion.hashCode() : 0);
    }
    
    public final void setCompositeMode(final byte b) {
        this.setFlags2(b);
    }
    
    public final RectangleF getClipRegion() {
        return this.clipRegion;
    }
    
    public String toString() {
        // The mode byte is printed by its CompositingMode enum name rather than as a number.
        return StringHelper.format("{0}, ClipRect: {1}, Cm: {2}", super.toString(), this.clipRegion, EnumHelper.getName(CompositingMode.class, this.getCompositeMode()));
    }
    
    @Override
    public int computeSize() {
        // An EMF+ RectF is four floats: 16 bytes.
        return 16;
    }
}
