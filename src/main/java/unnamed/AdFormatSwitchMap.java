/*
 * Builds a lookup table from v01$d ordinals to small case numbers so a switch elsewhere can branch
 * on them; any slot not set here stays 0.
 */
package unnamed;

import ads_mobile_sdk.v01$d;

public abstract class AdFormatSwitchMap {
    public static final int[] formatOrdinalMap;

    static {
        // The array is sized from values() so every ordinal has a slot: ordinal 3 maps to 1, 4 to
        // 2, 2 to 3, 5 to 4 and 6 to 5.
        int[] iArr = new int[v01$d.values().length];
        formatOrdinalMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AdFormatSwitchMap.formatOrdinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            AdFormatSwitchMap.formatOrdinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            AdFormatSwitchMap.formatOrdinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            AdFormatSwitchMap.formatOrdinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
