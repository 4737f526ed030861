/*
 * Runnable that carries one of two deferred actions, chosen by kind, which each constructor sets.
 * Kind 0 passes a processor, a generational work id and a flag to Processor.b. Kind 1 configures
 * the app's notification delegate for a context and then completes a CompletionSource.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    public DelayedTask(Context context, boolean flag, CompletionSource completion) {
        this.kind = 1;
        this.target = context;
        this.flag = flag;
        this.payload = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Processor.b((Processor) this.target, (WorkGenerationalId) this.payload, this.flag);
                return;
            default:
                Context context = (Context) this.target;
                CompletionSource completion = (CompletionSource) this.payload;
                try {
                    // The preference write and the delegate change happen only when the caller's
                    // uid matches this app's uid; any other caller only gets an error log.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences.Editor edit = NotificationPrefs.get(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (this.flag) {
                            PlatformCompat.setNotificationDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            PlatformCompat.clearNotificationDelegate(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                    return;
                } finally {
                    // Runs on every path, including the uid mismatch and any exception, so
                    // anything waiting on the completion is released with a null result.
                    completion.setResult(null);
                }
        }
    }

    public DelayedTask(Processor processor, WorkGenerationalId id, boolean flag) {
        this.kind = 0;
        this.target = processor;
        this.payload = id;
        this.flag = flag;
    }
}
