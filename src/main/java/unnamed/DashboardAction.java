package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;

public final class DashboardAction implements Callback2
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
                if (currentTimeMillis - lastActionTime < delayMillis) {
                    dashboard.finishAffinity();
                } else {
                    dashboard.lastActionTime = currentTimeMillis;
                    Toast.makeText(dashboard, dashboard.getString(R.string.msg_press_back_to_exit), 0).show();
                }
                return unit;
            }
            default: {
                final IntentSender intentSender = (IntentSender)o;
                if (!dashboard.isFinishing() && !dashboard.isDestroyed()
                        && ((LifecycleStateRegistry)dashboard.getLifecycle()).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    try {
                        final Intent intent = new Intent();
                        intent.putExtra("int_extra_default_capture_mode", 0);
                        intentSender.getClass();
                        final SenderLaunchRequest request = new SenderLaunchRequest(intentSender, intent, 0, 0);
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
