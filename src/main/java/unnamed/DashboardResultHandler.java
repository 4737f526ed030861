/*
 * One callback object for the dashboard, whose requestCode picks the behavior. Code 1 turns
 * document-scanner pages into cache files and opens the scan review screen. Code 2 applies the
 * review screen's result codes to the pending files. Code 3 schedules a delayed dashboard task,
 * and any other code reads a notification permission answer. Cases 1 and 2 share the dashboard's
 * pendingItems list and permissionCheckDone flag. Case 2 sets that flag before restarting the
 * scanner, so case 1 can tell a continued scan apart. onFailure reports scanner errors as a toast.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.scan.ActivityScanReview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public final class DashboardResultHandler implements OnFailureListener, ActivityResultCallback {
    public final int requestCode;
    public final ActivityDashboard dashboard;

    public DashboardResultHandler(ActivityDashboard dashboard, int requestCode) {
        this.requestCode = requestCode;
        this.dashboard = dashboard;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.requestCode) {
            case 1:
                ActivityResultLauncher activityResultLauncher = this.dashboard.importFileLauncher;
                // New pages are appended to the dashboard's own pendingItems, so pages kept from
                // an earlier review stay ahead of the ones scanned now.
                ArrayList<File> scannedFiles = this.dashboard.pendingItems;
                ActivityResult activityResultData = (ActivityResult) result;
                if (activityResultData.getResultCode() == Activity.RESULT_OK) {
                    GmsDocumentScanningResult parse = GmsDocumentScanningResult.fromActivityResultIntent(activityResultData.getData());
                    if (parse != null) {
                        List<GmsDocumentScanningResult.Page> list = parse.getPages();
                        if (list != null) {
                            for (GmsDocumentScanningResult.Page imagePage : list) {
                                Uri uri = imagePage.getImageUri();
                                String format = new SimpleDateFormat("", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                                // The external cache directory is preferred. When it returns null,
                                // the internal cache directory is used instead.
                                File cacheDir = this.dashboard.getExternalCacheDir();
                                File file = new File(cacheDir == null ? this.dashboard.getCacheDir() : cacheDir, "SCAN_" + format + ".jpg");
                                // Failures are caught per page and only printed, so one unreadable
                                // page does not stop the remaining pages from being copied.
                                try {
                                    InputStream openInputStream = this.dashboard.getContentResolver().openInputStream(uri);
                                    if (openInputStream != null) {
                                        // copy the page into the cache file, closing both streams even when copying fails
                                        try {
                                            FileOutputStream pageOutput = new FileOutputStream(file);
                                            try {
                                                ByteStreamsKt.copyTo(openInputStream, pageOutput, 8192);
                                            } catch (Throwable t) {
                                                // closeFinally closes the stream and attaches any
                                                // close failure to the copy error instead of
                                                // replacing it.
                                                CloseableKt.closeFinally(pageOutput, t);
                                                throw t;
                                            }
                                            pageOutput.close();
                                        } catch (Throwable t) {
                                            CloseableKt.closeFinally(openInputStream, t);
                                            throw t;
                                        }
                                        openInputStream.close();
                                    }
                                    // Only a file that exists and holds at least one byte is
                                    // queued. A page whose input stream came back null never
                                    // creates the file, so it is dropped.
                                    if (file.exists() && file.length() > 0L) {
                                        scannedFiles.add(file);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (!scannedFiles.isEmpty()) {
                        // The paths go into an ArrayList of strings because
                        // putStringArrayListExtra takes only that type. collectionSizeOrDefault
                        // sizes the list to the file count.
                        ArrayList absolutePaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(scannedFiles, 10));
                        Iterator<File> it = scannedFiles.iterator();
                        while (it.hasNext()) {
                            absolutePaths.add(it.next().getAbsolutePath());
                        }
                        ArrayList<String> scanPaths = new ArrayList<>(absolutePaths);
                        Intent intent = new Intent(this.dashboard, ActivityScanReview.class);
                        intent.putStringArrayListExtra("key_scan_paths", scanPaths);
                        intent.putExtra("key_source_type", "SCAN");
                        // The review screen receives every pending path, not just the new pages,
                        // tagged with source type SCAN.
                        activityResultLauncher.launch(intent, null);
                    }
                } else if (this.dashboard.permissionCheckDone && !scannedFiles.isEmpty()) {
                    ArrayList absolutePaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(scannedFiles, 10));
                    Iterator<File> it = scannedFiles.iterator();
                    while (it.hasNext()) {
                        absolutePaths.add(it.next().getAbsolutePath());
                    }
                    ArrayList<String> scanPaths = new ArrayList<>(absolutePaths);
                    Intent intent = new Intent(this.dashboard, ActivityScanReview.class);
                    intent.putStringArrayListExtra("key_scan_paths", scanPaths);
                    intent.putExtra("key_source_type", "SCAN");
                    activityResultLauncher.launch(intent, null);
                }
                // The flag is cleared after every scanner result, so the next unrelated scan
                // starts fresh.
                this.dashboard.permissionCheckDone = false;
                break;
            case 2:
                ArrayList<File> pendingItems = this.dashboard.pendingItems;
                ActivityResult reviewResult = (ActivityResult) result;
                Intent resultData = reviewResult.getData();
                int resultCode = reviewResult.getResultCode();
                // Code 101 discards every pending file and ends the continued-scan state.
                if (resultCode == 101) {
                    pendingItems.clear();
                    this.dashboard.permissionCheckDone = false;
                } else if (resultCode == 102) {
                    List<String> remainingPaths = resultData != null ? resultData.getStringArrayListExtra("key_remaining_paths") : null;
                    if (remainingPaths != null) {
                        pendingItems.clear();
                        for (String path : remainingPaths) {
                            File remainingFile = new File(path);
                            if (remainingFile.exists()) {
                                pendingItems.add(remainingFile);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = true;
                    this.dashboard.startScanner();
                } else if (resultCode == 103) {
                    List<String> remainingPaths = resultData != null ? resultData.getStringArrayListExtra("key_remaining_paths") : null;
                    if (remainingPaths != null) {
                        pendingItems.clear();
                        for (String path : remainingPaths) {
                            File remainingFile = new File(path);
                            if (remainingFile.exists()) {
                                pendingItems.add(remainingFile);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = false;
                }
                break;
            case 3:
                ActivityResult unusedResult = (ActivityResult) result;
                // The result content is not used. The dashboard task runs on the main thread 300
                // milliseconds later.
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardRunnable(this.dashboard, 3), 300);
                break;
            default:
                // Here the result is the Boolean answer of a permission request.
                boolean granted = ((Boolean) result).booleanValue();
                SharedPreferences sharedPreferences = this.dashboard.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE);
                if (granted) {
                    Log.d("ActivityDashboard", "Notification permission granted");
                    ActivityDashboard.resetNotificationPrefs(sharedPreferences);
                    Dialog dialog = this.dashboard.notificationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    Log.d("ActivityDashboard", "Notification permission denied");
                    // Each denial raises a count kept in app_permission_prefs. The first denial
                    // takes it from 0 to 1 and shows nothing. The second reaches 2 and shows the
                    // custom dialog if shouldShowCustomNotifDialog allows it.
                    int deniedCount = sharedPreferences.getInt("notification_denied_count", 0) + 1;
                    sharedPreferences.edit().putInt("notification_denied_count", deniedCount).apply();
                    if (deniedCount >= 2 && ActivityDashboard.shouldShowCustomNotifDialog(sharedPreferences)) {
                        this.dashboard.showNotificationPermissionDialog();
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Nothing is shown once the activity is finishing or destroyed, since the toast would then
        // use a context that is going away.
        if (!this.dashboard.isFinishing()) {
            if (!this.dashboard.isDestroyed()) {
                exc.printStackTrace();
                String message = exc.getMessage();
                // A null exception message becomes an empty string, so the formatted error text
                // gets a non-null argument.
                if (message == null) {
                    message = "";
                }
                Toast.makeText(this.dashboard, this.dashboard.getString(R.string.msg_scanner_error, new Object[]{message}), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
