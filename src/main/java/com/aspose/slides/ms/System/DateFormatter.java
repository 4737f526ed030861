/*
 * Formats DateTime values by walking a custom format string, and maps single-letter standard
 * format characters to pattern strings of a DateTimeFormatInfo. formatDateTime measures each run
 * of a letter with countRepeats, appends the matching field, name, designator or offset, and
 * advances by the run length. parseQuoted copies quoted literals and appendPadded writes
 * zero-padded numbers. The pattern lookups return null for unknown characters and report UTC and
 * fixed patterns through one-element boolean arrays.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.calendar.Calendar2;
import com.aspose.slides.internal.calendar.DateTimeFormatInfo;

import java.util.TimeZone;

/**
 * Format date strings according to format strings.
*/
public class DateFormatter {
	/**
	 * Length of the run of pattern starting at pos, pos included, so "yyyy" from 0 gives 4; the
	 * character at pos is not checked.
	 */
	public static int countRepeats(String format, int pos, char pattern) {
		int i;
		for (i = pos + 1; i < format.length() && format.charAt(i) == pattern; i++);
		return i - pos;
	}

	/**
	 * Appends the text up to the next quote of the same kind and returns the characters consumed,
	 * both quotes included; a backslash copies the next character, so 'a\'b' appends a'b and
	 * returns 6.
	 */
	public static int parseQuoted(String format, int pos, StringBuilder result) {
		int str_length = format.length();
		int i = pos + 1;
		char qchar = format.charAt(pos);

		while (i < str_length) {
			int ind = i++;
			char c = format.charAt(ind);

			if (c == qchar)
				return i - pos;

			if (c == '\\') {
				if (i >= str_length)
					throw new FormatException("Un-ended quote");
				result.append(format.charAt(i++));
			} else
				result.append(c);
		}
		throw new FormatException("Un-ended quote");
	}

	/**
	 * With internal false, 'U' yields the full pattern marked UTC, while 'r' and 'u' are fixed but
	 * not UTC.
	 */
	public static String getFormatPattern(char ch, DateTimeFormatInfo dfi, boolean[] isUtc, boolean[] isFixed) {
		return getFormatPatternInternal(ch, dfi, isUtc, isFixed, false);
	}

	public static String getFormatPatternInternal(char ch, DateTimeFormatInfo dfi, boolean[] isUtc, boolean[] isFixed, boolean internal) {
		isUtc[0] = false;
		isFixed[0] = false;

		switch (ch) {
			case 'm':
			case 'M':
				return dfi.getMonthDayPattern();
			case 'T':
				return dfi.getLongTimePattern();
			case 't':
				return dfi.getShortTimePattern();
			case 'd':
				return dfi.getShortDatePattern();
			case 'D':
				return dfi.getLongDatePattern();
			case 'F':
				return dfi.getFullDateTimePattern();
			case 'f':
				// 'f' joins the long date and short time with a space; 'F' uses the full pattern
				// as is.
				return StringHelper.concat(dfi.getLongDatePattern(), " ", dfi.getShortTimePattern());
			case 'U':
				if (internal)
					return null;
				isUtc[0] = true;
				return dfi.getFullDateTimePattern();
			case 'R':
			case 'r':
				if (internal)
					isUtc[0] = true;
				isFixed[0] = true;
				return dfi.getRfc1123Pattern();
			case 's':
				isFixed[0] = true;
				return dfi.getSortablePattern();
			case 'u':
				if (internal)
					isUtc[0] = true;
				isFixed[0] = true;
				return dfi.getUniversalSortablePattern();
			case 'O':
			case 'o':
				isFixed[0] = true;
				return dfi.getRoundtripPattern();
			case 'y':
			case 'Y':
				return dfi.getYearMonthPattern();
			case 'g':
				return StringHelper.concat(dfi.getShortDatePattern(), " ", dfi.getShortTimePattern());
			case 'G':
				return StringHelper.concat(dfi.getShortDatePattern(), " ", dfi.getLongTimePattern());
			default:
				return null;
		}
	}

	/**
	 * Unlisted characters are copied literally one at a time. A null utcOffset makes z and K use
	 * the default time zone, and invariant keeps '/' and ':' literal.
	 */
	public static String formatDateTime(DateTime dateTime, TimeSpan utcOffset, String format, DateTimeFormatInfo dfi,
			boolean invariant) {
		StringBuilder buffer = new StringBuilder(format.length() + 10);
		String s;
		int repeat;
		for (int i = 0; i < format.length(); i += repeat) {
			char token = format.charAt(i);
			repeat = 1;
			int num;
			switch (token) {
			case 'H':
				repeat = countRepeats(format, i, token);
				num = dateTime.getHour();
				// One H pads to one digit, more to two, so HHH prints two digits and consumes
				// three letters; s, m and h work alike.
				if (repeat == 1)
					appendPadded(buffer, num, 1);
				else
					appendPadded(buffer, num, 2);
				break;
			case 'K':
				// without an explicit offset only kind 2 writes an offset, kind 1 writes 'Z'
				if (utcOffset == null && dateTime.getKind() != 2L) {
					if (dateTime.getKind() == 1L)
						buffer.append('Z');
					break;
				}

				// Reached with an explicit offset or kind 2; the sign comes from the ticks and the
				// parts print unsigned, so -5 h -30 min gives -05:30.
				TimeSpan utcSpan = utcOffset;
				if (utcSpan == null)
					utcSpan = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dateTime.copyValue());
				if (utcSpan.getTicks() >= 0L)
					buffer.append('+');
				else
					buffer.append('-');
				buffer.append(IntFormatter2.format(Math.abs(utcSpan.getHours()), "D2"));
				buffer.append(':');
				buffer.append(IntFormatter2.format(Math.abs(utcSpan.getMinutes()), "D2"));
				break;
			case 'M':
				repeat = countRepeats(format, i, token);
				num = dfi.getCalendar().getMonth(dateTime.copyValue());
				// One or two M print the padded month number, three the abbreviated name, four or
				// more the full name, taken from the genitive names at num - 1 when an unquoted d
				// occurs.
				if (repeat <= 2)
					appendPadded(buffer, num, repeat);
				else {
					if (repeat == 3)
						s = dfi.getAbbreviatedMonthName(num);
					else if (containsDayToken(format) && dfi.getMonthGenitiveNames() != null && dfi.getMonthGenitiveNames().length > 0)
						s = dfi.getMonthGenitiveNames()[num - 1];
					else
						s = dfi.getMonthName(num);
					buffer.append(s);
				}
				break;
			case 'd':
				repeat = countRepeats(format, i, token);
				Calendar2 cal = dfi.getCalendar();
				DateTime dateTime2 = dateTime.copyValue();
				// Short runs print the day of month; three d give the abbreviated weekday, more
				// the full one.
				if (repeat <= 2) {
					num = cal.getDayOfMonth(dateTime2);
					appendPadded(buffer, num, repeat);
				} else {
					num = cal.getDayOfWeek(dateTime2);
					if (repeat == 3)
						s = dfi.getAbbreviatedDayName(num);
					else
						s = dfi.getDayName(num);
					buffer.append(s);
				}
				break;
			case 'E':
				repeat = countRepeats(format, i, token);
				// Only exactly four E write the weekday name; other runs are consumed silently.
				if (repeat == 4) {
					s = dfi.getDayName(dfi.getCalendar().getDayOfWeek(dateTime.copyValue()));
					buffer.append(s);
				}
				break;
			case 's':
				repeat = countRepeats(format, i, token);
				num = dateTime.getSecond();
				if (repeat == 1)
					appendPadded(buffer, num, 1);
				else
					appendPadded(buffer, num, 2);
				break;
			case 'm':
				repeat = countRepeats(format, i, token);
				num = dateTime.getMinute();
				if (repeat == 1)
					appendPadded(buffer, num, 1);
				else
					appendPadded(buffer, num, 2);
				break;
			case 'f':
			case 'F':
				boolean trim = token == 'F';
				repeat = countRepeats(format, i, token);
				if (repeat > 7)
					throw new FormatException("Invalid Format String");
				// The remainder is the seven-digit sub-second part; dividing by 10^(7 - repeat)
				// keeps the leading digits, so 1234567 with fff gives 123.
				long roundedTicks = dateTime.getTicks() % 10000000L;
				num = (int) (roundedTicks / (long) Math.pow(10, 7 - repeat));
				int oldLength = buffer.length();
				appendPadded(buffer, num, repeat);
				// F drops trailing zeros, so 1000000 with FFF prints 1; if all digits go and a dot
				// precedes them, the dot goes too, so ss.FFF gives 05, not "05.".
				if (trim) {
					while (buffer.length() > oldLength && buffer.charAt(buffer.length() - 1) == '0')
						buffer.setLength(buffer.length() - 1);
					if (num == 0 && oldLength > 0 && buffer.charAt(--oldLength) == '.')
						buffer.setLength(buffer.length() - 1);
				}
				break;
			case 'y':
				repeat = countRepeats(format, i, token);
				num = dfi.getCalendar().getYear(dateTime.copyValue());
				if (repeat <= 2)
					num = num % 100;
				appendPadded(buffer, num, repeat);
				break;
			case 't':
				repeat = countRepeats(format, i, token);
				if (dateTime.getHour() < 12)
					s = dfi.getAmDesignator();
				else
					s = dfi.getPmDesignator();
				// A single t writes only the designator's first character, or nothing if it is
				// empty.
				if (repeat == 1) {
					if (s.length() >= 1)
						buffer.append(s.charAt(0));
				} else
					buffer.append(s);
				break;
			case 'g':
				repeat = countRepeats(format, i, token);
				s = dfi.getEraName(dfi.getCalendar().getEra(dateTime.copyValue()));
				buffer.append(s);
				break;
			case 'z':
				repeat = countRepeats(format, i, token);
				utcSpan = utcOffset;
				if (utcSpan == null)
					utcSpan = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dateTime.copyValue());
				if (utcSpan.getTicks() >= 0L)
					buffer.append('+');
				else
					buffer.append('-');
				// For an offset of +2 h: z gives +2, zz +02, and three or more z +02:00.
				switch (repeat) {
				case 1:
					buffer.append(Math.abs(utcSpan.getHours()));
					break;
				case 2:
					buffer.append(IntFormatter2.format(Math.abs(utcSpan.getHours()), "D2"));
					break;
				default:
					buffer.append(IntFormatter2.format(Math.abs(utcSpan.getHours()), "D2"));
					buffer.append(':');
					buffer.append(IntFormatter2.format(Math.abs(utcSpan.getMinutes()), "D2"));
					break;
				}
				break;
			case 'h':
				repeat = countRepeats(format, i, token);
				int hour = dateTime.getHour() % 12;
				// The 12-hour clock maps 0 and 12 to 12, so hour 13 prints 1.
				if (hour == 0)
					hour = 12;
				if (repeat == 1)
					appendPadded(buffer, hour, 1);
				else
					appendPadded(buffer, hour, 2);
				break;
			case '\\':
				if (i >= format.length() - 1)
					throw new FormatException("\\ at end of date time string");
				token = format.charAt(i + 1);
				buffer.append(token);
				repeat = 2;
				break;
			case '%':
				if (i >= format.length() - 1)
					throw new FormatException("% at end of date time string");
				if (format.charAt(i + 1) == '%')
					throw new FormatException("%% in date string");
				// continue still runs the loop step with repeat 1, so only % is skipped and the
				// next letter becomes its own token, as in %d.
				continue;
			case '\'':
			case '\"':
				repeat = parseQuoted(format, i, buffer);
				break;
			case '/':
				if (!invariant)
					buffer.append(dfi.getDateSeparator());
				else
					buffer.append(token);
				break;
			case 'a':
				repeat = countRepeats(format, i, token);
				if (dateTime.getHour() < 12)
					s = dfi.getAmDesignator();
				else
					s = dfi.getPmDesignator();
				buffer.append(s);
				break;
			case ':':
				if (!invariant)
					buffer.append(dfi.getTimeSeparator());
				else
					buffer.append(token);
				break;
			default:
				buffer.append(token);
				break;
			}
		}
		return buffer.toString();
	}

	/**
	 * Formats a copy with no explicit offset, so offset tokens fall back to the default time zone.
	 */
	public static String formatDateTime(DateTime dateTime, String format, DateTimeFormatInfo dfi, boolean invariant) {
		DateTime dt = dateTime.copyValue();
		return formatDateTime(dt, null, format, dfi, invariant);
	}

	/**
	 * Writes digits right to left into a 16-character buffer, then zeros until padto digits exist;
	 * 7 with padto 3 gives 007, 123 with padto 2 stays 123, and 0 gives one digit.
	 */
	public static void appendPadded(StringBuilder sb, int num, int padto) {
		char[] digbuf = new char[16];
		int charpos = digbuf.length;
		int n = num;
		do {
			digbuf[--charpos] = (char) (n % 10 + '0');
			n /= 10;
			padto--;
		} while (n > 0);
		while (padto-- > 0)
			digbuf[--charpos] = '0';
		sb.append(new String(digbuf, charpos, digbuf.length - charpos));

	}

	private static boolean containsDayToken(String format) {
		boolean ignoreToken = false;
		// Each single quote toggles ignoring, so a d inside quotes does not count; double quotes
		// are not considered.
		for (char token : StringHelper.toCharArray(format)) {
			if (token == '\'')
				ignoreToken = !ignoreToken;
			if (token == 'd' && !ignoreToken)
				return true;
		}
		return false;
	}

	/**
	 * Same as the internal lookup except that F and U join the long date and long time patterns
	 * with a space.
	 */
	public static String getFormatPatternAlt(char ch, DateTimeFormatInfo dfi, boolean[] isUtc, boolean[] isFixed,
			boolean internal) {
		isUtc[0] = false;
		isFixed[0] = false;

		switch (ch) {
		case 'm':
		case 'M':
			return dfi.getMonthDayPattern();
		case 'T':
			return dfi.getLongTimePattern();
		case 't':
			return dfi.getShortTimePattern();
		case 'd':
			return dfi.getShortDatePattern();
		case 'D':
			return dfi.getLongDatePattern();
		case 'F':
			return StringHelper.concat(dfi.getLongDatePattern(), " ", dfi.getLongTimePattern());
		case 'f':
			return StringHelper.concat(dfi.getLongDatePattern(), " ", dfi.getShortTimePattern());
		case 'U':
			if (internal)
				return null;
			isUtc[0] = true;
			return StringHelper.concat(dfi.getLongDatePattern(), " ", dfi.getLongTimePattern());
		case 'R':
		case 'r':
			if (internal)
				isUtc[0] = true;
			isFixed[0] = true;
			return dfi.getRfc1123Pattern();
		case 's':
			isFixed[0] = true;
			return dfi.getSortablePattern();
		case 'u':
			if (internal)
				isUtc[0] = true;
			isFixed[0] = true;
			return dfi.getUniversalSortablePattern();
		case 'O':
		case 'o':
			isFixed[0] = true;
			return dfi.getRoundtripPattern();
		case 'y':
		case 'Y':
			return dfi.getYearMonthPattern();
		case 'g':
			return StringHelper.concat(dfi.getShortDatePattern(), " ", dfi.getShortTimePattern());
		case 'G':
			return StringHelper.concat(dfi.getShortDatePattern(), " ", dfi.getLongTimePattern());
		default:
			return null;
		}
	}
}
