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
                ArrayList<File> arrayList = this.dashboard.pendingItems;
                ActivityResult activityResultData = (ActivityResult) result;
                if (activityResultData.getResultCode() == Activity.RESULT_OK) {
                    GmsDocumentScanningResult parse = GmsDocumentScanningResult.fromActivityResultIntent(activityResultData.getData());
                    if (parse != null) {
                        List<GmsDocumentScanningResult.Page> list = parse.getPages();
                        if (list != null) {
                            for (GmsDocumentScanningResult.Page imagePage : list) {
                                Uri uri = imagePage.getImageUri();
                                String format = new SimpleDateFormat("", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                                File cacheDir = this.dashboard.getExternalCacheDir();
                                File file = new File(cacheDir == null ? this.dashboard.getCacheDir() : cacheDir, "SCAN_" + format + ".jpg");
                                try {
                                    InputStream openInputStream = this.dashboard.getContentResolver().openInputStream(uri);
                                    if (openInputStream != null) {
                                        // copy the page into the cache file, closing both streams even when copying fails
                                        try {
                                            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                                            try {
                                                ByteStreamsKt.copyTo(openInputStream, fileOutputStream2, 8192);
                                            } catch (Throwable t) {
                                                CloseableKt.closeFinally(fileOutputStream2, t);
                                                throw t;
                                            }
                                            fileOutputStream2.close();
                                        } catch (Throwable t) {
                                            CloseableKt.closeFinally(openInputStream, t);
                                            throw t;
                                        }
                                        openInputStream.close();
                                    }
                                    if (file.exists() && file.length() > 0L) {
                                        arrayList.add(file);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator<File> it = arrayList.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(it.next().getAbsolutePath());
                        }
                        ArrayList<String> arrayList3 = new ArrayList<>(arrayList2);
                        Intent intent = new Intent(this.dashboard, ActivityScanReview.class);
                        intent.putStringArrayListExtra("key_scan_paths", arrayList3);
                        intent.putExtra("key_source_type", "SCAN");
                        activityResultLauncher.launch(intent, null);
                    }
                } else if (this.dashboard.permissionCheckDone && !arrayList.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator<File> it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(it2.next().getAbsolutePath());
                    }
                    ArrayList<String> arrayList5 = new ArrayList<>(arrayList4);
                    Intent intent2 = new Intent(this.dashboard, ActivityScanReview.class);
                    intent2.putStringArrayListExtra("key_scan_paths", arrayList5);
                    intent2.putExtra("key_source_type", "SCAN");
                    activityResultLauncher.launch(intent2, null);
                }
                this.dashboard.permissionCheckDone = false;
                break;
            case 2:
                ArrayList<File> arrayList6 = this.dashboard.pendingItems;
                ActivityResult activityResultData2 = (ActivityResult) result;
                Intent intent3 = activityResultData2.getData();
                int resultCode = activityResultData2.getResultCode();
                if (resultCode == 101) {
                    arrayList6.clear();
                    this.dashboard.permissionCheckDone = false;
                } else if (resultCode == 102) {
                    List<String> stringArrayListExtra = intent3 != null ? intent3.getStringArrayListExtra("key_remaining_paths") : null;
                    if (stringArrayListExtra != null) {
                        arrayList6.clear();
                        for (String path : stringArrayListExtra) {
                            File file2 = new File(path);
                            if (file2.exists()) {
                                arrayList6.add(file2);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = true;
                    this.dashboard.startScanner();
                } else if (resultCode == 103) {
                    List<String> stringArrayListExtra2 = intent3 != null ? intent3.getStringArrayListExtra("key_remaining_paths") : null;
                    if (stringArrayListExtra2 != null) {
                        arrayList6.clear();
                        for (String path : stringArrayListExtra2) {
                            File file3 = new File(path);
                            if (file3.exists()) {
                                arrayList6.add(file3);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = false;
                }
                break;
            case 3:
                ActivityResult activityResultData3 = (ActivityResult) result;
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardRunnable(this.dashboard, 3), 300);
                break;
            default:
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
        if (!this.dashboard.isFinishing()) {
            if (!this.dashboard.isDestroyed()) {
                exc.printStackTrace();
                String message = exc.getMessage();
                if (message == null) {
                    message = "";
                }
                Toast.makeText(this.dashboard, this.dashboard.getString(R.string.msg_scanner_error, new Object[]{message}), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
