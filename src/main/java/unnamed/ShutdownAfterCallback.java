/*
 * Wraps a CallbackHandler so the given thread pool is shut down after either a success or a
 * failure is forwarded.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends CallbackHandler {
    public final CallbackHandler delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(CallbackHandler delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            // The finally block shuts the executor down even if the delegate throws.
            this.delegate.onFailure(throwable);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(MetadataResult result) {
        try {
            this.delegate.onSuccess(result);
        } finally {
            this.executor.shutdown();
        }
    }
}
