/*
 * Record built only from an existing header, whose flags must stay zero: setFlags throws
 * ArgumentOutOfRangeException for any non-zero value and otherwise stores it through the header.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class ZeroSizeObject extends EmfPlusRecord
{
    public ZeroSizeObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    @Override
    public short getFlags() {
        return super.getFlags();
    }
    
    @Override
    public void setFlags(final short n) {
        if (n != 0) {
            throw new ArgumentOutOfRangeException("value");
        }
        super.setFlags(n);
    }
}
