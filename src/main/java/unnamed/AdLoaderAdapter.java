/*
 * Subclass of v01.a that only passes its loader to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.v01;

public final class AdLoaderAdapter extends v01.a {
    public AdLoaderAdapter(v01 baseLoader) {
        super(baseLoader);
    }
}
