/*
 * Supplies empty bodies for all seven Application.ActivityLifecycleCallbacks methods, so a
 * concrete subclass compiles while overriding just one or two. The platform calls each method on
 * the main thread as any activity passes through that lifecycle step, passing the affected
 * activity; with these defaults nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/* No-op defaults so subclasses override only the callbacks they need. */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Receives the bundle the activity is about to persist; an override may add entries to
     * outState here.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
