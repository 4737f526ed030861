/*
 * Subclasses v01$a, passing its v01 argument unchanged to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsLoaderWrapper extends v01$a{
    public AdsLoaderWrapper(ads_mobile_sdk.v01 v01) {
        super(v01);
    }
}
