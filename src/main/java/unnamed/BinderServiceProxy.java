/*
 * Wraps a binder, an interface descriptor and an int code in a base session typed as a
 * ServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseSession implements ServiceInterface {
    public BinderServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
