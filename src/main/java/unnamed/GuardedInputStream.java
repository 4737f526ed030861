/*
 * Wraps an input stream and consults a guard list after each read and on close. A read that
 * returns data while the list is non-empty throws an exception built from the list's iterator, so
 * data passes only while the list is empty. End of stream (-1) is returned as is. Closing closes
 * the wrapped stream only when the list is empty or holds just nulls.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedInputStream extends WrappingInputStream {
    public static final int ZERO;
    /**
     * Stored as given, not copied, and consulted on every read.
     */
    public final ArrayList guards;

    static {
        ZERO = 0;
    }

    public GuardedInputStream(InputStream inputStream, ArrayList guards) {
        super(inputStream);
        this.guards = guards;
    }

    @Override
    public final int read() throws IOException {
        int readValue = in.read();
        // An end-of-stream result skips the guard check, so callers always see -1.
        if (readValue != -1) {
            Iterator iterator = this.guards.iterator();
            if (iterator.hasNext()) {
                throw GuardErrors.fromIterator(iterator);
            }
        }
        return readValue;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int bytesRead = in.read(b);
        if (bytesRead != -1) {
            Iterator iterator = this.guards.iterator();
            if (iterator.hasNext()) {
                throw GuardErrors.fromIterator(iterator);
            }
        }
        return bytesRead;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = in.read(b, off, len);
        if (bytesRead != -1) {
            Iterator iterator = this.guards.iterator();
            if (iterator.hasNext()) {
                throw GuardErrors.fromIterator(iterator);
            }
        }
        return bytesRead;
    }

    @Override
    public final void close() {
        try {
            ArrayList guards = this.guards;
            int size = guards.size();
            int i = 0;
            while (i < size) {
                Object guard = guards.get(i);
                i++;
                // Any non-null guard hands the close off to CloseHooks instead of closing the stream.
                if (guard != null) {
                    CloseHooks.onClose();
                    return;
                }
                try {
                    // Each null guard raises a NullPointerException that is caught and dropped,
                    // and the loop moves on.
                    throw null;
                } catch (Throwable e) {
                }
            }
            super.close();
        } catch (Throwable thrown) {
            // Rethrows any failure from closing unchanged, even checked ones, although close
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
