package com.aspose.slides.internal.font6;

/**
 * Stand-in for the byte layout of a font file (internal.font6, not in the tree), written from its caller font6.FontTableLoader:
 * the range of the header and the range of the table directory that follows it.
 */
public class FontFileLayout {
    private final Range headerRange;
    private final Range tableRange;

    public FontFileLayout(Range headerRange, Range tableRange) {
        this.headerRange = headerRange;
        this.tableRange = tableRange;
    }

    public Range getHeaderRange() {
        return headerRange;
    }

    public Range getTableRange() {
        return tableRange;
    }

    /** A byte range; the end is inclusive (FontTableLoader reads end - start + 1 bytes of the table range). */
    public static class Range {
        private final int start;
        private final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }
}
