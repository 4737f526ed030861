/*
 * Passes the builder straight to the superclass constructor, adding no behavior of its own.
 */
package unnamed;

public final class AdsBuilderWrapper extends ads_mobile_sdk.v01.a {
    public AdsBuilderWrapper(ads_mobile_sdk.v01 builder) {
        super(builder);
    }
}
