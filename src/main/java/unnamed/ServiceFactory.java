/*
 * Builds a new object on every get from the held application: kind 0 yields an AppDataSource, any
 * other kind an AppRepository.
 */
package unnamed;

import android.app.Application;

public final class ServiceFactory implements ThreadSafeSource {
    public final int kind;
    public final AppHolder holder;

    public ServiceFactory(AppHolder appHolder, int i) {
        this.kind = i;
        this.holder = appHolder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        AppHolder appHolder = this.holder;
        switch (i) {
            case 0:
                // The held application is cast, so it must be an Application or this throws
                // ClassCastException.
                return new AppDataSource((Application) appHolder.application);
            default:
                return new AppRepository((Application) appHolder.application);
        }
    }
}
