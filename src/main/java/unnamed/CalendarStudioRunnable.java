/*
 * Refreshes the calendar studio's preview when run. Every kind, including unlisted ones, calls
 * refreshPreview, so kind does not change what happens.
 */
package unnamed;

import com.garrenex.printer.photos.ActivityCalendarStudio;

public final class CalendarStudioRunnable implements Runnable {
    public final int kind;
    public final ActivityCalendarStudio activity;

    public CalendarStudioRunnable(ActivityCalendarStudio activityCalendarStudio, int i) {
        this.kind = i;
        this.activity = activityCalendarStudio;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActivityCalendarStudio activityCalendarStudio = this.activity;
        // All three branches do the same thing.
        switch (i) {
            case 0:
                activityCalendarStudio.refreshPreview();
                return;
            case 1:
                activityCalendarStudio.refreshPreview();
                return;
            default:
                activityCalendarStudio.refreshPreview();
                return;
        }
    }
}
