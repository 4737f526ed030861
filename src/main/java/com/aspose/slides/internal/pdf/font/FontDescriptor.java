/*
 * Writes the FontDescriptor dictionary for a font, together with the objects it references. These
 * are an embedded font file stream chosen by font type and, for PDF/A output, a CIDSet stream.
 * write emits the descriptor first, then fills and writes the font file, then the CIDSet.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.StringExtensions;

public class FontDescriptor extends PdfObject {
    private FontBase font;
    private FontFileStream fontFile;
    private PdfStream cidSet;

    public FontDescriptor(PdfContext context, FontBase font) {
        super(context);
        this.font = font;

        // Types 0 and 1 embed a compact font stream, type 2 embeds a TrueType stream, and type 3
        // embeds nothing, so no font file key is written for it; other types throw.
        switch (font.getFontType()) {
            case 0:
            case 1:
                fontFile = new CffFontFile(context, "/CIDFontType0C");
                break;
            case 2:
                fontFile = new TrueTypeFontFile(context);
                break;
            case 3:
                // no embedded font file
                break;
            default:
                throw new InvalidOperationException("Unexpected font type.");
        }

        if (document.isPdfA()) {
            cidSet = new PdfStream(context);
        }
    }

    private void writeDescriptor(PdfWriter writer) {
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeNameValue("/Type", "/FontDescriptor");
        writer.writeNameValue("/FontName", StringExtensions.format("/{0}", font.getBaseFontName()));
        // /StemV is a fixed 80, not a value read from the font.
        writer.writeNamedInt("/StemV", 80);
        writer.writeNamedInt("/Descent", font.getDescent());
        writer.writeNamedInt("/Ascent", font.getAscent());
        writer.writeNamedInt("/CapHeight", font.getCapHeight());
        writer.writeNamedInt("/Flags", font.getFlags());
        writer.writeNamedReal("/ItalicAngle", font.getItalicAngle());
        writer.writeNamedQuad("/FontBBox", font.getFontBBox().cloneRect());
        if (document.isPdfA()) {
            writer.writeNameValue("/CIDSet", cidSet.getReference());
        }
        if (fontFile != null) {
            writer.writeNameValue(fontFile.getFontFileKey(), fontFile.getReference());
        }
        writer.endDict();
        writer.writeEndObject();
    }

    @Override
    public void write(PdfWriter writer) {
        writeDescriptor(writer);
        if (fontFile != null) {
            // The font fills the stream's buffer before fontFile.write runs; if the two calls were
            // swapped, the stream would be written before any glyph data reached the buffer.
            font.writeGlyphs(fontFile.getBuffer());
            fontFile.write(writer);
        }
        if (document.isPdfA()) {
            // The CIDSet content is exactly the bytes from getFontBytes, which for a TrueTypeFont
            // is one byte of 255.
            byte[] fontBytes = font.getFontBytes();
            for (int i = 0; i < fontBytes.length; i++) {
                cidSet.writeByte(fontBytes[i]);
            }
            cidSet.write(writer);
        }
    }
}
