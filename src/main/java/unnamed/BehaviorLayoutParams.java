/*
 * Layout parameters that add an AnchorInfo slot to BaseLayoutParams; each of the four constructors
 * passes its arguments straight to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class BehaviorLayoutParams extends BaseLayoutParams {
    /**
     * No constructor sets it, so it starts null.
     */
    public AnchorInfo anchorInfo;

    public BehaviorLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public BehaviorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
