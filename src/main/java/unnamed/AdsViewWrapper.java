/*
 * Subclasses the SDK type v01$a, passing the given ad straight to its constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsViewWrapper extends v01$a {

    public AdsViewWrapper(ads_mobile_sdk.v01 ad) {
        super(ad);
    }
}
