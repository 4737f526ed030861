package com.aspose.slides.internal.fileio;

import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the library's text reader base (not in the tree): written from its callers under com/aspose
 * (TextReader, StringReader and the imageutil segmented reader extend it). A subclass supplies read(char[], int, int);
 * the rest is built on it.
 */
public abstract class Reader implements IDisposable {
    protected Reader() {
    }

    /** Reads up to count chars into buffer; 0 at the end. */
    public abstract int read(char[] buffer, int index, int count);

    /** The next char, or -1 at the end. */
    public int read() {
        char[] one = new char[1];
        return read(one, 0, 1) == 1 ? one[0] : -1;
    }

    /** The next char without taking it; -1 when it cannot be known. */
    public int peek() {
        return -1;
    }

    /** The next line without its line break (\n, \r or \r\n), or null at the end. */
    public String readLine() {
        StringBuilder sb = new StringBuilder();
        int c = read();
        if (c < 0) return null;
        while (c >= 0 && c != '\n' && c != '\r') {
            sb.append((char) c);
            c = read();
        }
        if (c == '\r' && peek() == '\n') read();
        return sb.toString();
    }

    /** The rest of the text. */
    public String readToEnd() {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        while ((n = read(buf, 0, buf.length)) > 0) sb.append(buf, 0, n);
        return sb.toString();
    }

    public void close() {
        dispose();
    }

    @Override
    public void dispose() {
    }
}
