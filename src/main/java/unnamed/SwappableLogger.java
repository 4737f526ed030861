/*
 * Forwards log, getSink and getFormatter to the Logger3 held in an AtomicReference. The reference
 * is read on every call, so a replaced delegate applies to later calls. DEFAULT starts with
 * DefaultLogger.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends Logger3 {
    public static final SwappableLogger DEFAULT = new SwappableLogger(DefaultLogger.INSTANCE);
    public final AtomicReference delegate;

    public SwappableLogger(Logger3 logger) {
        this.delegate = new AtomicReference(logger);
    }

    @Override
    public final void log(String str, Level level, boolean flag) {
        ((Logger3) this.delegate.get()).log(str, level, flag);
    }

    @Override
    public final LogFormatter getSink() {
        return ((Logger3) this.delegate.get()).getSink();
    }

    @Override
    public final IndexedSource2 getFormatter() {
        return ((Logger3) this.delegate.get()).getFormatter();
    }
}
