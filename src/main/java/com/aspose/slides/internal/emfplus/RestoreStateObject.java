/*
 * Record naming a stack index, with a fixed type code stamped by the default constructor and a
 * payload reported as 4 bytes. Equality and hashing depend on the stack index alone, so header
 * fields take no part.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RestoreStateObject extends StackRecordBase
{
    private long stackIndex;
    
    public RestoreStateObject() {
        super();
        this.setType((short)16425);
    }
    
    public final void setStackIndex(final long stackIndex) {
        this.stackIndex = stackIndex;
    }
    
    public RestoreStateObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    protected final boolean equalsStackIndex(final RestoreStateObject restoreStateObject) {
        return this.getStackIndex() == restoreStateObject.getStackIndex();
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
        return this.equalsStackIndex((RestoreStateObject)o);
    }
    
    public final long getStackIndex() {
        return this.stackIndex;
    }
    
    @Override
    public int hashCode() {
        // The long index is cast to int, so an index within int range such as 5 hashes to 5, and
        // equal indices always hash alike.
        return (int)this.getStackIndex();
    }
    
    public String toString() {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), this.getStackIndex());
    }
    
    @Override
    public int computeSize() {
        // 4 is already aligned, so getAlignedSize gives 16 and normalizeSize sets dataSize to 4.
        return 4;
    }
}
