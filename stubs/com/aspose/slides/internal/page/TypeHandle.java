/*
 * Only the static character tests and dispose work in this stub. Every reading and positioning
 * method throws UnsupportedOperationException, so a caller that lexes a stream fails on its first
 * read.
 */
package com.aspose.slides.internal.page;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

/** Stand-in for the PDF lexer over a stream (not in the tree): written from its callers under com/aspose (ExecutionContext, PdfParser, PdfStream). */
public class TypeHandle
{
    private final Stream stream;

    public TypeHandle(Stream stream) { this.stream = stream; }

    /** PDF end-of-line characters: LF and CR. */
    public static boolean isEol(int ch) { return ch == '\n' || ch == '\r'; }

    /** PDF white-space characters: NUL, TAB, LF, FF, CR and SPACE. */
    public static boolean isWhitespace(int ch) { return ch == 0 || ch == '\t' || ch == '\n' || ch == '\f' || ch == '\r' || ch == ' '; }

    /** PDF delimiter characters. */
    public static boolean isDelimiter(int ch) { return "()<>[]{}/%".indexOf(ch) >= 0; }

    public boolean isEof() { throw new UnsupportedOperationException("TypeHandle.isEof is not available here"); }
    public char peek() { throw new UnsupportedOperationException("TypeHandle.peek is not available here"); }
    public int peekByte() { throw new UnsupportedOperationException("TypeHandle.peekByte is not available here"); }
    public int read() { throw new UnsupportedOperationException("TypeHandle.read is not available here"); }
    public int read(byte[] buffer) { throw new UnsupportedOperationException("TypeHandle.read is not available here"); }
    public void unread() { throw new UnsupportedOperationException("TypeHandle.unread is not available here"); }
    public void unreadBy(int count) { throw new UnsupportedOperationException("TypeHandle.unreadBy is not available here"); }
    public long position() { throw new UnsupportedOperationException("TypeHandle.position is not available here"); }
    public void seek(long position) { throw new UnsupportedOperationException("TypeHandle.seek is not available here"); }
    public long remaining() { throw new UnsupportedOperationException("TypeHandle.remaining is not available here"); }
    public void skipWhitespace() { throw new UnsupportedOperationException("TypeHandle.skipWhitespace is not available here"); }
    public String readToken() { throw new UnsupportedOperationException("TypeHandle.readToken is not available here"); }
    public String readWord() { throw new UnsupportedOperationException("TypeHandle.readWord is not available here"); }
    public String readKeyword() { throw new UnsupportedOperationException("TypeHandle.readKeyword is not available here"); }
    public String readLine() { throw new UnsupportedOperationException("TypeHandle.readLine is not available here"); }
    public String readChars(int count) { throw new UnsupportedOperationException("TypeHandle.readChars is not available here"); }
    public int readInt() { throw new UnsupportedOperationException("TypeHandle.readInt is not available here"); }
    public long readLong() { throw new UnsupportedOperationException("TypeHandle.readLong is not available here"); }
    public long readNumber() { throw new UnsupportedOperationException("TypeHandle.readNumber is not available here"); }
    public PdfName readName() { throw new UnsupportedOperationException("TypeHandle.readName is not available here"); }
    public Operand readString() { throw new UnsupportedOperationException("TypeHandle.readString is not available here"); }
    public List<Byte> readAll() { throw new UnsupportedOperationException("TypeHandle.readAll is not available here"); }
    /**
     * Passes dispose on to the stream given to the constructor, so that stream is disposed along
     * with the lexer.
     */
    public void dispose() { stream.dispose(); }
}
