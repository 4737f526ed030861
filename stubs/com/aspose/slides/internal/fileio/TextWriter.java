/*
 * Every write overload ends in write(String), which hands write(char) one character at a time, so
 * overriding write(char) alone redirects all output. Booleans are written as True or False, as
 * .NET writes them.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the library's text writer (not in the tree): written from its callers under com/aspose.
 * Made with no argument it collects the text (toString gives it); a subclass sends each character elsewhere
 * by overriding write(char). Formats take .NET-style {0} placeholders.
 */
public class TextWriter implements IDisposable {
    private final StringBuilder text = new StringBuilder();
    protected String newLine = System.lineSeparator();

    /** The line end that writeLine writes (.NET NewLine). */
    public void setLineSeparator(String value) {
        newLine = value;
    }

    public TextWriter() {
    }

    /** A writer whose calls are serialised on one lock. */
    public static TextWriter synchronizedWriter(final TextWriter writer) {
        return new TextWriter() {
            @Override
            public synchronized void write(char value) {
                writer.write(value);
            }

            @Override
            public synchronized void write(String value) {
                writer.write(value);
            }

            @Override
            public synchronized void flush() {
                writer.flush();
            }

            @Override
            public synchronized void dispose() {
                writer.dispose();
            }

            @Override
            public String toString() {
                return writer.toString();
            }
        };
    }

    public void write(char value) {
        text.append(value);
    }

    public void write(String value) {
        if (value == null) return;
        for (int i = 0; i < value.length(); i++) write(value.charAt(i));
    }

    public void write(char[] buffer, int index, int count) {
        write(new String(buffer, index, count));
    }

    public void write(boolean value) {
        write(value ? "True" : "False");
    }

    public void write(int value) {
        write(Integer.toString(value));
    }

    public void write(long value) {
        write(Long.toString(value));
    }

    public void write(Object value) {
        if (value != null) write(value.toString());
    }

    public void write(String format, Object... args) {
        write(format(format, args));
    }

    public void writeString(String value) {
        write(value);
    }

    public void writeLine() {
        write(newLine);
    }

    public void writeLine(String value) {
        write(value);
        write(newLine);
    }

    public void writeLine(Object value) {
        write(value);
        write(newLine);
    }

    public void writeLine(String format, Object... args) {
        writeLine(format(format, args));
    }

    public void flush() {
    }

    public void close() {
        dispose();
    }

    @Override
    public void dispose() {
        flush();
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /** .NET composite format: {index[,alignment][:format]} with {{ and }} as braces. */
    static String format(String format, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int i = 0, n = format.length();
        while (i < n) {
            char c = format.charAt(i);
            if (c == '{' && i + 1 < n && format.charAt(i + 1) == '{') { sb.append('{'); i += 2; continue; }
            if (c == '}' && i + 1 < n && format.charAt(i + 1) == '}') { sb.append('}'); i += 2; continue; }
            if (c == '{') {
                int end = format.indexOf('}', i);
                if (end < 0) throw new com.aspose.slides.exceptions.FormatException("Input string was not in a correct format.");
                String spec = format.substring(i + 1, end);
                int colon = spec.indexOf(':');
                // The text after a colon is dropped here and the argument is always written with
                // toString, whereas .NET composite formatting applies that format, so {0:X} gives
                // hex there.
                String head = colon < 0 ? spec : spec.substring(0, colon);
                int comma = head.indexOf(',');
                int index = Integer.parseInt((comma < 0 ? head : head.substring(0, comma)).trim());
                Object arg = args[index];
                String s = arg == null ? "" : arg instanceof Boolean ? ((Boolean) arg ? "True" : "False") : arg.toString();
                if (comma >= 0) {
                    int width = Integer.parseInt(head.substring(comma + 1).trim());
                    StringBuilder pad = new StringBuilder();
                    for (int k = s.length(); k < Math.abs(width); k++) pad.append(' ');
                    s = width < 0 ? s + pad : pad + s;
                }
                sb.append(s);
                i = end + 1;
                continue;
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
