/*
 * Start and end positions fixed at construction, paired with a record that can be attached once.
 * setReferencedRecord throws when a record is already set; assigning null leaves the slot open for
 * a later assignment.
 */
package com.aspose.slides.internal.records;

public final class RecordReference {
    private long m_start;
    private long m_end;
    private com.aspose.slides.internal.records.Writable m_referencedRecord;

    public final long getStart() {
        return this.m_start;
    }

    public final long getEnd() {
        return this.m_end;
    }

    public final void setReferencedRecord(com.aspose.slides.internal.records.Writable value) {
        if (this.m_referencedRecord != null) {
            throw new com.aspose.slides.exceptions.Exception("m_referencedRecord is assigned already.");
        }
        this.m_referencedRecord = value;
    }

    public RecordReference(long start, long end) {
        this.m_start = start;
        this.m_end = end;
    }

}
