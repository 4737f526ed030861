/*
 * Tells whether the device runs a preview build whose codename is at or past a given one, and
 * registers several API level values with ApiLevels when the class is first loaded.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DevCodename {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevels.register(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevels.register(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevels.register(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ApiLevels.register(1000000);
        }
    }

    public static final boolean isDevCodenameAtLeast(String minDevCodename) {
        String buildCodenameUpperCase = Build.VERSION.CODENAME;
        buildCodenameUpperCase.getClass();
        // Release builds report the codename "REL", so a release device never counts as being at
        // or past any preview codename.
        if ("REL".equals(buildCodenameUpperCase)) {
            return false;
        } else {
            Locale localeRoot = Locale.ROOT;
            String codenameToCheckUpperCase = buildCodenameUpperCase.toUpperCase(localeRoot);
            codenameToCheckUpperCase.getClass();
            String passedInCodenameUpperCase = minDevCodename.toUpperCase(localeRoot);
            passedInCodenameUpperCase.getClass();
            // Both codenames are upper-cased with the root locale, so case does not matter: for
            // example, "t" against "S" gives "T".compareTo("S") = 1, which returns true.
            return codenameToCheckUpperCase.compareTo(passedInCodenameUpperCase) >= 0;
        }
    }
}
