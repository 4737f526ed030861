/*
 * Holds a TIFF LONG tag value, keeping each entry in a Java long while measuring it at 4 bytes, as
 * getElementSize reports. One value fits the 4-byte entry slot and is written inline by
 * writeValue; two or more are written out of line by writeAndMeasure, which returns their byte
 * length. writeDataAt reads one value in place when given 1 and otherwise reads from the data
 * offset. setLongs and getLongs give direct access to the same array that setValue and getValue
 * use.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.ms.System.SystemArray;

public final class LongTagValue extends TagValue {
    private long[] longs;

    @Override
    protected void copyTagTo(TiffDataType target) {
        ((LongTagValue)target).longs = ArrayCopies.cloneLongs(this.longs);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream != null) {
            long length = 0;
                // Only arrays of two or more values are written here; null, empty or
                // single-element arrays write nothing and return 0, so a single value goes through
                // writeValue.
                if (this.longs != null && this.longs.length > 1) {
                    dataStream.writeLongs(this.longs);
                    // Each entry counts 4 bytes even though it is held in a long, e.g. 3 entries
                    // give 12 bytes.
                    length = TypeUtil.convert(TypeUtil.convert(TypeUtil.convert(this.longs.length, 9), 10) * 4L, 10);
                }

                return length;

        }


        throw new ArgumentNullException("dataStream");
    }

    @Override
    public void setValue(Object value) {
        Class c = long[].class;
        // Only null or a long[] is accepted; any other type raises ArgumentException and the old
        // array stays.
        if (value == null || TypeUtil.isInstanceOf(value, c)) {
            this.longs = (long[]) TypeUtil.castTo(value, c);
        }
        else
            throw new ArgumentException("Only uint array is supported.");
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        // A value of 1 reads one entry from the current position; anything else reads entries from
        // that offset.
        if (TypeUtil.convert(Long.valueOf(dataOffset), 10) == 1L) {
            this.longs = stream.readLongArray(1);
        }
        else {
            stream.strictRead(TypeUtil.convertLong(stream.disposeBaseStream(), 10), 0);
            this.longs = stream.readLongs(dataOffset);
        }
    }

    /**
     * Stores the array by reference with none of setValue's type check.
     */
    public void setLongs(long[] value) {
        this.longs = value;
    }

    public long[] getLongs() {
        return this.longs;
    }

    public LongTagValue(int tag) {
        super(tag);
    }

    @Override
    public Object getValue() {
        return this.longs;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new LongTagValue(this.getTag());
    }

    @Override
    protected void writeValue(TiffStream stream) {
        stream.writeLongs(this.longs);
        // One entry fills the whole 4-byte slot, so the padding is 4 - 1 * 4 = 0 bytes.
        stream.writeBytes(new byte[4 - this.longs.length * 4]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.longs);
    }

    @Override
    public int getType() {
        // TIFF field type LONG
        return 4;
    }

    @Override
    public long getElementSize() {
        return 4;
    }
}
