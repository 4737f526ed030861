/*
 * Loads a mediation adapter class by name through reflection and wraps the new instance in one of
 * three wrapper types. The choice depends on whether the adapter's interfaces match the bidding
 * mode and the requested ad format. Any failure while finding or constructing the class, or an
 * adapter that fits no wrapper, gives null.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public final class AdapterLoader {
    /**
     * The defaults mask rewrites arguments before use: bit 2 forces isRtb false, bit 8 forces
     * format to UNKNOWN, and bit 4 clear turns legacy wrapping off. For example, defaults 10 (8 +
     * 2) means no RTB, UNKNOWN format and no legacy wrapper.
     */
    public static AdapterWrapper createAdapter$default(AdapterLoader loader, String className, boolean isRtb, ads_mobile_sdk.a83 format, int defaults) {
        // Set when bit 4 of the defaults mask is clear; blocks the legacy mediation wrapper.
        int legacyDisabled = 0;
        if ((defaults & 2) != 0) {
            isRtb = false;
        }
        if ((defaults & 4) == 0) {
            legacyDisabled = 1;
        }
        if ((defaults & 8) != 0) {
            format = ads_mobile_sdk.a83.UNKNOWN;
        }
        loader.getClass();
        className.getClass();
        format.getClass();
        try {
            Class clazz = Class.forName(className);
            // Needs a no-argument constructor. A missing or inaccessible one, or an exception it
            // throws, is caught below and the result is null.
            Object adapter = clazz.getDeclaredConstructor(null).newInstance(null);
            if (isRtb) {
                if (adapter instanceof RtbAdapter) {
                    return new ads_mobile_sdk.lb3((RtbAdapter) adapter);
                }
            } else {
                if (adapter instanceof LegacyMediationAdapter) {
                    LegacyMediationAdapter mloAdapter = (LegacyMediationAdapter) adapter;
                    // The legacy wrapper needs the adapter to implement the interface for the
                    // requested format, and also needs bit 4 of the mask to be set. An UNKNOWN
                    // format never matches here.
                    if (((format == ads_mobile_sdk.a83.BANNER && (mloAdapter instanceof MediationBannerAdapter)) || (format == ads_mobile_sdk.a83.INTERSTITIAL && (mloAdapter instanceof MediationInterstitialAdapter)) || (format == ads_mobile_sdk.a83.NATIVE && (mloAdapter instanceof MediationNativeAdapter))) && legacyDisabled == 0) {
                        return new ads_mobile_sdk.gf2((LegacyMediationAdapter) adapter);
                    }
                }
                // This fallback also catches a legacy adapter that failed the format check,
                // provided it extends MediationAdapterBase. A request with isRtb set never reaches
                // it.
                if (adapter instanceof MediationAdapterBase) {
                    return new ads_mobile_sdk.fy1((MediationAdapterBase) adapter);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
