/*
 * Turns a boolean result into one of two ad preload calls. Variant 0 runs the interstitial preload
 * with the stored context, profile and list. Any other variant runs the native preload.
 */
package unnamed;

import android.content.Context;

import com.garrenex.studioads.StudioAds;
import com.garrenex.studioads.StudioAppAdProfile;

import java.util.List;

public final class StudioAdsCallback implements Callback2 {
    public final int variant;
    public final Context context;
    public final StudioAppAdProfile profile;
    public final List list;

    public StudioAdsCallback(Context context, StudioAppAdProfile studioAppAdProfile, List list, int i) {
        this.variant = i;
        this.context = context;
        this.profile = studioAppAdProfile;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type throws ClassCastException and null throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                return StudioAds.onInterstitialPreloadConsent(this.context, this.profile, this.list, booleanValue);
            default:
                return StudioAds.onNativePreloadConsent(this.context, this.profile, this.list, booleanValue);
        }
    }
}
