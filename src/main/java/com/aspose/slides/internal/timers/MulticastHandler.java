/*
 * Fans one tick out to every listener in the HandlerList, in list order, with the same sender and
 * context; an exception from one skips the rest.
 */
package com.aspose.slides.internal.timers;

import java.util.Iterator;

class MulticastHandler extends AsyncAction {
    @Override
    public void invoke(Object sender, ThreadContext p) {
        for (Iterator iterator = handlers.listeners.iterator(); iterator.hasNext(); ){
            AsyncAction handler = (AsyncAction) iterator.next();
            handler.invoke(sender, p);
        }
    }

    MulticastHandler(HandlerList handlers) {
        this.handlers = handlers;
    }

    private final HandlerList handlers;

}
