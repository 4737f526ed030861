/*
 * Wraps a native SocketHandle with argument checks, error-code translation and a queued
 * asynchronous read and write layer. Each synchronous call passes a one-element int array to the
 * handle, reads the code back and throws SocketException when it is nonzero; the transfer paths
 * also update the shared completed flag. beginRead and beginWrite enqueue an AsyncState on
 * readQueue or writeQueue and start only the queue head on an AsyncTask, whose run calls one
 * OperationRunner method. When a state finishes, finishOp dequeues it, starts the next head and
 * invokes the callback, while endRead and endWrite block on the state's wait handle and rethrow
 * any stored failure.
 */
package com.aspose.slides.internal.sockets;

import com.aspose.slides.Collections.Generic.Queue;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.endpoints.EndPoint;
import com.aspose.slides.internal.endpoints.IPAddresses;
import com.aspose.slides.internal.endpoints.IPEndPoint;
import com.aspose.slides.internal.endpoints.RawAddress;
import com.aspose.slides.internal.sockethandles.SocketHandle;
import com.aspose.slides.internal.sockethandles.SocketHandleFactory;
import com.aspose.slides.internal.threading.ResetEvent;
import com.aspose.slides.internal.threading.ThreadPool;
import com.aspose.slides.internal.threading.WaitHandle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Source;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class NetworkSocket implements IDisposable {
    private int family;
    private int type;
    private int protocol;
    /**
     * Shared by all instances: -1 until probeSupport runs, then 1 if a test socket could be
     * created and closed, or 0 if that threw.
     */
    private static int socketProbe = -1;
    /**
     * Set to 1 only when the family-23 probe succeeds.
     */
    private static int pollProbe = -1;
    private static Object sharedState;
    private static ClrType sharedHandle;
    /**
     * Set once by closeHandle; finishOp reads it to fail non-write requests and to drain the queue
     * instead of starting the next request.
     */
    boolean disposed;
    /**
     * Set only when closeHandle finds a live handle; checkNotDisposed throws only when this and
     * disposed are both set.
     */
    private boolean disposing;
    private SocketHandle handle;
    /**
     * Mirrors the last successful setBlocking call; each new AsyncState copies it into isReadOp.
     */
    boolean blocking = true;
    /**
     * Pending asynchronous writes, oldest first; the head is the running request, and finishOp
     * removes it when it finishes. beginWrite and finishOp lock on this queue.
     */
    private Queue writeQueue = new Queue(2);
    /**
     * Pending asynchronous reads, handled the same way as writeQueue and locked by beginRead and
     * finishOp.
     */
    private Queue readQueue = new Queue(2);
    /**
     * True after a successful transfer, connect or shutdown; hard errors clear it, the would-block
     * codes leave it unchanged, and closeHandle resets it.
     */
    private boolean completed = false;

    /**
     * Creates the native handle right away; the factory reports failure through the error slot,
     * and a nonzero code becomes a SocketException thrown from the constructor.
     */
    public NetworkSocket(int family, int type, int protocol) {
        this.family = family;
        this.type = type;
        this.protocol = protocol;
        int errCode = 0;
        // The one-element array is an out parameter: the handle call writes its error code into
        // slot 0, and every native call below uses it the same way.
        int[] errorHolder = new int[]{errCode};
        this.handle = createHandle(family, type, protocol, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            throw new SocketException(errCode);
        }
    }

    /**
     * Sends once through the handle and returns the count it reports, which may be less than size;
     * a zero size returns 0 without calling the handle and without touching completed.
     */
    private int sendChunk(byte[] buffer, int offset, int size, int flags) {
        int bytesSent = 0;
        int errCode = 0;
        if (size == 0) {
            return bytesSent;
        } else {
            int[] errorHolder = new int[]{errCode};
            bytesSent = this.invokeSend(this.handle, buffer, offset, size, flags, errorHolder);
            errCode = errorHolder[0];
            if (errCode != 0) {
                // 10035 (would block) and 10036 (in progress) keep the completed state
                if (errCode != 10035 && errCode != 10036) {
                    this.completed = false;
                }

                throw new SocketException(errCode);
            } else {
                this.completed = true;
                return bytesSent;
            }
        }
    }

    /**
     * Unlike sendChunk, it calls the handle even for a zero size; the error handling is the same.
     */
    private int receiveChunk(byte[] buffer, int offset, int size, int flags) {
        int bytesRead = 0;
        int errCode = 0;
        int[] errorHolder = new int[]{errCode};
        bytesRead = this.invokeRecv(this.handle, buffer, offset, size, flags, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            if (errCode != 10035 && errCode != 10036) {
                this.completed = false;
            }

            throw new SocketException(errCode);
        } else {
            this.completed = true;
            return bytesRead;
        }
    }

    /**
     * endPointHolder[0] must be non-null, because its raw address seeds addrHolder; on success a
     * raw address from the handle replaces slot 0 through createFrom on the old endpoint.
     */
    private int receiveFrom(byte[] buffer, int offset, int size, int flags, EndPoint[] endPointHolder) {
        this.checkNotDisposed();
        RawAddress[] addrHolder = new RawAddress[]{endPointHolder[0].toRawAddress()};
        int errCode = 0;
        int bytesRead = 0;
        int[] errorHolder = new int[]{errCode};
        bytesRead = this.invokeRecvFrom(this.handle, buffer, offset, size, flags, addrHolder, errorHolder);
        RawAddress newAddr = addrHolder[0];
        errCode = errorHolder[0];
        if (errCode != 0) {
            if (errCode != 10035 && errCode != 10036) {
                this.completed = false;
            }

            throw new SocketException(errCode);
        } else {
            this.completed = true;
            // A null address from the handle leaves the caller's endpoint unchanged.
            if (newAddr != null) {
                endPointHolder[0] = endPointHolder[0].createFrom(newAddr);
            }

            return bytesRead;
        }
    }

    /**
     * Sends once to endPoint and, like sendChunk, may send fewer bytes than size; runSendTo loops
     * on the remainder.
     */
    private int sendTo(byte[] buffer, int offset, int size, int flags, EndPoint endPoint) {
        int errCode = 0;
        int bytesSent = 0;
        int[] errorHolder = new int[]{errCode};
        bytesSent = this.invokeSendTo(this.handle, buffer, offset, size, flags, endPoint, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            if (errCode != 10035 && errCode != 10036) {
                this.completed = false;
            }

            throw new SocketException(errCode);
        } else {
            this.completed = true;
            return bytesSent;
        }
    }

    /**
     * These invoke helpers only forward to the handle; their callers do the error-code
     * translation.
     */
    private int invokeRecv(SocketHandle socketHandle, byte[] buffer, int offset, int size, int flags, int[] errorHolder) {
        return socketHandle.receive(buffer, offset, size, flags, errorHolder);
    }

    private int invokeSend(SocketHandle socketHandle, byte[] buffer, int offset, int size, int flags, int[] errorHolder) {
        return socketHandle.send(buffer, offset, size, flags, errorHolder);
    }

    private int invokeRecvFrom(SocketHandle socketHandle, byte[] buffer, int offset, int size, int flags, RawAddress[] addrHolder, int[] errorHolder) {
        return socketHandle.receiveFrom(buffer, offset, size, flags, addrHolder, errorHolder);
    }

    private int invokeSendTo(SocketHandle socketHandle, byte[] buffer, int offset, int size, int flags, EndPoint endPoint, int[] errorHolder) {
        return socketHandle.sendTo(buffer, offset, size, flags, endPoint, errorHolder);
    }

    private void invokeConnect(SocketHandle socketHandle, EndPoint remoteEndPoint, int[] errorHolder) {
        socketHandle.connect(remoteEndPoint, errorHolder);
    }

    /**
     * Triggers the probe on first use and reports whether the family-2 test socket succeeded.
     */
    public static boolean isSocketSupported() {
        probeSupport();
        return socketProbe == 1;
    }

    public static boolean isPollSupported() {
        probeSupport();
        return pollProbe == 1;
    }

    // Opens a test stream socket in address family 2 and in address family 23 and remembers the outcome
    public static void probeSupport() {
        // Runs only while the result is unknown, so later calls reuse the stored outcome.
        if (socketProbe == -1) {
            try {
                // The socket is closed right away; only whether construction threw matters.
                NetworkSocket testSocket = new NetworkSocket(2, 1, 6);
                testSocket.close();
                socketProbe = 1;
            } catch (RuntimeException ex) {
                socketProbe = 0;
            }
        }

        if (pollProbe == -1 && pollProbe != 0) {
            try {
                NetworkSocket testSocket = new NetworkSocket(23, 1, 6);
                testSocket.close();
                pollProbe = 1;
            } catch (RuntimeException ex) {
            }
        }

    }

    /**
     * Updates the cached flag only after the handle accepts the change, so a failed call leaves
     * isBlocking reporting the old mode.
     */
    public void setBlocking(boolean value) {
        this.checkNotDisposed();
        int errCode = 0;
        int[] errorHolder = new int[]{errCode};
        invokeSetBlocking(this.handle, value, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            throw new SocketException(errCode);
        } else {
            this.blocking = value;
        }
    }

    public boolean isBlocking() {
        return this.blocking;
    }

    public int getAvailable() {
        return this.type;
    }

    // Level 6 = TCP, option 1 = no-delay
    public void setNoDelay(boolean value) {
        this.bind(6, 1, value ? 1 : 0);
    }

    /**
     * Binds the handle to localEndPoint through invokeBind; a null endpoint fails before any
     * native call.
     */
    public void listen(EndPoint localEndPoint) {
        this.checkNotDisposed();
        if (localEndPoint == null) {
            throw new ArgumentNullException("local_end");
        } else {
            int errCode = 0;
            int[] errorHolder = new int[]{errCode};
            invokeBind(this.handle, localEndPoint, errorHolder);
            errCode = errorHolder[0];
            if (errCode != 0) {
                throw new SocketException(errCode);
            }
        }
    }

    public void connect(EndPoint remoteEndPoint) {
        this.checkNotDisposed();
        if (remoteEndPoint == null) {
            throw new ArgumentNullException("remoteEP");
        } else {
            // Only IPEndPoint targets are checked for wildcard addresses; other endpoint types go
            // straight to the handle.
            if (TypeUtil.isInstance(remoteEndPoint, IPEndPoint.class)) {
                IPEndPoint ipEndPoint = (IPEndPoint) remoteEndPoint;
                // The "any" addresses cannot be connected to
                if (ipEndPoint.getAddress().equals(IPAddresses.ANY_V4) || ipEndPoint.getAddress().equals(IPAddresses.ANY_V6)) {
                    throw new SocketException(10049);
                }
            }

            int errCode = 0;
            int[] errorHolder = new int[]{errCode};
            invokeConnect(this.handle, remoteEndPoint, errorHolder);
            errCode = errorHolder[0];
            if (errCode != 0) {
                throw new SocketException(errCode);
            } else {
                // Sets completed only on success; a failed connect leaves the flag as it was.
                this.completed = true;
            }
        }
    }

    public void onTimeout(int mode) {
    }

    /**
     * Sets an option at the given level through invokeIoControl with no option object or buffer;
     * setNoDelay relies on it.
     */
    public void bind(int level, int option, int optionValue) {
        this.checkNotDisposed();
        int errCode = 0;
        int[] errorHolder = new int[]{errCode};
        invokeIoControl(this.handle, level, option, null, null, optionValue, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            throw new SocketException(errCode);
        }
    }

    // Level 65535 = socket level, option 4102 = receive timeout
    public void ioControl(int value) {
        // Passes value straight through as the option value for the fixed level and option named
        // above.
        int errCode = 0;
        int[] errorHolder = new int[]{errCode};
        invokeIoControl(this.handle, 65535, 4102, null, null, value, errorHolder);
        errCode = errorHolder[0];
        if (errCode != 0) {
            throw new SocketException(errCode);
        }
    }

    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Accepts offset equal to the buffer length when size is 0: with a 10-byte buffer, offset 10
     * and size 0 pass, while offset 8 and size 3 fail on "size" because 11 > 10.
     */
    public int read(byte[] buffer, int offset, int size, int socketFlags) {
        this.checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        } else if (offset < 0 || offset > SystemArray.wrapVector(buffer).getLength()) {
            throw new ArgumentOutOfRangeException("offset");
        } else if (size < 0 || offset + size > SystemArray.wrapVector(buffer).getLength()) {
            throw new ArgumentOutOfRangeException("size");
        } else {
            return this.receiveChunk(buffer, offset, size, socketFlags);
        }
    }

    /**
     * Uses the same range rules as read; a valid zero-length write returns 0 from sendChunk
     * without reaching the handle.
     */
    public int write(byte[] buffer, int offset, int size, int socketFlags) {
        this.checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        } else if (offset < 0 || offset > SystemArray.wrapVector(buffer).getLength()) {
            throw new ArgumentOutOfRangeException("offset");
        } else if (size < 0 || offset + size > SystemArray.wrapVector(buffer).getLength()) {
            throw new ArgumentOutOfRangeException("size");
        } else {
            return this.sendChunk(buffer, offset, size, socketFlags);
        }
    }

    public int control(long controlCode, byte[] optionInValue, byte[] optionOutValue) {
        throw new NotImplementedException();
    }

    /**
     * Only modes 0, 1 and 2 are accepted; the handle receives mode and how in that order plus this
     * socket, and completed is set only when it returns true.
     */
    public boolean shutdown(int how, int mode) {
        this.checkNotDisposed();
        if (mode != 0 && mode != 1 && mode != 2) {
            throw new NotSupportedException("'mode' parameter is not valid.");
        } else {
            int errCode = 0;
            boolean isShutdown = false;
            int[] errorHolder = new int[]{errCode};
            isShutdown = invokeShutdown(this.handle, mode, how, errorHolder);
            errCode = errorHolder[0];
            if (errCode != 0) {
                throw new SocketException(errCode);
            } else {
                if (isShutdown) {
                    this.completed = true;
                }

                return isShutdown;
            }
        }
    }

    public int getSendBufferSize() {
        throw new NotImplementedException();
    }

    public int getReceiveBufferSize() {
        throw new NotImplementedException();
    }

    /**
     * Accepts only an AsyncState created by this class; if the request is still running, it blocks
     * on the wait handle with no timeout, then rethrows any stored failure before returning the
     * stored result.
     */
    public int endRead(Source sourceHolder) {
        this.checkNotDisposed();
        if (sourceHolder == null) {
            throw new ArgumentNullException("result");
        } else {
            AsyncState state = TypeUtil.tryCast(sourceHolder, AsyncState.class);
            if (state == null) {
                throw new ArgumentException("Invalid IAsyncResult", "result");
            } else {
                // getResult creates the wait handle already signalled if the request finished in
                // between, so this wait cannot miss the completion.
                if (!sourceHolder.isComplete()) {
                    sourceHolder.getResult().waitIndefinitely();
                }

                state.throwIfFailed();
                return state.getResult2();
            }
        }
    }

    /**
     * Unlike read, it rejects offset and size separately and then checks their sum, all before
     * taking the queue lock.
     */
    public Source beginRead(byte[] buffer, int offset, int size, int socketFlags, AsyncDelegate callback, Object context) {
        this.checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        } else if (offset < 0) {
            throw new ArgumentOutOfRangeException("offset must be >= 0");
        } else if (size < 0) {
            throw new ArgumentOutOfRangeException("size must be >= 0");
        } else if (offset + size > SystemArray.wrapVector(buffer).getLength()) {
            throw new ArgumentOutOfRangeException("offset + size exceeds the buffer length");
        } else {
            synchronized (this.readQueue) {
                // Kind 4 ties this state to readQueue in finishOp; bytesDone carries the socket
                // flags here, not a count.
                AsyncState ar = new AsyncState(this, context, callback, 4);
                ar.buffer = buffer;
                ar.offset = offset;
                ar.size = size;
                ar.bytesDone = socketFlags;
                this.readQueue.enqueue(ar);
                // Only the head of the queue is started; the rest follow as each one finishes
                if (this.readQueue.size() == 1) {
                    // A size of 1 means no read was running, since finishOp removes a state only
                    // when it finishes.
                    OperationRunner poll = new OperationRunner(ar);
                    PollTask pollTask = new PollTask(this, poll);
                    pollTask.toAsyncResult((AsyncDelegate) null, ar);
                }

                return ar;
            }
        }
    }

    /**
     * Same contract as endRead; the returned value is whatever the runner stored through setResult
     * or complete.
     */
    public int endWrite(Source sourceHolder) {
        this.checkNotDisposed();
        if (sourceHolder == null) {
            throw new ArgumentNullException("result");
        } else {
            AsyncState state = TypeUtil.tryCast(sourceHolder, AsyncState.class);
            if (state == null) {
                throw new ArgumentException("Invalid IAsyncResult", "result");
            } else {
                if (!sourceHolder.isComplete()) {
                    sourceHolder.getResult().waitIndefinitely();
                }

                state.throwIfFailed();
                return state.getResult2();
            }
        }
    }

    /**
     * Checks offset, then size, against the buffer with the same rules as write, and queues the
     * request as kind 2 under the write-queue lock.
     */
    public Source beginWrite(byte[] buffer, int offset, int size, int socketFlags, AsyncDelegate callback, Object context) {
        this.checkNotDisposed();
        if (buffer == null) {
            throw new ArgumentNullException("buffer");
        } else if (offset >= 0 && offset <= SystemArray.wrapVector(buffer).getLength()) {
            if (size >= 0 && offset + size <= SystemArray.wrapVector(buffer).getLength()) {
                synchronized (this.writeQueue) {
                    AsyncState ar = new AsyncState(this, context, callback, 2);
                    ar.buffer = buffer;
                    ar.offset = offset;
                    ar.size = size;
                    ar.bytesDone = socketFlags;
                    this.writeQueue.enqueue(ar);
                    // Only the first queued write is started here; each later one is started by
                    // finishOp of the one before it.
                    if (this.writeQueue.size() == 1) {
                        OperationRunner poll = new OperationRunner(ar);
                        ContinueTask continueTask = new ContinueTask(this, poll);
                        continueTask.toAsyncResult((AsyncDelegate) null, ar);
                    }

                    return ar;
                }
            } else {
                throw new ArgumentOutOfRangeException("size");
            }
        } else {
            throw new ArgumentOutOfRangeException("offset");
        }
    }

    private SocketHandle createHandle(int family, int type, int protocol, int[] error) {
        return SocketHandleFactory.create(family, type, protocol, error);
    }

    private boolean invokeShutdown(SocketHandle socketHandle, int mode, int shutdownType, int[] errorHolder) {
        return socketHandle.shutdown(mode, shutdownType, this, errorHolder);
    }

    private void invokeIoControl(SocketHandle socketHandle, int controlType, int controlCode, Object optionObj, byte[] optionBuffer,
                                 int value, int[] errorHolder) {
        socketHandle.ioControl(controlType, controlCode, optionObj, optionBuffer, value, errorHolder);
    }

    private void invokeBind(SocketHandle socketHandle, EndPoint localEndPoint, int[] errorHolder) {
        socketHandle.bind(localEndPoint, errorHolder);
    }

    private void invokeSetBlocking(SocketHandle socketHandle, boolean isBlocking, int[] errorHolder) {
        socketHandle.setBlocking(isBlocking, errorHolder);
    }

    private void invokeClose(SocketHandle socketHandle, int[] errorHolder) {
        socketHandle.close(errorHolder);
    }

    /**
     * Throws only when disposed and disposing are both set; disposing is set only if closeHandle
     * found a live handle, so a socket whose handle was already null when closed passes this
     * check.
     */
    private void checkNotDisposed() {
        if (this.disposed && this.disposing) {
            throw new ObjectDisposedException(TypeHelper.typeOf(this).getName());
        }
    }

    /**
     * Its body runs at most once per instance because disposed is set first; the handle field is
     * cleared before the native close, so hashCode and later calls see null even if the close
     * fails; a close error is thrown as SocketException, from finalize as well.
     */
    protected void closeHandle(boolean releaseManaged) {
        if (!this.disposed) {
            this.disposed = true;
            this.completed = false;
            SocketHandle localHandle = this.handle;
            if (localHandle != null) {
                this.disposing = true;
                this.handle = null;
                int errCode = 0;
                int[] errorHolder = new int[]{errCode};
                invokeClose(localHandle, errorHolder);
                errCode = errorHolder[0];
                if (errCode != 0) {
                    throw new SocketException(errCode);
                }
            }
        }
    }

    public void close() {
        this.dispose();
    }

    @Override
    public void dispose() {
        this.closeHandle(true);
        // Finalization is no longer needed; closeHandle would skip a second close anyway because
        // disposed is already set.
        GC.suppressFinalize(this);
    }

    @Override
    protected void finalize() throws Throwable {
        this.closeHandle(false);
        super.finalize();
    }

    @Override
    public int hashCode() {
        // Reads the field once so the null test and the hashCode call use the same reference; a
        // closed socket hashes to -1.
        SocketHandle localHandle = this.handle;
        return localHandle == null ? -1 : localHandle.hashCode();
    }

    /**
     * Drives one AsyncState through the socket's private transfer methods on a pool task; runSend
     * and runSendTo resubmit themselves until size reaches 0, and otherwise each run ends the
     * state through complete, fail or finishOp.
     */
    static final class OperationRunner {
        /**
         * Despite its name, it sums the byte counts passed to advance, and that sum becomes the
         * result of a send.
         */
        private int attempts;
        AsyncState state;

        public OperationRunner(AsyncState ar) {
            this.state = ar;
        }

        /**
         * Receives once into the state's buffer window with its flags; a RuntimeException is
         * stored through fail instead of escaping the pool thread.
         */
        public void runRead() {
            int bytesRead;
            try {
                AsyncState op = this.state;
                bytesRead = op.owner.receiveChunk(op.buffer, op.offset, op.size, op.bytesDone);
            } catch (RuntimeException ex) {
                this.state.fail(ex);
                return;
            }
            this.state.complete(bytesRead);
        }

        /**
         * Moves the window past delta sent bytes: offset 0 and size 100 with 60 sent become offset
         * 60, size 40 and attempts 60, and a later round of 40 leaves size 0 and a total of 100.
         * It is skipped when the state carries an error code.
         */
        private void advance(int delta) {
            AsyncState op = this.state;
            if (op.errorCode == 0) {
                this.attempts += delta;
                op.offset += delta;
                op.size -= delta;
            }
        }

        public void runSend() {
            try {
                AsyncState op = this.state;
                this.advance(op.owner.sendChunk(op.buffer, op.offset, op.size, op.bytesDone));
                AsyncState current = this.state;
                // Data left over: schedule another round instead of finishing
                if (current.size > 0) {
                    CompleteTask redo = new CompleteTask(this);
                    redo.toAsyncResult((AsyncDelegate) null, this.state);
                    // Returning without finishOp keeps the state at the head of its queue, so no
                    // other request on that queue starts yet.
                    return;
                }

                // The result is the total over all rounds, not the count from the last round.
                current.setResult(this.attempts);
            } catch (RuntimeException ex) {
                this.state.fail(ex);
                return;
            }
            // Reached only once every byte is sent; finishOp dequeues the state, starts the next
            // head and runs the callback.
            this.state.finishOp();
        }

        /**
         * Receives into the state's window with handleRef as the starting endpoint, then stores
         * the endpoint that receiveFrom returns back into handleRef before completing.
         */
        public void runReceive() {
            int bytesRead;
            AsyncState op;
            try {
                EndPoint[] addrHolder = new EndPoint[1];
                AsyncState current = this.state;
                addrHolder[0] = current.handleRef;
                bytesRead = current.owner.receiveFrom(current.buffer, current.offset, current.size, current.bytesDone, addrHolder);
                op = this.state;
                op.handleRef = addrHolder[0];
            } catch (RuntimeException ex) {
                this.state.fail(ex);
                return;
            }
            op.complete(bytesRead);
        }

        /**
         * Follows the same loop as runSend, but sends to handleRef and schedules a FinalizeTask
         * for the remainder.
         */
        public void runSendTo() {
            try {
                AsyncState op = this.state;
                this.advance(op.owner.sendTo(op.buffer, op.offset, op.size, op.bytesDone, op.handleRef));
                AsyncState current = this.state;
                if (current.size > 0) {
                    FinalizeTask redo = new FinalizeTask(this);
                    redo.toAsyncResult((AsyncDelegate) null, this.state);
                    return;
                }

                current.setResult(this.attempts);
            } catch (RuntimeException ex) {
                this.state.fail(ex);
                return;
            }
            this.state.finishOp();
        }

    }

    /**
     * Serves as both the Source handed to callers and the per-request record: it carries the
     * buffer window, flags, endpoint and result, tracks completion with a lazily created wait
     * handle, and on finishing passes its queue to the next request.
     */
    static final class AsyncState implements Source {
        public NetworkSocket owner;
        private boolean finished;
        private Object asyncState;
        private WaitHandle waitHandle;
        private AsyncDelegate callback;
        /**
         * Holds the owner's blocking flag as it was when the request was created.
         */
        public boolean isReadOp;
        private int result;
        /**
         * 2 and 3 select writeQueue, 4 and 5 select readQueue; createTask maps the same values to
         * task classes.
         */
        private int opKind;
        public byte[] buffer;
        public int offset;
        public int size;
        /**
         * beginRead and beginWrite store the socket flags here, and the runners pass it as the
         * flags argument.
         */
        public int bytesDone;
        int errorCode;
        private RuntimeException error;
        /**
         * Endpoint used by sendTo and receiveFrom; runReceive overwrites it with the endpoint the
         * receive produced.
         */
        public EndPoint handleRef;
        public SocketHandle runner;

        public AsyncState(NetworkSocket owner, Object state, AsyncDelegate cb, int kind) {
            this.owner = owner;
            this.isReadOp = owner.blocking;
            this.runner = owner.handle;
            this.asyncState = state;
            this.callback = cb;
            this.opKind = kind;
            this.bytesDone = 0;
        }

        AsyncState() {
        }

        @Override
        public Object getValue() {
            return this.asyncState;
        }

        @Override
        public boolean isComplete() {
            return this.finished;
        }

        /**
         * Writes finished before taking the lock, and getResult reads it under the same lock, so
         * either the wait handle is created already signalled or this call sees the handle and
         * sets it. Passing false never resets an existing handle.
         */
        public void setCompleted(boolean done) {
            this.finished = done;
            synchronized (this) {
                WaitHandle localHandle = this.waitHandle;
                if (localHandle != null && done) {
                    ((ResetEvent) localHandle).set();
                }
            }
        }

        @Override
        public WaitHandle getResult() {
            synchronized (this) {
                // Created only on demand, so requests nobody waits on never allocate a ResetEvent.
                if (this.waitHandle == null) {
                    this.waitHandle = new ResetEvent(this.finished);
                }
            }
            return this.waitHandle;
        }

        public void setResult(int value) {
            this.result = value;
        }

        public int getResult2() {
            return this.result;
        }

        /**
         * Stores the value and finishes; runRead and runReceive use it for single-round transfers.
         */
        public void complete(int value) {
            this.setResult(value);
            this.finishOp();
        }

        /**
         * The stored exception is rethrown by throwIfFailed in endRead or endWrite, not on the
         * pool thread.
         */
        public void fail(RuntimeException ex) {
            this.error = ex;
            this.finishOp();
        }

        final void onChainDone(Object input) {
            this.finishOp();
        }

        /**
         * Ends the request in a fixed order: record a disposal error, mark it complete and wake
         * waiters, hand its queue to the next request, then run the user callback.
         */
        public void finishOp() {
            // For every kind except 2, a socket closed by this point turns the outcome into
            // ObjectDisposedException, replacing any earlier error.
            if (this.opKind != 2 && this.owner.disposed) {
                this.error = new ObjectDisposedException(TypeUtil.describe(this.owner.getClass()).toString());
            }

            this.setCompleted(true);
            // Kinds 2 and 3 are queued on writeQueue, kinds 4 and 5 on readQueue
            int kind = this.opKind;
            Queue q;
            if (kind != 2 && kind != 3) {
                if (kind != 4 && kind != 5) {
                    q = null;
                } else {
                    q = this.owner.readQueue;
                }
            } else {
                q = this.owner.writeQueue;
            }

            if (q != null) {
                AsyncState next;
                AsyncTask task;
                synchronized (q) {
                    // Removes the queue head, which is the running request.
                    q.dequeue();
                    if (q.size() > 0) {
                        next = (AsyncState) q.peek();
                        // On a closed socket nothing more is started; the remaining requests,
                        // including the peeked one, go to drainQueue.
                        if (!this.owner.disposed) {
                            task = this.createTask(new OperationRunner(next), next.opKind);
                        } else {
                            this.drainQueue(q);
                            task = null;
                        }
                    } else {
                        next = null;
                        task = null;
                    }
                }

                // The next task is dispatched after the queue lock has been released.
                if (task != null) {
                    task.toAsyncResult((AsyncDelegate) null, next);
                }
            }

            // The callback runs asynchronously and after the next request has been started, so it
            // sees this state already complete.
            AsyncDelegate cb = this.callback;
            if (cb != null) {
                cb.invokeAsync(this);
            }
        }

        /**
         * Kinds outside 2 to 5 yield null, which finishOp treats as nothing to start.
         */
        private AsyncTask createTask(OperationRunner runner, int kind) {
            switch (kind) {
                case 2:
                    return new WriteTask(this, runner);
                case 3:
                    return new SendTask(this, runner);
                case 4:
                    return new ReadTask(this, runner);
                case 5:
                    return new EndTask(this, runner);
                default:
                    return null;
            }
        }

        /**
         * Copies and clears the queue under the caller's lock, then gives each pending state to a
         * DequeueTask on the thread pool instead of starting its transfer.
         */
        private void drainQueue(Queue q) {
            Object[] arr = q.toArray(new Object[0]);
            q.clear();

            for (int i = 0; i < SystemArray.wrapVector(arr).getLength(); ++i) {
                AsyncState ar = (AsyncState) arr[i];
                DequeueTask task = new DequeueTask(this, ar);
                ThreadPool.queue(task, (Object) null);
            }

        }

        /**
         * A stored exception takes priority over a nonzero errorCode; with neither set, the caller
         * goes on to read the result.
         */
        public void throwIfFailed() {
            RuntimeException localError = this.error;
            if (localError != null) {
                throw localError;
            }
            if (this.errorCode != 0) {
                throw new SocketException(this.errorCode);
            }
        }
    }

    /**
     * Base class for the small task classes: each holds an OperationRunner, and its run calls one
     * runner method. toAsyncResult wraps the task in an AsyncCall and submits it to AsyncInvoker,
     * and callers pass the AsyncState as instance.
     */
    abstract static class AsyncTask extends Delegate {
        public final Source toAsyncResult(AsyncDelegate callback, Object instance) {
            return AsyncInvoker.invokeAsync(new AsyncCall(this, this, callback, instance));
        }

        public abstract void run();
    }
}
