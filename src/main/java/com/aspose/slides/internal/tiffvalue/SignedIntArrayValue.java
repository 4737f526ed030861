/*
 * Holds a signed 32-bit integer array of type code 9, at 4 bytes per element. Exactly one int
 * fills the entry inline, while two or more are written out of line by writeAndMeasure.
 * writeDataAt reads the single inline int in place, or seeks and reads the whole array.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public final class SignedIntArrayValue extends TagValue {
    private int[] values;

    public SignedIntArrayValue(int tag) {
        super(tag);
    }

    /**
     * The target must be a SignedIntArrayValue; its array comes from ArrayCopies.cloneInts.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((SignedIntArrayValue) target).values = ArrayCopies.cloneInts(this.values);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        long result = 0;
        // A single int fits the 4-byte entry, so only arrays of two or more are written here. For
        // example, 3 ints write 12 bytes and return 12.
        if (this.values != null && this.values.length > 1) {
            dataStream.writeInts(this.values);
            result = TypeUtil.toLong(TypeUtil.toLong(TypeUtil.toLong(this.values.length, 9), 10) * ((long) 4), 10);
        }
        return result;
    }

    @Override
    public void setValue(Object value) {
        if (value != null && !TypeUtil.isInstanceOf(value, int[].class)) {
            throw new ArgumentException("Only signed integer array is supported.");
        }
        this.values = (int[]) TypeUtil.castTo(value, int[].class);
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        // A count of 1 reads the inline int at the current position. Any other count seeks to
        // disposeBaseStream's position before reading.
        if (TypeUtil.toLong(Long.valueOf(count), 10) == 1) {
            this.values = dataStream.readIntArray(1);
        } else {
            dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
            this.values = dataStream.readInts(count);
        }
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new SignedIntArrayValue(getTag());
    }

    /**
     * Only a single int is inline, so the padding length works out to 4 - 4 = 0 bytes.
     */
    @Override
    protected void writeValue(TiffStream dataStream) {
        dataStream.writeInts(this.values);
        dataStream.writeBytes(new byte[4 - (this.values.length * 4)]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.values);
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public long getElementSize() {
        return 4;
    }
}
