/*
 * Animates a view's scale and translation. The constructor reads a minimum edge gap and a maximum
 * vertical translation from dimension resources. createResetAnimator builds a set that returns the
 * view to scale 1 and zero translation in one parallel run. getCornerRadius finds the largest
 * rounded screen corner next to the view and keeps it in cornerRadiusCache, so later calls return
 * the stored value even after the view moves or its insets change.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.weldevex.nilesh.printfromanywhere.R;

public final class BackProgressAnimation extends BackAnimationHelper {
    /**
     * Null until the first getCornerRadius call; afterwards it holds the result, including 0, and
     * nothing here clears it.
     */
    public Integer cornerRadiusCache;
    public final float minEdgeGap;

    public final float maxTranslationY;

    public Rect initialBounds;

    public Rect targetBounds;


    public float progress;

    public BackProgressAnimation(View view) {
        super(view);
        Resources resources = view.getResources();

        // getDimension returns a pixel value for the current display metrics, as a float.
        minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    public final AnimatorSet createResetAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] fArr = new float[1];
        fArr[0] = 1;
        // All four animators target this.view, not the view argument; the argument only goes to
        // the listener below.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, property, new float[]{fArr[0]});
        float[] fArr2 = new float[1];
        fArr2[0] = 1;
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{fArr2[0]});
        float[] fArr3 = new float[1];
        fArr3[0] = 0;
        ObjectAnimator transXAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[]{fArr3[0]});
        float[] fArr4 = new float[1];
        fArr4[0] = 0;
        ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, new float[]{fArr4[0]});
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, transXAnimator, transYAnimator);
        animatorSet.addListener(new SwitchingAnimatorListener(9, view));
        return animatorSet;
    }

    // Largest screen corner radius when the view sits at the top of the screen; computed once.
    public final int getCornerRadius() {
        if (this.cornerRadiusCache == null) {
            View view = this.view;
            int intValue = 0;
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // Only a view whose top edge is at screen y 0 can touch the top corners; any other
            // position caches 0.
            if (iArr[1] == 0) {
                // RoundedCorner exists only from API 31; earlier versions cache 0, as do views
                // whose root window insets are still null.
                if (Build.VERSION.SDK_INT >= 31) {
                    WindowInsets rootWindowInsets = view.getRootWindowInsets();
                    if (rootWindowInsets != null) {
                        // Positions 0 and 1 are top-left and top-right, 3 and 2 are bottom-left
                        // and bottom-right; a missing corner counts as radius 0.
                        RoundedCorner roundedCornerTopLeft = rootWindowInsets.getRoundedCorner(0);
                        int radiusTopLeft = roundedCornerTopLeft != null ? roundedCornerTopLeft.getRadius() : 0;
                        RoundedCorner roundedCornerTopRight = rootWindowInsets.getRoundedCorner(1);
                        int radiusTopRight = roundedCornerTopRight != null ? roundedCornerTopRight.getRadius() : 0;
                        boolean isTopMax = radiusTopLeft < radiusTopRight;
                        if (isTopMax) {
                            radiusTopLeft = radiusTopRight;
                        }
                        RoundedCorner roundedCornerBottomLeft = rootWindowInsets.getRoundedCorner(3);
                        int radiusBottomLeft = roundedCornerBottomLeft != null ? roundedCornerBottomLeft.getRadius() : 0;
                        RoundedCorner roundedCornerBottomRight = rootWindowInsets.getRoundedCorner(2);
                        int radiusBottomRight = roundedCornerBottomRight != null ? roundedCornerBottomRight.getRadius() : 0;
                        boolean isBottomMax = radiusBottomLeft < radiusBottomRight;
                        intValue = radiusBottomLeft;
                        if (isBottomMax) {
                            intValue = radiusBottomRight;
                        }
                        // Keeps the largest of the four. For example, top 40 and 50 with bottom 30
                        // and 60 gives a top max of 50, a bottom max of 60 and a result of 60.
                        if (radiusTopLeft > intValue) {
                            intValue = radiusTopLeft;
                        }
                    }
                }
            }
            this.cornerRadiusCache = intValue;
        }
        return this.cornerRadiusCache;
    }
}
