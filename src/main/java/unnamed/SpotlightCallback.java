package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * End-of-tour callback handed to a SpotlightView, told whether the tour was completed. Kind 5 (the
 * studios' tours): the tour keyed b is marked seen in studio_spotlight_prefs, completed or skipped,
 * so it does not start again.
 */
public final class SpotlightCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public SpotlightCallback(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object completed) {
        switch (kind) {
            case 5: {
                Context context = (Context) a;
                context.getSharedPreferences("studio_spotlight_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("pref_spotlight_seen_" + b, true).apply();
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
