/*
 * A byte sink that writes from a Buffer2, can be flushed and closed, and exposes its own
 * IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink2 extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void close();

    @Override // java.io.Flushable
    void flush();

    IoTimeout timeout();
}
