/*
 * Loads a font whose data starts with the 'OTTO' tag into a TableContext. load parses the header,
 * the directory and the known tables into per-table value dictionaries, copies the cmap and hmtx
 * data onto the context's glyph list, and then empties the table map. The parsed context is kept
 * in the font field between these steps, so each load replaces the previous one.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;

public class OtfParser {

    private TableContext parseFont(byte[] data) {
        FontDataReader reader = new FontDataReader(data);
        TableContext font = new TableContext();

        if (!"OTTO".equals(reader.readString(0, 4))) {
            throw new com.aspose.slides.exceptions.Exception("Not OTF font.");
        }

        // These fields are read in the same order FontBuilder writes them, and a table count
        // outside 1..100 is rejected before the directory is read.
        font.setHeight(reader.readUInt16());
        if ((font.getHeight() & 0xffff) <= 0 || (font.getHeight() & 0xffff) > 100) {
            throw new com.aspose.slides.exceptions.Exception("NumTables is out of range.");
        }
        font.setWidth(reader.readUInt16());
        font.setDepth(reader.readUInt16());
        font.setOffset(reader.readUInt16());

        (new TableDirectory(reader.getPosition())).read(reader, font);
        // head, cmap and CFF are required; every other table is optional.
        if (!font.getTableMap().containsKey("head")
                || !font.getTableMap().containsKey("cmap")
                || !font.getTableMap().containsKey("CFF")) {
            throw new com.aspose.slides.exceptions.Exception("Missing some esseitial tables.");
        }

        // tableNames fixes the parse order, which matters because hmtx reads counts from the hhea
        // and maxp values parsed before it. Tables present in the file but absent from the list
        // are skipped.
        for (String name : tableNames) {
            if (font.getTableMap().containsKey(name)) {
                font.putNames(name, font.getTableMap().get_Item(name).read(reader, font));
            }
        }

        return font;
    }

    private static String[] tableNames = {
            "head", "maxp", "cmap", "name", "hhea", "hmtx", "post", "OS/2", "CFF", "GPOS", "kern"
    };

    private TableContext font;

    public final TableContext load(byte[] data) {
        this.font = this.parseFont(data);
        applyMetrics();
        clearTables();
        return this.font;
    }

    private void applyMetrics() {
        com.aspose.slides.Collections.Generic.Dictionary<String, Object> cmapDict = this.font.findNames("cmap");
        com.aspose.slides.Collections.Generic.Dictionary<String, Object> hmtxDict = this.font.findNames("hmtx");

        // Each cmap entry maps a code point string to a glyph index, and the code point is added
        // to that glyph's stem-hint list, which FontBuilder later checks for duplicates.
        Dictionary.Enumerator<String, Object> cmapEnumerator = cmapDict.iterator();
        try {
            while (cmapEnumerator.hasNext()) {
                KeyValuePair<String, Object> kv = cmapEnumerator.next();
                String cp = kv.getKey();
                long offset = TypeUtil.unboxTo(kv.getValue(), long.class).longValue();
                glyphAt(offset).getStemHints().addItem(IntFormatter2.parse(cp));
            }
        } finally {
            if (TypeUtil.isInstance(cmapEnumerator, IDisposable.class)) {
                cmapEnumerator.dispose();
            }
        }
        Dictionary.Enumerator<String, Object> hmtxEnumerator = hmtxDict.iterator();
        try {
            while (hmtxEnumerator.hasNext()) {
                KeyValuePair<String, Object> kv = hmtxEnumerator.next();
                // hmtx keys are glyph indices. A glyph whose getGlyphId is still 0 takes the
                // advance width, and every listed glyph gets the side bearing as its YMin.
                int cp = IntFormatter2.parse(kv.getKey());
                HorMetric metrics = (HorMetric) kv.getValue();
                GlyphData glyph = glyphAt(cp);
                if ((glyph.getGlyphId() & 0xffff) == 0) {
                    glyph.setGlyphId(metrics.getAdvanceWidth());
                }

                glyph.setYMin(metrics.getLeftSideBearing());
            }
        } finally {
            if (TypeUtil.isInstance(hmtxEnumerator, IDisposable.class)) {
                hmtxEnumerator.dispose();
            }
        }
    }

    private GlyphData glyphAt(long index) {
        GlyphData[] glyphs = this.font.getTables();
        // Indices are checked against the glyph array, so a bad cmap or hmtx entry throws this
        // exception instead of indexing out of bounds.
        if (index < 0 || index >= glyphs.length) {
            throw new com.aspose.slides.exceptions.Exception("Glyph index is out of range.");
        }
        return glyphs[(int) index];
    }

    private void clearTables() {
        // Only the FontTable objects are dropped; the parsed values stay in the context's named
        // dictionaries.
        this.font.getTableMap().clear();
    }
}
