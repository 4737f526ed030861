/*
 * Holds a TIFF SHORT tag value as unsigned 16-bit entries stored in an int[], each measured at 2
 * bytes. Up to two entries fit the 4-byte entry slot and are written inline by writeValue with
 * zero padding, while three or more are written out of line by writeAndMeasure, which returns
 * their byte length. writeDataAt follows the same split, reading in place for a value of 2 or less
 * and otherwise reading from the data offset. copyTagTo gives a copy the array from
 * ArrayCopies.copyInts.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.ms.System.SystemArray;

public final class ShortTagValue extends TagValue {
    private int[] shorts;

    @Override
    protected void copyTagTo(TiffDataType target) {
        ((ShortTagValue)target).shorts = ArrayCopies.copyInts(this.shorts);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream != null) {
            long length = 0;
                // Arrays of three or more entries are written here; null or arrays of up to two
                // entries write nothing and return 0, since those fit inline.
                if (this.shorts != null && this.shorts.length > 2) {
                    dataStream.writeUnsignedShorts(this.shorts);
                    // Byte length is count times 2, e.g. 5 shorts give 10 bytes.
                    length = TypeUtil.convert(TypeUtil.convert(TypeUtil.convert(this.shorts.length, 9), 10) * 2L, 10);
                }

                return length;

        }


        throw new ArgumentNullException("dataStream");
    }

    @Override
    public void setValue(Object value) {
        Class c = int[].class;
        // Only null or an int[] is accepted, not short[], because entries are kept as ints; other
        // types raise ArgumentException.
        if (value == null || TypeUtil.isInstanceOf(value, c)) {
            this.shorts = (int[]) TypeUtil.castTo(value, c);
        }
        else
            throw new ArgumentException("Only ushort array is supported.");
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        // A value of 2 or less reads that many shorts from the current position; larger values
        // first run strictRead and then read from the offset.
        if (TypeUtil.convert(dataOffset, 10) <= 2L) {
            this.shorts = stream.readUnsignedShorts(dataOffset);
        }
        else {
            stream.strictRead(TypeUtil.convertLong(stream.disposeBaseStream(), 10), 0);
            this.shorts = stream.readUnsignedShorts(dataOffset);
        }
    }

    /**
     * Stores the array by reference without setValue's type check.
     */
    public void setShorts(int[] value) {
        this.shorts = value;
    }

    public int[] getShorts() {
        return this.shorts;
    }

    public ShortTagValue(int tag) {
        super(tag);
    }

    @Override
    public Object getValue() {
        return this.shorts;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new ShortTagValue(this.getTag());
    }

    @Override
    protected void writeValue(TiffStream stream) {
        stream.writeUnsignedShorts(this.shorts);
        // Pads the 4-byte slot with zero bytes: one short adds 4 - 2 = 2 bytes, two shorts add
        // none.
        stream.writeBytes(new byte[4 - this.shorts.length * 2]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.shorts);
    }

    @Override
    public int getType() {
        // TIFF field type SHORT
        return 3;
    }

    @Override
    public long getElementSize() {
        return 2;
    }
}
