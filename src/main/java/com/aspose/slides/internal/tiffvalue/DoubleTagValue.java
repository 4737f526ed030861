/*
 * Holds a TIFF tag value as an array of 8-byte doubles and moves it to and from a TiffStream.
 * writeAndMeasure writes the whole array out of line and returns its byte length, and writeDataAt
 * refills the array from a data offset. copyTagTo gives a copy the array produced by
 * ArrayCopies.cloneDoubles. writeValue throws, so doubles are never written into the 4-byte inline
 * slot and are written only through writeAndMeasure.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imaging.ArrayCopies;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.ms.System.SystemArray;

public final class DoubleTagValue extends TagValue {
    private double[] doubles;

    /**
     * Sets the target's array from ArrayCopies.cloneDoubles before handing the target to the base
     * copyTagTo for the rest of its state.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((DoubleTagValue)target).doubles = ArrayCopies.cloneDoubles(this.doubles);
        super.copyTagTo(target);
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream != null) {
            long length = 0;
            double[] doubles = this.doubles;
            // A null or empty array is still written as a single 0.0, so the measured length is
            // never 0: a null array writes one double and returns 1 * 8 = 8.
            if (doubles == null || doubles.length == 0)
                doubles = new double[] { 0.0 };

            dataStream.writeDoubles(doubles);
            // Byte length is element count times 8, e.g. 3 doubles measure 24 bytes.
            length = TypeUtil.convert(TypeUtil.convert(TypeUtil.convert(doubles.length, 9), 10) * 8L, 10);
            return length;
        }


        throw new ArgumentNullException("dataStream");
    }

    @Override
    public void setValue(Object value) {
        Class c = double[].class;
        // Only null or a double[] is accepted; any other type, such as float[], raises
        // ArgumentException and leaves the old array in place.
        if (value == null || TypeUtil.isInstanceOf(value, c)) {
            this.doubles = (double[]) TypeUtil.castTo(value, c);
        }
        else
            throw new ArgumentException("Only double array is supported.");
    }

    @Override
    protected void writeDataAt(TiffStream stream, long dataOffset) {
        stream.strictRead(TypeUtil.convertLong(stream.disposeBaseStream(), 10), 0);
        // Replaces the backing array with the doubles read at dataOffset.
        this.doubles = stream.readDoubles(dataOffset);
    }


    public DoubleTagValue(int tag) {
        super(tag);
    }

    @Override
    public Object getValue() {
        // Returns the backing array itself, so changes made by the caller change this tag's value.
        return this.doubles;
    }

    @Override
    protected TiffDataType createEmpty() {
        return new DoubleTagValue(this.getTag());
    }

    @Override
    protected void writeValue(TiffStream stream) {
        // Each double takes 8 bytes, more than the 4-byte inline slot holds, so inline writing is
        // refused.
        throw new NotImplementedException("The tag value cannot fit 4 bytes.");
    }

    @Override
    public SystemArray getArray() {
        return SystemArray.wrapVector(this.doubles);
    }

    @Override
    public int getType() {
        // TIFF field type DOUBLE
        return 12;
    }

    @Override
    public long getElementSize() {
        return 8;
    }
}
