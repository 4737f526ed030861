package unnamed;

import com.google.android.material.card.MaterialCardView;

public final class BoundViewHolder extends RecyclerViewHolder {
    public final MixedListAdapter binding;
    public final DialogBinding itemBinding;

    public BoundViewHolder(MixedListAdapter mixedListAdapter, DialogBinding dialogBinding) {
        super((MaterialCardView) dialogBinding.root);
        this.binding = mixedListAdapter;
        this.itemBinding = dialogBinding;
    }
}
