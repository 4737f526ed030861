package unnamed;

import android.view.View;

/**
 * Views of a small row layout: the root and three child views, in the order of the layout's
 * bind() lookups. variant names the layout: 23 item_editor_color (check, plus, circle), 24
 * item_editor_filter (card, thumbnail, name), 25 item_email_provider (avatar card, initial, title), 26
 * item_fax_history (recipient, status badge, timestamp).
 */
public final class CategorySectionBinding {
    public final View root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final int variant;

    public CategorySectionBinding(View root, Object firstChild, Object secondChild, Object thirdChild, int variant) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.variant = variant;
    }
}
