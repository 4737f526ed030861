/*
 * Builds, once when the class loads, a table indexed by AdFormat ordinal that gives eight known
 * formats the fixed case numbers 1 to 8, so a switch can branch on these numbers instead of on the
 * raw ordinals.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdFormat;

// Maps AdFormat ordinals to the case numbers used by switch statements.
public abstract class AdFormatSwitchMap7
{
    /**
     * Entries left at 0 mark formats with no case number, including any AdFormat constant beyond
     * the eight listed.
     */
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat;
    
    static {
        // The table is sized from the enum loaded at runtime, so every ordinal indexes in range.
        final int[] switchMap = new int[AdFormat.values().length];
        // Each assignment has its own try, so a constant missing from the runtime AdFormat throws
        // NoSuchFieldError and is skipped without losing the other entries.
        try {
            switchMap[AdFormat.APP_OPEN_AD.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.BANNER.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.ICON.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.INTERSTITIAL.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.NATIVE.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.REWARDED.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchMap[AdFormat.SWIPEABLE_INTERSTITIAL.ordinal()] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdFormat = switchMap;
    }
}
