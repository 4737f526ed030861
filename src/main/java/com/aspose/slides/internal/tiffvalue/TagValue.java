/*
 * Base for tag values backed by an array. It derives the element count and the out-of-line size
 * from getArray and getElementSize, and it chooses between writing an offset and writing the value
 * inline. Subclasses supply the array, the element size and a 4-byte inline writer.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.SystemArray;

public abstract class TagValue extends TiffDataType {
    protected TagValue(int tag) {
        super(tag);
    }

    /**
     * Writes the value inline; it is called only when the value takes 4 bytes or fewer and must
     * fill the 4-byte slot itself.
     */
    protected abstract void writeValue(TiffStream tiffStream);

    /**
     * The number of elements in the value.
     */
    @Override
    public final long getCount() {
        return getArray() != null ? TypeUtil.toLong(Integer.valueOf(getArray().getLength()), 9) : 0;
    }

    public abstract SystemArray getArray();

    public abstract long getElementSize();

    @Override
    public final long getPaddedSize() {
        // For example, 3 shorts take 6 bytes, so 6 is returned. Two shorts take exactly 4 bytes,
        // so 0 is returned and the value stays inline.
        long valueSize = TypeUtil.toLong(TypeUtil.toLong(getElementSize(), 10) * TypeUtil.toLong(getCount(), 10), 10);
        return TypeUtil.toLong(Long.valueOf(valueSize), 10) <= 4 ? 0 : valueSize;
    }

    // Values larger than 4 bytes are referenced by offset; smaller ones are written inline.
    @Override
    protected final void writeValue(TiffStream dataStream, long offset) {
        if (TypeUtil.toLong(getPaddedSize(), 10) > 0) {
            dataStream.writeUInt32(offset);
        } else if (getArray() == null) {
            dataStream.writeInt(0);
        } else {
            writeValue(dataStream);
        }
    }
}
