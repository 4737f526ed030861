/*
 * Record of type 0x2B04 and version 15, whose getClassRecord returns the child of type 0x2B05, the
 * type that LongRecord sets.
 */
package com.aspose.slides.internal.records;

public class ExtendedRecord extends AbstractRecord {
    public ExtendedRecord() {
        getHeader().setType(0x2B04);
        getHeader().setVersion((byte) 15);
    }

    public final LongRecord getClassRecord() {
        return (LongRecord) findChild(0x2B05);
    }
}
