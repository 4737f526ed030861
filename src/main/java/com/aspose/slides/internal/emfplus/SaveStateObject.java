/*
 * Record carrying a single stack index, with a fixed type code stamped by the default constructor
 * and a payload reported as 4 bytes. Equality requires matching header fields and stack index, and
 * the hash folds the index into the inherited hash.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class SaveStateObject extends StackRecordBase
{
    private long stackIndex;
    
    public SaveStateObject() {
        super();
        this.setType((short)16422);
    }
    
    public final void setStackIndex(final long stackIndex) {
        this.stackIndex = stackIndex;
    }
    
    public SaveStateObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    protected final boolean equalsStackIndex(final SaveStateObject saveStateObject) {
        return super.equalsHeader(saveStateObject) && this.getStackIndex() == saveStateObject.getStackIndex();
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
        return this.equalsStackIndex((SaveStateObject)o);
    }
    
    public final long getStackIndex() {
        return this.stackIndex;
    }
    
    @Override
    public int hashCode() {
        // The index is cast to int before mixing; with an inherited hash h and index 2, the result
        // is h * 397 ^ 2.
        return super.hashCode() * 397 ^ (int)this.getStackIndex();
    }
    
    public String toString() {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), this.getStackIndex());
    }
    
    @Override
    public int computeSize() {
        // Already a multiple of 4, so getAlignedSize yields 16 with no padding.
        return 4;
    }
}
