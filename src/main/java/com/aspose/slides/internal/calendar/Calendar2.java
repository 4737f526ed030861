/*
 * Abstract base for calendar systems that convert between DateTime values and year, month, day and
 * era fields. Subclasses supply the field lookups and toDateTime, and the base adds tick
 * arithmetic helpers and a read-only flag that guards setTwoDigitYearMax. clone calls the subclass
 * deepClone and then clears the read-only flag on the copy. twoDigitYearMax starts at -1, which
 * the subclasses here treat as unset and replace with their own default on first read.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.ExtraAttribute;

public abstract class Calendar2 implements ExtraAttribute, Cloneable {
	public static int maxCalendarYear;

	protected Calendar2() {
		readOnly = false;
		twoDigitYearMax = -1;
	}

	/**
	 * Each component is validated, then converted at 10,000,000 ticks per second plus 10,000 per
	 * millisecond. For example, 1:00:00.500 gives 36,000,000,000 + 5,000,000 = 36,005,000,000
	 * ticks. An out-of-range hour, minute or second throws with no parameter name.
	 */
	static long timeToTicks(int hour, int minute, int second, int millisecond) {
		if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60 || second < 0 || second >= 60)
			throw new ArgumentOutOfRangeException(null);
		if (millisecond < 0 || millisecond >= 1000)
			throw new ArgumentOutOfRangeException("millisecond");
		return hmsToTicks(hour, minute, second) + (long) (millisecond * 10000);
	}

	/**
	 * Seconds are summed as a long, and any total whose tick count would overflow a long once
	 * multiplied by 10,000,000 is rejected.
	 */
	static long hmsToTicks(int hour, int minute, int second) {
		long num = (long) (hour * 3600L + minute * 60L + second);
		if (num > 922337203685L || num < -922337203685L)
			throw new ArgumentOutOfRangeException("Overflow_TimeSpanTooLong");
		return num * 10000000L;
	}

	public DateTime getMinSupportedDateTime() {
		return DateTime.MinValue.copyValue();
	}

	public int getTwoDigitYearMax() {
		return twoDigitYearMax;
	}

	public DateTime toDateTimeNoEra(int year, int month, int day, int hour, int minute, int second, int millisecond) {
		return toDateTime(year, month, day, hour, minute, second, millisecond, 0);
	}

	public DateTime getMaxSupportedDateTime() {
		return DateTime.MaxValue.copyValue();
	}

	public void setTwoDigitYearMax(int value) {
		checkReadOnly();
		twoDigitYearMax = value;
	}

	void setReadOnly(boolean readOnlyValue) {
		readOnly = readOnlyValue;
	}

	void checkReadOnly() {
		if (readOnly) {
			throw new InvalidOperationException("InvalidOperation_ReadOnly");
		}
	}

	@Override
	public Object clone() {
		// The copy is writable even when this instance is read-only, so callers can change it.
		Calendar2 calendar = (Calendar2) deepClone();
		calendar.setReadOnly(false);
		return calendar;
	}

	public abstract int getDayOfMonth(DateTime dateTime);

	public abstract int getDayOfWeek(DateTime dateTime);

	public abstract int[] getEras();

	public abstract int getMonth(DateTime dateTime);

	public abstract int getYear(DateTime dateTime);

	public abstract DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond,
			int era);

	public abstract int getEraCount();

	public abstract int getEra(DateTime dateTime);

	private boolean readOnly;
	int twoDigitYearMax;
}
