/*
 * Adds nothing to its superclass; the constructor just passes the given listener up.
 */
package unnamed;

import ads_mobile_sdk.v01$a;

public final class AdsMobileSdkProxy extends v01$a {
    public AdsMobileSdkProxy(ads_mobile_sdk.v01 listener) {
        super(listener);
    }

}
