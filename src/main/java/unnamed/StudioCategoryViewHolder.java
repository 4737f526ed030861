/*
 * Pairs a templates-tab section's binding with its adapter for one RecyclerView row; the binding's
 * root view is passed to the ViewHolder as its itemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a templates-tab section of StudioCategoryAdapter. */
public final class StudioCategoryViewHolder extends RecyclerView.ViewHolder {
    public final StudioCategoryAdapter adapter;
    public final ItemStudioCategorySectionBinding binding;

    public StudioCategoryViewHolder(StudioCategoryAdapter adapter, ItemStudioCategorySectionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
