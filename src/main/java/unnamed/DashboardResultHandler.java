package unnamed;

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

    public DashboardResultHandler(ActivityDashboard activityDashboard, int i) {
        this.requestCode = i;
        this.dashboard = activityDashboard;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.requestCode) {
            case 1:
                ActivityResultLauncher activityResultLauncher = this.dashboard.importFileLauncher;
                ArrayList<File> arrayList = this.dashboard.pendingItems;
                ActivityResult activityResultData = (ActivityResult) obj;
                int i = ActivityDashboard.defaultTab;
                if (activityResultData.getResultCode() == -1) {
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
                ActivityResult activityResultData2 = (ActivityResult) obj;
                int i2 = ActivityDashboard.defaultTab;
                Intent intent3 = activityResultData2.getData();
                int i3 = activityResultData2.getResultCode();
                if (i3 == 101) {
                    arrayList6.clear();
                    this.dashboard.permissionCheckDone = false;
                } else if (i3 == 102) {
                    List<String> stringArrayListExtra = intent3 != null ? intent3.getStringArrayListExtra("key_remaining_paths") : null;
                    if (stringArrayListExtra != null) {
                        arrayList6.clear();
                        for (String str : stringArrayListExtra) {
                            File file2 = new File(str);
                            if (file2.exists()) {
                                arrayList6.add(file2);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = true;
                    this.dashboard.startScanner();
                } else if (i3 == 103) {
                    List<String> stringArrayListExtra2 = intent3 != null ? intent3.getStringArrayListExtra("key_remaining_paths") : null;
                    if (stringArrayListExtra2 != null) {
                        arrayList6.clear();
                        for (String str2 : stringArrayListExtra2) {
                            File file3 = new File(str2);
                            if (file3.exists()) {
                                arrayList6.add(file3);
                            }
                        }
                    }
                    this.dashboard.permissionCheckDone = false;
                }
                break;
            case 3:
                ActivityResult activityResultData3 = (ActivityResult) obj;
                int i4 = ActivityDashboard.defaultTab;
                new Handler(Looper.getMainLooper()).postDelayed(new DashboardRunnable(this.dashboard, 3), 300);
                break;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i5 = ActivityDashboard.defaultTab;
                SharedPreferences sharedPreferences = this.dashboard.getSharedPreferences("app_permission_prefs", Context.MODE_PRIVATE);
                if (booleanValue) {
                    Log.d("ActivityDashboard", "Notification permission granted");
                    ActivityDashboard.resetNotificationPrefs(sharedPreferences);
                    Dialog dialog = this.dashboard.notificationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    Log.d("ActivityDashboard", "Notification permission denied");
                    int i6 = sharedPreferences.getInt("notification_denied_count", 0) + 1;
                    sharedPreferences.edit().putInt("notification_denied_count", i6).apply();
                    if (i6 >= 2 && ActivityDashboard.shouldShowCustomNotifDialog(sharedPreferences)) {
                        this.dashboard.showNotificationPermissionDialog();
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = ActivityDashboard.defaultTab;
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
