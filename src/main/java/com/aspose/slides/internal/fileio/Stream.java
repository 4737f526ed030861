/*
 * Abstract byte stream whose synchronous read, write and seek members are left to subclasses, with
 * a begin/end asynchronous pattern built on them. beginRead and beginWrite wait on a shared
 * ResetEvent, record the operation in a single pending slot and run it through AsyncInvoker;
 * endRead and endWrite collect the outcome, clear the slot and set the event again. pendingCount
 * counts the stream plus each pending operation so the event is closed only once disposal and all
 * operations are done. Static helpers convert to and from java.io streams.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.streams.InputAdapter;
import com.aspose.slides.internal.streams.OutputAdapter;
import com.aspose.slides.internal.streams.WrappingInputStream;
import com.aspose.slides.internal.threading.ResetEvent;
import com.aspose.slides.internal.threading.WaitHandle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Source;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Stream implements IDisposable {
    public static Stream Null = new NullStream();

    /**
     * Starts at 1 for the stream itself; each begin adds one and each end, and disposal, removes
     * one, so it reaches 0 only after disposal with no operation pending.
     */
    private AtomicInteger pendingCount = new AtomicInteger(1);
    private ResetEvent asyncHandle;
    private ReadAsyncResult pendingRead;
    private WriteAsyncResult pendingWrite;

    @Override
    public void dispose() {
        close();
    }

    protected void dispose(boolean disposing) {
        if (disposing && (asyncHandle != null)) {
            // Disposal gives up the stream's own count; if operations are still pending, the
            // handle stays open until the last end call releases it.
            releaseAsyncHandle(pendingCount.decrementAndGet());
        }
    }

    protected Stream() {
    }

    private void releaseAsyncHandle(int pendingCount) {
        // The field is read once into a local so the null check and the close act on the same
        // handle.
        WaitHandle asyncHandle = this.asyncHandle;

        if (asyncHandle != null && pendingCount == 0) {
            asyncHandle.close();
            this.asyncHandle = null;
        }
    }

    public static Stream _synchronized(Stream stream) {
        return new SynchronizedStream(stream);
    }

    public static Stream fromJava(InputStream input) {
        if (input == null) {
            return null;
        }
        // An InputAdapter already wraps a Stream, so unwrapping returns the original instead of
        // stacking a second wrapper; toJava does the same in reverse for WrappingInputStream.
        if (input instanceof InputAdapter) {
            return ((InputAdapter)input).getSource();
        }
        return new WrappingInputStream(input);
    }

    public static InputStream toJava(Stream stream) {
        if (stream == null) {
            return null;

        }
        if (stream instanceof WrappingInputStream) {
            return ((WrappingInputStream)stream).getSource();
        }
        return stream.toInputStream();
    }

    public Source beginRead(byte[] buffer, int offset, int count, AsyncDelegate callback, Object state) {

        if (!canRead()) {
            throw new NotSupportedException("Stream does not support reading.");
        }
        // The count is raised before the handle is created or awaited, so a concurrent dispose
        // does not bring it to zero while this operation is outstanding.
        pendingCount.incrementAndGet();

        ReadAsyncResult result = new StreamReadTask(this);
        // Double-checked creation under the stream's monitor makes concurrent first calls share
        // one handle, created signaled so the first operation does not block.
        if (asyncHandle == null) {
            synchronized (this) {
                if (asyncHandle == null) {
                    asyncHandle = new ResetEvent(true);
                }
            }
        }
        asyncHandle.waitOne();
        // Only one pending read is remembered; endRead finds it here rather than through the
        // Source it is handed.
        pendingRead = result;

        return result.startRead(buffer, offset, count, callback, state);
    }

    public Source beginWrite(byte[] buffer, int offset, int count, AsyncDelegate callback, Object state) {
        if (!canWrite()) {
            throw new NotSupportedException("Stream does not support writing.");
        }

        pendingCount.incrementAndGet();
        WriteAsyncResult result = new StreamWriteTask(this);
        if (asyncHandle == null) {
            synchronized (this) {
                if (asyncHandle == null) {
                    asyncHandle = new ResetEvent(true);
                }
            }
        }
        asyncHandle.waitOne();
        pendingWrite = result;
        return result.startWrite(buffer, offset, count, callback, state);
    }

    public abstract boolean canRead();

    public abstract boolean canSeek();

    public boolean canTimeout() {
        return false;
    }

    public abstract boolean canWrite();

    public void close() {
        dispose(true);
        GC.suppressFinalize(this);
    }

    public int endRead(Source asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }

        ReadAsyncResult result = pendingRead;
        // null means no read was begun or endRead already ran for it.
        if (result == null) {
            throw new ArgumentException("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndRead was called multiple times with the same IAsyncResult.");
        }

        // The finally block runs even when finishRead rethrows the operation's failure, so the
        // slot is cleared, the event is set for waiting begin calls and the count drops.
        try {
            return result.finishRead(asyncResult);
        } finally {
            pendingRead = null;
            asyncHandle.set();
            releaseAsyncHandle(pendingCount.decrementAndGet());
        }
    }

    public void endWrite(Source asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullException("asyncResult");
        }

        WriteAsyncResult result = pendingWrite;
        if (result == null) {
            throw new ArgumentException("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndWrite was called multiple times with the same IAsyncResult.");
        }

        try {
            result.finishWrite(asyncResult);
        } finally {
            pendingWrite = null;
            asyncHandle.set();
            releaseAsyncHandle(pendingCount.decrementAndGet());
        }
    }

    public abstract void flush();

    public abstract long getLength();

    public abstract long getPosition();

    public int getReadTimeout() {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public int getWriteTimeout() {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public abstract int read(byte[] buffer, int offset, int count);

    public int readByte() {
        byte[] oneByteArray = new byte[1];
        int r = read(oneByteArray, 0, 1);
        // The byte is masked to 0..255 so that -1 can mean nothing was read.
        return r == 1 ? oneByteArray[0] & 0xFF : -1;
    }

    public abstract long seek(long offset, int origin);

    public abstract void setLength(long value);

    public abstract void setPosition(long value);

    public void setReadTimeout(int value) {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public void setWriteTimeout(int value) {
        throw new InvalidOperationException("Timeouts are not supported on this stream.");
    }

    public InputStream toInputStream() {
        return new InputAdapter(this);
    }

    public OutputStream toOutputStream() {
        return new OutputAdapter(this);
    }

    public abstract void write(byte[] buffer, int offset, int count);

    public void writeByte(byte value) {
        byte[] oneByteArray = new byte[1];
        oneByteArray[0] = value;
        write(oneByteArray, 0, 1);
    }

    abstract class WriteAsyncResult extends Delegate {
        public final Source startWrite(byte[] buffer, int offset, int count, AsyncDelegate callback, Object state) {
            return AsyncInvoker.invokeAsync(new AsyncWriteCall(this, this, callback, state, buffer, offset, count));
        }

        public final void finishWrite(Source asyncResult) {
            AsyncInvoker.rethrowIfFailed(this, asyncResult);
        }

        public abstract void writeBytes(byte[] buffer, int offset, int count);
    }

    abstract class ReadAsyncResult extends Delegate {
        public final int finishRead(Source asyncResult) {
            AsyncInvoker.rethrowIfFailed(this, asyncResult);
            // Any failure of the asynchronous read is rethrown first; only then is the stored
            // result converted to int.
            return TypeUtil.convert(peekResult(), int.class).intValue();
        }

        public final Source startRead(byte[] buffer, int offset, int count, AsyncDelegate callback, Object state) {
            return AsyncInvoker.invokeAsync(new AsyncReadCall(this, this, callback, state, buffer, offset, count));
        }

        public abstract int readBytes(byte[] buffer, int offset, int count);
    }

}
