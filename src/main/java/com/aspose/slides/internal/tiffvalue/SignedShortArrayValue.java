/*
 * Holds a signed 16-bit short array of type code 8, at 2 bytes per element. One or two shorts fit
 * inline and are zero-padded to 4 bytes by writeValue. Longer arrays are written by
 * writeAndMeasure and read back by writeDataAt from the position the stream gives.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public final class SignedShortArrayValue extends TagValue {
    private short[] values;

    public SignedShortArrayValue(int tag) {
        super(tag);
    }

    /**
     * The target must be a SignedShortArrayValue; it receives ArrayCopies.cloneShorts of this
     * array.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((SignedShortArrayValue) target).values = ArrayCopies.cloneShorts(this.values);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        long result = 0;
        // Two shorts or fewer are inline, so 0 is returned for them. Three shorts write 6 bytes
        // and return 6.
        if (this.values != null && this.values.length > 2) {
            dataStream.writeShorts(this.values);
            result = TypeUtil.toLong(TypeUtil.toLong(TypeUtil.toLong(this.values.length, 9), 10) * ((long) 2), 10);
        }
        return result;
    }

    @Override
    public void setValue(Object value) {
        if (value != null && !TypeUtil.isInstanceOf(value, short[].class)) {
            throw new ArgumentException("Only signed short array is supported.");
        }
        this.values = (short[]) TypeUtil.castTo(value, short[].class);
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        // Both branches read count shorts; a count above 2 first seeks to the out-of-line
        // position.
        if (TypeUtil.toLong(count, 10) <= 2) {
            this.values = dataStream.readShorts(count);
        } else {
            dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
            this.values = dataStream.readShorts(count);
        }
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    /**
     * Stores the reference directly, bypassing setValue's type check.
     */
    public void setShorts(short[] value) {
        this.values = value;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new SignedShortArrayValue(getTag());
    }

    @Override
    protected void writeValue(TiffStream dataStream) {
        dataStream.writeShorts(this.values);
        // One short is followed by 2 zero bytes, and two shorts by none, so the slot is always 4
        // bytes.
        dataStream.writeBytes(new byte[4 - (this.values.length * 2)]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.values);
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public long getElementSize() {
        return 2;
    }
}
