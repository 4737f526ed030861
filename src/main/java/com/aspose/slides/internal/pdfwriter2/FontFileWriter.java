/*
 * Writes one font-definition record for a font whose glyphs the owner collected: id, flag byte,
 * name, an offset table with glyph outlines, then character codes, metrics, advances and empty
 * bounds. Offsets are known only after the glyphs are written, so the table is first written as
 * zeros and patched by seeking back, which needs a seekable output stream.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.ms.System.StringHelper;

public class FontFileWriter extends WriterBase {
    public FontFileWriter(SwfDocumentBuilder owner) {
        super(owner);
    }

    /**
     * Offsets are measured from just after the glyph count, so with n glyphs the first sits at 4n
     * + 4, past n offset slots and the data-length slot. Positions come from the underlying stream
     * and count only bytes already written, not bits still in the BitWriter buffer.
     */
    private void writeGlyphOffsets(FontInfo font) {
        GlyphMap entry = getOwner().getFontEntry(font);
        getStream().writeInt16((short) entry.getCodes().length);
        long baseOffset = getStream().getOutput().getBaseStream().getPosition();
        int offsetCount = entry.getCodes().length;
        int[] offsets = new int[offsetCount];

        for (int key = 0; key < offsetCount; key++) {
            getStream().writeInt(0);
        }

        long dataPos = getStream().getOutput().getBaseStream().getPosition();
        getStream().writeInt(0);
        GlyphRunWriter writer = new GlyphRunWriter(getOwner());

        for (int index = 0; index < entry.getCodes().length; index++) {
            offsets[index] = (int)(getStream().getOutput().getBaseStream().getPosition() - baseOffset);

            int code = entry.getCodes()[index];
            // Code 32 gets an empty run with no outline.
            if (code != 32) {
                writer.writeGlyphRun(entry.getEntry(code));
            } else {
                writer.endGlyphRun();
            }
        }

        int dataLength = (int)(getStream().getOutput().getBaseStream().getPosition() - baseOffset);
        // Patch the data-length slot, rewrite the offset table, then seek to the end for the
        // tables that follow.
        getStream().getOutput().getBaseStream().setPosition(dataPos);
        getStream().writeInt(dataLength);
        getStream().getOutput().getBaseStream().setPosition(baseOffset);

        for (int index = 0; index < offsetCount; index++) {
            getStream().writeInt(offsets[index]);
        }

        getStream().getOutput().getBaseStream().seek(0, 2);

        for (int index = 0; index < entry.getCodes().length; index++) {
            getStream().writeInt16((short) entry.getCodes()[index]);
        }

        getStream().writeInt16(entry.getScaledLength());
        getStream().writeInt16(entry.getScaledHeight());
        getStream().writeInt16(entry.getDefaultSize());

        for (int index = 0; index < entry.getCodes().length; index++) {
            short width = entry.getScaledSize(entry.getCodes()[index]);
            getStream().writeInt16(width);
        }

        for (int index = 0; index < entry.getCodes().length; index++) {
            // Each all-zero rectangle takes two bytes.
            getStream().writeRect(0, 0, 0, 0);
        }

        getStream().writeInt16(0);
    }

    public final void writeFontFile(FontInfo font) {
        RecordHeaderWriter writer = new RecordHeaderWriter(getOwner());
        writer.beginRecord();
        BitWriter output = getStream();
        output.writeInt16(getOwner().getFontId(font));
        // Eight flag bits, the last flushing, form the single byte 0b10101100 (0xAC).
        output.writeBit(true, false);
        output.writeBit(false, false);
        output.writeBit(true, false);
        output.writeBit(false, false);
        output.writeBit(true, false);
        output.writeBit(true, false);
        output.writeBit(false, false);
        output.writeBit(false, true);
        output.writeByte(0);
        String name = StringHelper.appendSuffix(font.getFullName(), "_AW");
        // Length and characters take one byte each, so only the low 8 bits of the length and of
        // each char are kept.
        output.writeByte(((byte)name.length()) & 255);

        for (int index = 0; index < name.length(); index++) {
            output.writeByte(((byte)name.charAt(index)) & 255);
        }

        writeGlyphOffsets(font);
        getStream().getOutput().getBaseStream().seek(0, 2);
        writer.endRecord(75);
    }
}
