/*
 * Abstract base that adds nothing to RecordInfo except a constructor that passes the source record
 * up.
 */
package com.aspose.slides.internal.emf.records;

public abstract class ListRecord2 extends RecordInfo {

    protected ListRecord2(RecordInfo source) {
        super(source);
    }
}
