/*
 * Table-driven Hijri calendar covering the years 1318 to 1450. Each row of lunarData holds one
 * year: a month-length bitmask in entry 0 and the Gregorian start date in entries 1 to 3.
 * Converting to a DateTime walks month lengths from that start date to a day offset. Converting
 * back estimates the row from elapsed days, scans to the year whose start is not after the date,
 * then subtracts month lengths to find month and day. minDate and maxDate bound the values read by
 * getEra and the date-part getters.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.calendar2.DateTimeHelper;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.TimeSpan;

public class HijriCalendar extends Calendar2 {

	public HijriCalendar() {
		super();
	}

	public int getDaysInMonth(int year, int month, int era) {
		// Year, era and month are validated first, so the row index year - 1318 and the bit shift
		// stay in range.
		checkDate(year, month, era);
		// bit (month - 1) of the first entry marks a 30-day month
		if ((lunarData[year - 1318][0] & 1 << month - 1) == 0)
			return 29;
		else
			return 30;
	}

	@Override
	public int getEra(DateTime dateTime) {
		checkTicks(dateTime.getTicks());
		return 1;
	}

	@Override
	public int getDayOfWeek(DateTime dateTime) {
		// Whole days since tick zero are shifted by one and taken mod 7, so day 0 gives 1 and day
		// 6 gives 0. No range check is made here, unlike the other getters.
		return (int) ((dateTime.getTicks() / 0xc92a69c000L + (long) 1) % (long) 7);
	}

	@Override
	public int getMonth(DateTime dateTime) {
		return getDatePart(dateTime, 2);
	}

	@Override
	public int getTwoDigitYearMax() {
		if (twoDigitYearMax == -1)
			twoDigitYearMax = 1451;
		return twoDigitYearMax;
	}

	static void checkEra(int era) {
		// Both 0 and 1 are accepted as the era.
		if (era < 0 || era > 1)
			throw new ArgumentOutOfRangeException("era");
		else
			return;
	}

	/**
	 * Hijri fields become a Gregorian date and then an absolute day number, so getDatePart can
	 * compute day of year as a difference of two results.
	 */
	private static long toAbsoluteDays(int year, int month, int day) {
		int yearOut[] = new int[1];
		int monthOut[] = new int[1];
		int dayOut[] = new int[1];
		computeDate(year, month, day, yearOut, monthOut, dayOut);
		return DateTimeHelper.getAbsoluteDate(yearOut[0], monthOut[0], dayOut[0]);
	}

	@Override
	public int getDayOfMonth(DateTime dateTime) {
		return getDatePart(dateTime, 3);
	}

	@Override
	public Object deepClone() {
		HijriCalendar calendar = new HijriCalendar();
		calendar.twoDigitYearMax = getTwoDigitYearMax();
		return calendar;
	}

	@Override
	public DateTime getMaxSupportedDateTime() {
		return maxDate;
	}

	@Override
	public int getEraCount() {
		return 1;
	}

	@Override
	public int getYear(DateTime dateTime) {
		return getDatePart(dateTime, 0);
	}

	static void checkDate(int year, int month, int era) {
		checkYearEra(year, era);
		if (month < 1 || month > 12) {
			throw new ArgumentOutOfRangeException("month");
		} else {
			return;
		}
	}

	/**
	 * part selects year (0), day of year (1), month (2) or day (3), and any other value throws.
	 * Day of year is absolute days minus those of 1/1 plus one, so the first day of month 1 gives
	 * 1.
	 */
	int getDatePart(DateTime time, int part) {
		int year[] = new int[1];
		int month[] = new int[1];
		int day[] = new int[1];
		checkTicks(time.getTicks());
		computeDateParts(time, year, month, day);
		switch (part) {
		case 0:
			return year[0];

		case 2:
			return month[0];

		case 3:
			return day[0];

		case 1:
			return (int) ((toAbsoluteDays(year[0], month[0], day[0]) - toAbsoluteDays(year[0], 1, 1)) + (long) 1);
		}
		throw new InvalidOperationException("InvalidOperation_DateTimeParsing");
	}

	@Override
	public DateTime getMinSupportedDateTime() {
		return minDate;
	}

	@Override
	public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond,
			int era) {
		// Days 1 to 29 exist in every month, so only the date is checked. Day 30 needs the month's
		// bit, which getDaysInMonth reads after its own validation.
		if (day >= 1 && day <= 29) {
			checkDate(year, month, era);
		} else {
			int maxDay = getDaysInMonth(year, month, era);
			if (day < 1 || day > maxDay)
				throw new ArgumentOutOfRangeException("day");
		}
		// Absolute days times 0xc92a69c000 ticks (86,400 seconds × 10,000,000) give midnight, and
		// the time of day from timeToTicks is added to that.
		long num = toAbsoluteDays(year, month, day);
		if (num < 0L)
			throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadYearMonthDay");
		else
			return new DateTime(num * 0xc92a69c000L + (long) timeToTicks(hour, minute, second, millisecond));
	}

	@Override
	public int[] getEras() {
		return new int[]{1};
	}

	// entries 1..3 hold the Gregorian year, month and day on which the Hijri year starts
	private static DateTime fromArray(int date[]) {
		return new DateTime(date[1], date[2], date[3]);
	}

	@Override
	public void setTwoDigitYearMax(int value) {
		// 99 is accepted as well as any year in the table range. The range is checked before
		// checkReadOnly, so a bad value throws ArgumentOutOfRangeException even on a read-only
		// instance.
		if (value != 99 && (value < 1318 || value > 1450))
			throw new ArgumentOutOfRangeException("value");
		super.checkReadOnly();
		twoDigitYearMax = value;
	}

	static void checkYearEra(int year, int era) {
		checkEra(era);
		if (year >= 1318 && year <= 1450) {
			return;
		} else {
			throw new ArgumentOutOfRangeException("year");
		}
	}

	/**
	 * Starts from day - 1 and adds 29 plus the month's bit for each earlier month. For example,
	 * bits 0 and 1 set to 1 and 0 with month 3, day 5 give 4 + 30 + 29 = 63 days after the year's
	 * Gregorian start.
	 */
	private static void computeDate(int year, int month, int day, int yearOut[], int monthOut[], int dayOut[]) {
		int monthDays = 0;
		int i = day - 1;
		int num = year - 1318;
		for (; monthDays < month - 1; monthDays++) {
			i += 29;
			i += lunarData[num][0] >> monthDays & 1;
		}

		DateTime time = fromArray(lunarData[num]).addDays(i);
		yearOut[0] = time.getYear();
		monthOut[0] = time.getMonth();
		dayOut[0] = time.getDay();
	}

	static void checkTicks(long ticks) {
		if (maxDate.getTicks() < ticks || minDate.getTicks() > ticks) {
			throw new ArgumentOutOfRangeException("time");
		} else {
			return;
		}
	}

	private static void computeDateParts(DateTime hirtiDate, int yearOut[], int monthOut[], int dayOut[]) {
		// Days since minDate divided by 355 give the starting row guess. The loop pre-increments
		// and stops at the first row whose start is not before the date, then steps back one
		// unless the date falls exactly on that start.
		int num = (int) ((hirtiDate.getTicks() - minDate.getTicks()) / 0xc92a69c000L);
		for (num /= 355; hirtiDate.compareTo(fromArray(lunarData[++num])) > 0;)
			;
		if (hirtiDate.compareTo(fromArray(lunarData[num])) != 0)
			num--;
		TimeSpan time = hirtiDate.subtractDateTime(fromArray(lunarData[num]));
		yearOut[0] = 1318 + num;
		monthOut[0] = 1;
		dayOut[0] = 1;
		double d = time.totalDays();
		int temp = lunarData[num][0];
		// Whole months of 29 or 30 days are subtracted while the mask is shifted, so its lowest
		// bit always describes the current month. The remaining days are added to day 1.
		for (int day = 29 + (temp & 1); d >= (double) day; day = 29 + (temp & 1)) {
			d -= day;
			temp >>= 1;
			monthOut[0]++;
		}

		dayOut[0] += (int) d;
	}

	/**
	 * Loaded once for the class, with the row index being the Hijri year minus 1318.
	 */
	private static final int lunarData[][] = DateTimeHelper.getHijriYearInfo();
	static DateTime minDate = new DateTime(1900, 4, 30);
	static DateTime maxDate;

	static {
		// Adding 9,999 ticks to 23:59:59.999 makes maxDate the last tick of that day, which the
		// millisecond field alone cannot reach.
		DateTime temp = new DateTime(2029, 5, 13, 23, 59, 59, 999);
		maxDate = new DateTime(temp.getTicks() + 9999L);
	}
}
