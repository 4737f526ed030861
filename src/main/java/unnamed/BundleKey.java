/*
 * Pairs a nonzero id with a Bundle; two keys are equal only when the ids match and Bundle.equals
 * agrees.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKey {
    public final Bundle bundle;
    public final int id;

    public BundleKey(int i, Bundle bundle) {
        if (i != 0) {
            this.id = i;
            this.bundle = bundle;
            return;
        }
        // A zero id is refused, because throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BundleKey)) {
            return false;
        }
        BundleKey other = (BundleKey) obj;
        return this.id == other.id && this.bundle.equals(other.bundle);
    }
}
