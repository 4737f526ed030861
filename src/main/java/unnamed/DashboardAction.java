/*
 * Kotlin function object bound to an ActivityDashboard; actionId selects what invoke does. Action
 * 0 handles a double back press: a second press within delayMillis of the last one calls
 * finishAffinity, otherwise it records the time and shows a hint toast. Any other id treats the
 * argument as an IntentSender and launches it through the dashboard's scanLauncher, but only while
 * the activity is live. Both paths return Unit.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.Lifecycle;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardAction implements Function1<Object, Object>
{

    public final int actionId;
    public final ActivityDashboard dashboard;

    public DashboardAction(ActivityDashboard dashboard, int actionId) {
        this.actionId = actionId;
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke(final Object o) {
        final int actionId = this.actionId;
        final Unit unit = Unit.INSTANCE;
        final ActivityDashboard dashboard = this.dashboard;
        switch (actionId) {
            case 0: {
                final long currentTimeMillis = System.currentTimeMillis();
                long lastActionTime = dashboard.lastActionTime;
                final long delayMillis = dashboard.delayMillis;
                // Example: lastActionTime 1000, delayMillis 2000 and now 2500 give a gap of 1500 <
                // 2000, so the app exits; at now 3500 the gap is 2500, which starts a new window
                // instead.
                if (currentTimeMillis - lastActionTime < delayMillis) {
                    dashboard.finishAffinity();
                } else {
                    dashboard.lastActionTime = currentTimeMillis;
                    Toast.makeText(dashboard, dashboard.getString(R.string.msg_press_back_to_exit), Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            default: {
                final IntentSender intentSender = (IntentSender)o;
                // The launch is skipped once the activity is finishing or destroyed;
                // isAtLeast(INITIALIZED) holds in every lifecycle state except DESTROYED.
                if (!dashboard.isFinishing() && !dashboard.isDestroyed()
                        && dashboard.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    try {
                        final Intent intent = new Intent();
                        // The fill-in intent adds int_extra_default_capture_mode = 0 to the
                        // sender's intent; setFlags(0, 0) has a zero mask, so no intent flags
                        // change.
                        intent.putExtra("int_extra_default_capture_mode", 0);
                        intentSender.getClass();
                        final IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).setFillInIntent(intent).setFlags(0, 0).build();
                        dashboard.scanLauncher.launch(request, null);
                    }
                    catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    }
                }
                return unit;
            }
        }
    }
}
