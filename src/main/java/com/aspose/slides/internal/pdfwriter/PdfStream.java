/*
 * Collects PDF content in an in-memory buffer through a PdfStreamWriter and then emits it as a
 * stream object. The write helpers only append tokens to the buffer. write hands the buffered
 * bytes to writeStream, which writes the dictionary, picks an optional compression filter,
 * encrypts when an encryption filter is found, and copies the bytes out. The encoded size is known
 * only afterwards, so /Length is an indirect reference to a separate length object that is filled
 * in and written after the stream object ends.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.encryption.PdfEncryptionFilter;
import com.aspose.slides.internal.filters.PdfFilter;
import com.aspose.slides.internal.filters.PdfFlateFilter;
import com.aspose.slides.internal.filters.PdfLengthObject;
import com.aspose.slides.internal.filters.PdfLzwFilter;
import com.aspose.slides.internal.filters.PdfRunLengthFilter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.color.PointF2;

public class PdfStream extends PdfObject {

    private final ByteBufferStream buffer = new ByteBufferStream();

    private final PdfStreamWriter writer = new PdfStreamWriter(buffer);

    private PdfLengthObject streamLength;

    public final Stream getBuffer() {
        return buffer;
    }

    /**
     * Returns null, meaning no compression, for PDF/A output, for content under 200 bytes and for
     * mode 0. Modes 1 to 3 select Flate, LZW or run-length, and any other mode throws. A 150-byte
     * buffer with mode 1 therefore stays uncompressed.
     */
    public PdfFilter createFilter() {
        if (document.isPdfA()) {
            return null;
        }

        // Short streams are left uncompressed.
        if (getBufferLength() < 200) {
            return null;
        }

        switch (document.getOptions().getTextCompressionMode()) {
            case 0:
                return null;
            case 1:
                return new PdfFlateFilter();
            case 2:
                return new PdfLzwFilter();
            case 3:
                return new PdfRunLengthFilter();
            default:
                throw new InvalidOperationException("Unknown text compression filter type.");
        }
    }

    public final PdfStreamWriter getWriter() {
        return writer;
    }

    protected long getBufferLength() {
        return buffer.getLength();
    }

    public final void writeByte(byte value) {
        writer.writeByte(value);
    }

    public final void writeName(String name) {
        writer.writeToken(name);
    }

    public final void writeLiteral(String literal) {
        writer.writeRawChars(literal);
    }

    /**
     * Hook for subclasses to add their own entries to the stream dictionary; it runs after the
     * dictionary opens and before /Length is written.
     */
    public void writeExtras(PdfWriter handler) {
    }

    /**
     * The trailing space keeps the operator apart from whatever token is written next.
     */
    public final void writeByteString(PdfByteString value, String operator) {
        writer.writeBox(value);
        writer.writeSpace();
        writer.writeRaw(operator);
        writer.writeSpace();
    }

    public final void writeKeyValue(String key, String value) {
        writer.writeNameAndValue(key, value);
        writer.writeSpace();
    }

    public final void writeOperand(String operand) {
        writer.writeLine(operand);
    }

    public final void writeTriple(String name, String value1, String value2) {
        writer.writeLabelled3(name, value1, value2);
        writer.writeSpace();
    }

    public final void writeNamePair(String text1, String text2) {
        writer.writeFormatted2(text1, text2);
    }

    public final void writeStream(PdfWriter handler, byte[] bytes, int count) {
        handler.writeObjectHeader(this);
        handler.beginDict();
        // A new length object is made on each call, because its reference goes into /Length now
        // and its value is set only after the bytes are written.
        streamLength = new PdfLengthObject(document);
        writeExtras(handler);
        handler.writeNameValue("/Length", streamLength.getReference());
        PdfFilter type = createFilter();
        if (type != null) {
            type.writeFilterEntries(handler);
        }
        handler.endDict();
        handler.writeLine("stream");
        Stream stream = handler.getStream();
        Stream output = stream;
        PdfEncryptionFilter filter = findResourceEntry();
        if (filter != null) {
            stream = filter.encryptStream(stream);
        }
        // Compression wraps the encrypting stream, so data is compressed first and then encrypted
        // on its way to the output.
        if (type != null) {
            stream = type.wrapStream(stream);
        }
        // /Length is how much the underlying output stream grows across the write. The int cast caps it at
        // 2147483647.
        long startPosition = output.getLength();
        stream.write(bytes, 0, count);
        int rowLength = (int) (output.getLength() - startPosition);
        handler.writeNewLine();
        handler.writeRaw("endstream");
        handler.writeEndObject();
        // The length object is written after endobj because its value was unknown while the
        // dictionary was being written.
        streamLength.setLength(rowLength);
        streamLength.write(handler);
    }

    public final void writeEntry(String name, String value1, String value2) {
        writer.writeFormatted3(name, value1, value2);
    }

    public final void writePoints(PointF2 point) {
        writer.writeReal(point.getX());
        writer.writeSpace();
        writer.writeReal(point.getY());
    }

    public final void writeRaw(String value) {
        writer.writeRaw(value);
    }

    public final void writeBytes(byte[] buffer, int index, int count) {
        writer.writeBytes(buffer, index, count);
    }

    public final void writeFloats(float[] value) {
        writer.writeRealArray(value);
    }

    public PdfStream(PdfContext o) {
        super(o);
    }

    @Override
    public void write(PdfWriter handler) {
        // Only the first getLength bytes of the buffer's array are passed on.
        writeStream(handler, buffer.getBuffer(), (int) buffer.getLength());
    }
}
