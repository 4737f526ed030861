package com.aspose.slides.internal.calendar;

import com.aspose.slides.internal.globalization.CultureTable;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.IFormatProvider;

import java.util.Locale;

/**
 * Stand-in for the library's .NET culture class (not in the tree): written from its callers under com/aspose.
 * A culture is a BCP 47 name on top of java.util.Locale; the empty name is the invariant culture (id 127).
 * Its number, date and comparison settings come from java.text through NumberFormatInfo, DateTimeFormatInfo and
 * CompareInfo.
 */
public class CultureInfo implements IFormatProvider {
    private static final CultureInfo INVARIANT = new CultureInfo("", false, true);
    private static CultureInfo current;

    private final String name;
    private final int lcid;
    private final Locale locale;
    private final boolean readOnly;
    private NumberFormatInfo numberFormat;
    private DateTimeFormatInfo dateTimeFormat;
    private CompareInfo compareInfo;
    private Calendar calendar;
    private Locale source;

    public CultureInfo(String name) {
        this(name, true);
    }

    public CultureInfo(String name, boolean useUserOverride) {
        this(name, useUserOverride, false);
    }

    private CultureInfo(String name, boolean useUserOverride, boolean readOnly) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.locale = name.length() == 0 ? Locale.ROOT : Locale.forLanguageTag(name);
        this.name = name.length() == 0 ? "" : locale.toLanguageTag();
        this.lcid = CultureTable.getCultureId(this.name);
        this.readOnly = readOnly;
    }

    public static CultureInfo getInvariantCulture() {
        return INVARIANT;
    }

    public static CultureInfo getInvariant() {
        return INVARIANT;
    }

    public static CultureInfo invariant() {
        return INVARIANT;
    }

    public static CultureInfo invariantCulture() {
        return INVARIANT;
    }

    /** The culture of the default locale (the current thread's culture). */
    public static synchronized CultureInfo getCurrentCulture() {
        Locale def = Locale.getDefault();
        if (current == null || !current.source.equals(def)) {
            Locale specific = def;
            if (def.getLanguage().length() > 0 && def.getCountry().length() == 0) {
                // The current culture is a specific one: a bare language gets its likely region ("en" -> "en-US").
                String region = android.icu.util.ULocale.addLikelySubtags(android.icu.util.ULocale.forLocale(def))
                        .getCountry();
                specific = new Locale(def.getLanguage(), region);
            }
            current = fromLocale(specific);
            current.source = def;
        }
        return current;
    }

    public static CultureInfo getCurrent() {
        return getCurrentCulture();
    }

    public static CultureInfo current() {
        return getCurrentCulture();
    }

    public static CultureInfo getCulture() {
        return getCurrentCulture();
    }

    public static CultureInfo getDefault() {
        return getCurrentCulture();
    }

    /** The provider for formatting floating-point values in text (the current culture). */
    public static CultureInfo getFloatFormat() {
        return getCurrentCulture();
    }

    /** The provider for formatting integers in text (the current culture). */
    public static CultureInfo getIntegerFormat() {
        return getCurrentCulture();
    }

    public static Locale toLocale(CultureInfo culture) {
        return culture == null ? null : culture.locale;
    }

    public static CultureInfo fromLocale(Locale locale) {
        if (locale == null || Locale.ROOT.equals(locale)) {
            return INVARIANT;
        }
        return new CultureInfo(locale.toLanguageTag(), true, false);
    }

    public String getName() {
        return name;
    }

    public int getLcid() {
        return lcid;
    }

    public boolean isNeutral() {
        return name.length() > 0 && locale.getCountry().length() == 0 && locale.getScript().length() == 0;
    }

    public synchronized NumberFormatInfo getNumberFormat() {
        if (numberFormat == null) {
            numberFormat = new NumberFormatInfo(lcid, readOnly);
        }
        return numberFormat;
    }

    public synchronized DateTimeFormatInfo getDateTimeFormat() {
        if (dateTimeFormat == null) {
            dateTimeFormat = new DateTimeFormatInfo(locale, getCalendar(), name.length() == 0);
        }
        return dateTimeFormat;
    }

    public synchronized CompareInfo getCompareInfo() {
        if (compareInfo == null) {
            compareInfo = new CompareInfo(locale);
        }
        return compareInfo;
    }

    public TextInfo getTextInfo() {
        return new TextInfo(locale);
    }

    public synchronized Calendar getCalendar() {
        if (calendar == null) {
            calendar = new Calendar();
        }
        return calendar;
    }

    /** A writable copy of this culture, with a writable copy of its number format. */
    public Object deepClone() {
        CultureInfo copy = new CultureInfo(name, true, false);
        copy.numberFormat = (NumberFormatInfo) getNumberFormat().deepClone();
        return copy;
    }

    @Override
    public Object getFormat(ClrType type) {
        Class<?> c = type.getJavaClass();
        if (c == NumberFormatInfo.class) {
            return getNumberFormat();
        }
        if (c == DateTimeFormatInfo.class) {
            return getDateTimeFormat();
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CultureInfo && ((CultureInfo) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
