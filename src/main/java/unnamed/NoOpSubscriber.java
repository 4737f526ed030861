/*
 * Subscriber that ignores every event, reports version 0 and supports no keys, returning the
 * shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoOpSubscriber extends MultimapBase {
    @Override
    public final void onEvent(HandlerRegistry handlerRegistry, WriteContext writeContext) {
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final Set getSupportedKeys() {
        return Collections.EMPTY_SET;
    }
}
