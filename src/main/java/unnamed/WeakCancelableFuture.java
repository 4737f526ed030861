/*
 * ListenableFuture whose completion state lives in a DelegateFuture. The Completer that settles it
 * is held only weakly, so this future does not keep the Completer alive. Most calls forward to the
 * delegate. When cancel succeeds and the completer is still reachable, it also clears the
 * completer's tag and future and sets its cancellationFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ListenableFuture {
    public final DelegateFuture delegate;
    public final WeakReference ownerRef; // weak reference to the completer

    public WeakCancelableFuture(Completer owner) {
        this.delegate = new DelegateFuture(this);
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // The completer is read before cancelling so that a strong reference holds it during
        // cleanup; if it has already been collected, only the delegate is cancelled.
        Completer owner = (Completer) this.ownerRef.get();

        boolean cancelled = this.delegate.cancel(mayInterrupt);
        // Cleanup runs only when this call actually cancelled the delegate; a future that has
        // already finished leaves the completer untouched.
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public boolean isCancelled() {
        // Reads the delegate's value field directly, and the future counts as cancelled when that
        // field holds a Cancellation object.
        return this.delegate.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
