/*
 * Re-shows the HSDP for one activity when its window size changes without a recreate. The listener
 * looks up the window state that the lifecycle manager keeps for the activity and runs both dp
 * dimensions through DisplayUnits.fromDp. Changes that leave the size unchanged are ignored.
 * Otherwise the listener stores the new size, marks any pending show request stale, and asks the
 * controller to show again at the new size.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public final class HsdpConfigurationListener implements ComponentCallbacks {
    public final Activity activity;
    public final CallbackRegistry controller;
    public final HsdpLifecycleManager lifecycleManager;

    public HsdpConfigurationListener(HsdpLifecycleManager lifecycleManager, Activity activity, CallbackRegistry controller) {
        this.activity = activity;
        this.controller = controller;
        this.lifecycleManager = lifecycleManager;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        ConcurrentHashMap concurrentHashMap = this.lifecycleManager.windowStates;
        Activity activity = this.activity;
        HsdpWindowState windowState = (HsdpWindowState) concurrentHashMap.get(activity);
        // Activities with no stored window state are skipped.
        if (windowState == null) {
            return;
        }
        int width = DisplayUnits.fromDp(activity, newConfig.screenWidthDp);
        int height = DisplayUnits.fromDp(activity, newConfig.screenHeightDp);
        // Only a change in the converted width or height counts; a configuration change that keeps
        // both is logged and ignored.
        if (width == windowState.width && height == windowState.height) {
            Log.i("HsdpLifecycleManager", "Configuration changed but window size did not change. Ignoring.");
            return;
        }
        // The stored size is updated before showing, so the next change is compared against this
        // one.
        windowState.width = width;
        windowState.height = height;
        Log.i("HsdpLifecycleManager", "Configuration changed (no recreate) with size change, re-showing HSDP.");
        CallbackRegistry controller = this.controller;
        ShowRequest showRequest = controller.pendingRequest;
        if (showRequest != null) {
            // Flags the request already pending so it is set apart from the new show made just
            // below.
            showRequest.stale = true;
        }
        controller.show(windowState, width, height);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
