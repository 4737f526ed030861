/*
 * Extends the record header with a parsed EmfHeader, the raw header-record bytes, the raw
 * description bytes and the description as a string. Records can be built from a metafile, from a
 * header, or by copying another description record. equals requires an identical runtime type and
 * then compares all four values, with byte arrays checked through MetricsHelper.bytesEqual.
 * hashCode folds the same four values into the base hash, wrapping the arrays with
 * SystemArray.wrapVector before hashing them.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.EmfHeader;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfDescriptionRecord extends RecordHeader {
    private EmfHeader emfHeader;
    private byte[] emfHeaderRecordBuffer;
    private byte[] emfDescriptionBuffer;
    private String emfDescription;

    /**
     * Unlike the header-based constructor below, this one leaves emfHeader null.
     */
    public EmfDescriptionRecord(EmfMetafile emf) {
        super(emf);
    }

    public final EmfHeader getEmfHeader() {
        return emfHeader;
    }

    public final void setEmfHeaderRecordBuffer(byte[] value) {
        emfHeaderRecordBuffer = value;
    }

    public final void setEmfHeader(EmfHeader value) {
        emfHeader = value;
    }

    public EmfDescriptionRecord(RecordHeader header) {
        super(header);
        // Installs a fresh EmfHeader, so getEmfHeader on a header-built record returns an object
        // ready to fill rather than null.
        setEmfHeader(new EmfHeader());
    }

    public final void setEmfDescription(String value) {
        emfDescription = value;
    }

    public final void setEmfDescriptionBuffer(byte[] value) {
        emfDescriptionBuffer = value;
    }

    protected final boolean equalsFields(EmfDescriptionRecord other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(emfHeader, other.emfHeader) &&
                MetricsHelper.bytesEqual(emfDescriptionBuffer, other.emfDescriptionBuffer) &&
                MetricsHelper.bytesEqual(emfHeaderRecordBuffer, other.emfHeaderRecordBuffer) &&
                StringHelper.stringsEqual(emfDescription, other.emfDescription);
    }

    /**
     * The copy shares references with the source rather than their contents. Both records then
     * point at the same EmfHeader and the same two byte arrays, so a change made to an array
     * through one record shows in the other.
     */
    public EmfDescriptionRecord(EmfDescriptionRecord source) {
        super(source);
        setEmfDescription(source.getEmfDescription());
        setEmfHeaderRecordBuffer(source.getEmfHeaderRecordBuffer());
        setEmfHeader(source.getEmfHeader());
        setEmfDescriptionBuffer(source.getEmfDescriptionBuffer());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfDescriptionRecord) obj);
    }

    public final byte[] getEmfHeaderRecordBuffer() {
        return emfHeaderRecordBuffer;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Each value goes through the same 397 multiply-and-XOR step, and a null field adds 0.
        hashCode = (hashCode * 397) ^ (emfHeader != null ? emfHeader.hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (emfDescriptionBuffer != null ? SystemArray.wrapVector(emfDescriptionBuffer).hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (emfHeaderRecordBuffer != null ? SystemArray.wrapVector(emfHeaderRecordBuffer).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (emfDescription != null ? emfDescription.hashCode() : 0);
        return hashCode;
    }

    public final String getEmfDescription() {
        return emfDescription;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, EmfHeader: {1}, EmfHeaderRecordBuffer: {2}, EmfDescriptionBuffer: {3}, EmfDescription: {4}",
                super.toString(),
                emfHeader, emfDescriptionBuffer, emfHeaderRecordBuffer, emfDescription);
    }

    public final byte[] getEmfDescriptionBuffer() {
        return emfDescriptionBuffer;
    }
}
