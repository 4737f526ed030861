/*
 * Passes the given sdk object unchanged to the inherited constructor and adds nothing else.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdSdkWrapper extends v01$a {

    public AdSdkWrapper(ads_mobile_sdk.v01 sdk) {
        super(sdk);
    }
}
