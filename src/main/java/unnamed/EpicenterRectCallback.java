/*
 * Supplies a fixed rectangle as a transition's epicenter, and mode decides how an empty rectangle
 * is treated.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                // In any mode other than 0, an empty rectangle gives null instead of the
                // rectangle. Mode 0 returns the rectangle whatever its size.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
