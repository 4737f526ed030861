/*
 * Writes one TextRun as a text record of type 11: its bounds, a translation matrix, one style
 * block and the glyph entries. Each character is looked up in the builder's GlyphMap for the run's
 * font. That lookup gives a glyph index and a value scaled by the font size, and these two arrays
 * set the bit widths used for every entry. Coordinates and the font height pass through
 * Units.pointsToTwips.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.ms.System.CharHelper2;

public class TextRecordWriter extends WriterBase {
    public TextRecordWriter(SwfDocumentBuilder builder) {
        super(builder);
    }

    public final void writeText(TextRun text, short code) {
        RecordHeaderWriter header = new RecordHeaderWriter(getOwner());
        header.beginRecord();
        getStream().writeInt16(code);
        getStream().writeRect(Units.pointsToTwips(text.getBounds().getLeft()), Units.pointsToTwips(text.getBounds().getRight()), Units.pointsToTwips(text.getBounds().getTop()), Units.pointsToTwips(text.getBounds().getBottom()));

        PdfByteString matrixBuffer = new PdfByteString();
        matrixBuffer.translate(Units.pointsToTwips(text.getDefaultSize().getX()), Units.pointsToTwips(text.getDefaultSize().getY()), 0);
        getStream().writeMatrix(matrixBuffer);

        var font = text.getFont();
        FontInfo fontInfo = font.getFont();
        GlyphMap glyphs = getOwner().getFontEntry(fontInfo);

        int length = text.getText().length();
        int[] glyphIndices = new int[length];
        // Both arrays have one slot per char. A surrogate pair fills the high surrogate's slot and
        // leaves the next slot at 0, which is still written out.
        int[] kerning = new int[text.getText().length()];

        for (int i = 0; i < text.getText().length(); i++) {
            boolean isSurrogate = CharHelper2.isHighSurrogate(text.getText().charAt(i));
            int codePoint = text.getText().charAt(i);

            // A high surrogate in the last position has no partner, so it is looked up by its own
            // char value.
            if (i < text.getText().length() - 1 && isSurrogate) {
                codePoint = CharHelper2.toCodePoint(text.getText().charAt(i), text.getText().charAt(i + 1));
            }

            glyphIndices[i] = glyphs.indexOf(codePoint);
            kerning[i] = glyphs.getScaledValue(codePoint, font.getSize());

            if (isSurrogate) {
                i++;
            }
        }

        // The widths are sized from the whole arrays, so every entry in every run uses the same
        // two widths.
        int glyphIndexWidth = BitWriter.computeBits(glyphIndices);
        int kerningWidth = BitWriter.computeBits(kerning);

        getStream().writeByte((byte) glyphIndexWidth & 0xff);
        getStream().writeByte((byte) kerningWidth & 0xff);

        getStream().writeBits(1, 1, false);
        getStream().writeBits(0, 3, false);
        getStream().writeBits(1, 1, false);
        getStream().writeBits(1, 1, false);
        getStream().writeBits(0, 1, false);
        getStream().writeBits(0, 1, false);
        getStream().writeInt16(getOwner().getFontId(fontInfo));
        getStream().writeRgb(text.getFillColor());
        getStream().writeInt16((short)Units.pointsToTwips(font.getSize()));
        // The entry count is one byte, so the entries are written in runs of at most 255; each
        // further run starts a new record that keeps the current style.
        for (int start = 0; start == 0 || start < length; start += 255) {
            int count = Math.min(255, length - start);
            if (start > 0) {
                // Each later run starts on a byte boundary, with a marker made of a 1 bit and
                // seven 0 bits.
                getStream().flushByte();
                getStream().writeBits(1, 1, false);
                getStream().writeBits(0, 7, false);
            }
            getStream().writeByte((byte) count & 0xff);

            for (int i = start; i < start + count; i++) {
                getStream().writeBits(glyphIndices[i], glyphIndexWidth, false);
                getStream().writeSigned(kerning[i], kerningWidth, false);
            }
        }

        // Eight zero bits follow the last run, and flushByte completes any partial byte before
        // endRecord measures the body.
        getStream().writeBits(0, 8, false);
        getStream().flushByte();
        header.endRecord(11);
    }
}
