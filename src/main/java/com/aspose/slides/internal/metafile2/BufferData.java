/*
 * Holds a length, a raw byte buffer and an array of pairs on top of a property record, and gives
 * them value semantics. equals screens out null, identity and a different exact runtime type
 * before equalsBuffer compares the inherited fields and then each local field. hashCode folds the
 * same three fields into the inherited hash, so any field added must join both methods.
 */
package com.aspose.slides.internal.metafile2;

public class BufferData extends BaseProperty {

    /**
     * Kept independently of buffer; no setter checks it against the array's size.
     */
    private long length;

    private byte[] buffer;

    private com.aspose.slides.internal.emf.LongPair[] entries;

    public final long getLength() {
        return this.length;
    }

    public final void setLength(long value) {
        this.length = value;
    }

    /**
     * Stores the caller's array reference as is, so later changes made through that reference
     * alter equals and hashCode results.
     */
    public final void setBuffer(byte[] value) {
        this.buffer = value;
    }

    public final void setEntries(com.aspose.slides.internal.emf.LongPair[] value) {
        this.entries = value;
    }

    protected final boolean equalsBuffer(BufferData bufferData) {
        // Expects a non-null argument, which equals guarantees; inherited fields are compared
        // first and the chain stops at the first mismatch.
        return super.equalsFields(bufferData) && this.length == bufferData.length
                && com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(this.entries, bufferData.entries)
                && com.aspose.slides.internal.metafile5.MetricsHelper.bytesEqual(this.buffer, bufferData.buffer);
    }

    public BufferData(final RecordHeader baseStructure) {
        super(baseStructure);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsBuffer((BufferData) obj);
    }

    public final byte[] getBuffer() {
        return this.buffer;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The long is cast to int, keeping only its low 32 bits: with an inherited hash of 1 and
        // length 5, 1*397 = 397 and 397 ^ 5 = 392.
        result = (result * 397) ^ (int) this.length;
        result = (result * 397) ^ ((this.entries != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.entries).hashCode() : 0);
        result = (result * 397) ^ ((this.buffer != null)
                ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.buffer).hashCode() : 0);
        return result;
    }

    public final com.aspose.slides.internal.emf.LongPair[] getEntries() {
        return this.entries;
    }
}
