/*
 * Stores an EMF header object together with two raw byte buffers and a description string, and
 * gives them value semantics. equals and hashCode take in all four fields plus the base record
 * info, and toString prints them. One constructor wraps a base RecordInfo and starts with an empty
 * MetafileHeader. The other copies another description record field by field through its getters
 * and setters.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.emf2.MetafileHeader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Record that contains an EMF header and description.
*/
public class EmfDescriptionRecord extends RecordInfo {
    private MetafileHeader emfHeader;
    private byte[] emfDescriptionBuffer;
    private byte[] emfHeaderRecordBuffer;
    private String emfDescription;

    public EmfDescriptionRecord(RecordInfo value) {
        super(value);

        // The header starts as a new object rather than null, so getEmfHeader on a record built
        // this way returns an instance until setEmfHeader replaces it.
        emfHeader = new MetafileHeader();
    }

    public final MetafileHeader getEmfHeader() {
        return emfHeader;
    }

    public final void setEmfDescriptionBuffer(byte[] value) {
        emfDescriptionBuffer = value;
    }

    public EmfDescriptionRecord(EmfDescriptionRecord value) {
        super(value);

        // The getters return the fields directly and the setters assign them, so the copy shares
        // the same header object, arrays and string with value. Changing a buffer's contents
        // changes both records.
        setEmfDescription(value.getEmfDescription());
        setEmfDescriptionBuffer(value.getEmfDescriptionBuffer());
        setEmfHeader(value.getEmfHeader());
        setEmfHeaderRecordBuffer(value.getEmfHeaderRecordBuffer());
    }

    /**
     Sets the EMF header.
    */
    public final void setEmfHeader(MetafileHeader value) {
        emfHeader = value;
    }

    /**
     EMF header record.
    */
    public final byte[] getEmfHeaderRecordBuffer() {
        return emfHeaderRecordBuffer;
    }

    /**
     Embedded EMF description.
    */
    public final void setEmfDescription(String value) {
        emfDescription = value;
    }

    public final void setEmfHeaderRecordBuffer(byte[] value) {
        emfHeaderRecordBuffer = value;
    }

    protected final boolean equalsFields(EmfDescriptionRecord other) {
        // Byte buffers are compared with ArrayEquals.bytesEqual rather than with ==.
        return super.equalsInfo(other)
                && TypeHelper.objectEquals(emfHeader, other.emfHeader)
                && ArrayEquals.bytesEqual(emfHeaderRecordBuffer, other.emfHeaderRecordBuffer)
                && ArrayEquals.bytesEqual(emfDescriptionBuffer, other.emfDescriptionBuffer)
                && StringHelper.stringEquals(emfDescription, other.emfDescription);
    }

    /**
     * Instances match only when their runtime types are identical, so a subclass instance never
     * equals a plain EmfDescriptionRecord even with the same fields. This keeps equals symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((EmfDescriptionRecord)obj);
    }

    public final byte[] getEmfDescriptionBuffer() {
        return emfDescriptionBuffer;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Null fields contribute 0. Each step multiplies the running value by 397 before the XOR,
        // so the result depends on field order as well as on the values.
        hashCode = (hashCode * 397) ^ (this.emfHeader != null ? this.emfHeader.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.emfHeaderRecordBuffer != null ? SystemArray.wrapVector(this.emfHeaderRecordBuffer).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.emfDescriptionBuffer != null ? SystemArray.wrapVector(this.emfDescriptionBuffer).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.emfDescription != null ? this.emfDescription.hashCode() : 0);
        return hashCode;
    }

    public final String getEmfDescription() {
        return emfDescription;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, EmfHeader: {1}, EmfHeaderRecordBuffer: {2}, EmfDescriptionBuffer: {3}, EmfDescription: {4}", super.toString(), emfHeader, emfHeaderRecordBuffer, emfDescriptionBuffer, emfDescription);
    }
}
