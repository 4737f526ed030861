/*
 * run wraps the adapter's Java OutputStream in a write-only, unseekable Stream, passes it to
 * writeTo and then flushes it. Each write adds its byte count to position; reading, seeking and
 * length calls throw NotSupportedException, and Java I/O errors become the library's IOException.
 */
package com.aspose.slides.internal.streams;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.Stream;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the library's stream adapters (not in the tree): run hands an OutputStreamAdapter a write-only Stream on its Java OutputStream and flushes it. */
public final class StreamAdapters {
    private StreamAdapters() {
    }

    public static void run(OutputStreamAdapter adapter) {
        Stream stream = new OutputStreamStream(adapter.target);
        adapter.writeTo(stream);
        stream.flush();
    }

    private static final class OutputStreamStream extends Stream {
        private final OutputStream out;
        private long position;

        OutputStreamStream(OutputStream out) {
            this.out = out;
        }

        @Override
        public boolean canRead() {
            return false;
        }

        @Override
        public boolean canSeek() {
            return false;
        }

        @Override
        public boolean canWrite() {
            return true;
        }

        @Override
        public void flush() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new com.aspose.slides.exceptions.IOException(e.getMessage(), e);
            }
        }

        @Override
        public long getLength() {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        @Override
        public long getPosition() {
            return position;
        }

        @Override
        public void setPosition(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            throw new NotSupportedException("Stream does not support reading.");
        }

        @Override
        public long seek(long offset, int origin) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        @Override
        public void setLength(long value) {
            throw new NotSupportedException("Stream does not support seeking.");
        }

        @Override
        public void write(byte[] buffer, int offset, int count) {
            try {
                out.write(buffer, offset, count);
                position += count;
            } catch (IOException e) {
                throw new com.aspose.slides.exceptions.IOException(e.getMessage(), e);
            }
        }
    }
}
