/*
 * Subclass of ks whose only member is a constructor that passes its km4 source to the superclass.
 */
package unnamed;

public final class NativeAdWrapper extends ads_mobile_sdk.ks {
    public NativeAdWrapper(km4 source) {
        super(source);
    }
}
