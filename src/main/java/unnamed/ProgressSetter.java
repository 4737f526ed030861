/*
 * Applies a computed time-cycle value to a view's progress on each step: a MotionLayout directly,
 * any other view through a reflective setProgress(float). Once a lookup fails, this instance skips
 * all later attempts on non-MotionLayout views and returns false.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressSetter extends TimeCycleBase {
    /**
     * Set after the first failed lookup and never cleared; it belongs to this instance, not to a
     * view class.
     */
    public boolean noSetProgressMethod;

    // Views other than MotionLayout are driven through a reflective setProgress(float).
    @Override
    public final boolean setProperty(float f, long j, TimeCycleState timeCycleState, View view) {
        if (view instanceof MotionLayout) {
            MotionLayout motionLayout = (MotionLayout) view;
            motionLayout.setProgress(computeValue(f, j, timeCycleState, view));
        } else {
            if (this.noSetProgressMethod) {
                return false;
            }
            Method method = null;
            try {
                // While the lookup succeeds it is repeated on every call, as the method is not
                // cached.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException ignored) {
                this.noSetProgressMethod = true;
            }
            if (method != null) {
                try {
                    // Failures while invoking are only logged, and the step still returns
                    // continueCycle below.
                    method.invoke(view, Float.valueOf(computeValue(f, j, timeCycleState, view)));
                } catch (IllegalAccessException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e2) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e2);
                }
            }
        }
        return this.continueCycle;
    }
}
