/*
 * RecyclerView holder for one project card: it hands the binding's root view to the base holder
 * and keeps both the binding and the owning adapter for use when items are bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardViewHolder extends RecyclerView.ViewHolder {
    public final ProjectsAdapter adapter;
    public final ItemStudioProjectBinding binding;

    public MaterialCardViewHolder(ProjectsAdapter adapter, ItemStudioProjectBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
