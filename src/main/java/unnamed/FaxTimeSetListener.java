/*
 * Applies a time picked in the dialog to the fax screen's shared calendar and displays it. Only
 * hour and minute change, so the calendar's date and seconds are kept. The label is refreshed with
 * the screen's own time format.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.garrenex.printer.fax.ui.ActivityFaxSend;

import java.util.Calendar;

public final class FaxTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ActivityFaxSend activity;

    public FaxTimeSetListener(ActivityFaxSend activityFaxSend) {
        this.activity = activityFaxSend;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ActivityFaxSend activity = this.activity;
        Calendar calendar = activity.calendar;
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        FaxSendBinding binding = this.activity.binding;
        binding.scheduleTimeView.setText(this.activity.timeFormat.format(calendar.getTime()));
    }
}
