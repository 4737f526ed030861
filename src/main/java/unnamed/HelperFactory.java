/*
 * Creates pool keys bound to this factory: kind 0 gives PooledKey, any other kind
 * PoolableBitmapKey.
 */
package unnamed;

public final class HelperFactory extends ObjectWrapperBase {
    public final int kind;

    public HelperFactory(int i) {
        super(0);
        this.kind = i;
    }

    public final PoolKey create() {
        switch (this.kind) {
            case 0:
                return new PooledKey(this);
            default:
                return new PoolableBitmapKey(this);
        }
    }
}
