package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.encoding.Encoding;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the library's text reader (not in the tree): written from its callers under com/aspose.
 * Reads characters from a stream or a file (decoded by the given encoding, UTF-8 by default, a byte order mark
 * choosing UTF-8 or UTF-16 when detection is on), or from a string (StringReader).
 */
public class TextReader extends CharReader {
    private BufferedReader reader;

    protected TextReader(java.io.Reader source) {
        reader = new BufferedReader(source);
    }

    public TextReader(Stream stream) {
        this(stream, true);
    }

    public TextReader(Stream stream, boolean detectEncodingFromByteOrderMarks) {
        this(stream, null, detectEncodingFromByteOrderMarks);
    }

    public TextReader(Stream stream, Encoding encoding) {
        this(stream, encoding, true);
    }

    public TextReader(String path) {
        this(new FileHandle(path, 3, 1, 1), true);
    }

    private TextReader(Stream stream, Encoding encoding, boolean detect) {
        if (stream == null) throw new ArgumentException("stream");
        // The stream is opened, and its byte order mark looked for, at the first read: a reader of a process's pipe
        // would otherwise wait here for the process's output.
        unopened = stream;
        this.encoding = encoding;
        this.detect = detect;
    }

    private Stream unopened;
    private Encoding encoding;
    private boolean detect;

    private void open() {
        Stream stream = unopened;
        unopened = null;
        Charset charset = encoding == null ? StandardCharsets.UTF_8 : Encoding.toCharset(encoding);
        InputStream in = stream.toInputStream();
        if (detect) {
            PushbackInputStream pin = new PushbackInputStream(in, 3);
            byte[] b = new byte[3];
            int n = 0;
            try {
                int r;
                while (n < 3 && (r = pin.read(b, n, 3 - n)) > 0) n += r;
                int skip = 0;
                if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
                    charset = StandardCharsets.UTF_8; skip = 3;
                } else if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
                    charset = StandardCharsets.UTF_16LE; skip = 2;
                } else if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
                    charset = StandardCharsets.UTF_16BE; skip = 2;
                }
                if (n > skip) pin.unread(b, skip, n - skip);
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            }
            in = pin;
        }
        reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    private BufferedReader reader() {
        if (unopened != null) open();
        if (reader == null) throw new ObjectDisposedException(null, "Cannot read from a closed TextReader.");
        return reader;
    }

    /** The next character without taking it, or -1 at the end. */
    @Override
    public int peek() {
        try {
            BufferedReader r = reader();
            r.mark(1);
            int c = r.read();
            r.reset();
            return c;
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** The next character, or -1 at the end. */
    @Override
    public int read() {
        try {
            return reader().read();
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** Reads up to count characters into buffer; 0 at the end. */
    @Override
    public int read(char[] buffer, int index, int count) {
        try {
            int n = reader().read(buffer, index, count);
            return n < 0 ? 0 : n;
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** The next line without its line break, or null at the end. */
    @Override
    public String readLine() {
        try {
            return reader().readLine();
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public String readString() {
        return readLine();
    }

    public String readAllText() {
        return readToEnd();
    }

    @Override
    public void dispose() {
        if (unopened != null) {
            unopened.close();
            unopened = null;
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            } finally {
                reader = null;
            }
        }
    }
}
