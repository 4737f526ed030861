/*
 * Builds a table, one int per v01$d constant, that gives case labels 1 to 5 to ordinals 3, 4, 2, 5
 * and 6; every other slot keeps the default 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

/** Switch map from the enum's ordinals to case labels. */
public abstract class AdFormatSwitchMap12 {
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        // Separate try blocks keep one NoSuchFieldError from skipping the later stores.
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
