/*
 * Multi-purpose adapter whose behaviour depends on an int type and one delegate object, both set
 * by the constructor that built it. Each interface method casts delegate to the class it needs, so
 * calling a method on an instance whose delegate is of another class throws ClassCastException at
 * that cast. Switching methods branch on type: they send scanning results to a document-scanning
 * activity, complete location tasks, close resources or check session timeouts. The session
 * methods share measurement prefs: onStopped and updateSession set the pending flag once prefs
 * report a timeout, and startSession assigns a seconds-based session id, logs the start events and
 * clears that flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class Dispatcher implements SplitStrategy, RemoteCall, ComponentFactory, ResultHandler, SuccessListener, BundleSource, ValueProvider, ThreadSafeSource, StopListener {
    /**
     * Fixed by the constructor; the onSuccess, onStopped, createComponent and constructor switches
     * read it to pick a branch.
     */
    public int type;
    /**
     * Holds the single collaborator; its real class must match what the called method casts it to.
     */
    public Object delegate;

    @Override
    public void onSuccess(Object result) {
        // Type 6 completes the LocationNotifier's task with no value; every other type treats
        // delegate as the scanning activity and result as a ScanningResult.
        switch (this.type) {
            case 6:
                {
                    Void n = (Void) result;
                    ((CompletionSource) ((LocationNotifier) this.delegate).completion).task.complete();
                    return;
                }
            default:
                {
                    GmsDocumentScanningDelegateActivity dispatchData = (GmsDocumentScanningDelegateActivity) this.delegate;
                    ScanningResult scanResult = (ScanningResult) result;
                    // The page count comes from the pages list when present, else from the pdf,
                    // else stays 0; a result with 3 pages and a 5-page pdf reports 3.
                    int pageCount = 0;
                    if (scanResult != null) {
                        Intent data = new Intent();
                        data.putExtra("extra_scanning_result", scanResult);
                        // -1 is Activity.RESULT_OK, and the whole result travels back in the
                        // intent under "extra_scanning_result".
                        dispatchData.setResult(-1, data);
                        List pages = scanResult.pages;
                        ScannedPdf pdf = scanResult.pdf;
                        if (pages != null) {
                            pageCount = pages.size();
                        } else if (pdf != null) {
                            pageCount = pdf.pageCount;
                        }
                        dispatchData.e(ConfigValue.NO_ERROR, pageCount);
                        dispatchData.finish();
                        return;
                    }
                    // A null result means the scan was abandoned, so the activity reports 0
                    // (RESULT_CANCELED), logs CANCELLED with zero pages and finishes.
                    dispatchData.setResult(0);
                    dispatchData.e(ConfigValue.CANCELLED, 0);
                    dispatchData.finish();
                    return;
                }
        }
    }

    @Override
    public void onStopped() {
        // Type 10 only closes its resource; any other type runs the session timeout check against
        // the current wall-clock time.
        switch (this.type) {
            case 10:
                ((ClosableResource) this.delegate).close();
                return;
            default:
                {
                    SessionController controller = (SessionController) this.delegate;
                    controller.checkOnWorkerThread();
                    MeasurementRuntime runtime = (MeasurementRuntime) controller.runtime;
                    MeasurementPrefs prefs = runtime.prefs;
                    MeasurementRuntime.checkPrefs(prefs);
                    runtime.clock.getClass();
                    if (!prefs.hasTimedOut(System.currentTimeMillis())) return;
                    prefs = runtime.prefs;
                    MeasurementRuntime.checkPrefs(prefs);
                    // The pending flag is set before the foreground test, so a background process
                    // still gets a new session on its next updateSession call.
                    prefs.sessionPending.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; a session is started
                    // right away only while the process is in the foreground.
                    if (runningAppProcessInfo.importance != 100) return;

                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.debug.log("Detected application was in foreground");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed realtime is passed as 0 unless the ELAPSED_SESSION_TIME flag is on.
                    long elapsedMillis = 0;
                    if (runtime.config.isFlagEnabled(null, FlagsHolder.ELAPSED_SESSION_TIME)) {
                        elapsedMillis = SystemClock.elapsedRealtime();
                    }
                    startSession(currentTimeMillis, elapsedMillis);
                    return;
                }
        }
    }

    @Override
    public Object createComponent() {
        // Type 7 wraps the source's inner value in a TaggedWrapper tagged 8; other types ask the
        // delegate to obtain the component and call throwIllegalState when the delegate is null.
        switch (type) {
            case 7:
                WrapperSource source = (WrapperSource) this.delegate;
                return new TaggedWrapper(8, (WrapperSource) source.inner);
            default:
                ComponentSource downstream = (ComponentSource) this.delegate;
                if (downstream != null) {
                    return downstream.obtain();
                }
                ProtoSerializationDispatcher.throwIllegalState();
                return null;
        }
    }

    public Dispatcher(PoolThreadFactory threadFactory) {
        type = 1;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // No core threads, no thread limit and a 60-second idle timeout; the SynchronousQueue
        // holds no tasks, so each submit goes to an idle thread or a new one.
        delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public Dispatcher(int i) {
        type = i;
        // Type 17 leaves delegate null; any other type gets a fresh Task.
        switch (i) {
            case 17:
                return;
            default:
                delegate = new Task();
                return;
        }
    }

    public Dispatcher(Dispatcher parent, LocationNotifier notifier) {
        // Type 6 is the branch onSuccess uses to complete this notifier's task.
        type = 6;
        delegate = notifier;
    }

    @Override
    public Iterator iterate(RequestBuilder input, CharSequence sequence) {
        return new SplitIterator(this, input, sequence);
    }

    @Override
    public Object collect(ComponentContext context) {
        ArrayList<Object> objects = new ArrayList<>();
        // The wrapped list is a new ArrayList holding the delegate list's elements as they are at
        // call time.
        objects.addAll((List) delegate);
        return ListUtils.wrap(objects);
    }

    @Override
    public void handle(Object o) {
        // The event's content is not read; only its arrival completes the listener's task with a
        // null result.
        ResultEvent response = (ResultEvent) o;
        ((CompletionSource) ((ListenerHost) this.delegate).listener.completion).setResult(null);
    }

    public Dispatcher(int i, Object obj) {
        type = i;
        delegate = obj;
    }

    @Override
    public void accept(Object client, Object task) {
        CompletionSource completion = (CompletionSource) task;
        BaseSession service = (RemoteServiceProxy) ((ServiceClient) client).getService();
        // The callback stub links the RequestHost delegate to the caller's completion, so the
        // remote answer settles that task; it is written into the parcel before transaction 27 is
        // sent.
        ResultCallbackStub callback = new ResultCallbackStub((RequestHost) this.delegate, completion);
        Parcel parcel = service.obtainData();
        ParcelWriter.writeCallback(parcel, callback);
        service.transact(27, parcel);
    }

    public Dispatcher(MessageWriter session) {
        type = 12;
        delegate = session;
        // Writer and dispatcher point at each other; writeMessageField writes through this writer.
        session.adapter = this;
    }

    public Dispatcher(List list) {
        type = 18;
        delegate = (List) list;
    }

    public Dispatcher(ModelStore store, ModelFactory factory) {
        // Delegates to the three-argument form with EmptyExtras, which already sets type 3.
        this(store, factory, EmptyExtras.INSTANCE);
        type = 3;
    }

    public Dispatcher(ModelStore store, ModelFactory factory, CreationExtras extras) {
        type = 3;
        // These calls throw NullPointerException on any null argument before the resolver is
        // built.
        store.getClass();
        factory.getClass();
        extras.getClass();
        ViewModelResolver resolver = new ViewModelResolver(store, factory, extras);
        delegate = resolver;
    }

    public ViewModelBase createViewModel(ClassReference modelClass) {
        ViewModelResolver resolver = (ViewModelResolver) delegate;
        Map map = ClassReference.typeNames;
        Class clazz = modelClass.jClass;
        String name = null;
        clazz.getClass();
        // Local and anonymous classes leave name null and reach the failure below.
        if (!clazz.isAnonymousClass() && !clazz.isLocalClass()) {
            if (clazz.isArray()) {
                Class componentType = clazz.getComponentType();
                String primitiveName;
                // For an array of a primitive type that lookup knows, the key name is that name
                // plus "Array"; any other array uses "kotlin.Array".
                if (componentType.isPrimitive()
                        && (primitiveName = KotlinTypeNames.lookup(componentType.getName())) != null) {
                    name = primitiveName.concat("Array");
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                // Non-array classes use the lookup name when there is one, else the canonical
                // name, so a class com.example.MyModel with no lookup entry gets the key
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MyModel".
                name = KotlinTypeNames.lookup(clazz.getName());
                if (name == null) {
                    name = clazz.getCanonicalName();
                }
            }
        }
        if (name != null) {
            return resolver.resolve(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        ErrorLogger.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) delegate).setDownloadFaviconsEnabled(false);
    }

    public void updateSession(long nowMillis, long elapsedMillis) {
        SessionController controller = (SessionController) this.delegate;
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        MeasurementRuntime runtime = (MeasurementRuntime) controller.runtime;
        MeasurementPrefs prefs = runtime.prefs;
        MeasurementRuntime.checkPrefs(prefs);
        // The timeout test reads prefs before lastActivityTime is overwritten with nowMillis
        // below; a timeout marks the session pending and refreshes the tracker.
        if (prefs.hasTimedOut(nowMillis)) {
            MeasurementRuntime.checkPrefs(prefs);
            prefs.sessionPending.set(true);
            runtime.tracker().refresh();
        }
        MeasurementRuntime.checkPrefs(prefs);
        prefs.lastActivityTime.set(nowMillis);
        // A session starts only when the pending flag is set, either by the timeout just above or
        // earlier by onStopped.
        if (!prefs.sessionPending.get()) {
            return;
        }
        startSession(nowMillis, elapsedMillis);
    }

    public void startSession(long nowMillis, long elapsedMillis) {
        SessionController controller = (SessionController) this.delegate;
        controller.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) controller.runtime;
        // When measurement is disabled, nothing is recorded, not even lastActivityTime.
        if (!runtime.isEnabled()) return;

        MeasurementPrefs prefs = runtime.prefs;
        MeasurementRuntime.checkPrefs(prefs);
        prefs.lastActivityTime.set(nowMillis);
        runtime.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = runtime.logger;
        MeasurementRuntime.checkLogger(logger);
        logger.debug.logValue(elapsedRealtime, "Session started, time");
        // Session ids are whole seconds, so nowMillis 5250 gives id 5.
        long sessionId = nowMillis / 1000;
        Long boxedSessionId = sessionId;
        EventRecorder recorder = runtime.eventRecorder;
        MeasurementRuntime.checkRecorder(recorder);
        recorder.setUserProperty(nowMillis, boxedSessionId, "auto", "_sid");
        MeasurementRuntime.checkPrefs(prefs);
        prefs.sessionId.set(sessionId);
        // Clearing pending means later updateSession calls start no new session until a timeout
        // sets the flag again.
        prefs.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        MeasurementRuntime.checkRecorder(recorder);
        recorder.logEvent(nowMillis, elapsedMillis, bundle, "auto", "_s");
        // A second event "_ssr" carrying the rollout state under "_ffr" is logged only when that
        // state is non-empty.
        String rollouts = prefs.rolloutState.get();
        if (TextUtils.isEmpty(rollouts)) return;

        bundle = new Bundle();
        bundle.putString("_ffr", rollouts);
        MeasurementRuntime.checkRecorder(recorder);
        recorder.logEvent(nowMillis, elapsedMillis, bundle, "auto", "_ssr");
    }

    @Override
    public Object get() {
        ProviderModule module = (ProviderModule) this.delegate;
        // The executor and client holder come from their providers on each call, so every get
        // builds a new request and future.
        ListeningExecutor executor = (ListeningExecutor) module.executorProvider.get();
        executor.getClass();
        ClientHolder holder = (ClientHolder) module.clientProvider.get();
        holder.getClass();
        ApiClient client = holder.client;
        RequestBuilder builder = RequestBuilder.create();
        builder.handler = new Dispatcher(14, client);
        builder.features = new Feature[]{ApiFeatures.DEFAULT};
        builder.enabled = false;
        // An ApiFailure from the call is replaced by the FallbackFunctions.EMPTY result before
        // ResultMapper runs, and every stage plus the listener runs on the same executor.
        ListenableFuture future = FutureChains.transform(
                FutureChains.catching(
                        FutureAdapters.wrap(ClientHolder.unwrap(client.call(0, builder.build()))),
                        ApiFailure.class, FallbackFunctions.EMPTY, executor),
                new ResultMapper(2, module), executor);
        future.addListener(new TaggedRunnable(29, future), executor);
        return future;
    }

    public void writeMessageField(int fieldNumber, Object value, MessageSchema fieldType) {
        MessageWriter writer = (MessageWriter) this.delegate;
        ProtoMessage message = (ProtoMessage) value;
        // Wire type 2 is protobuf's length-delimited type, so the tag must come first, then the
        // size, then the body; a reader uses the size to find where the field ends.
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(message.getSerializedSize(fieldType));
        fieldType.writeTo(message, this);
    }
}
