/*
 * Holds a Latin1 text tag value of type code 2, stored with a terminating zero byte. Unlike the
 * TagValue subclasses, it computes its own count and padded size from the encoded length plus one.
 * Strings whose count is 4 or less are written inline by writeValue. Longer strings get an offset
 * there and have their bytes written by writeAndMeasure. writeDataAt reads the bytes back and
 * drops the final terminator.
 */
package com.aspose.slides.internal.tiffvalue;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffDataType;
import com.aspose.slides.ms.System.MathHelper;

public final class StringValue extends TiffDataType {
    private String text;

    public StringValue(int tag) {
        super(tag);
    }

    @Override
    public long getCount() {
        // The count is the Latin1 byte count plus 1 for the terminator. "HELLO" gives 6, and a
        // null text gives 1.
        return this.text != null
                ? TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(Long.valueOf(1L), 10)
                        + TypeUtil.toLong(Long.valueOf(TypeUtil.toLong(Integer.valueOf(Encoding.getEncodingByName("Latin1").getByteCount(this.text)), 9)), 10)), 10)
                : 1;
    }

    @Override
    public long writeAndMeasure(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        long result;
        // A count of 4 or less means the text sits inline in the entry, so nothing is written here
        // and 0 is returned.
        if (TypeUtil.toLong(Long.valueOf(getCount()), 10) > 4) {
            result = writeString(dataStream);
        } else {
            result = (long) 0;
        }
        return result;
    }

    private long writeString(TiffStream dataStream) {
        long result;
        if (this.text != null) {
            byte[] byteVal = Encoding.getEncodingByName("Latin1").encode(this.text);
            dataStream.writeBytes(byteVal);
            // At least one zero byte terminates the text, and short strings are padded to 4 bytes.
            // "AB" becomes 2 bytes plus 2 zeros, 4 in all, while "HELLO" becomes 5 bytes plus 1
            // zero, 6 in all, matching getCount.
            int strEndZerosCount = MathHelper.max(1, 4 - byteVal.length);
            dataStream.writeBytes(new byte[strEndZerosCount]);
            result = TypeUtil.toLong(
                    TypeUtil.toLong(TypeUtil.toLong(byteVal.length, 9), 10) +
                            TypeUtil.toLong(TypeUtil.toLong(strEndZerosCount, 9), 10), 10);
        } else {
            // A null text writes four zero bytes and reports 4.
            dataStream.writeBytes(new byte[4]);
            result = (long) 4;
        }
        return result;
    }

    /**
     * The target must be a StringValue. It shares the same String reference, which Java cannot
     * change in place.
     */
    @Override
    protected void copyTagTo(TiffDataType target) {
        ((StringValue) target).text = this.text;
        super.copyTagTo(target);
    }

    @Override
    public void setValue(Object value) {
        if (value != null && !TypeUtil.isInstanceOf(value, String.class)) {
            throw new ArgumentException("Only string is supported.");
        }
        this.text = (String) TypeUtil.castTo(value, String.class);
    }

    @Override
    protected void writeValue(TiffStream dataStream, long offset) {
        // Inline here means a count of at most 4, so the text is at most 3 bytes and writeString
        // emits exactly 4 bytes.
        if (TypeUtil.toLong(getCount(), 10) > 4) {
            dataStream.writeUInt32(offset);
        } else {
            writeString(dataStream);
        }
    }

    @Override
    protected void writeDataAt(TiffStream dataStream, long count) {
        byte[] bytes = null;
        // A count above 4 seeks and reads count bytes. Otherwise the entry's 4 inline bytes are
        // read at the current position.
        if (TypeUtil.toLong(count, 10) > 4) {
            dataStream.seek(TypeUtil.castLong(dataStream.disposeBaseStream(), 10), 0);
            bytes = dataStream.readBytes(count);
        } else {
            bytes = new byte[4];
            dataStream.readInto(bytes);
        }
        if (bytes != null) {
            // Drops the last byte, the terminator, before decoding. A count of 0 gives -1, which
            // leaves the text unchanged.
            int lengthWithoutZero = TypeUtil.toInt(count, 10) - 1;
            if (lengthWithoutZero >= 0) {
                this.text = Encoding.getEncodingByName("Latin1").getString(bytes, 0, lengthWithoutZero);
            }
        }
    }

    @Override
    protected TiffDataType createEmpty() {
        return new StringValue(getTag());
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public long getPaddedSize() {
        long count = getCount();
        // No rounding is applied, so the out-of-line size equals the count: 6 for "HELLO" and 0
        // for "AB".
        return TypeUtil.toLong(Long.valueOf(count), 10) <= 4 ? 0 : count;
    }

    @Override
    public Object getValue() {
        return this.text;
    }

    public String getText() {
        return this.text;
    }
}
