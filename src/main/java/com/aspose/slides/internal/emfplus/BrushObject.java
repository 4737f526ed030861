/*
 * Abstract base for records that carry a brush identifier on top of the header fields. It adds
 * that identifier to equality, hashing and text output, and exposes bit 15 of the header flags as
 * a brush flag. Subclasses call equalsBrush from their own equals so that header fields and
 * identifier are compared together.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public abstract class BrushObject extends SizedRecordBase
{
    private int brushId;
    
    protected BrushObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    /**
     * Sets or clears bit 15, the top bit of the 16-bit flags, so with b true flags 0x0001 become
     * 0x8001.
     */
    public final void setBrushFlag(final boolean b) {
        this.setFlag(15, b);
    }
    
    protected final boolean equalsBrush(final BrushObject brushObject) {
        return super.equalsHeader(brushObject) && this.brushId == brushObject.brushId;
    }
    
    protected BrushObject() {
    }
    
    @Override
    public boolean equals(final Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        // The exact runtime type must match, so an instance of one subclass never equals an
        // instance of another, even with the same header and id.
        if (ObjectHelper.getType(o) != ObjectHelper.getType(this)) {
            return false;
        }
        return this.equalsBrush((BrushObject)o);
    }
    
    @Override
    public int hashCode() {
        // Multiplies the inherited hash by 397 and XORs in the id, covering the id that
        // equalsBrush compares.
        return super.hashCode() * 397 ^ this.brushId;
    }
    
    public final void setBrushId(final int brushId) {
        this.brushId = brushId;
    }
    
    public final boolean isBrushFlagSet() {
        return this.isFlagSet(15);
    }
    
    public final int getBrushId() {
        return this.brushId;
    }
    
    @Override
    public String toString() {
        return StringHelper.format("{0}, BrushId: {1}", super.toString(), this.brushId);
    }
}
