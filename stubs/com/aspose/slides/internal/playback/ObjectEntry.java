package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.emfdata.VersionedRecord;

/** Stand-in for the metafile library's EMF+ object table entry (the native object and the record it came from), not in the tree: written from its callers under com/aspose. */
public class ObjectEntry {
    private final Object object;
    private final Object record;

    public ObjectEntry(Object object, VersionedRecord record) {
        this.object = object;
        this.record = record;
    }

    public Object getObject() { return object; }
    public Object getRecord() { return record; }
}
