/*
 * A Runnable whose kind, fixed by the constructor used, selects one of two jobs. Kind 1 reports an
 * error for a pending request to that request's callback, but only if the request is still
 * registered. Kind 0 applies transition names to views held in two pairs of parallel lists. The
 * fields are untyped slots that run casts according to kind.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DeferredCallback implements Runnable {
    /**
     * 1 for the request-error constructor, 0 for the transition-name one; run branches on it.
     */
    public final int kind;
    public final Object first;
    public final Serializable second;
    public final Object third;
    public final int count;
    public final Serializable fourth;

    @Override
    public final void run() {
        if (this.kind != 0) {
            final RequestService service = (RequestService) this.first;
            final String s = (String) this.second;
            final PendingRequest request = (PendingRequest) this.third;
            // remove(key, value) succeeds only if s still maps to this exact request, so the error
            // is reported once and never for a request that was already completed or replaced.
            if (service.registry.pending.remove(s, request)) {
                final int count = this.count;
                final String s2 = (String) this.fourth;
                String errorMessage = null;
                // The bundle carries targetPackage, errorCode and errorMessage; errorMessage stays
                // null when no message was given.
                final Bundle bundle = new Bundle();
                bundle.putString("targetPackage", s);
                bundle.putInt("errorCode", count);
                if (s2 != null) {
                    errorMessage = s2;
                }
                bundle.putString("errorMessage", errorMessage);
                request.callback.onError(bundle);
            }
            return;
        }
        // Index i pairs the i-th view with the i-th name in first/second and again in
        // third/fourth; each list needs at least count entries, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            final View view = (View) ((ArrayList) this.first).get(i);
            final String transitionName = (String) ((ArrayList) this.second).get(i);
            final WeakHashMap viewMap = ViewCompatStore.viewProperties;
            ViewTransitionHelper.setTransitionName(view, transitionName);
            ViewTransitionHelper.setTransitionName((View) ((ArrayList) this.third).get(i), (String) ((ArrayList) this.fourth).get(i));
        }
    }

    public DeferredCallback(final RequestService first, final String second, final PendingRequest third, final int count, final String fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
        this.fourth = fourth;
    }

    public DeferredCallback(final int count, final ArrayList first, final ArrayList second, final ArrayList third, final ArrayList fourth) {
        this.kind = 0;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
