/*
 * Lists template categories, each row a section with a title, a nested template list and a see-all
 * link. onCreateViewHolder inflates the section layout and binds its three child views, and
 * onBindViewHolder fills a row from the CategoryItem at that position. Rows reach this adapter
 * through the holder's adapter field. titleCallback goes to each nested StudioProjectAdapter, and
 * the see-all click action receives this adapter, which carries clickCallback, together with the
 * item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

public final class StudioCategoryAdapter extends ListAdapter {
    public final ItemCallback titleCallback;
    public final ItemCallback clickCallback;
    /**
     * Shared by every instance; the diffing that submitList performs goes through it.
     */
    public static final StudioCategoryDiffCallback DIFF_CALLBACK = new StudioCategoryDiffCallback();

    public StudioCategoryAdapter(ItemCallback itemCallback,
                                 ItemCallback clickCallback) {
        super(DIFF_CALLBACK);
        this.titleCallback = itemCallback;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int position) {
        StudioCategoryViewHolder categoryViewHolder = (StudioCategoryViewHolder) genericViewHolder;
        CategoryItem categoryItem = (CategoryItem) getItem(position);
        ItemStudioCategorySectionBinding binding = categoryViewHolder.binding;
        TextView textView = binding.tvCategoryTitle;
        textView.setText(categoryItem.title);
        StudioCategoryAdapter studioCategoryAdapter = categoryViewHolder.adapter;
        // A new nested adapter is built on every bind, so a recycled row drops its previous
        // template adapter and list and shows only the current category's templates.
        StudioProjectAdapter templateAdapter = new StudioProjectAdapter(
                studioCategoryAdapter.titleCallback
        );
        RecyclerView recyclerView = binding.rvCategoryTemplates;
        recyclerView.setAdapter(templateAdapter);
        templateAdapter.submitList(categoryItem.templates);
        // A new listener is set on every bind with the item now bound, so a recycled row never
        // keeps a click pointing at the category it showed before.
        binding.tvSeeAllCategory.setOnClickListener(
                new StudioCardClickAction(21, studioCategoryAdapter, categoryItem)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_category_section, parent, false);
        // missingId always holds the ID of the view being looked up. If any lookup returns null,
        // the exception names the first view that is missing.
        int missingId = R.id.rvCategoryTemplates;
        RecyclerView rvCategoryTemplates = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategoryTemplates);

        if (rvCategoryTemplates != null) {
            missingId = R.id.tvCategoryTitle;
            TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategoryTitle);
            if (tvCategoryTitle != null) {
                missingId = R.id.tvSeeAllCategory;
                TextView tvSeeAllCategory = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeeAllCategory);
                if (tvSeeAllCategory != null) {
                    // The inflated root is cast to LinearLayout, so the layout's root element must
                    // be one or this cast fails.
                    ItemStudioCategorySectionBinding categorySectionBinding = new ItemStudioCategorySectionBinding((LinearLayout) view, rvCategoryTemplates, tvCategoryTitle, tvSeeAllCategory);
                    return new StudioCategoryViewHolder(this, categorySectionBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
