/*
 * One int slot per v01$d constant: at class load slots 3, 4, 2, 5 and 6 get labels 1 to 5 and all
 * other slots stay 0, so a switch on a slot's label picks out those five constants.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdFormatSwitchMap3 {
    public static final int[] $SwitchMap$ads_mobile_sdk$v01$d = new int[v01$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$v01$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
