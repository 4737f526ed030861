/*
 * Animatable property that applies one alpha value to every direct child of a ViewGroup and keeps
 * the last value in a view tag, so get can read it back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.weldevex.nilesh.printfromanywhere.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // With no tag the property was never set, so fully opaque 1.0 is reported.
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        float fFloatValue = f.floatValue();
        // The tag is stored before the loop, so get returns the value even for a group with no
        // children; children added later are not updated.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(fFloatValue);
        }
    }

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
