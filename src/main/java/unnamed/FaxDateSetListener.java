/*
 * Writes the picked date into the send screen's shared Calendar and shows the formatted result in
 * the schedule date field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garrenex.printer.fax.ui.ActivityFaxSend;

import java.util.Calendar;

/**
 * Date half of the fax schedule picker; FaxTimeSetListener sets the time.
 */
public final class FaxDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityFaxSend activity;

    public FaxDateSetListener(ActivityFaxSend activityFaxSend) {
        this.activity = activityFaxSend;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day are set, so a time already stored in the same Calendar is kept.
        // month arrives zero-based from DatePicker, which matches Calendar.MONTH.
        Calendar calendar = this.activity.calendar;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The label is formatted from the whole Calendar with the activity's dateFormat, not from
        // the three picked numbers alone.
        this.activity.binding.scheduleDateView.setText(this.activity.dateFormat.format(calendar.getTime()));
    }
}
