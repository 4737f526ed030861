/*
 * Fans each EventPayload out to a list of EventSink delegates in list order. The constructor seeds
 * the list with one ContextSink built from the context and services, and further sinks can be
 * added through the public list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeDelegate implements EventSink {
    public final ArrayList delegates = new ArrayList();

    @Override
    public final void dispatch(EventPayload client) {
        // The size is read once before the loop, so a sink added during a dispatch is not called
        // until the next one.
        ArrayList delegates = this.delegates;
        int count = delegates.size();
        for (int i = 0; i < count; i++) {
            Object delegate = delegates.get(i);
            ((EventSink) delegate).dispatch(client);
        }
    }

    public CompositeDelegate(Context context, ServiceConfig services) {
        // Throws NullPointerException at once if services is null, before any ContextSink is
        // built.
        services.getClass();
        ContextSink client = new ContextSink(context, services);
        delegates.add(client);
    }
}
