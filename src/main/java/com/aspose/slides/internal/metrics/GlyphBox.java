/*
 * Record holding a glyph's width, height and ascent, a DibImage stored as font, and a check built
 * from the record's timestamp and flags.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.DibImage;

public class GlyphBox extends AbstractRecord {
    private short width;
    private short height;
    private short ascent;
    private DibImage font;

    public final short getWidth() {
        return this.width;
    }

    public final short getAscent() {
        return this.ascent;
    }

    public final short getHeight() {
        return this.height;
    }


    public final void setHeight(short value) {
        height = value;
    }


    public final void setFont(DibImage value) {
        font = value;
    }

    public final DibImage getFont() {
        return this.font;
    }

    // Истина, если младшие 32 бита метки времени не равны старшему байту флагов плюс 3.
    public final boolean fitsWidth() {
        // The 0xffff mask keeps the low 16 bits of the flags, so the shift yields bits 8 to 15;
        // flags 0x0512 give 5 + 3 = 8.
        return (getTimestamp() & 0xFFFFFFFFl) != ((getFlags() & 0xffff) >> 8) + 3;
    }


    public final void setWidth(short value) {
        width = value;
    }


    public final void setAscent(short value) {
        ascent = value;
    }

    public GlyphBox(RecordBase outer) {
        super(outer);
    }
}
