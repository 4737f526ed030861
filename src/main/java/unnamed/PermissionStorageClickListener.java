/*
 * Click handler for the storage permission screen, switched by action. Action 0 logs an analytics
 * event and asks for file access: on API 30 and later through a settings screen started by the
 * activity's launcher, and earlier through a runtime permission request. Any other action leaves
 * the screen, opening the dashboard first when the activity is the task root.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.storage.ActivityPermissionStorage;

public final class PermissionStorageClickListener implements View.OnClickListener {
    public final ActivityPermissionStorage activity;
    public final int action;

    public PermissionStorageClickListener(ActivityPermissionStorage activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityPermissionStorage activity = this.activity;
        switch (this.action) {
            case 0:
                Analytics.logEvent("permission_storage_request_click", java.util.Collections.emptyMap());
                ActivityResultLauncher<Intent> launcher = activity.storageLauncher;
                // From API 30, all-files access is granted in system settings rather than by
                // runtime permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // The package URI opens the all-files access page for this app directly.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        launcher.launch(intent);
                    } catch (Exception e) {
                        try {
                            // Fallback when the app-specific page cannot be launched: the general
                            // list of apps with all-files access.
                            launcher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                        } catch (Exception e2) {
                            try {
                                // Last fallback is the app details page; if it also fails, only a
                                // stack trace is printed.
                                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                launcher.launch(intent2);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                // Request code 101 identifies the result in the activity's permission callback.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                return;
            default:
                // Finishing a task-root activity alone would leave no screen in the task, so the
                // dashboard is started first.
                if (!activity.isTaskRoot()) {
                    activity.finish();
                    return;
                }
                activity.startActivity(new Intent(activity, ActivityDashboard.class));
                activity.finish();
                return;
        }
    }
}
