/*
 * Pool key of byte size and Bitmap.Config, equal when both match, with null configs counting as
 * equal; offer hands the key back to its pool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PoolableBitmapKey implements Key {
    public final HelperFactory pool;
    /**
     * Size and config are mutable, so a key must not be changed while it sits in a hash-based
     * collection.
     */
    public int size;
    public Bitmap.Config config;

    public PoolableBitmapKey(HelperFactory pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        pool.recycle(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PoolableBitmapKey)) {
            return false;
        }

        PoolableBitmapKey other = (PoolableBitmapKey) o;
        return size == other.size &&
                MainThreadPoster.bothNullOrEqual(config, other.config);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the size plus the config's hash; size 100 with a null config gives
        // 3100.
        int result = size;
        int c = (config != null ? config.hashCode() : 0);
        result = (result * 31) + c;
        return result;
    }

    @Override
    public final String toString() {
        return BitmapKeyFormat.describe(size, config);
    }
}
