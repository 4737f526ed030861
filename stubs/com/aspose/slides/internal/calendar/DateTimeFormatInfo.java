/*
 * Date and time format settings stub: the invariant culture gets fixed US English names and the
 * invariant patterns of .NET, other cultures get java.text names and patterns rewritten by
 * toNetPattern, and their separators are the first non-letter of each short pattern.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.ms.System.IFormatProvider;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the library's .NET date and time format settings of a culture (not in the tree): written from its
 * callers under com/aspose. Names come from java.text.DateFormatSymbols, and a culture's patterns are java.text's
 * patterns written with .NET's pattern letters; the invariant culture has fixed English names and patterns.
 * Day indexes run from 0 (Sunday) to 6, month indexes from 1 to 12; the name arrays hold 13 months (the last empty).
 */
public class DateTimeFormatInfo implements IFormatProvider {
    private final Calendar2 calendar;
    private final String[] dayNames;
    private final String[] abbreviatedDayNames;
    private final String[] monthNames;
    private final String[] abbreviatedMonthNames;
    private final String[] eraNames;
    private final String amDesignator;
    private final String pmDesignator;
    private final String shortDatePattern;
    private final String longDatePattern;
    private final String shortTimePattern;
    private final String longTimePattern;
    private final String monthDayPattern;
    private final String yearMonthPattern;
    private final String dateSeparator;
    private final String timeSeparator;

    DateTimeFormatInfo(Locale locale, Calendar2 calendar, boolean invariant) {
        this.calendar = calendar;
        boolean inv = invariant || Locale.ROOT.equals(locale);
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(inv ? Locale.US : locale);
        dayNames = Arrays.copyOfRange(symbols.getWeekdays(), 1, 8);
        abbreviatedDayNames = Arrays.copyOfRange(symbols.getShortWeekdays(), 1, 8);
        monthNames = Arrays.copyOf(symbols.getMonths(), 13);
        abbreviatedMonthNames = Arrays.copyOf(symbols.getShortMonths(), 13);
        monthNames[12] = monthNames[12] == null ? "" : monthNames[12];
        abbreviatedMonthNames[12] = abbreviatedMonthNames[12] == null ? "" : abbreviatedMonthNames[12];
        if (inv) {
            eraNames = new String[] {"A.D."};
            amDesignator = "AM";
            pmDesignator = "PM";
            shortDatePattern = "MM/dd/yyyy";
            longDatePattern = "dddd, dd MMMM yyyy";
            shortTimePattern = "HH:mm";
            longTimePattern = "HH:mm:ss";
            monthDayPattern = "MMMM dd";
            yearMonthPattern = "yyyy MMMM";
            dateSeparator = "/";
            timeSeparator = ":";
        } else {
            String[] eras = symbols.getEras();
            eraNames = new String[] {eras.length > 1 ? eras[1] : "A.D."};
            String[] ampm = symbols.getAmPmStrings();
            amDesignator = ampm[0];
            pmDesignator = ampm[1];
            shortDatePattern = toNetPattern(pattern(DateFormat.getDateInstance(DateFormat.SHORT, locale)));
            longDatePattern = toNetPattern(pattern(DateFormat.getDateInstance(DateFormat.FULL, locale)));
            shortTimePattern = toNetPattern(pattern(DateFormat.getTimeInstance(DateFormat.SHORT, locale)));
            longTimePattern = toNetPattern(pattern(DateFormat.getTimeInstance(DateFormat.MEDIUM, locale)));
            // These two patterns are fixed for every non-invariant culture in this stub, unlike
            // .NET, where each culture has its own (en-US uses "MMMM d" for month and day).
            monthDayPattern = "MMMM dd";
            yearMonthPattern = "MMMM yyyy";
            dateSeparator = separator(shortDatePattern, "/");
            timeSeparator = separator(shortTimePattern, ":");
        }
    }

    private static String pattern(DateFormat format) {
        return format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : "";
    }

    /** Rewrites a java.text pattern with .NET's pattern letters (yyyy, MMMM, dddd, tt, fff, zzz); years get four digits. */
    static String toNetPattern(String java) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < java.length()) {
            char c = java.charAt(i);
            if (c == '\'') {
                int end = java.indexOf('\'', i + 1);
                end = end < 0 ? java.length() - 1 : end;
                out.append(java, i, end + 1);
                i = end + 1;
                continue;
            }
            int j = i;
            while (j < java.length() && java.charAt(j) == c) {
                j++;
            }
            int n = j - i;
            switch (c) {
                case 'y': case 'u': out.append("yyyy"); break;
                case 'M': case 'L': out.append("MMMM", 0, Math.min(n, 4)); break;
                case 'd': out.append("dd", 0, Math.min(n, 2)); break;
                case 'E': case 'c': out.append(n >= 4 ? "dddd" : "ddd"); break;
                case 'a': out.append("tt"); break;
                case 'H': case 'k': out.append("HH", 0, Math.min(n, 2)); break;
                case 'h': case 'K': out.append("hh", 0, Math.min(n, 2)); break;
                case 'm': out.append("mm", 0, Math.min(n, 2)); break;
                case 's': out.append("ss", 0, Math.min(n, 2)); break;
                case 'S': out.append("fffffff", 0, Math.min(n, 7)); break;
                case 'z': case 'Z': case 'X': case 'x': out.append("zzz"); break;
                case 'G': out.append("g"); break;
                default:
                    if (Character.isLetter(c)) {
                        break;
                    }
                    out.append(java, i, j);
            }
            i = j;
        }
        return out.toString().trim();
    }

    private static String separator(String pattern, String fallback) {
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (!Character.isLetter(c) && c != ' ' && c != '\'') {
                return String.valueOf(c);
            }
        }
        return fallback;
    }

    /** A culture's settings, this object itself, or the current culture's settings for null or another provider. */
    public static DateTimeFormatInfo getInstance(IFormatProvider provider) {
        if (provider instanceof DateTimeFormatInfo) {
            return (DateTimeFormatInfo) provider;
        }
        if (provider instanceof CultureInfo) {
            return ((CultureInfo) provider).getDateTimeFormat();
        }
        return CultureInfo.getCurrentCulture().getDateTimeFormat();
    }

    public static DateTimeFormatInfo getInvariantInfo() {
        return CultureInfo.getInvariantCulture().getDateTimeFormat();
    }

    @Override
    public Object getFormat(com.aspose.slides.ms.System.ClrType type) {
        return type.getJavaClass() == DateTimeFormatInfo.class ? this : null;
    }

    public Calendar2 getCalendar() {
        return calendar;
    }

    public String[] getDayNames() {
        return dayNames.clone();
    }

    public String[] getAbbreviatedDayNames() {
        return abbreviatedDayNames.clone();
    }

    /**
     * An index outside 0 to 6 throws ArrayIndexOutOfBoundsException in this stub, unlike .NET,
     * which throws ArgumentOutOfRangeException; the month name getters do the same for months
     * outside 1 to 13.
     */
    public String getDayName(int dayOfWeek) {
        return dayNames[dayOfWeek];
    }

    public String getAbbreviatedDayName(int dayOfWeek) {
        return abbreviatedDayNames[dayOfWeek];
    }

    public String getMonthName(int month) {
        return monthNames[month - 1];
    }

    public String getAbbreviatedMonthName(int month) {
        return abbreviatedMonthNames[month - 1];
    }

    /** Month names as used next to a day number (java.text's format forms). */
    public String[] getMonthGenitiveNames() {
        return monthNames.clone();
    }

    public String[] getAbbreviatedMonthGenitiveNames() {
        return abbreviatedMonthNames.clone();
    }

    /**
     * Era 0 and any unknown era give an empty string in this stub, unlike .NET, where 0 names the
     * current era and an unknown era throws ArgumentOutOfRangeException.
     */
    public String getEraName(int era) {
        return era >= 1 && era <= eraNames.length ? eraNames[era - 1] : "";
    }

    public String getAmDesignator() {
        return amDesignator;
    }

    public String getPmDesignator() {
        return pmDesignator;
    }

    public String getDateSeparator() {
        return dateSeparator;
    }

    public String getTimeSeparator() {
        return timeSeparator;
    }

    public String getShortDatePattern() {
        return shortDatePattern;
    }

    /** The pattern whose order of day, month and year the parser follows: the short date pattern. */
    public String getDatePattern() {
        return shortDatePattern;
    }

    public String getLongDatePattern() {
        return longDatePattern;
    }

    public String getShortTimePattern() {
        return shortTimePattern;
    }

    public String getLongTimePattern() {
        return longTimePattern;
    }

    public String getFullDateTimePattern() {
        return longDatePattern + " " + longTimePattern;
    }

    public String getMonthDayPattern() {
        return monthDayPattern;
    }

    public String getYearMonthPattern() {
        return yearMonthPattern;
    }

    public String getRfc1123Pattern() {
        return "ddd, dd MMM yyyy HH':'mm':'ss 'GMT'";
    }

    public String getSortablePattern() {
        return "yyyy'-'MM'-'dd'T'HH':'mm':'ss";
    }

    public String getUniversalSortablePattern() {
        return "yyyy'-'MM'-'dd HH':'mm':'ss'Z'";
    }

    public String getRoundtripPattern() {
        return "yyyy'-'MM'-'dd'T'HH':'mm':'ss.fffffffK";
    }

    /** Every standard pattern of this culture, dates alone first, then dates with times, then times alone. */
    public String[] getAllDateTimePatterns() {
        // A fixed list of 14 patterns in this stub, unlike .NET, which returns the patterns of
        // each standard format character.
        return new String[] {
            shortDatePattern, longDatePattern, monthDayPattern, yearMonthPattern,
            shortDatePattern + " " + shortTimePattern, shortDatePattern + " " + longTimePattern,
            longDatePattern + " " + shortTimePattern, getFullDateTimePattern(),
            getRfc1123Pattern(), getSortablePattern(), getUniversalSortablePattern(), getRoundtripPattern(),
            shortTimePattern, longTimePattern
        };
    }
}
