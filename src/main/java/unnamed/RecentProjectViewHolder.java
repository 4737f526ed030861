/*
 * Pairs one recent-project card's binding, whose root becomes the item view, with the adapter that
 * created it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a recent-project card of StudioProjectAdapter. */
public final class RecentProjectViewHolder extends RecyclerView.ViewHolder {
    public final StudioProjectAdapter adapter;
    public final ItemHomeRecentProjectBinding binding;

    public RecentProjectViewHolder(StudioProjectAdapter adapter, ItemHomeRecentProjectBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
