/*
 * Extends the description record with raw header bytes and a Vector3 header buffer, and adds both
 * to equality and hashing. Both constructors hand the inherited fields to EmfDescriptionRecord's
 * copy constructor and then set only the two new fields where needed.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Vector3;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfPlusImageHeader extends EmfDescriptionRecord {

    private byte[] headerBytes;
    /**
     * Starts as a new Vector3 rather than null. A record built from an EmfDescriptionRecord
     * therefore has a non-null buffer until setHeaderBuffer replaces it.
     */
    private Vector3 headerBuffer = new Vector3();

    public EmfPlusImageHeader(EmfDescriptionRecord record) {
        super(record);
    }

    public final void setHeaderBuffer(Vector3 value) {
        headerBuffer = value;
    }

    /**
     * Reads the source's field directly and assigns the same Vector3 and byte array, so the copy
     * and the source share both objects.
     */
    public EmfPlusImageHeader(EmfPlusImageHeader source) {
        super(source);
        setHeaderBuffer(source.headerBuffer);
        setHeaderBytes(source.getHeaderBytes());
    }

    protected final boolean equalsFields(EmfPlusImageHeader other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(headerBuffer, other.headerBuffer) &&
                MetricsHelper.bytesEqual(headerBytes, other.headerBytes);
    }

    public final byte[] getHeaderBytes() {
        return headerBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfPlusImageHeader) obj);
    }

    public final void setHeaderBytes(byte[] value) {
        headerBytes = value;
    }

    @Override
    public int hashCode() {
            // Mixes in the buffer and then the bytes with the 397 multiply-and-XOR step, using 0
            // for null.
            int hashCode = super.hashCode();
            hashCode = (hashCode * 397) ^ (headerBuffer != null ? headerBuffer.hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (headerBytes != null ? SystemArray.wrapVector(headerBytes).hashCode() : 0);
        return hashCode;
    }

    public final Vector3 getHeaderBuffer() {
        return headerBuffer;
    }
}
