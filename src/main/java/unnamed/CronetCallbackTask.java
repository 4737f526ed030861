/*
 * Delivers a finished Cronet request's terminal callback through the dispatcher, with the request
 * and its response info: onSucceeded for mode 0 and onCanceled for any other mode.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class CronetCallbackTask implements Runnable {
    public final UrlResponseInfo info;
    public final int mode;
    public final CallbackDispatcher task;

    public CronetCallbackTask(CallbackDispatcher callbackDispatcher, UrlResponseInfo urlResponseInfo, int mode) {
        this.mode = mode;
        this.task = callbackDispatcher;
        this.info = urlResponseInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    this.task.callback.onSucceeded(this.task.request, this.info);
                } catch (Exception e) {
                    CallbackErrors.report(this.task.request, "onSucceded", e);
                }
                // Runs even when the callback threw, because that exception is reported and
                // swallowed, so the dispatcher completes and the engine's active-request count
                // drops once per run.
                this.task.complete();
                this.task.request.engine.activeRequests.decrementAndGet();
                break;
            default:
                try {
                    this.task.callback.onCanceled(this.task.request, this.info);
                } catch (Exception e2) {
                    CallbackErrors.report(this.task.request, "onCanceled", e2);
                }
                this.task.complete();
                this.task.request.engine.activeRequests.decrementAndGet();
                break;
        }
    }
}
