/*
 * Holds a TIFF UNDEFINED tag value as raw bytes, where the count is the byte length. Data of 4
 * bytes or less is written inline by writeValue with zero padding, while longer data is written
 * out of line by writeAndMeasure, and writeValue then stores only the data offset. getPaddedSize
 * reports the out-of-line size that results from this split, and writeDataAt reads back with the
 * same 4-byte threshold. setBytes and getBytes expose the same array that setValue and getValue
 * use.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.stream.TiffStream;

public final class UndefinedTagValue extends TiffDataType {
    private byte[] bytes;

    /**
     * The count is the number of bytes, and 0 when no array is set.
     */
    @Override
    public long getCount() {
        return this.bytes != null
            ? TypeUtil.convert(Integer.valueOf(this.bytes.length), 9)
            : 0L;

    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream != null) {
            long length = 0;
                // Only data longer than 4 bytes is written here; null or up to 4 bytes writes
                // nothing and returns 0, since writeValue puts those bytes inline.
                if (this.bytes != null && this.bytes.length > 4) {
                    dataStream.writeBytes(this.bytes);
                    // Length is one byte per element, e.g. 10 bytes return 10.
                    length = TypeUtil.convert(this.bytes.length, 9);
                }

                return length;

        }


        throw new ArgumentNullException("dataStream");
    }

    @Override
    protected void copyTagTo(TiffDataType target) {
        ((UndefinedTagValue)target).bytes = ArrayCopies.cloneBytes(this.bytes);
        super.copyTagTo(target);
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        // A value of 4 or less is taken as the number of bytes to read from the current position,
        // e.g. 3 allocates and fills a 3-byte array; larger values read bytes at that offset.
        if (TypeUtil.convert(dataOffset, 10) <= 4L) {
            this.bytes = new byte[(int) TypeUtil.convert(dataOffset, 10)];
            stream.readInto(this.bytes);
        }
        else {
            stream.strictRead(TypeUtil.convertLong(stream.disposeBaseStream(), 10), 0);
            this.bytes = stream.readBytes(dataOffset);
        }
    }

    @Override
    public void setValue(Object value) {
        Class c = byte[].class;
        // Only null or a byte[] is accepted; any other type raises ArgumentException.
        if (value == null || TypeUtil.isInstanceOf(value, c)) {
            this.bytes = (byte[]) TypeUtil.castTo(value, c);
        }
        else
            throw new ArgumentException("Only byte array is supported.");
    }

    /**
     * Stores the array by reference without a type check.
     */
    public void setBytes(byte[] value) {
        this.bytes = value;
    }

    public UndefinedTagValue(int tag) {
        super(tag);
    }

    @Override
    public Object getValue() {
        return this.bytes;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new UndefinedTagValue(this.getTag());
    }

    /**
     * A null array counts as 0 and writes four zero bytes; a 3-byte array writes its bytes plus
     * one zero byte; a 10-byte array writes only dataOffset.
     */
    @Override
    protected void writeValue(TiffStream stream, long dataOffset) {
        // Data longer than 4 bytes is referenced by offset, shorter data is padded in place
        if (TypeUtil.convert(this.getCount(), 10) > 4L) {
            stream.writeUInt32(dataOffset);
        }
        else if (this.bytes != null) {
            stream.writeBytes(this.bytes);
            stream.writeBytes(new byte[4 - this.bytes.length]);
        }
        else {
            stream.writeBytes(new byte[4]);
        }
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public int getType() {
        // TIFF field type UNDEFINED
        return 7;
    }

    @Override
    public long getPaddedSize() {
        // A count of 4 or less fits inline and needs no out-of-line space, so the result is 0;
        // e.g. 3 bytes give 0 and 10 bytes give 10.
        long count = this.getCount();
        return TypeUtil.convert(Long.valueOf(count), 10) <= 4L
            ? 0L
            : count;

    }
}
