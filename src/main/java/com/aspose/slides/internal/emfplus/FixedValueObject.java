/*
 * Record whose flags must stay zero. The default constructor stamps a fixed type code, and
 * setFlags rejects any non-zero value with ArgumentOutOfRangeException before storing it.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class FixedValueObject extends EmfPlusRecord
{
    public FixedValueObject() {
        super();
        this.setType((short)16386);
    }
    
    public FixedValueObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    @Override
    public short getFlags() {
        return super.getFlags();
    }
    
    @Override
    public void setFlags(final short n) {
        // Zero passes through to the header; a value such as 0x0001 throws and leaves the stored
        // flags unchanged.
        if (n != 0) {
            throw new ArgumentOutOfRangeException("value");
        }
        super.setFlags(n);
    }
}
