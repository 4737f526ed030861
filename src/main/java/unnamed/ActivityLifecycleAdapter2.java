/*
 * On each activity creation, attaches LifecycleHelper to the new activity; every other lifecycle
 * callback keeps the base adapter's behavior.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleAdapter2 extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        int i = LifecycleConstants.INIT_FLAG;
        LifecycleHelper.attach(activity);
    }
}
