/*
 * Holds a default one-step conversion path from Object to Object, plus a per-instance array cache
 * and an atomic pending slot that starts out null.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public static final ConversionPath DEFAULT = new ConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(new ConversionStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new PfaHelper(6), null)), null);
    public final ArrayCache cache = new ArrayCache(0);
    public final AtomicReference pending = new AtomicReference<>();
}
