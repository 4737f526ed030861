/*
 * Abstract Record subtype that adds no state, offering only empty and copying constructors.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class GroupRecord extends Record {
    protected GroupRecord(Record source) {
        super(source);
    }

    public GroupRecord() {
    }
}
