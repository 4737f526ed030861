/*
 * Abstract RecordInfo subtype, built either from another RecordInfo or empty.
 */
package com.aspose.slides.internal.emf.records;

public abstract class RecordBase2 extends RecordInfo {
    protected RecordBase2(RecordInfo info) {
        super(info);
    }

    public RecordBase2() {
    }
}
