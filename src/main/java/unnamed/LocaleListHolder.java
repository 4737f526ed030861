/*
 * Wraps an Android LocaleList, through PlatformLocaleList, so that locales can be built from a
 * comma-separated tag string, then indexed, counted and compared. Equality compares the wrapped
 * PlatformLocaleList objects, while hashCode and toString go straight to the inner LocaleList. A
 * null or empty tag string returns the shared EMPTY holder instead of a new one.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public static final LocaleListHolder EMPTY;

    static {
        Locale[] empty = new Locale[0];
        LocaleList sysListEmpty = new LocaleList(empty);
        EMPTY = new LocaleListHolder(new PlatformLocaleList(sysListEmpty));
    }

    public final PlatformLocaleList list;

    public LocaleListHolder(PlatformLocaleList wrapped) {
        list = wrapped;
    }

    public static LocaleListHolder parseTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en,fr," splits into three entries.
            String[] split = tags.split(",", -1);
            Locale[] locales = new Locale[split.length];
            for (int i = 0; i < split.length; i++) {
                String forLanguageTag = split[i];
                int marker = LocaleTags.initMarker;
                // Each piece is parsed as a BCP 47 tag and the order is kept, so "en-US,fr" yields
                // en_US followed by fr.
                locales[i] = Locale.forLanguageTag(forLanguageTag);
            }
            LocaleList sysList = new LocaleList(locales);
            return new LocaleListHolder(new PlatformLocaleList(sysList));
        } else {
            return LocaleListHolder.EMPTY;
        }
    }

    public final Locale getLocale(int i) {
        return (Locale) list.localeList.get(i);
    }

    public final int size() {
        return list.localeList.size();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListHolder) {
            PlatformLocaleList other = ((LocaleListHolder) obj).list;
            if (!list.equals(other)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return list.localeList.hashCode();
    }

    public final String toString() {
        return list.localeList.toString();
    }
}
