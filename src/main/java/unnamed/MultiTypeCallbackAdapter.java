/*
 * One adapter class that implements many unrelated callback interfaces; each method casts the
 * shared target field to the type it needs. The type field records the role an instance was built
 * for, and only onComplete branches on it. Static helpers resolve HTTP flag values against a URL
 * filter and a compiled-in version, and the result comes back as a type 6 instance that wraps the
 * map. The other methods copy a stream into a file through a pooled buffer, page a ViewPager2
 * back, map app set ID failures, log analytics events, refresh toolbar menus, bridge tasks to
 * futures, and report HTTP response headers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public final class MultiTypeCallbackAdapter implements FileProcessor, ViewCommand, TaskContinuation, WebViewStartUpConfigBoundaryInterface, FutureCallable, UserMessagingPlatform.OnConsentFormLoadFailureListener, EventLogger, MenuCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, ValueProvider, CompleteListener, ConnectionFailedListener, ResponseStartedHandler {
    /**
     * Role code given at construction. onComplete treats 9 as the task-source bridge and any other
     * value as the future bridge.
     */
    public final int type;
    /**
     * Each interface method casts this to its own expected type, so calling a method that does not
     * match the stored object fails with ClassCastException.
     */
    public Object target;

    public MultiTypeCallbackAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type at 2 and leaves target null, so any method that dereferences target then throws
     * NullPointerException.
     */
    public MultiTypeCallbackAdapter() {
        this.type = 2;
    }

    /**
     * Builds a map from each flag name to the first of its candidate values that passes the
     * opt-in, URL filter and minimum version checks. A flag is left out of the map when no
     * candidate passes, or when the passing candidate has value case 6. A RuntimeException while
     * resolving one flag is rethrown as IllegalArgumentException naming that flag.
     */
    public static MultiTypeCallbackAdapter resolveFlags(HttpFlags running, String urlFilter, boolean logFlags) {
        // The section is closed on both the normal and the failing path. On failure, an error from
        // closing it is attached as suppressed to the original throwable.
        TraceSections.beginSection("Cronet ResolvedFlags#resolve");
        MultiTypeCallbackAdapter resolved;
        try {
            // Parsed once, then compared part by part with each candidate's minimum version.
            int[] compiledInMajorMinorBuildVersionString = parseVersionParts("155.0.8059.16");
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) running.getFlagsMap().entrySet()) {
                try {
                    Iterator iterator = ((FlagValueList) entry.getValue()).getValues().iterator();
                    // Candidates are walked in order, and continue candidates moves on to the next
                    // one. The break at the bottom ends the search for this flag whether or not a
                    // value was found, so only the first accepted candidate is ever stored.
                    candidates:
                    while (true) {
                        ResolvedFlagValue flagValue = null;
                        if (iterator.hasNext()) {
                            FlagConstrainedValue constrainedValue = (FlagConstrainedValue) iterator.next();
                            // Without logFlags, a candidate is considered only if it applies
                            // without opt-in.
                            if (!logFlags && !constrainedValue.appliesWithoutOptIn()) {
                                continue;
                            }
                            if (constrainedValue.hasFilter()) {
                                // Example: filter "a.b." matches urlFilter "a.b.c", but filter
                                // "a.b" matches only "a.b" itself.
                                String filter = constrainedValue.getFilter();
                                // A filter ending in "." matches every value that starts with it.
                                if (!filter.equals(urlFilter) && (!filter.endsWith(".") || !urlFilter.startsWith(filter))) {
                                    continue;
                                }
                            }
                            if (constrainedValue.hasMinVersion()) {
                                int[] minVersion = parseVersionParts(constrainedValue.getMinVersion());
                                // Parts are compared left to right, and a missing part counts as
                                // 0. The first greater part accepts the candidate, the first
                                // smaller one rejects it, and equal versions are accepted.
                                // Example: against a minimum of 155.0.8060, the third part gives
                                // 8059 < 8060, so the candidate is rejected; against 155.0, the
                                // third part gives 8059 > 0, so it is accepted.
                                for (int i = 0; i < Math.max(compiledInMajorMinorBuildVersionString.length, minVersion.length); i++) {
                                    int currentPart = i < compiledInMajorMinorBuildVersionString.length ? compiledInMajorMinorBuildVersionString[i] : 0;
                                    int minPart = i < minVersion.length ? minVersion[i] : 0;
                                    if (currentPart > minPart) {
                                        break;
                                    }
                                    // Values that need a newer version than the compiled-in one are skipped.
                                    if (currentPart < minPart) {
                                        continue candidates;
                                    }
                                }
                            }
                            int valueCase = constrainedValue.getValueCase();
                            if (valueCase == 0) {
                                throw null;
                            }
                            // Cases 1 to 5 become bool, int, float, string and bytes values. Case
                            // 6 leaves flagValue null, so the flag is not added to the map.
                            switch (valueCase - 1) {
                                case 0:
                                    flagValue = new ResolvedFlagValue(constrainedValue.getBoolValue());
                                    break;
                                case 1:
                                    flagValue = new ResolvedFlagValue(constrainedValue.getIntValue());
                                    break;
                                case 2:
                                    flagValue = new ResolvedFlagValue(constrainedValue.getFloatValue());
                                    break;
                                case 3:
                                    flagValue = new ResolvedFlagValue(constrainedValue.getStringValue());
                                    break;
                                case 4:
                                    flagValue = new ResolvedFlagValue(constrainedValue.getBytesValue());
                                    break;
                                case 5:
                                    break;
                                default:
                                    // Only cases outside 1 to 6 reach this branch, so the chained
                                    // lookup always yields VALUE_NOT_SET here.
                                    throw new IllegalArgumentException("Flag value uses unknown value type ".concat(valueCase != 1 ? valueCase != 2 ? valueCase != 3 ? valueCase != 4 ? valueCase != 5 ? "VALUE_NOT_SET" : "BYTES_VALUE" : "STRING_VALUE" : "FLOAT_VALUE" : "INT_VALUE" : "BOOL_VALUE"));
                            }
                        }
                        if (flagValue != null) {
                            hashMap.put((String) entry.getKey(), flagValue);
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("Unable to resolve HTTP flag `" + ((String) entry.getKey()) + "`", e);
                }
            }
            // The resolved map becomes the target of a new type 6 adapter.
            resolved = new MultiTypeCallbackAdapter(6, hashMap);
        } catch (Throwable th) {
            try {
                Trace.endSection();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Trace.endSection();
        return resolved;
    }

    /**
     * Splits a dot-separated version into integers; for example, "155.0.8059.16" gives [155, 0,
     * 8059, 16]. An empty string is rejected, StringTokenizer skips empty segments between dots,
     * and a string of only dots yields an empty array. A non-numeric part makes parseInt fail.
     * Every failure is rethrown as IllegalArgumentException quoting the input.
     */
    public static int[] parseVersionParts(String str) {
        try {
            if (str.isEmpty()) {
                throw new IllegalArgumentException("Version string is empty");
            }
            StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
            int countTokens = stringTokenizer.countTokens();
            int[] parts = new int[countTokens];
            for (int i = 0; i < countTokens; i++) {
                parts[i] = Integer.parseInt(stringTokenizer.nextToken());
            }
            return parts;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(InterpolationUtil.withSuffix('`', "Unable to parse HTTP flags version string: `", str), e);
        }
    }

    /**
     * Copies the input stream into the file in chunks through a 64 KiB byte buffer borrowed from
     * the BufferPool in target. Returns true only when the copy and the close inside the try both
     * succeed. An IOException is logged at debug level when the tag allows it, and the method then
     * returns false.
     */
    @Override
    public boolean process(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool arrayPool = (BufferPool) this.target;
        byte[] buffer = (byte[]) arrayPool.get(byte[].class, 65536);
        boolean success = false;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // FileOutputStream tolerates a second close after success. This close matters when the
            // copy failed partway through.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including unchecked exceptions.
            arrayPool.put(buffer);
        }
        return success;
    }

    /**
     * Moves the pager held in the target's viewPager field to one before the current item of the
     * passed-in view, with animation, but only when that pager accepts user input. Returns true
     * even when the move is skipped.
     */
    @Override
    public boolean scrollToPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        MetadataResult metadataResult = (MetadataResult) this.target;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 targetPager = (ViewPager2) metadataResult.viewPager;
        if (targetPager.mUserInputEnabled) {
            targetPager.setCurrentItemInternal(currentItem, true);
        }
        return true;
    }

    /**
     * Only a failed, non-cancelled task whose exception is a StatusException is changed. Codes
     * 43001, 43002, 43003 and 17 retry through the fallback client, while 43000 and 15 become
     * failed tasks with readable messages. Every other task, including successful and cancelled
     * ones, is returned unchanged.
     */
    @Override
    public Object mapAppSetIdResult(TaskResult task) {
        AppSetIdClient client = (AppSetIdClient) this.target;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int statusCode = ((StatusException) exception).getStatusCode();
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return ((AppSetIdClient) client.fallbackClient).getAppSetIdInfo();
                }
                if (statusCode == 43000) {
                    return TaskUtils.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return TaskUtils.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    /**
     * Chains an IndexedFunction onto the operation's future and runs it on the operation's
     * executor. The function is wrapped in a TracedFunction bound to the trace span that is
     * current at call time.
     */
    @Override
    public ListenableFuture call() {
        PendingOperation operation = (PendingOperation) this.target;
        IndexedFunction function = new IndexedFunction(operation, 3);
        int traceDepth = TraceState.depth;
        TraceSpan span = TraceScope.current();
        TracedFunction tracedFunction = new TracedFunction(4, span, function);
        TaskExecutor executor = (TaskExecutor) operation.executor;
        return FutureUtils.nonCancellationPropagating(FutureUtils.transformAsync((ListenableFuture) operation.future, tracedFunction, executor));
    }

    /**
     * An empty or null app ID means nothing is scheduled. Instead, a warning naming the event is
     * written if the scope has a component, and nothing happens if it does not. Events with an app
     * ID are passed to the scope's worker as an EventTask.
     */
    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        AnalyticsScope scope = (AnalyticsScope) this.target;
        if (isEmpty) {
            AnalyticsComponent component = scope.component;
            if (component != null) {
                AnalyticsLog log = component.log;
                AnalyticsComponent.checkInitialized(log);
                log.warning.logWithArg(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        scope.getScheduler().runOnWorker(new EventTask(this, appId, name, bundle, 11));
    }

    /**
     * Always reports the item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Unwraps two levels: the provider in target returns a LazyHolder, and that holder's value is
     * returned as a ConfigValue.
     */
    @Override
    public Object get() {
        Object defaults = ConfigDefaults.instance;
        return (ConfigValue) ((LazyHolder) ((ValueProvider) this.target).get()).getValue();
    }

    /**
     * This getter and the other two start-up getters read fields of the StartUpConfig in target on
     * each call, so they reflect its state at that moment.
     */
    @Override
    public Executor getBackgroundExecutor() {
        return ((StartUpConfig) this.target).backgroundExecutor;
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((StartUpConfig) this.target).profileNamesToLoad;
    }

    /**
     * While the overflow menu is not showing, each registered provider's host first gets
     * dispatchPrepareOptionsMenu. Then the toolbar's own menu builder callback, if set, is
     * notified whether or not the overflow is open.
     */
    @Override
    public void dispatchMenuUpdate(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList works on a snapshot, so providers added or removed
            // during this pass do not disturb it.
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
                ((FragmentHostWrapper) provider).host.dispatchPrepareOptionsMenu(menu);
            }
        }
        IndexedCallback callback = toolbar.mMenuBuilderCallback;
        if (callback != null) {
            callback.dispatchMenuUpdate(menu);
        }
    }

    @Override
    public void onComplete(TaskResult task) {
        // Type 9 forwards only failures: a successful task is ignored, and a failed one sets its
        // non-null exception on the TaskSource. Every other type copies the full outcome onto the
        // future.
        switch (this.type) {
            case 9:
                if (task.isSuccessful()) {
                    return;
                }
                TaskSource taskSource = (TaskSource) this.target;
                Exception exception = task.getException();
                Objects.requireNonNull(exception);
                taskSource.setException(exception);
                break;
            default:
                AbstractSettableFuture future = (TaskBackedFuture) this.target;
                // Cancellation is checked first, because a cancelled task is also not successful.
                // Passing false to cancel asks that a running computation not be interrupted.
                if (((TaskImpl) task).canceled) {
                    future.cancel(false);
                } else if (task.isSuccessful()) {
                    future.set(task.getResult());
                } else {
                    Exception failure = task.getException();
                    if (failure != null) {
                        future.setException(failure);
                    } else {
                        ProtoSerializationDispatcher.throwIllegalState();
                    }
                }
                break;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResultInfo result) {
        ((ConnectionFailureHandler) this.target).onConnectionFailed(result);
    }

    /**
     * A load failure is reported to the dismissed-listener in target, and the same FormError is
     * passed through.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Only clears the manager's updateInProgress flag, and does it under the manager's lock.
        // The FormError itself is not used.
        ConsentManager consentManager = (ConsentManager) this.target;
        synchronized (consentManager.lock) {
            consentManager.updateInProgress = false;
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((StartUpConfig) this.target).runUiThreadStartUpTasks;
    }

    /**
     * Reads the status and headers from the runner's connection, then either starts a redirect or
     * publishes the response and posts onResponseStarted. Returns early when there is no
     * connection. Any throwable, checked or not, propagates unchanged through sneakyThrow.
     */
    @Override
    public void handleResponseStarted() {
        try {
            UrlRequestRunner runner = (UrlRequestRunner) this.target;
            HttpURLConnection httpURLConnection = runner.connection;
            RequestCallbackDispatcher dispatcher = runner.callback;
            if (httpURLConnection == null) {
                return;
            }
            ArrayList headers = new ArrayList();
            // Stays http/1.1 unless the connection reports an X-Android-Selected-Transport header.
            String protocol = "http/1.1";
            int i = 0;
            // getHeaderFieldKey returns null past the last header, which ends the loop. Headers
            // starting with X-Android are kept out of the list, though the transport header still
            // sets protocol.
            while (true) {
                String headerFieldKey = runner.connection.getHeaderFieldKey(i);
                if (headerFieldKey == null) {
                    break;
                }
                if ("X-Android-Selected-Transport".equalsIgnoreCase(headerFieldKey)) {
                    protocol = runner.connection.getHeaderField(i);
                }
                if (!headerFieldKey.startsWith("X-Android")) {
                    headers.add(new AbstractMap.SimpleEntry(headerFieldKey, runner.connection.getHeaderField(i)));
                }
                i++;
            }
            int responseCode = runner.connection.getResponseCode();
            // The URL chain is copied into a new list, and the header list is exposed read-only.
            ResponseInfoImpl responseInfo = new ResponseInfoImpl(new ArrayList(runner.urlChain), responseCode, runner.connection.getResponseMessage(), Collections.unmodifiableList(headers), protocol);
            // A 3xx response with a location header moves the runner from state 1 to 2 and hands
            // off to a RedirectTask using the first location. A 3xx response without that header
            // falls through and is treated as a normal response.
            if (responseCode >= 300 && responseCode < 400) {
                List list = (List) responseInfo.headers.getAsMap().get("location");
                if (list != null) {
                    runner.transitionState(1, 2, new RedirectTask(runner, (String) list.get(0), responseInfo, 9, false));
                    return;
                }
            }
            // The response info is stored and onHeadersReceived is called before the body stream
            // is opened.
            runner.responseInfo = responseInfo;
            runner.onHeadersReceived();
            HttpURLConnection connection = runner.connection;
            // From status 400 up, the body comes from the error stream; a null error stream leaves
            // no body. A FileInputStream is read through its own channel, and any other stream
            // through an InputStreamChannel.
            if (responseCode >= 400) {
                InputStream errorStream = connection.getErrorStream();
                runner.responseBody = errorStream == null ? null : errorStream instanceof FileInputStream ? ((FileInputStream) errorStream).getChannel() : new InputStreamChannel(errorStream);
                Objects.requireNonNull(dispatcher);
                dispatcher.post(new IndexedCallback(11, dispatcher), "onResponseStarted");
                return;
            }
            InputStream inputStream = connection.getInputStream();
            runner.responseBody = inputStream instanceof FileInputStream ? ((FileInputStream) inputStream).getChannel() : new InputStreamChannel(inputStream);
            Objects.requireNonNull(dispatcher);
            dispatcher.post(new IndexedCallback(11, dispatcher), "onResponseStarted");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
