package com.garrenex.printer;

import android.app.Application;

import com.garrenex.studioads.StudioAds;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityTracker;
import unnamed.ErrorHandler;
import unnamed.CoroutineLauncher;
import unnamed.IoDispatcher;
import unnamed.AdConfig;
import unnamed.CoroutineRunner;
import unnamed.BackgroundTask3;
import unnamed.CoroutineScope;
import unnamed.DispatcherHolder;
import unnamed.ContextUtils;
import unnamed.CoroutineContext;

/**
 * Application subclass holding one app-wide coroutine scope and a static reference to itself.
 */
public class AppInstance extends Application {
    public static volatile AppInstance instance;
    public static boolean initialized = false;
    public final CoroutineScope scope;
    public final AtomicBoolean started;

    public AppInstance() {
        ErrorHandler errorHandler = new ErrorHandler();
        CoroutineContext dispatcher = DispatcherHolder.defaultDispatcher;
        // Jobs in this scope run on the IO dispatcher, and their failures go to errorHandler.
        this.scope = CoroutineRunner.createScope(ContextUtils.plus(errorHandler, IoDispatcher.INSTANCE));
        this.started = new AtomicBoolean(false);
    }

    @Override
    public final void onCreate() {
        // Set before super.onCreate so code running later in startup can already read instance.
        instance = this;
        super.onCreate();

        // A failure in ad setup is logged and ignored, so activity tracking and the startup task
        // still run.
        try {
            StudioAds.INSTANCE.init(this, AdConfig.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.registerActivityLifecycleCallbacks(new ActivityTracker(this));

        BackgroundTask3 startupTask = new BackgroundTask3(this, null, 7);
        CoroutineLauncher.launch(scope, null, startupTask, 3);
    }
}
