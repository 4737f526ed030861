/*
 * Builds and writes one TIFF image file directory. The constructor copies the main tags, drops
 * entries with ids 34665 or 34853, adds a nested-directory entry under those ids for each
 * non-empty exif or gps array, and sorts by tag. write puts out the entry count, then each entry
 * with its running data offset, then the next-directory offset, and finally every entry's
 * out-of-line data with 4-byte padding. The static helpers writeValues and writePadding are shared
 * with the nested TiffSubIfdEntry, which lays out its own entries the same way.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.BigEndianTiffStream;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiffvalue.UnknownTagValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class TiffTagSet {
    /**
     * Sorted by tag once construction ends; updateTags swaps items in place, so the order holds.
     */
    private final List<TiffDataType> tags;

    public int getCount() {
        return TiffOptions.countPresentTags(tags.toArray(new TiffDataType[0]));
    }

    public long getLength() {
        // Directory size is 12 bytes per counted entry plus 2 for the count and 4 for the
        // next-directory offset, e.g. 10 entries give 126.
        return TypeUtil.convertLong(getCount() * 12 + 2 + 4L, 11);
    }

    private static long writeValues(TiffStream dataStream, TiffDataType[] tags, long value) {
        // Skips null, empty and unknown entries; each written entry receives the current data
        // offset, which then grows by its data size, e.g. from 200 with sizes 8 and 16 the entries
        // get 200 and 208 and 224 is returned.
        for (TiffDataType dataType : tags) {
            if (dataType != null && dataType.hasValues() && !TypeUtil.isInstance(dataType, UnknownTagValue.class)) {
                dataType.write(dataStream, value);
                value = TypeUtil.convertLong(TypeUtil.convertLong(value, 10) + TypeUtil.convertLong(dataType.getDataSize(), 10), 10);
            }
        }
        return value;
    }

    public static void writeHeader(TiffStream stream) {
        // Writes the byte-order mark that matches the stream class, then 42, then a
        // first-directory offset of the current position plus 4, placing the directory right after
        // that field (8 when the header starts at 0).
        stream.writeShort((short) (TypeUtil.isInstance(stream, BigEndianTiffStream.class) ? 0x4D4D : 0x4949));
        stream.writeShort((short) 42);
        stream.writeUInt32(TypeUtil.convertLong(TypeUtil.convertLong(TypeUtil.convertLong(stream.getPosition(), 11), 10) + 4L, 10));
    }

    private static void writePadding(TiffStream stream, TiffDataType[] typeArray) {
        for (TiffDataType tiffDataType : typeArray) {
            // Uses the same filter as writeValues, so data is laid down in the order the offsets
            // were assigned.
            if (tiffDataType != null && tiffDataType.hasValues() && !TypeUtil.isInstance(tiffDataType, UnknownTagValue.class)) {
                // Padding is 4 minus the written size mod 4, e.g. 10 bytes need 2 zero bytes; a
                // multiple of 4 gives 4 and nothing is written.
                long padding = 4 - TypeUtil.convertLong(TypeUtil.convertLong(tiffDataType.writeAndMeasure(stream), 10) % 4, 10);
                if (TypeUtil.convertBoxedLong(padding, 10) != 4) {
                    stream.writeBytes(new byte[(int) TypeUtil.convertLong(padding, 10)]);
                }
            }
        }
    }

    public void write(TiffStream dataStream, long position, boolean last) {
        // The data start is rounded up to a multiple of 4, e.g. 1001 becomes 1004, and the
        // entries' offsets are counted from there.
        long padding = 4 - TypeUtil.convertLong(TypeUtil.convertLong(position, 10) % 4, 10);
        if (TypeUtil.convertBoxedLong(padding, 10) != 4) {
            position = TypeUtil.convertLong(TypeUtil.convertLong(position, 10) + TypeUtil.convertLong(padding, 10), 10);
        }
        dataStream.writeUnsignedShort(TypeUtil.convertInt(getCount(), 9));
        TiffDataType[] typeArray = tags.toArray(new TiffDataType[0]);
        long last_ifd_position = writeValues(dataStream, typeArray, position);

        // The last directory ends the chain with 0; otherwise the next offset is the position just
        // past all assigned data.
        dataStream.writeUInt32((last) ? 0 : last_ifd_position);
        dataStream.strictRead(TypeUtil.convertUnsigned(position, 10), (int) 0);

        // Called after strictRead on the aligned data start, so entry data follows the directory
        // in entry order.
        writePadding(dataStream, typeArray);
    }

    public void updateTags(TiffDataType[] newTags) {
        // Each new tag replaces only the first entry with the same id; ids not already present are
        // ignored and nothing is added.
        for (TiffDataType newTag : newTags) {
            for (int i = 0; i < tags.size(); i++) {
                if (TypeUtil.convertBoxedInt(tags.get_Item(i).getTagId(), 8) == TypeUtil.convertBoxedInt(newTag.getTagId(), 8)) {
                    tags.set_Item(i, newTag);
                    break;
                }
            }
        }
    }

    public TiffTagSet(TiffDataType[] tags, TiffDataType[] exifTags, TiffDataType[] gpsTags) {
        this.tags = new List<TiffDataType>(SystemArray.asGenericList(tags));
        // Loops over the input array while removing from the copied list, so removals do not
        // disturb the iteration.
        for (TiffDataType tag : tags) {
            if (TypeUtil.convertBoxedInt(tag.getTagId(), 8) == 34665 || TypeUtil.convertBoxedInt(tag.getTagId(), 8) == 34853) {
                this.tags.removeItem(tag);
            }
        }

        if (exifTags != null && exifTags.length > 0) {
            this.tags.addItem(new TiffSubIfdEntry(exifTags, TypeUtil.convertInt(34665, 9)));
        }
        if (gpsTags != null && gpsTags.length > 0) {
            this.tags.addItem(new TiffSubIfdEntry(gpsTags, TypeUtil.convertInt(34853, 9)));
        }

        // Sorting goes through compareTo, ordering entries by tag number.
        this.tags.sort();
    }

    /**
     * Entry whose data is a whole nested directory: count is 1, field type is 4, and writeValue
     * stores the offset writeValues hands it.
     */
    private static class TiffSubIfdEntry extends TiffDataType {
        private final TiffDataType[] entries;
        private final long dataSize;

        @Override
        public long getCount() {
            return (long) 1;
        }

        @Override
        public long writeAndMeasure(TiffStream dataStream) {
            dataStream.writeUnsignedShort(TypeUtil.convertInt(entries.length, 9));
            // Nested data starts after the 2-byte count and 12 bytes per entry, e.g. 3 entries at
            // position 500 put data at 538.
            long offsetPosition = TypeUtil.convertLong(TypeUtil.convertLong(TypeUtil.convertLong(TypeUtil.convertLong(dataStream.getPosition(), 11), 10) + TypeUtil.convertLong(TypeUtil.convertLong(12, 9) * TypeUtil.convertLong(TypeUtil.convertLong(entries.length, 9), 10), 10), 10) + 2, 10);
            writeValues(dataStream, entries, offsetPosition);
            dataStream.writeShort((short) 0);
            writePadding(dataStream, entries);
            // The size returned is the aligned getDataSize; the gap between it and the precomputed
            // dataSize is filled with zero bytes.
            long freeSpace = getDataSize();
            long padding = TypeUtil.convertLong(TypeUtil.convertLong(freeSpace, 10) - TypeUtil.convertLong(dataSize, 10), 10);
            if (TypeUtil.convertLong(padding, 10) > 0) {
                dataStream.writeBytes(new byte[(int) TypeUtil.convertLong(padding, 10)]);
            }
            return freeSpace;
        }

        @Override
        public void setValue(Object value) {
            throw new NotImplementedException();
        }

        @Override
        protected void writeDataAt(TiffStream dataStream, long offset) {
            throw new NotImplementedException();
        }

        public TiffSubIfdEntry(TiffDataType[] entries, int id) {
            super(id);
            this.entries = entries;
            // dataSize counts 12 bytes per nested entry plus each one's data size, plus 4 when
            // non-zero; e.g. entries of 4 and 8 bytes give 24 + 12 + 4 = 40, and no entries give
            // 0.
            long length = (TypeUtil.convertLong(12, 9) * TypeUtil.convertLong(TypeUtil.convertLong(entries.length, 9), 10));
            for (TiffDataType dataType : entries) {
                length = TypeUtil.convertLong(TypeUtil.convertLong(length, 10) + TypeUtil.convertLong(dataType.getDataSize(), 10), 10);
            }
            dataSize = (TypeUtil.convertBoxedLong(length, 10) > 0) ? TypeUtil.convertBoxedLong(TypeUtil.convertBoxedLong(length, 10) + 4, 10) : length;
        }

        @Override
        public Object getValue() {
            throw new NotImplementedException();
        }

        @Override
        protected TiffDataType createEmpty() {
            throw new NotImplementedException();
        }

        @Override
        protected void writeValue(TiffStream dataStream, long offset) {
            dataStream.writeUInt32(offset);
        }

        @Override
        public int getType() {
            return 4;
        }

        @Override
        public long getPaddedSize() {
            return this.dataSize;
        }
    }
}
