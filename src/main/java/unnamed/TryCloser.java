package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

/**
 * Closes the registered closeables in deque order. The first failure is kept, and later failures
 * are handed to the suppressor.
 */
public final class TryCloser implements Closeable {
  public Throwable primaryException;
  public final ArrayDeque<Closeable> closeables = new ArrayDeque<>(4);
  public final Suppressor suppressor;
  public static final Suppressor addSuppressedMethod;

  static {
    // addSuppressed is looked up reflectively. If it is missing, primaryInstance is used instead.
    Suppressor strategy = null;
    Method m = null;
    try {
      m =
          Throwable.class.getMethod("addSuppressed", new Class[] {Throwable.class});
    } catch (Throwable throwable) {
      // addSuppressed is unavailable; the fallback below is used
    }
    if (m != null) {
      strategy = new MethodInvoker(12, m);
    }
    if (strategy == null) {
      strategy = PrintLayoutUtils.primaryInstance;
    }
    addSuppressedMethod = strategy;
  }

  public TryCloser(Suppressor suppressor) {
    // getClass() makes a null suppressor fail with NullPointerException right here.
    suppressor.getClass();
    this.suppressor = suppressor;
  }

  @Override
  public final void close() {
    // Our strategy for closing the closeables is to swallow only the secondary exceptions streaming
    // from later closeables if (thus) earlier closeables throw primaries.
    Throwable throwable = primaryException;
    while (!closeables.isEmpty()) {
      Closeable closeable = closeables.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        // The first close failure becomes the one that is thrown. Each later failure is suppressed
        // into it.
        if (throwable == null) {
          throwable = e;
        } else {
          suppressor.suppress(closeable, throwable, e);
        }
      }
    }
    // Throws only when no primaryException was set. Otherwise the caller's exception keeps
    // propagating, and close failures are only suppressed.
    if (primaryException == null && throwable != null) {
      ThrowableUtils.throwIfUnchecked(throwable);
      ErrorLogger.wrapAndThrow(throwable);
    }
  }

}
