/*
 * Converts a TextStyleProperty record into a GlyphRun and passes it, along with the record's
 * capacity, fill color, ratio and line spacing factor, to renderRecord inherited from
 * RecordRenderer.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile2.TextStyleProperty;
import com.aspose.slides.internal.objecttable.GraphicsState;

public class PrivateRecordRenderer extends RecordRenderer {
    @Override
    public void readChecked(RecordHeader mask, GraphicsState state) {
        // The header must be a TextStyleProperty, or this cast throws.
        TextStyleProperty opcode = (TextStyleProperty) mask;
        GlyphRun glyphs = new GlyphRun();
        glyphs.setReference(new IntPair(opcode.getLevel(), opcode.getCount()));
        // The fill color also goes to renderRecord below.
        glyphs.setRectangle(opcode.getFillColor());
        glyphs.setOptions(opcode.getLength());
        glyphs.setChars(opcode.getBuffer());
        glyphs.setEncodingId(0);
        this.renderRecord(opcode.getCapacity(), opcode.getFillColor(), opcode.getRatio(), opcode.getLineSpacingFactor(), glyphs, state);
    }
}
