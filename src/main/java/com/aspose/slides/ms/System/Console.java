package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.fileio.Reader;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.util.ConsoleRedirect;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Represents the standard input, output, and error streams for console applications.
*/
public class Console
{
	/**
	 * Write-only view of a PrintStream. Writes and flushes go through to it, length is always 0,
	 * position is always 1, and reads or seeks throw.
	 */
	private static class PrintStreamAdapter extends Stream
	{
		private PrintStreamAdapter(final PrintStream ps)
		{
			this.ps = ps;
		}

		private PrintStream ps;

        @Override
        public boolean canRead() {
            return false;
        }

        @Override
        public boolean canSeek() {
            return true;
        }

        @Override
        public boolean canWrite() {
            return true;
        }

        @Override
        public void flush() {
            ps.flush();
        }

        @Override
        public long getLength() {
            return 0;
        }

        @Override
        public long getPosition() {
            return 1;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            throw new NotSupportedException();
        }

        @Override
        public long seek(long offset, int origin) {
            throw new NotSupportedException();
        }

        @Override
        public void setLength(long value) {
            throw new NotSupportedException();
        }

        @Override
        public void setPosition(long position) {
            throw new NotSupportedException();
        }

        @Override
        public void write(byte[] buffer, int offset, int count) {
            // PrintStream reports I/O failures through its error flag rather than by throwing, so
            // write errors do not surface here.
            ps.write(buffer, offset, count);
        }
    }

    /**
     * Read-only view of an InputStream. Every operation other than read throws or reports zero.
     */
    private static class StdinStream extends Stream
	{
		private StdinStream(final InputStream stream)
		{
			this.stream = stream;
		}

		private InputStream stream;

        @Override
        public boolean canRead() {
            return true;
        }

        @Override
        public boolean canSeek() {
            return false;
        }

        @Override
        public boolean canWrite() {
            return false;
        }

        @Override
        public void flush() {
            throw new NotSupportedException();
        }

        @Override
        public long getLength() {
            return 0;
        }

        @Override
        public long getPosition() {
            return 0;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            try {
                // InputStream.read returns -1 at end of stream and may return fewer bytes than
                // count.
                return stream.read(buffer, offset, count);
            } catch (IOException ex) {
                // The override declares no checked exception, so I/O failures are rethrown
                // unchecked with the cause kept.
                throw new RuntimeException(ex);
            }
        }

        @Override
        public long seek(long offset, int origin) {
            throw new NotSupportedException();
        }

        @Override
        public void setLength(long value) {
            throw new NotSupportedException();
        }

        @Override
        public void setPosition(long position) {
            throw new NotSupportedException();
        }

        @Override
        public void write(byte[] buffer, int offset, int count) {
            throw new NotSupportedException();
        }
    }

    /**
     * Gets the standard output stream.
    */
    public static TextWriter getOut()
    {
        return out;
    }
    static TextWriter out;
    private static TextWriter err;
    private static Reader input;

    /**
     * Creates a read-only stream over the standard input.
     * 
     * @return The input stream.
    */
    public static Stream createInputStream()
    {
        return new StdinStream(java.lang.System.in);
    }
    /**
     * Both start as the default encoding, and they are what the static initializer passes to
     * initialize.
     */
    static Encoding inputLock = Encoding.getDefaultEncoding();
    static Encoding outputLock = Encoding.getDefaultEncoding();

    /**
     * This block must stay below inputLock and outputLock. Static initializers run in text order,
     * so moving it up would pass null encodings to initialize.
     */
    static
    {
        initialize(inputLock, outputLock);
    }

    static void initialize(Encoding inputEncoding, Encoding outputEncoding)
    {
        // Each call builds a fresh adapter over the redirected output, so err writes to the same
        // stream as out.
        FileTransfer outWriter = new FileTransfer(createOutputStream(), outputEncoding);
        // With auto-flush, every write goes straight through to the PrintStream, so nothing waits
        // in a buffer between calls.
        outWriter.setAutoFlush(true);
        out = TextWriter.synchronizedWriter(outWriter);
        FileTransfer errWriter = new FileTransfer(createOutputStream(), outputEncoding);
        errWriter.setAutoFlush(true);
        err = TextWriter.synchronizedWriter(errWriter);
        // Calling initialize again replaces all three readers and writers, which discards any
        // writer set through setOut.
        input = new TextReader(createInputStream(), inputEncoding);
        ResourceRegistry.register(out);
        ResourceRegistry.register(err);
        ResourceRegistry.register(input);
    }

    /**
     * Writes the text representation of the specified integer value to the standard output stream.
     * @param value 
    */
    public static void write4(int value)
    {
        out.write(value);
    }

    /**
     * Writes the specified string followed by the current line terminator to the standard output stream.
     * @param value 
    */
    public static void writeLine(String value)
    {
        out.writeLine(value);
    }

    /**
     * Sets the standard output writer.
     * @param newOut 
    */
    public static void setOut(TextWriter newOut)
    {
        if (newOut == null)
        {
            throw new ArgumentNullException("newOut");
        }
        // Only out is replaced; err and input keep their current writer and reader.
        Console.out = newOut;
    }

    /**
     * Writes the text representation of the specified object to the standard output stream. 
     * @param value 
    */
    public static void write3(Object value)
    {
        out.write(value);
    }

    /**
     * Writes the specified string to the standard output stream. 
     * @param value - The value to write. 
    */
    public static void write2(String value)
    {
        out.write(value);
    }

    /**
     * Writes the text representation of the specified objects to the standard output stream using the specified format information. 
     * @param format
     * @param first
     * @param second
    */
    public static void writeFormat(String format, Object first, Object second)
    {
        out.write(format, first, second);
    }

    /**
     * Writes the text representation of the specified objects to the standard output stream using the specified format information. 
     * @param format
     * @param first
     * @param second
     * @param third
    */
    public static void writeFormat(String format, Object first, Object second, Object third)
    {
        out.write(format, first, second, third);
    }

    /**
     * Writes the text representation of the specified array of objects to the standard output stream using the specified format information.
     * A null array writes the format string alone.
     * @param format
     * @param args
    */
    public static void writeFormatArgs(String format, Object... args)
    {
        // args is null only when null is passed explicitly. A call with no arguments gives an
        // empty array and takes the formatting branch.
        if (args == null)
        {
            out.writeLine(format);
        }
        else
        {
            // Unlike writeFormat, this form ends the output with a line terminator.
            out.writeLine(format, args);
        }
    }

    /**
     * Writes the specified value to the standard output stream.
     * @param value - The value to write. 
    */
    public static void write5(boolean value)
    {
        out.write(value);
    }

    /**
     * Creates a write-only stream over the redirected standard output.
    */
    public static Stream createOutputStream()
    {
        // redirectedOut is read at each call, so changing it later does not move writers that
        // initialize already built.
        return new Console.PrintStreamAdapter(ConsoleRedirect.redirectedOut);
    }
    
    

    public static void write(Object value)
    {
        write3(value);
    }
}
