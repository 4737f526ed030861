package unnamed;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garrenex.printer.fax.ui.ActivityFaxSend;

import java.util.Calendar;

public final class FaxTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ActivityFaxSend activity;

    public FaxTimeSetListener(ActivityFaxSend activityFaxSend) {
        this.activity = activityFaxSend;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int i2) {
        ActivityFaxSend activity = this.activity;
        Calendar calendar = activity.calendar;
        calendar.set(11, hourOfDay);
        calendar.set(12, i2);
        FaxSendBinding binding = this.activity.binding;
        ((TextView) binding.scheduleTimeView).setText(this.activity.timeFormat.format(calendar.getTime()));
    }
}
