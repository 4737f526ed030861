/*
 * Reports a coroutine exception to every handler in the registry and then to the current thread's
 * uncaught-exception handler. A handler that throws does not stop the loop, so the remaining
 * handlers still run.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CoroutineExceptionHandling {

  public static final void handle(ExecutionContext context, Throwable exception) {
    Iterator handlers = ((Collection) ExceptionHandlerRegistry.handlers).iterator();
    while (handlers.hasNext()) {
      ExceptionHandler handler = (ExceptionHandler) handlers.next();
      try {
        handler.handleException(context, exception);
      } catch (Throwable caught) {
        Throwable finalException;
        // If a handler rethrows the same exception, it is reported unchanged. Any other failure is
        // wrapped, with the original attached as suppressed, so neither one is lost.
        if (exception == caught) {
          finalException = exception;
        } else {
          finalException = new RuntimeException("Exception while trying to handle coroutine exception", caught);
          ThrowableHelpers.addSuppressed(finalException, exception);
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, finalException);
      }
    }

    // Attaching context details is best effort, and a failure here must not block the final report
    // below.
    try {
      ThrowableHelpers.addSuppressed(exception, new ContextDiagnosticException(context));
    } catch (Throwable ignored) {
    }

    Thread currentThread = Thread.currentThread();
    currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
  }
}
