/*
 * Handles EdgeEffect pull distance across API levels: on API 31 and later it delegates to the
 * distance-aware calls, and on earlier levels it falls back to the legacy pull.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(effect);
        }
        // Before API 31 there is no pull distance to read, so 0 is reported.
        return 0;
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
        }
        EdgeEffectLegacy.onPull(effect, deltaDistance, displacement);
        // The legacy path reports the whole requested delta as consumed.
        return deltaDistance;
    }
}
