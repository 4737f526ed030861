/*
 * Reacts to a custom retention alarm and to boot or package-replaced broadcasts. On the alarm it
 * first reschedules the next alarm, then stops if the app is in the foreground or within quiet
 * hours. Otherwise it shows at most one reminder chosen by date: the first or last two days of a
 * month win over weekends, and weekends win over the weekday features. The boot and replace
 * actions only reschedule, passing false where the alarm path passes true.
 */
package com.garrenex.printer.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.AppInstance;

import java.util.Calendar;

import unnamed.FileUtils;
import unnamed.FramePdfRenderer;

public final class RetentionAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String lActionValue = intent.getAction();
        // Checked before logging because String.concat throws on a null argument.
        if (lActionValue == null) return;
        Log.d("RetentionAlarmReceiver", "onReceive triggered with action: ".concat(lActionValue));

        switch (lActionValue) {
            case "com.garrenex.printer.action.TRIGGER_RETENTION_ALARM": {
                Log.d("RetentionAlarmReceiver", "Retention alarm triggered. Evaluating campaign dispatch.");

                // Reschedule the alarm immediately
                FileUtils.scheduleRetentionAlarm(context, true);

                // Do not show retention campaigns if our app is currently in the foreground
                boolean lIsAppInForeground = false;
                // Rescheduling above runs before every early return, so a skipped run still leaves
                // the next alarm set. A failed read of the foreground flag counts as background
                // and lets the reminder through.
                try {
                    lIsAppInForeground = AppInstance.inForeground;
                } catch (Exception ignored) {
                }
                if (lIsAppInForeground) {
                    Log.d("RetentionAlarmReceiver", "App is in foreground. Skipping scheduled retention notification.");
                    return;
                }

                if (FramePdfRenderer.isQuietHours()) {
                    Log.d("RetentionAlarmReceiver", "Current time is within quiet hours. Skipping.");
                    return;
                }

                // Check day and date
                Calendar lCalendar = Calendar.getInstance();
                int lIntDayOfWeek = lCalendar.get(Calendar.DAY_OF_WEEK);
                int lIntDayOfMonth = lCalendar.get(Calendar.DAY_OF_MONTH);
                // getActualMaximum gives the length of the current month. With 30 days the
                // month-edge window covers days 1, 29 and 30, and in a 28-day February it covers
                // days 1, 27 and 28.
                int lIntLastDay = lCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                // Highest priority: first day of the month or its last two days
                if (lIntDayOfMonth == 1 || lIntDayOfMonth >= lIntLastDay - 1) {
                    // Each branch returns after showing one reminder, so a Saturday that is the
                    // 1st shows only the calendar reminder.
                    String lStrTitle = context.getString(R.string.notif_calendar_title);
                    String lStrDesc = context.getString(R.string.notif_calendar_desc);
                    FramePdfRenderer.showRetentionReminder(R.drawable.ic_menu_calendar, context, "feature_calendar", lStrTitle, lStrDesc);
                    return;
                }

                // Second highest: Weekends (Photo printing)
                if (lIntDayOfWeek == Calendar.SUNDAY || lIntDayOfWeek == Calendar.SATURDAY) {
                    // Reached only when the day falls outside the month-edge window.
                    String lStrTitle = context.getString(R.string.notif_weekend_photo_title);
                    String lStrDesc = context.getString(R.string.notif_weekend_photo_desc);
                    FramePdfRenderer.showRetentionReminder(R.drawable.ic_home_photos, context, "feature_photo_print", lStrTitle, lStrDesc);
                    return;
                }

                // Map individual features by weekday instead
                switch (lIntDayOfWeek) {
                    // Monday to Friday each map to one feature tag together with its icon, title
                    // and text.
                    case Calendar.MONDAY: {
                        String lStrTitle = context.getString(R.string.notif_pdf_compress_title);
                        String lStrDesc = context.getString(R.string.notif_pdf_compress_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_tool_compress, context, "feature_pdf_compress", lStrTitle, lStrDesc);
                        break;
                    }
                    case Calendar.TUESDAY: {
                        String lStrTitle = context.getString(R.string.notif_doc_print_title);
                        String lStrDesc = context.getString(R.string.notif_doc_print_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_file_pdf, context, "feature_print_pdf", lStrTitle, lStrDesc);
                        break;
                    }
                    // Wednesday and Thursday fall through to the same scanner reminder.
                    case Calendar.WEDNESDAY:
                    case Calendar.THURSDAY: {
                        String lStrTitle = context.getString(R.string.notif_scanner_title);
                        String lStrDesc = context.getString(R.string.notif_scanner_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_home_scanner, context, "feature_scanner", lStrTitle, lStrDesc);
                        break;
                    }
                    case Calendar.FRIDAY: {
                        String lStrTitle = context.getString(R.string.notif_label_title);
                        String lStrDesc = context.getString(R.string.notif_label_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_menu_label, context, "feature_label", lStrTitle, lStrDesc);
                        break;
                    }
                    default:
                        // Weekends are already handled by the Weekend Photos block above
                        break;
                }
                // Leaves the outer action switch, since weekday branches break instead of
                // returning.
                break;
            }
            // All three system broadcasts share this branch, which schedules the alarm without
            // showing anything.
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.QUICKBOOT_POWERON":
            case "android.intent.action.MY_PACKAGE_REPLACED":
                Log.d("RetentionAlarmReceiver", "Device booted / package replaced. Rescheduling daily retention alarm.");
                FileUtils.scheduleRetentionAlarm(context, false);
                break;
            default:
                break;
        }

    }

}
