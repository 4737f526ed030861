package com.aspose.slides.internal.util;

import com.aspose.slides.internal.logging.DebugLog;
import com.aspose.slides.ms.System.SpecialFolder;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Print streams that write their output to the debug log.
 */
public final class ConsoleRedirect
{
    /**
     * Buffers output and flushes it only once the marker sequence has been written
     * or the stream is closed. The last byte of the marker is not written.
     */
    private static class MarkerFilterStream extends BufferedOutputStream
    {
        /**
         * The marker is the characters of SpecialFolder.separator.
         */
        private char marker[] = SpecialFolder.separator.toCharArray();
        private int markerLastIndex = marker.length - 1;

        /**
         * Index of the last matched marker character; -1 means nothing matched yet.
         */
        private int matchCount = -1;
        private boolean closed = false;

        public MarkerFilterStream(OutputStream os)
        {
            super(os);
        }

        /**
         * A mismatch resets the match to nothing.
         */
        private void matchMarker(int b)
        {
            //test is b matches the next element 
            if (b == marker[matchCount + 1])
            {
                matchCount++;
            }
            else
            {
                matchCount = -1;
            }
        }

        @Override
        public synchronized void write(int b) throws java.io.IOException
        {
            matchMarker(b);

            // When the whole marker has matched, its last byte is dropped and the buffered output,
            // including the earlier marker bytes, is flushed.
            if (matchCount == markerLastIndex)
            {
                matchCount = -1;
                // closed is a one-shot permit: flush only passes data on while it is set, so the
                // autoflush calls PrintStream makes between markers are ignored.
                closed = true;
                flush();
            }
            else
            {
                super.write(b);
            }
        }

        @Override
        public void close() throws IOException
        {
            // Sets the permit so the flush done while closing reaches the log.
            closed = true;
            super.close();
        }

        @Override
        public synchronized void flush() throws IOException
        {
            if (closed)
            {
                closed = false;
                super.flush();
            }
        }

        @Override
        public synchronized void write(byte[] buffer, int offset, int length) throws java.io.IOException
        {
            // Each byte goes through write(int) so marker detection sees every byte.
            while (--length >= 0)
            {
                write(buffer[offset++]);
            }
        }
    }

    /**
     * Forwards everything written to the debug log.
     */
    private static class LogOutputStream extends OutputStream
    {
        /* (non-Javadoc)
         * @see java.io.OutputStream#write(int)
         */
        public synchronized void write(int b) throws IOException
        {
            DebugLog.debugMessage(String.valueOf(b));
        }

        /* (non-Javadoc)
         * @see java.io.OutputStream#write(byte[])
         */
        public void write(byte[] b) throws IOException
        {
            // Bytes are decoded with the platform default charset.
            DebugLog.debugMessage(new String(b));
        }

        /* (non-Javadoc)
         * @see java.io.OutputStream#write(byte[], int, int)
         */
        public synchronized void write(byte[] b, int off, int len) throws IOException
        {
            DebugLog.debugMessage(new String(b, off, len));
        }
    }

    /**
     * Stream for standard output messages
     */
    public final static PrintStream redirectedOut = new PrintStream(new MarkerFilterStream(new LogOutputStream()), true);
    /**
     * Stream for error messages
     */
    public final static PrintStream redirectedErr = new PrintStream(new MarkerFilterStream(new LogOutputStream()), true);

    static
    {
        // Without the hook, output still buffered at exit is not logged.
        if (DebugLog.isEnabled())
        {
            // close the streams on exit so remaining output reaches the log
            try
            {
                Thread shutdownHook = new Thread(new ShutdownHook(), "hook");
                // addShutdownHook throws when the JVM is already shutting down or a Security
                // Manager refuses it; both are ignored.
                Runtime.getRuntime().addShutdownHook(shutdownHook);
            }
            catch (Exception ex)
            {
                // We cannot do anything useful at this point, so just ignore the exception
            }
        }
    }
}
