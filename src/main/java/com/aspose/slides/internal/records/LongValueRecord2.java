/*
 * FlagsRecord2 of version 1 and type makeRecordKey(0x3F1, 9) that exposes the inherited value
 * field through getValue5 and setValue.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class LongValueRecord2 extends FlagsRecord2 {
    public LongValueRecord2() {
        getHeader().setVersion((byte) 1);
        getHeader().setType(TypeUtil.makeRecordKey(0x3F1, 9));
    }

    public long getValue5() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
