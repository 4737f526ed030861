/*
 * Static helpers for files and one daily reminder: resolving a file beneath a folder that is
 * created on the way, creating or replacing directories, deleting a tree, writing a byte array,
 * and scheduling the retention broadcast through AlarmManager. resolveNestedFile relies on
 * ensureDirectory to make its folder, and the other helpers stand alone. I/O trouble comes back as
 * a null or false result, or is ignored, and never as a thrown IOException.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import com.garrenex.printer.notification.RetentionAlarmReceiver;

public abstract class FileUtils {


/**
 * A null or empty segment returns null. Otherwise parent/firstSegment is created if missing, and
 * an existing plain file there is left alone. The result points at lastSegment inside that folder
 * and is not itself created: parent /x with "docs" and "a.pdf" gives /x/docs/a.pdf, with /x/docs
 * made.
 */
public static File resolveNestedFile(File parent, String firstSegment, String lastSegment) {
    if (TextUtils.isEmpty(firstSegment) || TextUtils.isEmpty(lastSegment)) return null;
    File folder = null;
    if (!TextUtils.isEmpty(firstSegment)) {
        folder = new File(parent, firstSegment);
        ensureDirectory(folder,false);
    }
    return new File(folder, lastSegment);
}

public static void ensureDirectory(File dir, boolean recreateIfFile) {
    // Only with recreateIfFile is a plain file at the path deleted so a directory can take its
    // place; the results of delete and mkdirs are not checked, so a failure is silent.
    if (recreateIfFile && dir.exists() && !dir.isDirectory()) dir.delete();
    if (!dir.exists()) dir.mkdirs();
}

public static boolean deleteRecursively(File target) {
    if (!target.exists()) return true;
    boolean deletedAllChildren = true;
    File[] children = target.listFiles();
    if (children != null) {
        for (File child : children) {
            // The recursive call comes before the running flag in the &&, so one failed child does
            // not stop the others from being tried; a null child counts as a failure.
            deletedAllChildren = child != null && deleteRecursively(child) && deletedAllChildren;
        }
    }
    // Children go first because a non-empty directory cannot be deleted; listFiles gives null for
    // a plain file, which is then deleted directly. The result is true only if the target and
    // every descendant were removed.
    return target.delete() && deletedAllChildren;
}

public static boolean writeBytes(File destination, byte[] payload) {
    FileOutputStream stream = null;
    try {
        stream = new FileOutputStream(destination);
        // The file is marked read-only only after the stream has been opened, and the bytes are
        // written through that open stream; on older releases its permissions are left as they
        // were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)destination.setReadOnly();
        stream.write(payload);
        stream.flush();
        return true;
    } catch (IOException ignored) {
        return false;
    } finally {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}

/** Hour of day (local time) of the daily retention reminder: after the quiet hours end, before they begin. */
public static final int RETENTION_ALARM_HOUR = 18;

/**
 * Schedules the daily retention alarm (RetentionAlarmReceiver, TRIGGER_RETENTION_ALARM) for the next
 * RETENTION_ALARM_HOUR o'clock; with fromAlarm (called while the alarm fires) it is always the next day's. Any
 * earlier schedule is replaced.
 */
public static void scheduleRetentionAlarm(Context context, boolean fromAlarm) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager == null) return;
    Intent intent = new Intent(context, RetentionAlarmReceiver.class);
    intent.setAction("com.garrenex.printer.action.TRIGGER_RETENTION_ALARM");
    // The same request code, receiver and action match any earlier PendingIntent, so setting this
    // one replaces the old alarm.
    PendingIntent pending = PendingIntent.getBroadcast(context, 8004, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    Calendar next = Calendar.getInstance();
    long now = next.getTimeInMillis();
    next.set(Calendar.HOUR_OF_DAY, RETENTION_ALARM_HOUR);
    next.set(Calendar.MINUTE, 0);
    next.set(Calendar.SECOND, 0);
    next.set(Calendar.MILLISECOND, 0);
    // At 19:30 today's 18:00 has passed, so the alarm moves to tomorrow; at 09:00 it stays today.
    // Exactly 18:00:00.000 also moves, because the test is <=.
    if (fromAlarm || next.getTimeInMillis() <= now) {
        next.add(Calendar.DAY_OF_MONTH, 1);
    }
    // Inexact on purpose: no exact-alarm permission is needed for a reminder.
    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pending);
}
}
