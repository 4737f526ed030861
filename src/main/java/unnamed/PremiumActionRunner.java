/*
 * Runs one of four actions for an activity, chosen by actionType, and returns Unit in every case.
 * Type 0 hands a type-3 runner to PremiumGatekeeper.checkAndRun. Types 1 and 2 launch an
 * ActivityCallbackTask, with variant 0 or 1, in the activity's lifecycle scope. Any other type
 * launches an ActivityCallbackJob in that scope.
 */
package unnamed;

import com.garrenex.printer.premium.PremiumGatekeeper;

public final class PremiumActionRunner implements Action {
    public final int actionType;
    public final androidx.fragment.app.t activity;
    public final ActionCallback callback;

    public PremiumActionRunner(androidx.fragment.app.t activity, ActionCallback callback, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        ActionCallback callback = this.callback;
        androidx.fragment.app.t activity = this.activity;
        switch (actionType) {
            case 0:
                // When the type-3 runner is invoked, it takes the default branch below and
                // launches the ActivityCallbackJob.
                PremiumGatekeeper.INSTANCE.checkAndRun(activity, new PremiumActionRunner(activity, callback, 3));
                return unit;
            case 1:
                CoroutineLauncher.launch(LifecycleScopes.get(activity), null, new ActivityCallbackTask(callback, activity, null, 0), 3);
                return unit;
            case 2:
                CoroutineLauncher.launch(LifecycleScopes.get(activity), null, new ActivityCallbackTask(callback, activity, null, 1), 3);
                return unit;
            default:
                CoroutineLauncher.launch(LifecycleScopes.get(activity), null, new ActivityCallbackJob(callback, activity, null), 3);
                return unit;
        }
    }
}
