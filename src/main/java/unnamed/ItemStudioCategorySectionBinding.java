/*
 * Groups the views of one studio category section: its root layout, its title, its "see all" text
 * and the RecyclerView for that category's templates. The inflating code hands them in, and the
 * class only keeps the references for whoever fills the section.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of item_studio_category_section, looked up by id where the layout is inflated.
 */
public final class ItemStudioCategorySectionBinding {
    public final LinearLayout root;
    public final RecyclerView rvCategoryTemplates;
    public final TextView tvCategoryTitle;
    public final TextView tvSeeAllCategory;

    public ItemStudioCategorySectionBinding(LinearLayout root, RecyclerView rvCategoryTemplates, TextView tvCategoryTitle, TextView tvSeeAllCategory) {
        this.root = root;
        this.rvCategoryTemplates = rvCategoryTemplates;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvSeeAllCategory = tvSeeAllCategory;
    }
}
