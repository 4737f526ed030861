package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.emf2.LongTriple;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Description record that also carries an embedded data buffer.
*/
public class EmbeddedDataRecord extends EmfDescriptionRecord {
    /**
     Initializes a new instance from a description record.
     @param description The description.
    */
    public EmbeddedDataRecord(EmfDescriptionRecord description) {
        super(description);
    }

    /**
     * Field initializers run after the super constructor, so every new instance starts with a
     * fresh LongTriple and a null data buffer.
     */
    private LongTriple payloadHeader = new LongTriple();

    /**
     Sets the payload header.
    */
    public final void setPayloadHeader(LongTriple value) {
        payloadHeader = value;
    }

    /**
     Initializes a new instance as a copy of another record.
     @param other The other.
    */
    public EmbeddedDataRecord(EmbeddedDataRecord other) {
        // The payload header and the data buffer are shared with the source, not copied.
        super(other);

        setPayloadHeader(other.payloadHeader);
        setEmbeddedData(other.getEmbeddedData());
    }

    /**
     * Builds on EmfDescriptionRecord.equalsFields, so the description fields and the base record
     * info are compared too.
     */
    protected final boolean equalsFields(EmbeddedDataRecord other) {
        return super.equalsFields(other)
                && TypeHelper.objectEquals(payloadHeader, other.payloadHeader)
                && ArrayEquals.bytesEqual(embeddedData, other.embeddedData);
    }

    private byte[] embeddedData;

    /**
     Gets the embedded data buffer.
    */
    public final byte[] getEmbeddedData() {
        return embeddedData;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        // An EmfDescriptionRecord with the same description fields never equals this subclass,
        // because runtime types must match.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((EmbeddedDataRecord)obj);
    }

    /**
     Sets the embedded data buffer.
    */
    public final void setEmbeddedData(byte[] value) {
        embeddedData = value;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (this.payloadHeader != null ? this.payloadHeader.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.embeddedData != null ? SystemArray.wrapVector(this.embeddedData).hashCode() : 0);
        return hashCode;
    }

    /**
     Gets the payload header.
    */
    public final LongTriple getPayloadHeader() {
        return payloadHeader;
    }
}
