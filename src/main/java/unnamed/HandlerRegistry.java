/*
 * Routes values tagged with a MultimapKey to handlers. A single value goes to the handler
 * registered for its key, or to the root handler. An iterator goes to a registered iterable
 * handler, or to the parent when the key has no single-value handler, or otherwise element by
 * element through dispatch.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class HandlerRegistry {
    public static final ConditionalDispatcher DEFAULT_HANDLER = new ConditionalDispatcher(0);
    public static final IterableDispatcher DEFAULT_ITERABLE_HANDLER = new IterableDispatcher(0);
    public IterableDispatcher parent;
    public final ConditionalDispatcher rootHandler;
    /**
     * Single-value handlers by key; a key absent here falls to rootHandler.
     */
    public final HashMap handlers = new HashMap();
    public final HashMap iterableHandlers = new HashMap();

    /**
     * Copies both maps into new HashMaps, so later registrations in either registry stay separate,
     * while handler objects, root and parent are shared.
     */
    public HandlerRegistry(HandlerRegistry handlerRegistry) {
        this.handlers.putAll(handlerRegistry.handlers);
        this.iterableHandlers.putAll(handlerRegistry.iterableHandlers);
        this.rootHandler = handlerRegistry.rootHandler;
        this.parent = handlerRegistry.parent;
    }

    public void dispatch(MultimapKey multimapKey, Object obj, WriteContext writeContext) {
        ConditionalDispatcher conditionalDispatcher = (ConditionalDispatcher) this.handlers.get(multimapKey);
        if (conditionalDispatcher != null) {
            conditionalDispatcher.dispatch(multimapKey, obj, writeContext);
        } else {
            this.rootHandler.dispatch(multimapKey, obj, writeContext);
        }
    }

    public void dispatchIterable(MultimapKey multimapKey, Iterator it, WriteContext writeContext) {
        IterableDispatcher iterableDispatcher = (IterableDispatcher) this.iterableHandlers.get(multimapKey);
        if (iterableDispatcher != null) {
            iterableDispatcher.dispatchIterable(multimapKey, it, writeContext);
            return;
        }
        IterableDispatcher parentDispatcher = this.parent;
        // The parent is used only for keys without their own single-value handler. A key with one
        // is expanded locally, so that handler sees each element.
        if (parentDispatcher != null && !this.handlers.containsKey(multimapKey)) {
            parentDispatcher.dispatchIterable(multimapKey, it, writeContext);
            return;
        }
        // Without a dedicated iterable handler, each element goes through the single-value handlers.
        while (it.hasNext()) {
            dispatch(multimapKey, it.next(), writeContext);
        }
    }

    /**
     * A fresh registry has no parent and uses KeyStateUtils.pressedKeyFactory as its root handler.
     */
    public HandlerRegistry() {
        this.parent = null;
        this.rootHandler = KeyStateUtils.pressedKeyFactory;
    }
}
