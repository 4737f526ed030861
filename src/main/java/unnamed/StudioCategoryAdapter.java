package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;

public final class StudioCategoryAdapter extends AsyncListAdapter {
    public final ItemCallback titleCallback;
    public final ItemCallback clickCallback;
    public static final CategoryDiffCallback DIFF_CALLBACK = new CategoryDiffCallback(3);

    public StudioCategoryAdapter(ItemCallback itemCallback,
                                 ItemCallback clickCallback) {
        super(DIFF_CALLBACK);
        this.titleCallback = itemCallback;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder genericViewHolder, int i2) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) genericViewHolder;
        CategoryItem categoryItem = (CategoryItem) getItem(i2);
        CategorySectionBinding binding = categoryViewHolder.binding;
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
                new ClickAction(21, studioCategoryAdapter, categoryItem)
        );
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View view = CenteringMath.inflate(viewGroup, R.layout.item_studio_category_section, viewGroup, false);
        int missingId = R.id.rvCategoryTemplates;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCategoryTemplates);

        if (recyclerView != null) {
            missingId = R.id.tvCategoryTitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategoryTitle);
            if (textView != null) {
                missingId = R.id.tvSeeAllCategory;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSeeAllCategory);
                if (textView2 != null) {
                    CategorySectionBinding categorySectionBinding = new CategorySectionBinding((LinearLayout) view, recyclerView, textView, textView2, 29);
                    return new CategoryViewHolder(this, categorySectionBinding);
                }
            }
        }
        ProtoSerializationDispatcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
