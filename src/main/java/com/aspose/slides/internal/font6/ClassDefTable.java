/*
 * Maps glyph IDs to class numbers. The base readTable reads the format number and calls one of the
 * two readers registered in the constructor. Those readers fill the shared sorted map through
 * addIndex, and getClassValue then looks glyphs up in that map.
 */
package com.aspose.slides.internal.font6;

public class ClassDefTable extends GlyphIndexTable {
    public final int getClassValue(GlyphKey glyph) {
        int classVal = getIndex(glyph);

        // Glyphs not listed in the table fall into class 0, so this method never reports a missing
        // glyph as -1.
        if (classVal == -1) {
            classVal = 0;
        }

        return classVal;
    }

    public ClassDefTable(long tableOffset, long tableLength) {
        super(tableOffset, tableLength, "ClassDef");
        // Both readers must be registered here, because readTable silently skips the body of a
        // format whose reader is null.
        setFormat1Reader(new GlyphIndexTable.Format1Reader() {
            @Override
            public void read(com.aspose.slides.internal.font6.FontDataReader reader) {
                readFormat1(reader);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Fonts.TTF.Advanced_Typographic_Tables.TTFClassDefTable.LoadFormat1(Aspose.Fonts.TTF.Internals.Parsing.TTFFileReader)";
            }
        });
        setFormat2Reader(new GlyphIndexTable.Format2Reader() {
            @Override
            public void read(com.aspose.slides.internal.font6.FontDataReader reader) {
                readFormat2(reader);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Fonts.TTF.Advanced_Typographic_Tables.TTFClassDefTable.LoadFormat2(Aspose.Fonts.TTF.Internals.Parsing.TTFFileReader)";
            }
        });
    }


    private void readFormat1(com.aspose.slides.internal.font6.FontDataReader reader) {

        int startGlyph = reader.readUInt16();
        int numGlyphs = reader.readUInt16() & 65535;
        int glyphIndex;
        int glyphClass;
        for (int i = 0; i < numGlyphs; i++) {
            glyphClass = reader.readUInt16() & 65535;
            // IDs run on from startGlyph and wrap at 16 bits; for example, start 65535 with two
            // entries gives glyphs 65535 and 0.
            glyphIndex = ((startGlyph & 65535) + i) & 65535;
            addIndex(new IntToken(glyphIndex), glyphClass);
        }

    }

    private void readFormat2(com.aspose.slides.internal.font6.FontDataReader reader) {
        final int count = reader.readUInt16() & 65535;
        int startGlyph;
        int endGlyph;
        int glyphClass;
        for (int i = 0; i < count; i++) {
            startGlyph = reader.readUInt16() & 65535;
            endGlyph = reader.readUInt16() & 65535;
            glyphClass = reader.readUInt16() & 65535;
            // Ranges include endGlyph, so start 5 and end 7 assign the class to glyphs 5, 6 and 7,
            // while a range whose end is below its start adds nothing.
            for (int glyph = startGlyph; glyph < endGlyph + 1; glyph++) {
                addIndex(new IntToken(glyph), glyphClass);
            }
        }

    }
}
