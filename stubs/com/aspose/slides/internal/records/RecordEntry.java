package com.aspose.slides.internal.records;

/** Stand-in for the library's RecordEntry class (not in the tree): written from its caller in com.aspose.slides
 *  (PasswordHolder.setFromElement); an entry that may hold a string record. */
public class RecordEntry {
    public Utf16StringRecord getRecord() {
        throw new UnsupportedOperationException("RecordEntry.getRecord is not available here");
    }
}
