/*
 * Keeps a calendar's month label and current month in step with scrolling of its month list. Each
 * scroll turns a visible adapter position into a month offset from the range start, stores that
 * month on the fragment, and writes a localized month-and-year label to the dropdown button. When
 * scrolling settles, the label is announced for accessibility.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends RecyclerScrollListener {
    public final CalendarFragment fragment;
    public final com.google.android.material.datepicker.c adapter;
    public final MaterialButton monthDropSelect;

    public MonthScrollListener(CalendarFragment calendarFragment, com.google.android.material.datepicker.c cVar, MaterialButton materialButton) {
        this.fragment = calendarFragment;
        this.adapter = cVar;
        this.monthDropSelect = materialButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the label is read out once per settled
        // scroll rather than on every frame.
        if (i == 0) {
            recyclerView.announceForAccessibility(this.monthDropSelect.getText());
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3;
        CalendarBounds calendarStyle = this.adapter.d;
        CalendarFragment calendarFragment = this.fragment;
        RecyclerView recyclerView2 = calendarFragment.recyclerView;
        // Negative dx takes the position from T0, any other value from U0.
        if (i < 0) {
            i3 = ((LinearLayoutManager) recyclerView2.getLayoutManager()).T0();
        } else {
            i3 = ((LinearLayoutManager) recyclerView2.getLayoutManager()).U0();
        }
        Calendar calendar = UtcDates.copyOf(calendarStyle.start.firstDay);
        // Field 2 is Calendar.MONTH: adapter position 14 moves the range's first month forward one
        // year and two months.
        calendar.add(2, i3);
        calendarFragment.currentMonth = new CalendarMonth(calendar);

        Calendar calendar2 = UtcDates.copyOf(calendarStyle.start.firstDay);
        calendar2.add(2, i3);
        // Field 5 is DAY_OF_MONTH, pinning the formatted instant to the first day of that month.
        calendar2.set(5, 1);
        Calendar calendar3 = UtcDates.copyOf(calendar2);
        calendar3.get(2);
        calendar3.get(1);
        calendar3.getMaximum(7);
        calendar3.getActualMaximum(5);
        calendar3.getTimeInMillis();
        long timeInMillis = calendar3.getTimeInMillis();
        Locale locale = Locale.getDefault();
        AtomicReference timeSource = UtcDates.timeSourceRef;
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMM", locale);
        // Yields the year plus the full month name in the default locale, capitalized for
        // standalone use and formatted in the UTC zone.
        instanceForSkeleton.setTimeZone(TimeZone.getTimeZone("UTC"));
        instanceForSkeleton.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        String format = instanceForSkeleton.format(new Date(timeInMillis));
        this.monthDropSelect.setText(format);
    }
}
