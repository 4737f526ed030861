/*
 * Subclass of v01$a that only passes its v01 argument to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdFormatWrapper extends v01$a {
    public AdFormatWrapper(ads_mobile_sdk.v01 v01) {
        super(v01);
    }
}
