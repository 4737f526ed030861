/*
 * Builds a lookup table with one slot per v01$d constant and fills five of the slots with case
 * numbers: index 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4 and 6 gets 5.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdTypeSwitchMap2 {
    /**
     * Each constant's ordinal indexes this table, and a slot that is never assigned keeps 0, which
     * matches none of the listed cases.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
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
