/*
 * Serves glyph data from a GlyphTable as streams. getTableEntries returns a stream over the header
 * payload, and getTableEntry looks a glyph up in the table's code-keyed map and caches the stream
 * it builds.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;

public class TableGlyphSource extends TableNode {

    private GlyphTable table;
    private FontStreamSource defaultGlyph;
    private Dictionary<Integer, FontStreamSource> glyphCache;

    private Dictionary<Integer, GlyphTable.GlyphRecord> glyphRecords = null;

    public TableGlyphSource(GlyphTable table, TrueTypeFont font, FontReader reader) {
        super(null, font, reader);
        this.table = table;
        // This cast requires the table header to be a BinaryEntry; any other header type throws
        // ClassCastException.
        defaultGlyph = new ByteArrayStream(((GlyphTable.BinaryEntry) table.getHeader()).getPayload());
        glyphCache = new Dictionary<Integer, FontStreamSource>(table.getGlyphsByCode().size());

        glyphRecords = table.getGlyphsByCode();
    }

    @Override
    public FontStreamSource getTableEntries() {
        return defaultGlyph;
    }

    @Override
    public FontStreamSource getTableEntry(int glyphIndex) {
        FontStreamSource entry;
        FontStreamSource[] outEntry = new FontStreamSource[]{null};
        // Only glyphs that are found get cached, so a missing index returns null and is looked up
        // again on every call.
        if (!glyphCache.tryGetValue(glyphIndex, outEntry)) {
            entry = null;
            if (glyphRecords.containsKey(glyphIndex)) {
                // The records must be IndexedGlyph instances for this cast, and the glyph index
                // passed in is used as a key into the code-keyed map.
                entry = new ByteArrayStream(
                        ((GlyphTable.IndexedGlyph) glyphRecords.get_Item(glyphIndex)).getData());

                glyphCache.set_Item(glyphIndex, entry);
            }
        } else {
            entry = outEntry[0];
        }

        return entry;
    }
}
