/*
 * Holds an array of unsigned rationals of type code 5, at 8 bytes per element. Even one element
 * exceeds the 4-byte inline room, so a non-empty value is always written out of line: TagValue
 * writes an offset, and writeAndMeasure writes the data. writeDataAt reads the values back from
 * the position the stream supplies.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.Rational;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public final class RationalArrayValue extends TagValue {
    private Rational[] values;

    public RationalArrayValue(int tag) {
        super(tag);
    }

    /**
     * The target must be a RationalArrayValue. cloneArray gives it its own array, but the Rational
     * elements inside are shared with this instance.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((RationalArrayValue) target).values = (Rational[]) cloneArray(this.values);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        Rational[] val = this.values;
        // A null or empty array is written as one default Rational, so at least 8 bytes always go
        // out.
        if (val == null || val.length == 0) {
            val = new Rational[]{new Rational()};
        }
        dataStream.writeLongRationals(val);
        // Returns the number of bytes written, which is the element count times 8; 3 rationals
        // give 24.
        return TypeUtil.toLong(TypeUtil.toLong(TypeUtil.toLong(val.length, 9), 10) * ((long) 8), 10);
    }

    @Override
    public void setValue(Object value) {
        if (value != null && !TypeUtil.isInstanceOf(value, Rational[].class)) {
            throw new ArgumentException("Only TiffRational array is supported.");
        }
        this.values = (Rational[]) TypeUtil.castTo(value, Rational[].class);
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        // Always seeks before reading, because rationals never sit inline in the entry.
        dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
        this.values = dataStream.readRationalsUnsigned(count);
    }

    /**
     * Makes a shallow copy: a new array of the same length holding the same element references. A
     * null input stays null.
     */
    private static Rational[] cloneArray(Rational[] privateArray) {
        Rational[] result = null;
        if (privateArray != null) {
            result = new Rational[privateArray.length];
            for (long i = 0; TypeUtil.toLong(i, 10) < privateArray.length; i++) {
                result[(int) i] = privateArray[(int) i];
            }
        }
        return result;
    }

    /**
     * Stores the given array reference without copying it.
     */
    public void setValues(Rational[] value) {
        this.values = value;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new RationalArrayValue(getTag());
    }

    /**
     * Any non-empty value takes 8 bytes or more, so TagValue writes an offset for it instead of
     * calling this inline writer.
     */
    @Override
    protected void writeValue(TiffStream dataStream) {
        throw new com.aspose.slides.exceptions.NotImplementedException("The tag value cannot fit 4 bytes.");
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.values);
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public long getElementSize() {
        return 8;
    }

    public Rational[] getValues() {
        return this.values;
    }
}
