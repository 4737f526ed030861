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
    public static final StudioCategoryDiffCallback DIFF_CALLBACK = new StudioCategoryDiffCallback();

    public StudioCategoryAdapter(ItemCallback itemCallback,
                                 ItemCallback clickCallback) {
        super(DIFF_CALLBACK);
        this.titleCallback = itemCallback;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int i2) {
        StudioCategoryViewHolder categoryViewHolder = (StudioCategoryViewHolder) genericViewHolder;
        CategoryItem categoryItem = (CategoryItem) getItem(i2);
        ItemStudioCategorySectionBinding binding = categoryViewHolder.binding;
        TextView textView = (TextView) binding.tvCategoryTitle;
        textView.setText(categoryItem.title);
        StudioCategoryAdapter studioCategoryAdapter = categoryViewHolder.adapter;
        StudioProjectAdapter templateAdapter = new StudioProjectAdapter(
                studioCategoryAdapter.titleCallback
        );
        RecyclerView recyclerView = (RecyclerView) binding.rvCategoryTemplates;
        recyclerView.setAdapter(templateAdapter);
        templateAdapter.submitList(categoryItem.templates);
        ((TextView) binding.tvSeeAllCategory).setOnClickListener(
                new StudioCardClickAction(21, studioCategoryAdapter, categoryItem)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_studio_category_section, viewGroup, false);
        int missingId = R.id.rvCategoryTemplates;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCategoryTemplates);

        if (recyclerView != null) {
            missingId = R.id.tvCategoryTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCategoryTitle);
            if (textView != null) {
                missingId = R.id.tvSeeAllCategory;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeeAllCategory);
                if (textView2 != null) {
                    ItemStudioCategorySectionBinding categorySectionBinding = new ItemStudioCategorySectionBinding((LinearLayout) view, recyclerView, textView, textView2);
                    return new StudioCategoryViewHolder(this, categorySectionBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
