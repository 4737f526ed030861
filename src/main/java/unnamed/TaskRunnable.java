/*
 * Runnable that dispatches on kind: 0 forwards a consent-info update success, 1 stores the trigger
 * flag's current value, and other kinds start trigger registration when the app is eligible.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) obj).onConsentInfoUpdateSuccess();
                return;
            case 1:
                MeasurementService service = (MeasurementService) ((ServiceHolder) obj).service;
                // The require check runs before the store is used; the value written is the flag
                // read with a null argument.
                MeasurementService.requireStore(service.store);
                service.store.setValue((Long) FlagsHolder.registerTriggerFlag.get(null));
                return;
            default:
                MeasurementService service2 = (MeasurementService) obj;
                MeasurementSettings settings = service2.settings;
                TriggerManager triggerManager = service2.triggerManager;
                MeasurementService.requireSettings(settings);
                settings.verifyState();
                // Only eligibility status 1 proceeds; any other value logs a warning and starts
                // nothing.
                if (settings.eligibilityStatus() == 1) {
                    MeasurementService.requireTriggerManager(triggerManager);
                    triggerManager.verifyState();
                    PendingTask pendingTask = triggerManager.pendingTask;
                    if (pendingTask != null) {
                        // A pending task from an earlier call is cancelled before a new
                        // TriggerRunnable with variant 3 is started.
                        pendingTask.cancel();
                    }
                    MeasurementService.requireTriggerManager(triggerManager);
                    TriggerRunnable triggerRunnable = new TriggerRunnable(triggerManager, 3);
                    // Runs on a plain new thread rather than on the caller's thread.
                    new Thread(triggerRunnable).start();
                    return;
                }
                Logger logger = service2.logger;
                MeasurementService.requireLogger(logger);
                logger.warnChannel.log("registerTrigger called but app not eligible");
                return;
        }
    }
}
