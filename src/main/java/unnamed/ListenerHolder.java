package unnamed;

import android.text.Layout;

import kotlin.jvm.functions.Function0;

/**
 * Small mutable holder handed to a lambda created before its value exists: value (the dashboard's
 * BillingClientManager, ended by ActionRunnable 0), alignment (editor text) or listener (run by
 * UiTaskRunnable).
 */
public final class ListenerHolder {
    public final int kind;
    public Object value;
    public Layout.Alignment alignment;
    public Function0 listener;

    public ListenerHolder(int kind) {
        this.kind = kind;
    }
}
