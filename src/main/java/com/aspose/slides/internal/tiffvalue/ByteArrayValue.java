/*
 * Holds a TIFF tag value of type code 1 as a byte array, one byte per element. TagValue uses
 * getPaddedSize to decide whether the entry carries the bytes inline or carries an offset.
 * writeAndMeasure writes the out-of-line bytes, writeValue writes the inline ones, and writeDataAt
 * fills the array back in from a stream. Up to four bytes fit in the entry itself.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public final class ByteArrayValue extends TagValue {
    private byte[] values;

    public ByteArrayValue(int tag) {
        super(tag);
    }

    /**
     * The target must be a ByteArrayValue, such as one from createEmpty, or the cast fails. It
     * receives its array through ArrayCopies.cloneBytes before the base copy runs.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((ByteArrayValue) target).values = ArrayCopies.cloneBytes(this.values);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        long result = 0;
        // Four bytes or fewer sit inline in the entry, so nothing is written here and 0 is
        // returned. With 10 bytes, all 10 are written and 10 is returned.
        if (this.values != null && this.values.length > 4) {
            dataStream.writeBytes(this.values);
            result = TypeUtil.toLong(this.values.length, 9);
        }
        return result;
    }

    @Override
    public void setValue(Object value) {
        // A null value is accepted and clears the array; any type other than byte[] is rejected.
        if (value != null && !TypeUtil.isInstanceOf(value, byte[].class)) {
            throw new ArgumentException("Only byte array is supported.");
        }
        this.values = (byte[]) TypeUtil.castTo(value, byte[].class);
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        // A count of 4 or less reads count bytes straight from the current position, where the
        // entry keeps them inline. A larger count first seeks to the position returned by
        // disposeBaseStream and then reads count bytes there.
        if (TypeUtil.toLong(count, 10) <= 4) {
            this.values = new byte[(int) TypeUtil.toLong(count, 10)];
            dataStream.readInto(this.values);
        } else {
            dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
            this.values = dataStream.readBytes(count);
        }
    }

    /**
     * Stores the given reference as it is, with no type check and no copy.
     */
    public void setBytes(byte[] value) {
        this.values = value;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new ByteArrayValue(getTag());
    }

    /**
     * TagValue reaches this only when the value takes 4 bytes or fewer. The zero padding then
     * fills the slot to exactly 4 bytes; 3 bytes, for example, get one zero byte after them.
     */
    @Override
    protected void writeValue(TiffStream dataStream) {
        dataStream.writeBytes(this.values);
        dataStream.writeBytes(new byte[4 - this.values.length]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.values);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public long getElementSize() {
        return 1;
    }
}
