/*
 * Attaches one draw listener to each activity's decor view, but only while the enabled flag is
 * false.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FragmentDrawObserver implements ActivityObserver {
  /**
   * The weak keys let activities be garbage-collected, and the set only records which ones already
   * have a listener.
   */
  public final Set observedWindows = Collections.newSetFromMap(new WeakHashMap<>());

  public volatile boolean enabled;

  @Override
  public void observe(FragmentActivity activity) {
    if (enabled) {
      return;
    }
    // add returns false for an activity already seen, so that activity never gets a second
    // listener.
    if (!observedWindows.add(activity)) {
      return;
    }

    View view = activity.getWindow().getDecorView();
    view.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, view));
  }
}
