/*
 * Abstract base that only forwards its source RecordInfo to the RecordInfo constructor.
 */
package com.aspose.slides.internal.emf.records;

public abstract class StructRecord extends RecordInfo {

    protected StructRecord(RecordInfo source) {
        super(source);
    }
}
