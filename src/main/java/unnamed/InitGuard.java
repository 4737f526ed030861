/*
 * Holds an atomic counter and flag that can be shared across threads, plus a shared default
 * InstanceFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class InitGuard {
    public final AtomicInteger counter = new AtomicInteger();
    public final AtomicBoolean flag = new AtomicBoolean();
    public static final InstanceFactory DEFAULT_INSTANCE = new InstanceFactory(2);
}
