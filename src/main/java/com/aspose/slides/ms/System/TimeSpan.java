/*
 * Represents a signed duration as a count of ticks held in one long, where 10,000 ticks make a
 * millisecond, so a second is 10,000,000 ticks and a day 864,000,000,000. Factories scale
 * fractional units into ticks, tryFromComponents adds whole components with sign-based overflow
 * checks, and a nested parser reads text such as "-1.02:03:04.5" into the same tick count.
 * Accessors split the ticks back into components that keep the value's sign, and toString prints
 * absolute parts after a leading '-'. Instances are mutable through copyTo, so copy() is used
 * before values are handed on.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.exceptions.OverflowException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.runtime.ValueType;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TimeSpan extends ValueType implements Comparable
{
	/**
	 * These are shared instances; since copyTo overwrites its target's ticks, passing one of them
	 * as a target would change it for every user.
	 */
	public static TimeSpan MaxValue = new TimeSpan(Long.MAX_VALUE);

	public static TimeSpan MinValue = new TimeSpan(Long.MIN_VALUE);

	public static TimeSpan Zero = new TimeSpan(0);

	private long ticks;

	public TimeSpan(long ticks)
	{
		this.ticks = ticks;
	}

	/**
	 * The int constructors call tryFromComponents with throwOnError true, so an out-of-range total
	 * throws ArgumentOutOfRangeException rather than returning false.
	 */
	public TimeSpan(int hours, int minutes, int seconds)
	{
		long[] ticks = new long[] { this.ticks };
		TimeSpan.tryFromComponents(0, hours, minutes, seconds, 0, true, ticks);
		this.ticks = ticks[0];
	}

	public TimeSpan(int days, int hours, int minutes, int seconds)
	{
		long[] ticks = new long[] { this.ticks };
		TimeSpan.tryFromComponents(days, hours, minutes, seconds, 0, true, ticks);
		this.ticks = ticks[0];
	}

	public static TimeSpan fromDays(double value)
	{
		return TimeSpan.fromScaled(value, 10000L*1000*86400);
	}

	public static TimeSpan fromHours(double value)
	{
		return TimeSpan.fromScaled(value, 10000L*1000*3600);
	}

	public static TimeSpan fromMinutes(double value)
	{
		return TimeSpan.fromScaled(value, 10000*1000*60);
	}

	public static TimeSpan fromSeconds(double value)
	{
		return TimeSpan.fromScaled(value, 10000*1000);
	}

	public static TimeSpan fromMilliseconds(double value)
	{
		return TimeSpan.fromScaled(value, 10000);
	}

	public static TimeSpan fromTicks(long value)
	{
		return new TimeSpan(value);
	}

	/**
	 * A null argument sorts before any value, so the result is 1.
	 */
	public int compareToSpan(TimeSpan value)
	{
		if (value == null)
			return 1;
		return TimeSpan.compare(this.copy(), value.copy());
	}

	public static long ticksOf(TimeSpan timeSpan)
	{
		if (timeSpan == null) return 0;
		else return timeSpan.getTicks();
	}

	public static double totalDaysOf(TimeSpan timeSpan)
	{
		if (timeSpan == null) return 0; else return timeSpan.totalDays();
	}

	public static int compare(TimeSpan t1, TimeSpan t2)
	{
		long ticks1 = t1.getTicks();
		long ticks2 = t2.getTicks();
		if (ticks1 > ticks2)
			return 1;
		if (ticks1 < ticks2)
			return -1;
		return 0;
	}

	public void copyTo(TimeSpan timeSpan)
	{
		timeSpan.ticks = ticks;
	}

	public TimeSpan add2(TimeSpan ts)
	{
		// Adds in BigInteger so that a total too large for a long is caught before narrowing.
		BigInteger newTicksBI = BigInteger.valueOf(ts.getTicks()).add(BigInteger.valueOf(ticks));
		if (newTicksBI.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0)
			throw new OverflowException("Resulting timespan is too big.");
		return new TimeSpan(newTicksBI.longValue());
	}

	public static TimeSpan sum(TimeSpan ts1, TimeSpan ts2)
	{
		if (ts1 == null || ts2 == null)
			return null;
		return ts1.add2(ts2.copy());
	}

	public static boolean lessThan(TimeSpan ts1, TimeSpan ts2)
	{
		if (ts1 == null || ts2 == null)
			return false;
		return (ts1.ticks < ts2.ticks);
	}

	public static boolean isEquals(TimeSpan ts1, TimeSpan ts2)
	{
		return (ts1.ticks == ts2.ticks);
	}

	public static boolean isEqualValue(TimeSpan ts1, TimeSpan ts2)
	{
		return (ts1.ticks == ts2.ticks);
	}

	public static boolean isNotEqual(TimeSpan ts1, TimeSpan ts2)
	{
		return (ts1.ticks != ts2.ticks);
	}
 
	public static boolean isGreaterThan(TimeSpan ts1, TimeSpan ts2)
	{
		if (ts1 == null || ts2 == null)
			return false;
		return (ts1.ticks > ts2.ticks);
	}

	public boolean equals(TimeSpan obj)
	{
		if (obj == null)
			return false;
		return obj.ticks == ticks;
	}

	/**
	 * Rounds to the nearest whole millisecond (half up) before scaling to ticks:
	 * fromSeconds(1.23456) computes 1234.56 ms, rounds to 1235 and returns 12,350,000 ticks. NaN
	 * throws ArgumentException; infinities and results that do not fit in a long throw
	 * OverflowException.
	 */
	private static TimeSpan fromScaled(double value, long scale)
	{
		if (DoubleUtils.isNaN(value))
			throw new ArgumentException("Value cannot be NaN.", "value");

		if (DoubleUtils.isNegativeInfinity(value) || DoubleUtils.isPositiveInfinity(value) || value < MinValue.getTicks() || value > MaxValue.getTicks())
			throw new OverflowException("Outside range [MinValue,MaxValue]");
		BigDecimal d = (BigDecimal.valueOf(value * (scale / 10000)));
		d = d.setScale(0, BigDecimal.ROUND_HALF_UP);
		d = d.multiply(BigDecimal.valueOf(10000));
		if (d.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0)
			throw new OverflowException("Resulting timespan is too big.");
		if (d.compareTo(BigDecimal.valueOf(Long.MIN_VALUE)) < 0)
			throw new OverflowException("Resulting timespan is too big.");
		return new TimeSpan(d.longValue());		
	}	

	// Compute the number of ticks after adding days, hours, minutes, seconds & milliseconds and store it in ticks[0].
	// It returns whether or not the sum succeeded.        
	static boolean tryFromComponents(int days, int hours, int minutes, int seconds, int ms, boolean throwOnError, long[] ticks)
	{
		// Folds minutes and hours into seconds, then converts to ticks with milliseconds added: 1
		// h 2 min 3 s becomes 3723 s and then 37,230,000,000 ticks.
		seconds += minutes * 60;
		seconds += hours * 3600;

		// Then compute in ticks
		long total;
		total = 10000 * (((long)seconds)* ((long)1000) + ((long)ms));

		// Cleared first so that a failed call leaves 0 in ticks[0] rather than a stale value.
		ticks[0] = (0);
		boolean overflow;

		if (days > 0)
		{
			// 864,000,000,000 is ticks per day (10,000 × 1000 × 86,400).
			long multiDayTicks = 864000000000L * (long)days;
			// When the day ticks and total share a sign, overflow appears as the total flipping
			// sign.
			if (total >= 0)
			{
				total += multiDayTicks;
				overflow = total < 0;
			}
			else
			{
				// With opposite signs, adding a positive day count must land above total.
				long sum = multiDayTicks + total;
				overflow = total > sum;
				total = sum;
			}
		}
		else if (days < 0)
		{
			long multiDayTicks = 864000000000L * (long)days;
			if (total <= 0)
			{
				total += multiDayTicks;
				overflow = total > 0;
			}
			else
			{
				// Adding a negative day count must land below total; landing above means the sum
				// wrapped.
				long sum = multiDayTicks + total;
				overflow = sum > total;
				total = sum;
			}
		}
		else
		{
			overflow = false;
		}

		// On overflow ticks[0] stays 0, and throwOnError chooses between an exception and a false
		// return.
		if (overflow)
		{
			if (throwOnError)
				throw new ArgumentOutOfRangeException("The timespan is too big or too small.");
			return false;
		}

		ticks[0] = (total);
		return true;
	}

	public static TimeSpan ofTicks(long tcks) { return new TimeSpan(tcks); } 

	public static boolean tryParse(String s, TimeSpan[] result)
	{
		if (s == null)
		{
			TimeSpan.Zero.copyTo(result[0]);
			return false;
		}
		return new TimeSpanParser(s).tryParseInto(true, result);
	}

	/**
	 * Single-use cursor over one string: each parse step reads from position and advances it, and
	 * the first problem recorded in error wins (1 for bad format, 2 for a number beyond int
	 * range).
	 */
	private static class TimeSpanParser
	{
		private String input;
		private int error;
		private int position;
		private int length;

		public TimeSpanParser(String input)
		{
			this.position = 0;
			this.input = input;
			this.length = input.length();
		}

		private boolean isAtEnd()
		{
			return this.position >= this.length;
		}

		// Parses a run of digits; error 2 marks a value beyond int range
		private int parseNumber(boolean optional)
		{
			int d;
			long n = 0;
			int start = this.position;
			if (optional && this.isAtEnd())
				return 0;
			while (!isAtEnd() && (CharHelper.isDigitAt(this.input, this.position)))
			{
				d = this.input.charAt(this.position);
				// Accumulates in a long so that a value just past int range is detected before the
				// cast back to int.
				n = ((n * 10) + d) - '0';
				if (n > 0x7fffffff)
				{
					this.setError(2);
					break;
				}
				this.position++;
			}
			// An optional number at the end of input returns 0 without error; a required number
			// with no digits sets error 1.
			if (!optional && (this.position == start))
				this.setError(1);
			return (int)n;
		}

		// Skip any whitespace
		private void skipDelimiters()
		{
			while (!isAtEnd() && (CharHelper.isWhiteSpaceAt(input, position)))
				this.position++;
		}

		// Set the error if not already set        
		private void setError(int err)
		{
			if (this.error != 0)
				return;
			this.error = err;
		}

		// Parses exactly ':'
		private void parseColon(boolean optional)
		{
			if (!isAtEnd())
			{
				if (this.input.charAt(position) == ':')
				{
					this.position++;
				}
				else if (!optional)
				{
					this.setError(1);
				}
			}
		}

		// Parse up to seven fraction digits and return them as ticks
		private long parseFraction()
		{
			long ticks = 0;
			boolean digit = false;
			// The first digit is worth 1,000,000 ticks (a tenth of a second) and each later digit
			// a tenth of the one before, so at most seven digits are read: ".5" gives 5,000,000
			// ticks and ".0000001" gives 1.
			long fTicks = 1000 * 1000;
			while (fTicks > 0 && !isAtEnd() && (CharHelper.isDigitAt(this.input, position)))
			{
				ticks += (this.input.charAt(this.position) - '0') * fTicks;
				this.position++;
				fTicks /= 10;
				digit = true;
			}
			if (!digit)
				this.setError(1);
			return ticks;
		}

		private boolean parseSign()
		{
			if (!isAtEnd() && this.input.charAt(this.position) == '-')
			{
				this.position++;
				return true;
			}

			return false;
		}

		private boolean parseDecimalPoint()
		{
			if (isAtEnd())
				return false;
			if (this.input.charAt(this.position) == '.')
			{
				this.position++;
				return true;
			}
			else
			{
				return false;
			}
		}

		private boolean validateTime(int hours, int minutes, int seconds, boolean throwOnError)
		{
			// Hours above 23, minutes or seconds above 59, or an int overflow in any number count
			// as a range failure, which is checked before a plain format error.
			if ((this.error != 2) && (hours <= 23) && (minutes <= 59) && (seconds <= 59))
			{
				if (this.error == 1)
				{
					if (!throwOnError)
						throw new FormatException("Invalid format for TimeSpan.Parse.");
					return false;
				}
			}
			else
			{
				if (!throwOnError)
					throw new OverflowException("Invalid time data.");
				return false;
			}
			return true;
		}

		public boolean tryParseInto(boolean throwOnError, TimeSpan[] result)
		{
			// result[0] must be a non-null instance, since it is overwritten with zero before
			// parsing starts.
			TimeSpan.Zero.copyTo(result[0]);

			this.skipDelimiters();
			boolean negative = this.parseSign();

			// The first number holds days when a '.' follows it, otherwise hours
			int days = this.parseNumber(false);
			int hours;

			// Examples: "1.02:03" gives 1 day, 2 hours and 3 minutes; in "02:03" the first number
			// moves to hours; a lone "5" reaches the end at once and is kept as 5 days.
			if (this.parseDecimalPoint())
			{
				hours = this.parseNumber(true);
			}
			else if (!this.isAtEnd())
			{
				hours = days;
				days = 0;
			}
			else
			{
				hours = 0;
			}

			this.parseColon(false);
			int minutesIndex = this.position;
			int minutes = this.parseNumber(true);

			int seconds;
			// Seconds are read only when some minute digits were consumed, so "1:" ends with zero
			// minutes and zero seconds.
			if (minutesIndex < this.position)
			{
				this.parseColon(true);
				seconds = this.parseNumber(true);
			}
			else
			{
				seconds = 0;
			}

			long fraction = this.parseDecimalPoint() ? this.parseFraction() : 0;

			this.skipDelimiters();
			if (!this.isAtEnd())
				this.setError(1);

			if (!validateTime(hours, minutes, seconds, throwOnError))
				return false;

			long[] localTicks = new long[] { 0 };
			boolean failed = !TimeSpan.tryFromComponents(days, hours, minutes, seconds, 0, false, localTicks);
			long ticks = localTicks[0];
			if (failed)
				return false;

			BigInteger fractionBI = BigInteger.valueOf(fraction);
			BigInteger ticksBI = BigInteger.valueOf(ticks);
			// The sign applies to the whole value: "-1:30" negates the 5400 seconds of component
			// ticks and subtracts the fraction, giving -54,000,000,000 ticks; BigInteger keeps the
			// range check exact before narrowing.
			BigInteger totalBI = negative ? ticksBI.negate().subtract(fractionBI) : ticksBI.add(fractionBI);
			if (totalBI.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) <= 0 &&
			totalBI.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) >= 0)
			{
				result[0] = new TimeSpan(totalBI.longValue());
				return true;
			}
			if (!throwOnError)
				throw new OverflowException();
			return false;
		}
	}

	public double totalMilliseconds()
	{
		// The total conversions divide in double arithmetic, so fractions are kept: 15,000,000
		// ticks gives 1500.0 ms.
		double milliseconds = (double)this.ticks * 1 / (double)10000;
		return milliseconds;
	}

	public double totalDays()
	{
		double days = (double)this.ticks * 1 / (10000L * 1000 * 86400);
		return days;
	}

	public double totalMinutes()
	{
		double minutes = (double)this.ticks * 1 / (10000 * 1000 * 60);
		return minutes;
	}

	public double totalSeconds()
	{
		double seconds = (double)this.ticks * 1 / (10000 * 1000);

		return seconds;
	}

	public int days()
	{
		// The component accessors truncate toward zero and keep the sign: -90 minutes
		// (-54,000,000,000 ticks) gives days 0, hours -1 and minutes -30.
		long day = (long)this.ticks / (long)(10000L * 1000 * 86400);
		return (int)day;
	}

	public int hours()
	{
		long hour = (long)this.ticks % (10000L*1000*86400);
		hour = hour /(long)(10000L*1000*3600);
		return (int)hour;
	}

	public int minutes()
	{
		long minute = (long)this.ticks % (10000L*1000L*3600L);
		minute = minute /(long)(10000*1000*60);
		return (int)minute;
	}

	public int seconds()
	{
		long second = (long)this.ticks % (10000L*1000L*60L);
		second = second /(long)(10000*1000);
		return (int)second;
	}

	public TimeSpan()
	{
		ticks = 0;
	}

	@Override
	public TimeSpan Clone()
	{
		return this.copy(); 
	}

	@Override
	public void CloneTo(Object dstPtr)
	{
		this.copyTo((TimeSpan)dstPtr);
	}
	@Override
	public Object clone()
	{
		return this.copy(); 
	}

	@Override
	public int compareTo(Object value)
	{
		return this.compareToSpan((TimeSpan)value);
	}

	public TimeSpan duration()
	{
		// MinValue has no positive long counterpart; its absolute value exceeds Long.MAX_VALUE and
		// is rejected here.
		BigInteger ts = BigInteger.valueOf(ticks).abs();
		if (ts.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 ||
		ts.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0)
			throw new OverflowException("This TimeSpan value is MinValue so you cannot get the duration.");
		return new TimeSpan(ts.longValue());
	}

	@Override
	public boolean equals(Object value)
	{
		// Compares ticks only; null and objects of other types give false.
		if (!(value instanceof TimeSpan))
			return false;

		return this.ticks == ((TimeSpan)value).ticks;
	}

	public TimeSpan negate()
	{
		// Negating MinValue's ticks in long arithmetic would wrap back to MinValue, hence the
		// explicit check.
		if (this.ticks == MinValue.ticks)
		{
			throw new OverflowException("This TimeSpan value is MinValue and cannot be negated.");
		}
		else
		{
			return new TimeSpan(-this.ticks);
		}		
	}

	@Override
	public int hashCode()
	{
		return LongHelper.hash(this.ticks);
	}

	public long getTicks() 
	{ 
		return ticks;
	}

	/**
	 * Builds a fresh instance and fills it through copyTo, so later copyTo calls on either object
	 * leave the other untouched.
	 */
	public TimeSpan copy()
	{
		TimeSpan result = new TimeSpan();
		this.copyTo(result);
		return result;
	}

	@Override
	public String toString()
	{
		// Writes a '-' for negative values, then the absolute components: the day count and '.'
		// only when days are non-zero, hours, minutes and seconds through IntFormatter2 with "D2",
		// and the sub-second ticks with "D7" only when non-zero. For example, -90 minutes writes
		// '-', hours 1, minutes 30, seconds 0 and no fraction.
		CharBuilder sb = new CharBuilder(14);
	    if (this.ticks < 0) {
			sb.append('-');
		}
		if (this.days() != 0) {
			sb.appendInt(Math.abs(this.days()));
			sb.append('.');
		}
		sb.appendString(IntFormatter2.format(Math.abs(this.hours()), "D2"));
		sb.append(':');
		sb.appendString(IntFormatter2.format(Math.abs(this.minutes()), "D2"));
		sb.append(':');
		sb.appendString(IntFormatter2.format(Math.abs(this.seconds()), "D2"));
		int fraction = (int)Math.abs(this.ticks % 10000000L);
		if (fraction != 0) {
			sb.append('.');
			sb.appendString(IntFormatter2.format(fraction, "D7"));
		}
		return sb.toString();
	}

	// Other names that callers use for the members above.
	public static final TimeSpan ZERO = Zero;
	public static final TimeSpan zero = Zero;

	public int getHours()
	{
		return hours();
	}

	public int getMinutes()
	{
		return minutes();
	}

	public double getTotalSeconds()
	{
		return totalSeconds();
	}

	public double getTotalMilliseconds()
	{
		return totalMilliseconds();
	}

	public TimeSpan getDuration()
	{
		return duration();
	}

	public long toTicks()
	{
		return getTicks();
	}

	public TimeSpan cloneValue()
	{
		return copy();
	}

	public void cloneTo(TimeSpan target)
	{
		copyTo(target);
	}

	public static boolean notEquals(TimeSpan ts1, TimeSpan ts2)
	{
		return isNotEqual(ts1, ts2);
	}
}
