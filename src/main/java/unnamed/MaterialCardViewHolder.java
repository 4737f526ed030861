package unnamed;

import com.google.android.material.card.MaterialCardView;

/**
 * Holder whose item view is the binding's root card. It keeps the adapter and binding for binding.
 */
public final class MaterialCardViewHolder extends RecyclerViewHolder {
    public final ProjectsAdapter adapter;
    public final CardItemBinding binding;

    public MaterialCardViewHolder(ProjectsAdapter adapter, CardItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
