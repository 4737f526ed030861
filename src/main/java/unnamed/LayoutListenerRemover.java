/*
 * One-shot global-layout callback that removes the given draw listener from the view's tree
 * observer. The observer is fetched at call time because a view can report a different observer
 * than the one used when the listener was added.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ViewDrawListener listener;
  public final View view;

  public LayoutListenerRemover(ViewDrawListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    ViewTreeObserver vto = this.view.getViewTreeObserver();
    vto.removeOnDrawListener(this.listener);
  }
}
