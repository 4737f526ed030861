/*
 * Holds an array of signed rationals of type code 10, at 8 bytes per element. A single element
 * already exceeds the 4-byte inline room, so a non-empty value goes out of line: TagValue writes
 * the offset, and writeAndMeasure writes the data through writeRationals. writeDataAt seeks and
 * reads the values back with readRationals.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.SRational;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public final class SRationalArrayValue extends TagValue {
    private SRational[] values;

    public SRationalArrayValue(int tag) {
        super(tag);
    }

    /**
     * The target must be an SRationalArrayValue. It gets a new array from cloneArray, but the
     * SRational elements stay shared.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((SRationalArrayValue) target).values = (SRational[]) cloneArray(this.values);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        SRational[] val = this.values;
        // A null or empty array is written as one default SRational, so the output is never
        // shorter than 8 bytes.
        if (val == null || val.length == 0) {
            val = new SRational[]{new SRational()};
        }
        dataStream.writeRationals(val);
        // Returns the bytes written, the count times 8; 2 values give 16.
        return TypeUtil.toLong(TypeUtil.toLong(TypeUtil.toLong(val.length, 9), 10) * ((long) 8), 10);
    }

    @Override
    public void setValue(Object value) {
        if (value != null && !TypeUtil.isInstanceOf(value, SRational[].class)) {
            throw new ArgumentException("Only TiffSRational array is supported.");
        }
        this.values = (SRational[]) TypeUtil.castTo(value, SRational[].class);
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        // Signed rationals are never inline, so the reader always seeks first.
        dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
        this.values = dataStream.readRationals(count);
    }

    /**
     * Copies element references into a new array of equal length; null in gives null out.
     */
    private static SRational[] cloneArray(SRational[] privateArray) {
        SRational[] result = null;
        if (privateArray != null) {
            result = new SRational[privateArray.length];
            for (long i = 0; TypeUtil.toLong(i, 10) < privateArray.length; i++) {
                result[(int) i] = privateArray[(int) i];
            }
        }
        return result;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new SRationalArrayValue(getTag());
    }

    /**
     * At 8 bytes per element, a non-empty value always gets an offset, so TagValue does not route
     * it to this inline writer.
     */
    @Override
    protected void writeValue(TiffStream dataStream) {
        throw new NotImplementedException("The tag value cannot fit 4 bytes.");
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.values);
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public long getElementSize() {
        return 8;
    }
}
