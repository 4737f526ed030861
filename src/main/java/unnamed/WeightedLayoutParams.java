/*
 * FrameLayout layout params with added mutable weight and position fields. The three constructors
 * mirror the superclass ones for an explicit size, XML attributes and copying another
 * LayoutParams. None of them sets weight or position, so both start at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public float weight;
    public int position;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A WeightedLayoutParams passed here is copied only as plain layout params, so its weight and
     * position are not carried over.
     */
    public WeightedLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }
}
