package com.aspose.slides.internal.timers;

import com.aspose.slides.internal.runtime.Event;

class HandlerList extends Event<AsyncAction> {
    HandlerList(Timer2 owner) {
        timer = owner;
        // The owner's tickHandler is bound to this list here, during the owner's field
        // initialization.
        timer.tickHandler = new MulticastHandler(this);
    }

    private final Timer2 timer;

    /** The registered handlers, which MulticastHandler calls in turn. */
    final java.util.List<AsyncAction> listeners = handlers;
}
