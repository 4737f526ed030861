/*
 * Runs one of four dashboard actions, picked by an integer code. Each action is skipped once the
 * activity is finishing or destroyed.
 */
package unnamed;

import android.content.Intent;

import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.premium.ActivityPremium;

public final class DashboardRunnable
        implements Runnable {
   /**
    * 0 opens the premium screen, 1 shows the notification permission dialog, 2 requests
    * POST_NOTIFICATIONS directly, and any other value runs requestNotificationPermissionIfNeeded.
    */
   public final int action;
   public final ActivityDashboard dashboard;

   public DashboardRunnable(final ActivityDashboard dashboard, final int action) {
      this.action = action;
      this.dashboard = dashboard;
   }

   @Override
   public final void run() {
      final int action = this.action;
      final ActivityDashboard dashboard = this.dashboard;
      switch (action) {
         case 0:
            final int tab = ActivityDashboard.defaultTab;
            // Starting UI from an activity that is being torn down is avoided; every branch makes
            // the same check.
            if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
               final Intent intent = ActivityPremium.Companion.newIntent(dashboard, true);
               // The premium screen's result comes back to exportFileLauncher's callback, and the
               // fade pair replaces the default transition.
               dashboard.exportFileLauncher.launch(intent, null);
               dashboard.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            return;
         case 1:
            final int exportFormats = ActivityDashboard.defaultTab;
            if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
               dashboard.showNotificationPermissionDialog();
            }
            return;
         case 2:
            final int notification = ActivityDashboard.defaultTab;
            if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
               // The grant or denial arrives in notificationPermissionLauncher's registered
               // callback.
               dashboard.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
            }
            return;
         default:
            final int default_ = ActivityDashboard.defaultTab;
            if (!dashboard.isFinishing() && !dashboard.isDestroyed()) {
               dashboard.requestNotificationPermissionIfNeeded(null);
            }
            return;
      }
   }
}
