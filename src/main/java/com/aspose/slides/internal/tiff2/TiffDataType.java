/*
 * Represents one TIFF directory entry. read parses the tag id, field type and item count from a
 * stream, asks TagValueFactory for a matching subclass (falling back to UnknownTagValue), and lets
 * a known subclass read its own payload through writeDataAt. On output, write emits tag, type and
 * count and then hands the value or offset to the subclass's writeValue, while getDataSize and
 * writeAndMeasure let a directory writer size and place out-of-line data. Instances compare by tag
 * number, so a directory can be sorted.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imaging.RowAligner;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.constants.TiffFieldType;
import com.aspose.slides.internal.tiff.constants.TiffTag;
import com.aspose.slides.internal.tiffexceptions.TiffException;
import com.aspose.slides.internal.tiffregistry.TagValueFactory;
import com.aspose.slides.internal.tiffvalue.UnknownTagValue;
import com.aspose.slides.internal.tiffwriting.TiffWriteException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * An Abstract class with implementation for all tag data object
 */
public abstract class TiffDataType implements Comparable {
    /**
     * Tag number
     */
    private int tag;


    /**
     * Returns a TiffDataType instance from a Tiff file stream
     */
    public static TiffDataType read(TiffStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }

        // The header is consumed in a fixed order (tag, field type, then the item count through
        // disposeBaseStream), so the stream must sit at the start of an entry.
        int tag = dataStream.readUnsignedShort();
        int type = dataStream.readUnsignedShort();
        long itemCount = dataStream.disposeBaseStream();
        // A null result means no subclass handles this type and tag; the next stream value is then
        // kept as an offset inside an UnknownTagValue.
        TiffDataType tiffDataType = TagValueFactory.create(type, tag);
        if (tiffDataType == null) {
            long offset = dataStream.disposeBaseStream();
            tiffDataType = new UnknownTagValue(dataStream, type, tag, itemCount, offset);
        }
        // Assigned here so every returned instance carries the id read from the stream, whatever
        // its constructor set.
        tiffDataType.tag = tag;
        // Only typed instances read their payload; the unknown path has already read its offset
        // field above.
        if (!TypeUtil.isInstance(tiffDataType, UnknownTagValue.class)) {
            tiffDataType.writeDataAt(dataStream, itemCount);
        }
        return tiffDataType;
    }

    public int getTag() {
        // getTag passes the id through the unsigned-short conversion and is what toString and
        // ordering rely on, while getTagId returns the stored int unchanged.
        return TypeUtil.convertUnsignedShort(tag, 8);
    }

    public int getTagId() {
        return tag;
    }

    public void write(TiffStream dataStream, long position) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }
        try {
            dataStream.writeUnsignedShort(tag);
            dataStream.writeUnsignedShort(getType());
            dataStream.writeUInt32(getCount());
            writeValue(dataStream, position);
        } catch (RuntimeException e) {
            String message = StringHelper.concat("Unable to Write values for ", EnumHelper.getName(TiffFieldType.class, getType()), " Message : ", e.getMessage());
            throw new TiffWriteException(message);
        }

    }

    protected void copyTagTo(TiffDataType dataType) {
        dataType.tag = tag;
    }

    protected TiffDataType(int tag) {
        this.tag = tag;
    }

    public abstract Object getValue();

    public boolean hasValues() {
        // TiffTagSet skips entries whose count is not above zero, both when assigning offsets and
        // when writing data.
        return TypeUtil.convertLong(getCount(), 10) > 0;
    }

    /**
     * The result is a fresh instance of the same subclass with only the tag carried over; values
     * are not transferred by this method.
     */
    public TiffDataType copy() {
        TiffDataType emptyInstance = createEmpty();
        copyTagTo(emptyInstance);
        return emptyInstance;
    }

    @Override
    public int compareTo(Object o) {
        if (!TypeUtil.isInstance(o, TiffDataType.class)) {
            throw new TiffException("Expected TiffDataType type.");
        }
        TiffDataType tiffTag = (TiffDataType) o;
        // Ordering is the tag difference, e.g. 256 against 273 gives -17, so 256 sorts first; both
        // operands lie in 0..65535, so the int subtraction cannot overflow.
        return ((TypeUtil.convertUnsignedShort(tag, 8) - TypeUtil.convertUnsignedShort(tiffTag.tag, 8)));
    }

    public abstract long getCount();

    public abstract void setValue(Object value);

    protected abstract TiffDataType createEmpty();

    protected abstract void writeValue(TiffStream dataStream, long offset);

    public abstract long writeAndMeasure(TiffStream dataStream);

    protected abstract void writeDataAt(TiffStream dataStream, long value);

    public abstract int getType();

    public long getDataSize() {
        // TiffTagSet advances its running data offset by this aligned size after each entry.
        return RowAligner.alignRowStride(getPaddedSize());
    }

    public abstract long getPaddedSize();


    @Override
    public String toString() {
        Object rawValue = getValue();
        String value = null;
        // Arrays render as {1, 2, 3}: every element but the last is followed by ", " and the brace
        // closes after the last; an empty array yields just "{".
        if (TypeUtil.isInstance(rawValue, SystemArray.class)) {
            CharBuilder sb = new CharBuilder();
            sb.append('{');
            SystemArray sArray = TypeUtil.castTo(rawValue, SystemArray.class);
            for (int i = 0; i < sArray.getLength(); i++) {
                if (i < sArray.getLength() - 1) {
                    sb.appendFormatted("{0}, ", sArray.getValueAt(i));
                } else {
                    sb.appendObject(sArray.getValueAt(i));
                    sb.append('}');
                }
            }
            value = sb.toString();
        } else
            value = (getValue() != null) ? getValue().toString() : null;
        return StringHelper.concat("Tag: ", EnumHelper.getName(TiffTag.class, getTag()), " Type: ", EnumHelper.getName(TiffFieldType.class, getType()), " Count: ", LongFormatter.format(getCount()), " Value: ", value);
    }
}
