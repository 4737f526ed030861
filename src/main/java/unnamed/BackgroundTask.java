/*
 * Runs one of several unrelated background jobs, picked by the taskType code given at
 * construction, against a single payload object. The jobs include loading a JSON config file,
 * checking for a leftover crash marker, fetching crash-reporting settings over HTTP, registering
 * for screen broadcasts, running guarded SDK initialisation and reading a file-backed store.
 * Several branches synchronize on the payload so they do not interleave with other code that locks
 * the same object. Any code outside 0 to 9 takes the default store-reading branch.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

import androidx.work.impl.utils.IdGenerator;

import ads_mobile_sdk.a34;
import ads_mobile_sdk.hs0;
import ads_mobile_sdk.io;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oz1;
import ads_mobile_sdk.rk;
import ads_mobile_sdk.ts0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    /**
     * Only call() ties each code to a payload type: 0 needs a ConfigFileStore, 1 a CrashReporter,
     * 5 a SettingsTask, 9 an rk, and so on. A mismatched pair fails with ClassCastException.
     */
    public final Object payload;
    public final int taskType;

    public BackgroundTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (taskType) {
            case 0:
                ConfigFileStore storage = (ConfigFileStore) payload;
                // Holding the store's lock keeps this read from overlapping any other code that
                // synchronizes on the same ConfigFileStore.
                synchronized (storage) {
                    FileInputStream fileInputStream = null;
                    Object config;
                    try {
                        fileInputStream = storage.context.openFileInput(storage.fileName);
                        // The buffer is sized from available(), the whole file is read into it,
                        // and the bytes are decoded as UTF-8 JSON.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        String json = new String(bytes, "UTF-8");
                        config = ConfigSnapshot.fromJson(new JSONObject(json));
                    } catch (JSONException | FileNotFoundException e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        return null;
                    } catch (Throwable e) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw e;
                    }
                    fileInputStream.close();
                    return config;
                }
            case 1:
                CrashController controller = ((CrashReporter) payload).controller;
                controller.getClass();
                WorkerChecks.checkBackgroundThread();
                // The double negation reduces to exists(). A marker left by an earlier run is
                // logged at verbose, then deleted, and the task returns true.
                if (!(!new File((File) ((RecentFileBinding) controller.crashMarker.secondary).directory, (String) controller.crashMarker.primary).exists())) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    new File((File) ((RecentFileBinding) controller.crashMarker.secondary).directory, (String) controller.crashMarker.primary).delete();
                } else {
                    // With no marker, the result is true only when the session store holds at
                    // least one session id and the collection policy is enabled. Otherwise it is
                    // false.
                    NavigableSet sessionIds = ((SessionStore) controller.reports.store).listSessionIds();
                    boolean isEmpty = sessionIds.isEmpty();
                    if ((isEmpty ? null : (String) sessionIds.first()) == null) {
                        return Boolean.valueOf(false);
                    }
                    if (!controller.collectionPolicy.isEnabled()) {
                        return Boolean.valueOf(false);
                    }
                }
                return Boolean.valueOf(true);
            case 2:
                return IdGenerator.b((IdGenerator) payload);
            case 3:
                return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) payload);
            case 4:
                return ((RemoteConfigRegistry) payload).forNamespace("firebase");
            case 5:
                SettingsState settingsState = (SettingsState) ((SettingsTask) payload).state;
                SettingsSpiCall spiCall = (SettingsSpiCall) settingsState.spiCall;
                SettingsRequest settingsRequest = (SettingsRequest) settingsState.request;
                String text = spiCall.url;
                WorkerChecks.checkBlockingThread();
                try {
                    // Builds a request for spiCall.url with query params taken from the settings
                    // request. It then sets the fixed client headers and the ones applyHeaders
                    // derives from that request.
                    HashMap queryParams = SettingsSpiCall.buildQueryParams(settingsRequest);
                    PathChipBinding pathChipBinding = new PathChipBinding(text, queryParams);
                    pathChipBinding.setHeader("User-Agent", "Crashlytics Android SDK/20.1.0");
                    pathChipBinding.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                    SettingsSpiCall.applyHeaders(pathChipBinding, settingsRequest);
                    // The URL is logged at debug level and the params at verbose, each only when
                    // that level is enabled for the FirebaseCrashlytics tag.
                    text = "Requesting settings from ".concat(text);
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", text, null);
                    }
                    text = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", text, null);
                    }
                    return spiCall.parseResponse(pathChipBinding.execute());
                } catch (IOException e6) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e6);
                    return null;
                }
            case 6:
                a34 receiver = (a34) payload;
                IntentFilter intentFilter = new IntentFilter();
                // Registers the payload itself for USER_PRESENT and SCREEN_OFF broadcasts, and
                // this branch returns null.
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                receiver.a.registerReceiver(receiver, intentFilter);
                return null;
            case 7:
                hs0 initializer = (hs0) payload;
                ((ads_mobile_sdk.a) initializer.c.get()).a();
                oz1 initTracker = (oz1) initializer.b.get();
                // The three init steps run under the tracker's lock, and j becomes true only if
                // all three return normally. An SdkInitException is passed to trace.a and
                // swallowed. Any other Throwable is passed to it and rethrown. The no-argument
                // trace.a runs on every path.
                synchronized (initTracker) {
                    lx3 trace = new lx3(ir0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER, initTracker.e.b, initTracker.e.a);
                    try {
                        trace.b();
                        initTracker.a();
                        initTracker.c();
                        initTracker.d();
                        initTracker.j = true;
                    } catch (SdkInitException e7) {
                        trace.a(e7);
                    } catch (Throwable th) {
                        trace.a(th);
                        throw th;
                    } finally {
                        trace.a();
                    }
                }
                return null;
            case 8:
                return (io) ((InstanceProvider) payload).get();
            case 9:
                rk appInfoTracker = (rk) payload;
                CallbackTask callback = new CallbackTask(4, appInfoTracker);
                synchronized (appInfoTracker) {
                    // Building the future, handing it to b with the app-info event id and storing
                    // it in f all happen under one lock. Code that locks the tracker therefore
                    // sees all three steps or none. The branch returns an empty string, not the
                    // future.
                    ChainedFuture future = FutureUtils.transform(FutureSources.submit(new ComponentWrapper(21, appInfoTracker.a, appInfoTracker.c)), callback, appInfoTracker.d);
                    appInfoTracker.b.a(ir0.EVENT_ID_INIT_APP_INFO_TRACKER, (TrackedFuture) future);
                    appInfoTracker.f = future;
                }
                return "";
            default:
                ts0 fileStore = (ts0) payload;
                Object result;
                synchronized (fileStore) {
                    // Try-with-resources closes the stream on every path. A missing file falls
                    // back to the no-argument c.a(). A StoreReadException goes to d. Any other
                    // IOException is first wrapped in StoreReadException, so d only ever receives
                    // that type.
                    try (FileInputStream inputStream = new FileInputStream(fileStore.a)) {
                        return fileStore.c.a(inputStream);
                    } catch (FileNotFoundException e8) {
                        result = fileStore.c.a();
                    } catch (StoreReadException e9) {
                        result = fileStore.d.apply(e9);
                    } catch (IOException e10) {
                        result = fileStore.d.apply(new StoreReadException(e10));
                    }
                }
                return result;
        }
    }
}
