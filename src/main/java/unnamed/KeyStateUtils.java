/*
 * Builds a HandlerRegistry from a set of keys, with releasedKeyFactory as its parent. Each key
 * ends up in exactly one map. Repeating keys go to iterableHandlers and other keys go to handlers,
 * and any earlier entry for that key in the other map is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyStateUtils {
    public static final WhatFactory pressedKeyFactory;
    public static final ReleasedFactory releasedKeyFactory;

    static {
        pressedKeyFactory = new WhatFactory(1);
        releasedKeyFactory = new ReleasedFactory(1);
    }

    public static HandlerRegistry buildKeyState(Set set) {
        HandlerRegistry registry = new HandlerRegistry();
        registry.parent = KeyStateUtils.releasedKeyFactory;
        Iterator<MultimapKey> iterator = set.iterator();
        while (iterator.hasNext()) {
            MultimapKey key = iterator.next();

            // A null key fails here, before its repeating flag is read.
            NullChecks.checkNotNull(key, "key");
            if (key.repeating) {
                if (key.repeating) {
                    registry.handlers.remove(key);
                    registry.iterableHandlers.put(key, HandlerRegistry.DEFAULT_ITERABLE_HANDLER);
                } else {
                    ErrorLogger.log("key must be repeating");
                    registry = null;
                    break;
                }
            } else {
                registry.iterableHandlers.remove(key);
                registry.handlers.put(key, HandlerRegistry.DEFAULT_HANDLER);
            }
        }
        return registry;
    }
}
