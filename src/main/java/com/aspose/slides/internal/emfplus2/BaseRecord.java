/*
 * Abstract Record subtype that adds no state, offering empty and copying constructors.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class BaseRecord extends Record {
    protected BaseRecord(Record source) {
        super(source);
    }

    public BaseRecord() {
    }
}
