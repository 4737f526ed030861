/*
 * Builds lookup tables from the ordinals of three native ad enums to fixed case numbers starting
 * at 1, for use by switch statements over those enums. Each table is sized to the enum's value
 * count at runtime, so any constant that is not listed keeps 0.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

public abstract class NativeAdEnumMaps {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$SwipeGestureDirection;
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdChoicesPlacement;
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeMediaAspectRatio;

    static {
        // Each store is guarded by NoSuchFieldError. If the enum at runtime lacks a constant, that
        // entry is skipped and the class still loads. For example, a switch on LEFT reads
        // swipeDirections[LEFT.ordinal()] and gets 2.
        int[] swipeDirections = new int[NativeAd.SwipeGestureDirection.values().length];
        try {
            swipeDirections[NativeAd.SwipeGestureDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            swipeDirections[NativeAd.SwipeGestureDirection.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            swipeDirections[NativeAd.SwipeGestureDirection.UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            swipeDirections[NativeAd.SwipeGestureDirection.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is published to the static field only after every entry has been written.
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$SwipeGestureDirection = swipeDirections;
        // The same scheme is used for AdChoices corner placements: top-left is 1, top-right 2,
        // bottom-right 3 and bottom-left 4.
        int[] adChoicesPlacements = new int[AdChoicesPlacement.values().length];
        try {
            adChoicesPlacements[AdChoicesPlacement.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adChoicesPlacements[AdChoicesPlacement.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adChoicesPlacements[AdChoicesPlacement.BOTTOM_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adChoicesPlacements[AdChoicesPlacement.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$common$AdChoicesPlacement = adChoicesPlacements;
        // Aspect ratios map to 1 through 5. UNKNOWN gets 1 rather than 0, so it stays distinct
        // from an unlisted constant.
        int[] aspectRatios = new int[NativeAd.NativeMediaAspectRatio.values().length];
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            aspectRatios[NativeAd.NativeMediaAspectRatio.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$nativead$NativeAd$NativeMediaAspectRatio = aspectRatios;
    }
}
