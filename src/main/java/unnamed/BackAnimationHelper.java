/*
 * Base for back-gesture animation helpers that hold the target view and read the motion easing and
 * three durations from the view's theme, with fixed fallbacks. A pending back event is stored in
 * pendingBackEvent, and cancelBackProgress hands it back once and clears it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.weldevex.nilesh.printfromanywhere.R;

public abstract class BackAnimationHelper {

  public final View view;
  public BackProgressEvent pendingBackEvent;
  public final TimeInterpolator easingInterpolator;
  public final int mediumDuration;
  public final int shortDuration;
  public final int shortestDuration;

  /**
   * When a theme attribute does not resolve, the fallback is used: a path curve from (0,0) to
   * (1,1) with control points (0,0) and (0,1), and 300, 150 and 100 ms.
   */
  public BackAnimationHelper(View view) {
    this.view = view;
    Context context = view.getContext();
    easingInterpolator =
        ThemeAttrUtils.resolveInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
                        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
    mediumDuration = ThemeAttrUtils.resolveInteger(context, R.attr.motionDurationMedium2, 300);
    shortDuration = ThemeAttrUtils.resolveInteger(context, R.attr.motionDurationShort3, 150);
    shortestDuration = ThemeAttrUtils.resolveInteger(context, R.attr.motionDurationShort2, 100);
  }

    /**
     * Returns the stored event and resets the field to null, so a second call returns null. A call
     * without a stored event only logs a warning and also returns null.
     */
    public final BackProgressEvent cancelBackProgress() {
        if (pendingBackEvent == null) {
            Log.w(
                    "MaterialBackHelper",
                    "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackProgressEvent backEvent = pendingBackEvent;
        pendingBackEvent = null;
        return backEvent;
    }
}
