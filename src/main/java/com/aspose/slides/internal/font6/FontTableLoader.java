/*
 * When the font is a FontDocument, it makes sure the notdef glyph is in the glyph key set, buffers
 * the header and table bytes of the first font file, parses the table offsets and passes them to a
 * TableTransformer. It then copies the whole first font file to a StreamWriter built from the font
 * type. The buffered bytes are disposed before that copy, so the writer gets the file's full
 * stream content. Any other font type produces no output.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Saves font data.
 */
public class FontTableLoader extends FontSaver {
    /**
     * Saves font data.
     */
    @Override
    public void save() {
        FontDocument fontDocument = TypeUtil.tryCast(this.font, FontDocument.class);
        if (fontDocument != null) {
            StreamWriter streamWriter = new StreamWriter(this.fontType, false);
            try {
                EmbeddedFontWriter writer = (EmbeddedFontWriter) fontDocument.getFontWriter();
                // The contains check means a repeated save adds the notdef key only once.
                if (!((FontDocument) this.font).getGlyphKeys().contains(GlyphName.getNotdef())) {
                    ((FontDocument) this.font).getGlyphKeys().add(GlyphName.getNotdef());
                }
                ByteBufferStream byteBufferStream = new ByteBufferStream();
                try {
                    FontDataReader2 fontDataReader = new FontDataReader2(
                            ((FontDocument) this.font).getFontSource().getFiles()[0].getStreamSource(), 0L);
                    try {
                        TableBuffer tableBuffer = new TableBuffer();
                        byte[] buffer = fontDataReader.readBytes(writer.getLayout().getHeaderRange().getEnd());
                        byteBufferStream.write(buffer, 0, buffer.length);
                        // The table range is counted inclusively as end minus start plus one, so a
                        // start of 12 and an end of 75 reads 64 bytes.
                        buffer = fontDataReader.readBytes(
                                (int) (writer.getLayout().getTableRange().getEnd()
                                        - writer.getLayout().getTableRange().getStart() + 1L));
                        byteBufferStream.write(buffer, 0, buffer.length);
                        TableParser tableParser = new TableParser(fontDataReader);
                        OffsetTable offsetTable = new OffsetTable();
                        // Parsing fills offsetTable, which is then passed to the transformer
                        // together with the freshly created tableBuffer.
                        tableParser.parse(offsetTable);
                        new TableTransformer().transform(tableBuffer, offsetTable);
                    } finally {
                        // The reader is released here whether or not reading or parsing throws.
                        fontDataReader.dispose();
                    }
                } catch (Throwable e) {
                    byteBufferStream.dispose();
                    throw e;
                }
                byteBufferStream.dispose();
                // Opens the first font file's stream and copies as many bytes as its reported length
                // to the writer.
                BinaryReader binaryReader = new BinaryReader(
                        ((FontDocument) this.font).getFontSource().getFiles()[0].getStreamSource().openStream());
                try {
                    // The byte count comes from a second stream opened on the same source and is
                    // narrowed to int.
                    byte[] fontData = binaryReader.readBytes(
                            (int) ((FontDocument) this.font).getFontSource().getFiles()[0].getStreamSource().openStream().getLength());
                    streamWriter.write(fontData);
                } finally {
                    binaryReader.dispose();
                }
            } finally {
                // The writer is disposed even when opening, reading or copying the font file
                // throws.
                streamWriter.dispose();
            }
        }
    }
}
