package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/**
 * Stand-in for a PDF stream filter of the writer (not in the tree): written from its caller
 * pdfwriter.PdfStream, which writes the /Filter entry and then the stream data through
 * wrapStream. Each write through the wrapper is encoded as a whole and appended to the output.
 */
public abstract class PdfFilter {
    /** The filter's name without the slash, e.g. "FlateDecode". */
    protected abstract String getFilterName();

    public abstract byte[] encode(byte[] data, int offset, int count);

    public void writeFilterEntries(PdfWriter writer) {
        writer.writeNameValue("/Filter", "/" + getFilterName());
    }

    public Stream wrapStream(final Stream output) {
        return new Stream() {
            @Override public boolean canRead() { return false; }
            @Override public boolean canSeek() { return false; }
            @Override public boolean canWrite() { return true; }
            @Override public void flush() { output.flush(); }
            @Override public long getLength() { return output.getLength(); }
            @Override public long getPosition() { return output.getPosition(); }
            @Override public int read(byte[] buffer, int offset, int count) { throw new UnsupportedOperationException("the filter stream is write-only"); }
            @Override public long seek(long offset, int origin) { throw new UnsupportedOperationException("the filter stream is write-only"); }
            @Override public void setLength(long value) { throw new UnsupportedOperationException("the filter stream is write-only"); }
            @Override public void setPosition(long value) { throw new UnsupportedOperationException("the filter stream is write-only"); }
            @Override public void write(byte[] buffer, int offset, int count) {
                byte[] encoded = encode(buffer, offset, count);
                output.write(encoded, 0, encoded.length);
            }
        };
    }
}
