/*
 * Counts resumed activities to keep the app-wide foreground flag current, and applies the saved
 * theme mode when an activity is created. The started flag on the app object is flipped by
 * compare-and-set, so only the creation that wins the change from false to true reads preferences.
 * Pause and resume adjust one shared counter that other code reads through the static inForeground
 * field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.garrenex.printer.AppInstance;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AppInstance app;
    public int resumedCount = 0;

    public ActivityTracker(AppInstance app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppInstance app = this.app;
        // While started stays true, later activity creations skip this block and do not reapply
        // the theme.
        if (app.started.compareAndSet(false, true)) {
            // Falls back to mode 3 when no theme_mode has been stored.
            int savedMode = app.getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE)
                    .getInt("theme_mode", 3);

            ThemeApplier.apply(app, savedMode);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        resumedCount--;
        // Clamps at zero so that an unmatched pause cannot leave the app marked as background
        // after the next resume. With count 0, a pause would give -1 and a resume would then give
        // 0, which is false; the clamp makes that resume give 1 instead.
        if (resumedCount < 0) resumedCount = 0;
        AppInstance.inForeground = resumedCount > 0;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumedCount++;
        AppInstance.inForeground = resumedCount > 0;
    }

    // No-op
    @Override public final void onActivityStarted(Activity activity) {}
    @Override public final void onActivityStopped(Activity activity) {}
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public final void onActivityDestroyed(Activity activity) {}
}
