/*
 * Base container that stores the given activity in two fields and creates a Handler and a
 * HostManager for each instance.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerHost extends ContainerBase {

    public final BaseActivity primary;

    public final BaseActivity secondary;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object.
     */
    public final Handler handler = new Handler();

    public final HostManager queue = new HostManager();

    public HandlerHost(BaseActivity activity) {
        super();
        this.primary = activity;
        this.secondary = activity;
    }
}
