/*
 * Holds a lookup table from the ordinals of v01$d to case numbers, filled once when the class
 * initializes.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdFormatSwitchMap8 {
    /**
     * Sized to the enum's constant count; ordinals 3, 4, 2, 5 and 6 get 1 through 5, and every
     * other ordinal stays 0.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError skips only that entry.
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
