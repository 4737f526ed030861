/*
 * One class fills many unrelated callback and adapter roles. Each constructor fixes a tag and a
 * delegate object, and each method casts the delegate to the type its own role needs. Calling a
 * method on an instance built for a different role therefore fails with ClassCastException. Among
 * the methods, only get() reads the tag, and every other method relies on the caller picking a
 * matching instance. The roles include releasing a one-count latch from task callbacks, turning a
 * Trace into a proto, fronting a WebView provider factory, choosing between two descriptor
 * providers, parsing settings JSON, resuming a continuation from a task, and routing log calls by
 * level.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation of several callbacks; the tag selects the behaviour and the delegate holds its state.
public final class TaggedWrapper implements a81, zm2, f14, in2, FailureListener, ym2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ThreadSafeSource, w07, hk3, DescriptorProvider {
    /**
     * get() is the only method that reads this. Tag 0 builds an o63, and every other value builds
     * an r77.
     */
    public final int tag;
    /**
     * The runtime type of this object must match the method being called. Depending on the role it
     * is a latch, a counter, a Trace, a provider array, a WebView factory, a continuation, a
     * logger, or something else.
     */
    public final Object delegate;

    public TaggedWrapper(int tag, Object delegate) {
        this.tag = tag;
        this.delegate = delegate;
    }
    /**
     * Only namedIdentity is kept, under tag 6. The q72 argument is not stored.
     */
    public TaggedWrapper(NamedIdentity namedIdentity, q72 extra) {
        tag = 6;
        this.delegate = namedIdentity;
    }
    public TaggedWrapper(ViewGroup viewGroup) {
        tag = 4;
        // The stored delegate is the ViewGroup's overlay, not the group itself.
        this.delegate = viewGroup.getOverlay();
    }
    /**
     * Tag 18 gets a fresh AtomicInteger. Any other tag gets a latch with a count of one, which a
     * single call to g(), onSuccess or onFailure releases.
     */
    public TaggedWrapper(int tag) {
        this.tag = tag;
        switch (tag) {
            case 18:
                delegate = new AtomicInteger();
                break;
            default:
                this.delegate = new CountDownLatch(1);
                break;
        }
    }
    public TaggedWrapper(AppMeasurementSdk appMeasurementSdk, MultiRoleHolder multiRoleHolder) {
        tag = 12;
        this.delegate = multiRoleHolder;
        // Both fields are assigned before the listener is registered, so the registered ae5
        // listener, which holds this wrapper, sees them already set.
        appMeasurementSdk.registerOnMeasurementEventListener(new ae5(1, this));
    }
    /**
     * Only the logger is kept, under tag 14.
     */
    public TaggedWrapper(md6 source, p56 logger) {
        tag = 14;
        this.delegate = logger;
    }

    public static TaggedWrapper fromString(String str) {
        // Only a string of exactly one character is mapped, through fc6.e of that character. Null,
        // empty or longer strings yield pb6.UNINITIALIZED. For example, "x" becomes fc6.e('x') and
        // "xy" becomes UNINITIALIZED.
        pb6 value = !TextUtils.isEmpty(str) && str.length() <= 1 ? fc6.e(str.charAt(0)) : pb6.UNINITIALIZED;
        return new TaggedWrapper(11, value);
    }

    /**
     * The delegate must be a Trace. The method copies d, k.a and k.c(l), then each counter's id
     * together with its current count, then the subtraces, the attributes, and any sessions into a
     * new builder.
     */
    public ip3 toProto() {
        fp3 builder = ip3.L();
        builder.m(((Trace) this.delegate).d);
        builder.k(((Trace) this.delegate).k.a);
        Trace trace = (Trace) this.delegate;
        builder.l(trace.k.c(trace.l));
        for (yl0 counter : (Collection<yl0>) ((Trace) this.delegate).e.values()) {
            String id = counter.a;
            long count = counter.b.get();
            builder.j(count, id);
        }
        ArrayList subtraces = ((Trace) this.delegate).h;
        if (!subtraces.isEmpty()) {
            int size = subtraces.size();
            int i = 0;
            // Each subtrace is converted by a recursive toProto call on a fresh wrapper with tag
            // 3, so the depth of nested traces becomes the depth of the call stack.
            while (i < size) {
                Object element = subtraces.get(i);
                i++;
                Trace subtrace = (Trace) element;

                builder.i(new TaggedWrapper(3, subtrace).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.delegate).getAttributes();
        // h() is called before each direct write into builder.b. Here that write is putAll of the
        // attributes, and later it is the session list.
        builder.h();
        ip3.w((ip3) builder.b).putAll(attributes);
        Trace trace2 = (Trace) this.delegate;
        List list;
        // While holding the lock on trace2.g, the sessions are copied and nulls are dropped. The
        // unmodifiable list used afterwards is therefore a snapshot that later changes to g do not
        // affect.
        synchronized (trace2.g) {
            ArrayList sessions = new ArrayList();
            for (wp2 session : (List<wp2>) trace2.g) {
                if (session != null) {
                    sessions.add(session);
                }
            }
            list = Collections.unmodifiableList(sessions);
        }
        vp2[] sessionProtos = wp2.b(list);
        // When wp2.b returns null, no session list is written into the proto.
        if (sessionProtos != null) {
            List sessionList = Arrays.asList(sessionProtos);
            builder.h();
            ip3.y((ip3) builder.b, sessionList);
        }
        return (ip3) builder.g();
    }

    @Override
    public final i87 b(Class messageType) {
        // Only the first two providers in the delegate array are checked, in order. The first one
        // whose e(messageType) returns true supplies the result. If neither matches, Logger2.k is
        // called and null is returned.
        for (int i = 0; i < 2; i++) {
            DescriptorProvider provider = ((DescriptorProvider[]) this.delegate)[i];
            if (provider.e(messageType)) {
                return provider.b(messageType);
            }
        }
        Logger2.k("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    public ha3 parseSettings(JSONObject settingsJson) throws JSONException {
        ma3 transform;
        // getInt throws JSONException when settings_version is missing or cannot be read as an
        // int. Only version 3 uses FileOpenResult. Any other version, for example 2, logs an error
        // and falls back to AppUtils(16).
        int i = settingsJson.getInt("settings_version");
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new AppUtils(16);
        } else {
            transform = new FileOpenResult();
        }
        return transform.c((PrintSupport) this.delegate, settingsJson);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each factory method passes the raw object returned by the delegate factory through c40.a
        // together with the wanted boundary interface class, and casts the result to that
        // interface.
        return (WebViewProviderBoundaryInterface) c40.a(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public void d(String origin, String name, Bundle bundle) {
        // A null or empty origin is forwarded as an _err event with origin auto. Any other origin
        // goes to ErrorLogger.x instead.
        if (TextUtils.isEmpty(origin)) {
            ((pl6) this.delegate).v("auto", "_err", bundle);
        } else {
            ErrorLogger.x("Unexpected call on client side");
        }
    }
    @Override
    public boolean e(Class cls) {
        // Uses the same two-slot scan as b(), and returns true as soon as either provider accepts
        // the class.
        for (int i = 0; i < 2; i++) {
            if (((DescriptorProvider[]) this.delegate)[i].e(cls)) {
                return true;
            }
        }
        return false;
    }
    public ev6 createSession(String sessionName, boolean isDevelopment) {
        return new ev6(sessionName, (ResultDispatcher) this.delegate, isDevelopment);
    }
    @Override
        public void g() {
        ((CountDownLatch) this.delegate).countDown();
    }
    @Override
        public Object get() {
        // Tag 0 reads a Context from a ValueSupplier delegate and builds an o63 using o63.d. Every
        // other tag treats the delegate as an ArrayList and wraps it in an r77.
        switch (tag) {
            case 0:
                Context context = (Context) ((ValueSupplier) delegate).get();
                int num = Integer.valueOf(o63.d);
                return new o63(num, context, "com.google.android.datatransport.events");
            default:
                Object deque = rl6.j;
                return new r77((ArrayList) delegate);
        }
    }
    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) c40.a(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProfileStore());
    }
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) c40.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) c40.a(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }
    @Override
    public final void h(h14 config, ViewInsetsListener callback) {
        WebViewProviderFactoryBoundaryInterface delegate = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        MultiTypeCallbackAdapter newBoundaryInterfacePrefixAdapter = new MultiTypeCallbackAdapter(4, config);
        b40 adapter = new b40(newBoundaryInterfacePrefixAdapter);
        // Both arguments are wrapped twice before they reach startUpWebView. config goes through a
        // tag-4 MultiTypeCallbackAdapter and then b40. callback goes through a tag-18
        // ViewInsetsListener, then io3, then b40.
        delegate.startUpWebView(adapter, new b40(new io3(2, new ViewInsetsListener(18, callback))));
    }

    public void logCounted(int level, String message, List list, boolean serviceSide, boolean critical) {
        vz component = (j36) this.delegate;
        yi0 logger;
        xx5 log;
        // The switch is on level - 1. Level 1 uses m. Level 2 picks g, f or h according to
        // serviceSide and then critical. Level 5 picks j, i or k the same way. Level 4 uses n, and
        // any other level, including 3, uses l. For example, level 5 with serviceSide false and
        // critical true logs through i. Every branch calls p56.l on the log first.
        switch (level - 1) {
            case 0:
                log = ((p56) component.a).f;
                p56.l(log);
                logger = log.m;
                break;
            case 1:
                if (serviceSide) {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.g;
                } else if (critical) {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.f;
                } else {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.h;
                }
                break;
            case 4:
                if (serviceSide) {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.j;
                } else if (critical) {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.i;
                } else {
                    log = ((p56) component.a).f;
                    p56.l(log);
                    logger = log.k;
                }
                break;
            case 3:
                log = ((p56) component.a).f;
                p56.l(log);
                logger = log.n;
                break;
            default:
                log = ((p56) component.a).f;
                p56.l(log);
                logger = log.l;
                break;
        }
        // The argument count decides which logger call is made. With no arguments, or with more
        // than three, only the bare message is logged and the arguments are dropped, so four
        // arguments log just the message. The two-argument call passes message first, while the
        // one- and three-argument calls pass it last.
        int size = list.size();
        if (size == 0) {
            logger.b(message);
            return;
        }
        if (size == 1) {
            logger.c(list.get(0), message);
            return;
        } else if (size != 2) {
            if (size != 3) {
                logger.b(message);
                return;
            } else {
                logger.e(list.get(0), list.get(1), list.get(2), message);
                return;
            }
        } else {
            logger.d(message, list.get(0), list.get(1));
            return;
        }
    }

    @Override
    public final String[] j() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }
    /**
     * Level 3 is Log.DEBUG, and the tag passed to Log.isLoggable comes from the log's B().
     */
    public boolean isLoggable() {
        xx5 log = ((p56) this.delegate).f;
        p56.l(log);
        return Log.isLoggable(log.B(), 3);
    }
    @Override
    public void onComplete(yl3 task) {
        // A task with an exception resumes the continuation with a z13 that wraps the exception.
        // Otherwise the task is cast to nf7. If its d flag is false, the result f() is resumed; if
        // it is true, l(null) is called instead.
        Exception exception = task.e();
        if (exception == null) {
            boolean canceled = ((nf7) task).d;
            s80 continuation = (s80) this.delegate;
            if (!canceled) {
                continuation.resumeWith(task.f());
                return;
            } else {
                continuation.l(null);
                return;
            }
        }
        ((s80) this.delegate).resumeWith(new z13(exception));
    }

    @Override
        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.delegate).set(consentForm);
    }

    @Override
        public void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
        public void onSuccess(Object object) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
        public Object zzb() {
        // A new o75 is built on every call for the Application supplied by the rc7 delegate;
        // nothing is cached.
        Application application = (Application) ((rc7) this.delegate).zzb();
        return new o75(application);
    }
}
