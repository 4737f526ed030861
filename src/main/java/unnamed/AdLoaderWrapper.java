/*
 * Subclass of v01.a whose only code forwards the given loader to super.
 */
package unnamed;

import ads_mobile_sdk.v01;

public final class AdLoaderWrapper extends v01.a {
    public AdLoaderWrapper(v01 loader) {
        super(loader);
    }
}
