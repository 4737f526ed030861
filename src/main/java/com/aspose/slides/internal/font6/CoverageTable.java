/*
 * Reads a coverage list that gives each covered glyph an index, then answers whether a glyph is
 * covered and at which index. Both constructors register the two format readers so the base
 * readTable can fill the sorted map. All lookups afterwards read only that map.
 */
package com.aspose.slides.internal.font6;

public class CoverageTable extends GlyphIndexTable {
    public CoverageTable(long tableOffset, long tableLength) {
        super(tableOffset, tableLength, "Coverage");
        initReaders();
    }

    public CoverageTable(long tableOffset) {
        super(tableOffset, "Coverage");
        initReaders();
    }

    /**
     * A glyph outside the coverage returns -1, because getIndex maps a missing key to -1.
     */
    public final int getCoverageIndex(GlyphKey glyph) {
        return getIndex(glyph);
    }

    private void readFormat1(com.aspose.slides.internal.font6.FontDataReader reader) {
        int glyphCount = reader.readUInt16() & 65535;

        int glyph;
        for (int i = 0; i < glyphCount; i++) {
            glyph = reader.readUInt16() & 65535;
            // In format 1 the coverage index is the glyph's position in the stored array, not its
            // ID.
            addIndex(new IntToken(glyph), i);
        }
    }

    public final boolean covers(GlyphKey glyph) {
        return this.indexMap.containsKey(glyph);
    }

    private void readFormat2(com.aspose.slides.internal.font6.FontDataReader reader) {
        final int rangeCount = reader.readUInt16() & 65535;
        int startGlyph;
        int endGlyph;
        int startIndex;
        for (int i = 0; i < rangeCount; i++) {
            startGlyph = reader.readUInt16() & 65535;
            endGlyph = reader.readUInt16() & 65535;
            startIndex = reader.readUInt16() & 65535;
            for (int glyph = startGlyph; glyph < endGlyph + 1; glyph++) {
                // Indexes continue from startIndex across the range; for example, start 10, end 12
                // and startIndex 5 give glyph 10 index 5, glyph 11 index 6 and glyph 12 index 7.
                addIndex(new IntToken(glyph), startIndex + glyph - startGlyph);
            }
        }


    }

    /**
     * Called by both constructors; without it readTable would find null readers and load nothing.
     */
    private void initReaders() {
        setFormat1Reader(new GlyphIndexTable.Format1Reader() {
            @Override
            public void read(com.aspose.slides.internal.font6.FontDataReader reader) {
                readFormat1(reader);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Fonts.TTF.Advanced_Typographic_Tables.TTFCoverageTable.LoadFormat1(Aspose.Fonts.TTF.Internals.Parsing.TTFFileReader)";
            }
        });
        setFormat2Reader(new GlyphIndexTable.Format2Reader() {

            @Override
            public void read(com.aspose.slides.internal.font6.FontDataReader reader) {
                readFormat2(reader);

            }

            @Override
            public String getDelegateId() {

                return "Aspose.Fonts.TTF.Advanced_Typographic_Tables.TTFCoverageTable.LoadFormat2(Aspose.Fonts.TTF.Internals.Parsing.TTFFileReader)";
            }
        });

    }


    /**
     * Counts keys in the map, so each glyph counts once however many entries named it.
     */
    public final int getCount() {
        return indexMap.getKeys().size();
    }
}
