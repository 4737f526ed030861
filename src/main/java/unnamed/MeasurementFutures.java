/*
 * Wraps a measurement client in methods that return ListenableFuture. load, saveBitmap and
 * saveProject each launch a background task on the dispatcher held in DispatcherHolder and convert
 * the launched job into a future. Each task receives this object and the call's arguments.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class MeasurementFutures {
  public final MeasurementClient delegate;

  public MeasurementFutures(MeasurementClient delegate) {
    this.delegate = delegate;
  }

  public ListenableFuture apply(ApplyData data) {
    throw null;
  }

  public ListenableFuture fetch(FetchRequest request) {
    throw null;
  }

  public ListenableFuture load() {
    // Callers only get the converted future, and the work itself runs later on the dispatcher.
    return FutureConversions.asListenableFuture(
            CoroutineLauncher.launch(
                    CoroutineRunner.forDispatcher(DispatcherHolder.dispatcher),
                    null,
                    new BackgroundTask3(this, null, 13),
                    3
            )
    );
  }

  public ListenableFuture process(ProcessRequest request) {
    throw null;
  }

  public ListenableFuture query(QueryEvent event) {
    throw null;
  }

  public ListenableFuture saveBitmap(Uri uri, InputEvent event) {
    // A null uri throws NullPointerException here, before any task is launched.
    uri.getClass();
    return FutureConversions.asListenableFuture(
            CoroutineLauncher.launch(
                    CoroutineRunner.forDispatcher(DispatcherHolder.dispatcher),
                    null,
                    new SaveBitmapTask(this, uri, event, null, 24),
                    3
            )
    );
  }

  public ListenableFuture saveProject(Uri uri) {
    // A null uri throws NullPointerException here, before any task is launched.
    uri.getClass();
    return FutureConversions.asListenableFuture(
            CoroutineLauncher.launch(
                    CoroutineRunner.forDispatcher(DispatcherHolder.dispatcher),
                    null,
                    new CoroutineStepTask(this, uri, null, 5),
                    3
            )
    );
  }
}
