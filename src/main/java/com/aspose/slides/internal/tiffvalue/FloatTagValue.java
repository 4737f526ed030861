/*
 * Holds a TIFF tag value as an array of 4-byte floats. A single float fits the 4-byte entry slot
 * and is written inline by writeValue, while arrays of two or more are written out of line by
 * writeAndMeasure, which reports their byte length. writeDataAt mirrors this when reading: a value
 * of 1 reads one float in place, any other value reads floats from that offset. copyTagTo gives a
 * copy the array produced by ArrayCopies.cloneFloats.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.ms.System.SystemArray;

public final class FloatTagValue extends TagValue {
    private float[] floats;

    @Override
    protected void copyTagTo(TiffDataType target) {
        ((FloatTagValue)target).floats = ArrayCopies.cloneFloats(this.floats);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream != null) {
            long length = 0;
                // Only arrays of two or more floats are written here; a null, empty or one-element
                // array writes nothing and returns 0, leaving a single float to writeValue.
                if (this.floats != null && this.floats.length > 1) {
                    dataStream.writeFloats(this.floats);
                    // Byte length is count times 4, e.g. 3 floats give 12 bytes.
                    length = TypeUtil.convert(TypeUtil.convert(TypeUtil.convert(this.floats.length, 9), 10) * 4L, 10);
                }

                return length;

        }


        throw new ArgumentNullException("dataStream");
    }

    @Override
    public void setValue(Object value) {
        Class c = float[].class;
        // Only null or a float[] is accepted; other types raise ArgumentException and keep the
        // previous array.
        if (value == null || TypeUtil.isInstanceOf(value, c)) {
            this.floats = (float[]) TypeUtil.castTo(value, c);
        }
        else
            throw new ArgumentException("Only float array is supported.");
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        // A value of 1 means one float stored inline, read from the current stream position; any
        // other value goes through readFloats at that offset.
        if (TypeUtil.convert(Long.valueOf(dataOffset), 10) == 1L) {
            this.floats = stream.readFloatArray(1);
        }
        else {
            stream.strictRead(TypeUtil.convertLong(stream.disposeBaseStream(), 10), 0);
            this.floats = stream.readFloats(dataOffset);
        }
    }

    public FloatTagValue(int tag) {
        super(tag);
    }

    @Override
    public Object getValue() {
        // Returns the backing array itself rather than a copy.
        return this.floats;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new FloatTagValue(this.getTag());
    }

    @Override
    protected void writeValue(TiffStream stream) {
        // Writes the float inline and pads the slot with zero bytes to 4 bytes; for the one-float
        // case this is 4 - 1 * 4 = 0 padding bytes.
        stream.writeFloats(this.floats);
        stream.writeBytes(new byte[4 - this.floats.length * 4]);
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.floats);
    }

    @Override
    public int getType() {
        // TIFF field type FLOAT
        return 11;
    }

    @Override
    public long getElementSize() {
        return 4;
    }
}
