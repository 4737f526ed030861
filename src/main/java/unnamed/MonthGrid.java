package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Cells of a month in week rows: blank fillers before the first day so it falls under its weekday,
 * the days of the month, then fillers up to a whole week.
 */
public abstract class MonthGrid {
    /**
     * year and month (1 to 12); weekStart 1 starts weeks on Monday, anything else on Sunday. Days
     * listed in highlightedDays (Integer day numbers) are marked highlighted.
     */
    public static ArrayList buildCalendarDays(int year, int month, int weekStart, List highlightedDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);
        // Sunday-first grids put Sunday in column 0; Monday-first grids put Monday there.
        int leading = weekStart == 1 ? (firstWeekday + 5) % 7 : firstWeekday - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<CalendarDay> cells = new ArrayList<>();
        for (int i = 0; i < leading; i++) {
            cells.add(new CalendarDay(0, false, false));
        }
        for (int day = 1; day <= days; day++) {
            boolean highlighted = highlightedDays != null && highlightedDays.contains(day);
            cells.add(new CalendarDay(day, true, highlighted));
        }
        while (cells.size() % 7 != 0) {
            cells.add(new CalendarDay(0, false, false));
        }
        return cells;
    }
}
