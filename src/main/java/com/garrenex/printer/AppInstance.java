/*
 * Prepares process-wide state when the application starts: it publishes itself in a static field,
 * initialises the ads SDK, registers an ActivityTracker for activity lifecycle callbacks and
 * launches a startup task. The task runs in a coroutine scope that the application keeps for the
 * life of the process.
 */
package com.garrenex.printer;

import com.garrenex.printfromanywhere.BaseApplication;
import com.garrenex.studioads.StudioAds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.ActivityTracker;
import unnamed.AdConfig;
import unnamed.BackgroundTask3;

public class AppInstance extends BaseApplication {
    /**
     * Set at the start of onCreate, before the base class runs, so code reached from
     * super.onCreate already sees it; volatile makes the write visible to other threads.
     */
    public static volatile AppInstance instance;
    /** True while one of the app's activities is resumed (kept by ActivityTracker). */
    public static boolean inForeground = false;
    public final CoroutineScope scope;
    public final AtomicBoolean started;

    public AppInstance() {
        CoroutineExceptionHandler errorHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            error.printStackTrace();
            return Unit.INSTANCE;
        });
        // Runs on the IO dispatcher under a SupervisorJob, so one failing child does not cancel
        // its siblings, and errorHandler prints the uncaught exception.
        this.scope = CoroutineScopeKt.CoroutineScope(
                errorHandler.plus(Dispatchers.getIO()).plus(SupervisorKt.SupervisorJob(null)));
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate() {
        instance = this;
        super.onCreate();

        try {
            // An ads initialisation error is printed and ignored so the rest of onCreate still
            // runs.
            StudioAds.INSTANCE.init(this, AdConfig.adProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.registerActivityLifecycleCallbacks(new ActivityTracker(this));

        BackgroundTask3 startupTask = new BackgroundTask3(this, null, 7);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startupTask);
    }
}
