/*
 * Abstract Closeable DispatcherBase; its static block throws NullPointerException if
 * DispatcherBase.KEY is null.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableResource extends DispatcherBase implements Closeable, AutoCloseable
{
    static {
        DispatcherBase.KEY.getClass();
    }
}
