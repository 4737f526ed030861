/*
 * Writes glyph shapes through one ShapePathWriter shared by all calls on an instance: each run
 * starts with a byte of two 4-bit fields, then the shape start, the flattened outline if there is
 * one, and the path close.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.font7.GlyphList;

public class GlyphRunWriter extends WriterBase {
    private ShapePathWriter buffer;

    /**
     * Run without an outline; FontFileWriter uses it for code 32.
     */
    public final void endGlyphRun() {
        getStream().writeBits(1, 4, false);
        getStream().writeBits(0, 4, false);
        buffer.writeEndShape();
        buffer.writeClosePath();
    }

    public final void writeGlyphRun(GlyphList list) {
        getStream().writeBits(1, 4, false);
        getStream().writeBits(0, 4, false);
        buffer.writeEndShape();
        // The outline built from the glyph list is walked by a PathFlattener that feeds its
        // segments to buffer.
        TextLine.buildLines(list).accept(new PathFlattener(buffer));
        buffer.writeClosePath();
    }

    public GlyphRunWriter(SwfDocumentBuilder owner) {
        super(owner);
        buffer = new ShapePathWriter(owner);
    }
}
