/*
 * InsetDrawable whose insets add no padding: getPadding returns false and leaves the rect
 * untouched, and minimum width and height are -1. The constructor passes the drawable and four
 * insets straight through.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableNoPadding extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        return false;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    public InsetDrawableNoPadding(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }
}
