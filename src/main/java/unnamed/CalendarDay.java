package unnamed;

/**
 * One cell of a month grid: the day of the month (0 for a blank filler cell), whether it belongs
 * to the shown month and whether it is highlighted.
 */
public final class CalendarDay {
    public final int day;
    public final boolean inCurrentMonth;
    public final boolean highlighted;

    public CalendarDay(int day, boolean inCurrentMonth, boolean highlighted) {
        this.day = day;
        this.inCurrentMonth = inCurrentMonth;
        this.highlighted = highlighted;
    }
}
