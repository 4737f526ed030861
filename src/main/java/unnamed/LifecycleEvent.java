package unnamed;

import android.content.Context;

/** State of the "open as" sheet: where it runs and who opens the file as the chosen type. */
public final class LifecycleEvent {
    public final Context context;
    public final MacProvider provider;

    public LifecycleEvent(Context context, MacProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}
