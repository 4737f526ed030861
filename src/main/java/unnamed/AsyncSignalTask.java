/*
 * Callable that runs one of two jobs, chosen by state, which each constructor fixes. With state 0
 * it fills a map from the al3 engine's handle and adds the caller's context, view and activity. It
 * then passes the map to handle.a and returns sv1.a of the result as a string, using an empty
 * string when the handle or the result is null. With any other state it passes the zx2 destination
 * and both byte arrays to the wr3 engine's field a and returns null. The four Object fields keep
 * the constructor arguments in order, and call() casts them back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cr3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qo0;
import ads_mobile_sdk.sv1;
import ads_mobile_sdk.wr3;
import ads_mobile_sdk.zx2;

public final class AsyncSignalTask implements Callable {
    /**
     * 0 for the al3 constructor and 1 for the wr3 one; call() treats every value other than 0 as
     * the wr3 job.
     */
    public final int state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AsyncSignalTask(wr3 engine, zx2 destination, byte[] alpha, byte[] beta) {
        this.state = 1;
        this.first = engine;
        this.second = destination;
        this.third = alpha;
        this.fourth = beta;
    }

    public AsyncSignalTask(al3 engine, Context context, String articleId, View view, Activity activity) {
        this.state = 0;
        this.first = engine;
        this.second = context;
        this.third = view;
        this.fourth = activity;
    }

    @Override
    public final Object call() {
        switch (this.state) {
            case 0: {
                String display;
                al3 outer = (al3)this.first;
                Context ctx = (Context)this.second;
                View v = (View)this.third;
                Activity act = (Activity)this.fourth;
                sv1 handle = outer.a.a();
                if (handle == null) {
                    outer.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    display = "";
                } else {
                    // The whole fill-and-encode sequence holds the handle's monitor, so tasks
                    // sharing one handle cannot interleave their map building and handle.a calls.
                    synchronized (handle) {
                        qo0 composer = handle.b;
                        oy3 ts = composer.c;
                        // perf.b() runs before collecting and perf.a() runs in the finally block,
                        // so the lx3 is ended even when a collector throws.
                        lx3 perf = new lx3(ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, ts.b, ts.a);
                        HashMap data;
                        try {
                            perf.b();
                            cr3 collectors = composer.b;
                            Context appContext = composer.a;
                            data = new HashMap<>();
                            // Every collector writes into the same map with the composer's stored
                            // context and a null third argument, in the set's iteration order.
                            for (SignalCollector collector : (Set<SignalCollector>) collectors.a) {
                                collector.collect(data, appContext, null);
                            }
                            composer.a(data);
                        } finally {
                            perf.a();
                        }
                        // The caller's entries are put after the collectors and composer.a have
                        // run, so they replace any earlier values under the same keys.
                        data.put("", "");
                        data.put("ctx", ctx);
                        data.put("", null);
                        data.put("view", v);
                        data.put("act", act);
                        byte[] article = handle.a(data);
                        // When handle.d is true the map is emptied after encoding, so it no longer
                        // references the Context, View and Activity.
                        if (handle.d) {
                            data.clear();
                        }
                        display = sv1.a(article);
                    }
                    // A null from sv1.a is reported with EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS and
                    // replaced by an empty string, so this branch never returns null.
                    if (display == null) {
                        outer.d.b(ir0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                        display = "";
                    }
                }
                return display;
            }
            default: {
                ((wr3)this.first).a.a((zx2)this.second, (byte[])this.third, (byte[])this.fourth);
                return null;
            }
        }
    }
}
