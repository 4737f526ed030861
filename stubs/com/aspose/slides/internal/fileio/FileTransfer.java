package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.encoding.Encoding;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the library's stream text writer (not in the tree): written from its callers under com/aspose.
 * Encodes the text written to it (UTF-8 without a mark by default) onto a stream.
 */
public class FileTransfer extends TextWriter {
    private final Stream stream;
    private final Encoding encoding;
    private final StringBuilder pending = new StringBuilder();
    private boolean autoFlush;
    private boolean bigEndian;
    private boolean closed;

    public FileTransfer(Stream stream) {
        this(stream, null);
    }

    public FileTransfer(Stream stream, Encoding encoding) {
        if (stream == null) throw new ArgumentException("stream");
        this.stream = stream;
        this.encoding = encoding;
        if (encoding != null && stream.canSeek() && stream.getPosition() == 0) {
            byte[] preamble = encoding.getPreamble();
            if (preamble.length > 0) stream.write(preamble, 0, preamble.length);
        }
    }

    /** A writer on a file: appended to when append is true, else written from the start. */
    public FileTransfer(String path, boolean append) {
        this(path, append, null);
    }

    public FileTransfer(String path, boolean append, Encoding encoding) {
        this(new FileHandle(path, append ? 6 : 2, 2, 1), encoding);
    }

    public Stream getBaseStream() {
        return stream;
    }

    public void setAutoFlush(boolean value) {
        autoFlush = value;
        if (value) flush();
    }

    public void setBigEndian(boolean value) {
        bigEndian = value;
    }

    @Override
    public void write(char value) {
        pending.append(value);
        if (autoFlush || pending.length() >= 4096) flush();
    }

    @Override
    public void write(String value) {
        if (value == null) return;
        pending.append(value);
        if (autoFlush || pending.length() >= 4096) flush();
    }

    @Override
    public void flush() {
        if (pending.length() > 0) {
            String s = pending.toString();
            pending.setLength(0);
            byte[] bytes = encoding == null ? s.getBytes(StandardCharsets.UTF_8) : encoding.encodeString(s);
            stream.write(bytes, 0, bytes.length);
        }
        stream.flush();
    }

    /** Writes out what is pending and leaves the stream open. */
    public void finish() {
        flush();
    }

    @Override
    public void dispose() {
        if (closed) return;
        closed = true;
        flush();
        stream.close();
    }
}
