/*
 * Brush record with no fields beyond the inherited brush id, with a fixed type code stamped by the
 * default constructor and a payload reported as 4 bytes. Equality and hashing use only the brush
 * id.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.ObjectHelper;

public class SolidBrushObject extends BrushObject
{
    public SolidBrushObject() {
        super();
        this.setType((short)16403);
    }
    
    public SolidBrushObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    protected final boolean equalsBrushId(final SolidBrushObject solidBrushObject) {
        return this.getBrushId() == solidBrushObject.getBrushId();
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
        return this.equalsBrushId((SolidBrushObject)o);
    }
    
    public final byte getBrushType() {
        // The brush type is not stored; it is the low flags byte.
        return this.getTypeByte();
    }
    
    @Override
    public int hashCode() {
        // The hash is the brush id itself, so objects that equals treats as equal always share a
        // hash.
        return this.getBrushId();
    }
    
    @Override
    public int computeSize() {
        return 4;
    }
}
