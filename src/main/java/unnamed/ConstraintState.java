/*
 * Reads one size-bounded layout variant from an XML element and tests whether a width and height
 * fall within its bounds. The constructor maps styled attribute indexes to a layout resource id
 * and four bounds, and matches compares against the stored bounds, where NaN means no limit on
 * that side.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;

public final class ConstraintState {
    /**
     * Each bound stays NaN unless its attribute is present, and matches skips any NaN bound.
     */
    public float minWidth = Float.NaN;

    public float minHeight = Float.NaN;

    public float maxWidth = Float.NaN;

    public float maxHeight = Float.NaN;

    /**
     * Remains -1 unless index 0 supplies a resource id.
     */
    public int layoutId = -1;

    public ConstraintState(Context context, XmlResourceParser xmlParser) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlParser), Styleables.STATE_VARIANT);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // Indexes are positions in Styleables.STATE_VARIANT; each read uses the field's
            // current value as its default when the attribute is absent.
            if (index == 0) {
                int resourceId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                "layout".equals(resourceTypeName);
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray must be recycled after reading so its storage can be reused.
        obtainStyledAttributes.recycle();
    }

    /**
     * f is the width and f2 the height, and the bounds are inclusive. With minWidth 600 and
     * maxWidth 800, widths 600 and 800 pass while 599 fails.
     */
    public final boolean matches(float f, float f2) {
        float f3 = this.minWidth;
        if (!Float.isNaN(f3) && f < f3) {
            return false;
        }
        float f4 = this.minHeight;
        if (!Float.isNaN(f4) && f2 < f4) {
            return false;
        }
        float f5 = this.maxWidth;
        if (!Float.isNaN(f5) && f > f5) {
            return false;
        }
        float f6 = this.maxHeight;
        return Float.isNaN(f6) || !(f2 > f6);
    }
}
