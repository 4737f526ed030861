package unnamed;

import android.view.View;

/**
 * Views of a small row layout: the root and three child views, in the order of the layout's
 * bind() lookups. variant names the layout: 23 item_editor_color (check, plus, circle), 24
 * item_editor_filter (card, thumbnail, name).
 */
public final class CategorySectionBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final int variant;

    public CategorySectionBinding(View root, Object firstView, Object secondView, Object thirdView, int variant) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.variant = variant;
    }
}
