/*
 * Holds a table, sized to the number of v01$d constants, that maps enum ordinals to dense case
 * numbers 1 to 5 for use in a switch.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdResultSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        // Ordinals 3, 4, 2, 5 and 6 map to cases 1 to 5 in that order, and every other slot keeps
        // the default 0.
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
