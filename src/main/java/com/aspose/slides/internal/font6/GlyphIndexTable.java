/*
 * Base for tables that map glyph IDs to integers, stored in a sorted dictionary ordered by numeric
 * glyph ID. readTable seeks to the table offset and reads a 16-bit format number. It then passes
 * the reader, positioned just after that number, to the format 1 or format 2 reader a subclass
 * registered, and those readers add entries through addIndex. The allowDuplicates flag must be set
 * before readTable, since it is checked as each entry is added.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.KeyNotFoundException;
import com.aspose.slides.internal.util.TypeUtil;

import java.util.Comparator;

public abstract class GlyphIndexTable extends FontTable2 {
    protected int format;
    private Format1Reader format1Reader;
    private Format2Reader format2Reader;
    protected SortedDictionary<GlyphKey, Integer> indexMap;
    protected String tableName;
    /**
     * False after construction; when true, addIndex ignores a rejected key instead of raising
     * DuplicateGlyphException.
     */
    private boolean allowDuplicates;

    public abstract static class Format1Reader extends com.aspose.slides.ms.System.Delegate {
        public abstract void read(FontDataReader fontDataReader);
    }

    public abstract static class Format2Reader extends com.aspose.slides.ms.System.Delegate {
        public abstract void read(FontDataReader fontDataReader);
    }

    public GlyphIndexTable(long offset, long length, String tableName) {
        super(offset, length);
        initialize(tableName);
    }

    protected final int getIndex(GlyphKey glyph) {
        try {
            // A missing key surfaces as KeyNotFoundException and becomes -1, so callers must treat
            // -1 as absent.
            return indexMap.get_Item(glyph);
        } catch (KeyNotFoundException knfe) {
            return -1;
        }
    }

    public GlyphIndexTable(long offset, String tableName) {
        super(offset);
        initialize(tableName);
    }

    protected final void addIndex(GlyphKey glyph, int index) {
        try {
            indexMap.addItem(glyph, index);
        } catch (ArgumentException e) {

            // With duplicates allowed, the ArgumentException from addItem is dropped and reading
            // continues with the next entry.
            if (!isAllowDuplicates())
                throw new DuplicateGlyphException(glyph, tableName, e);

        }
    }

    public final void setFormat1Reader(Format1Reader value) {
        format1Reader = value;
    }

    public final void setFormat2Reader(Format2Reader value) {
        format2Reader = value;
    }

    @Override
    public void readTable(com.aspose.slides.internal.font6.FontDataReader reader) {
        // The mask treats the offset as an unsigned 32-bit value before seeking.
        reader.seek(tableOffset & 0xFFFFFFFFL);

        format = reader.readUInt16() & 0xFFFF;
        if (format == 1) {
            // A format with no registered reader adds nothing and raises no error.
            if (getFormat1Reader() != null) {
                getFormat1Reader().read(reader);
            }
        } else if (format == 2) {
            if (getFormat2Reader() != null) {
                getFormat2Reader().read(reader);
            }
        } else {
            // Any format other than 1 or 2, including 0, stops the read with a FontTableException
            // that names the table.
            throw new FontTableException(com.aspose.slides.ms.System.StringHelper.format(
                    "Incorrect format number({0}) for table of type {1}", format, tableName));
        }
    }

    private void initialize(String tableName) {
        this.tableName = tableName;
        indexMap = new SortedDictionary<GlyphKey, Integer>(
                new GlyphIdComparer(tableName));
        setAllowDuplicates(false);
    }

    public final void setAllowDuplicates(boolean value) {
        allowDuplicates = value;
    }

    public final Format1Reader getFormat1Reader() {
        return format1Reader;
    }

    public final boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    public final Format2Reader getFormat2Reader() {
        return format2Reader;
    }

    protected static class GlyphIdComparer implements Comparator<GlyphKey> {
        private String tableName;

        public GlyphIdComparer(String tableName) {
            this.tableName = tableName;
        }

        @Override
        public int compare(GlyphKey x, GlyphKey y) {
            return compareGlyphIds(x, y);
        }

        public final int compareGlyphIds(GlyphKey first, GlyphKey second) {
            // Both keys must be IntToken instances; any other GlyphKey type makes the comparison
            // throw ArgumentException.
            IntToken firstId = TypeUtil.as(first, IntToken.class);
            IntToken secondId = TypeUtil.as(second, IntToken.class);

            if (firstId == null || secondId == null) {
                throw new ArgumentException(
                        com.aspose.slides.ms.System.StringHelper.format(
                                "Incorrect GlyphID instance in {0} list!", tableName));
            }

            return com.aspose.slides.ms.System.IntFormatter2.compare(firstId.getValue(), secondId.getValue());
        }
    }
}
