/*
 * Pairs a slide's view binding with the adapter that built it, so RecyclerView recycles the slide
 * and the binding together.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;


/** A home featured slide (MixedListAdapter kind 3). */
public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public final MixedListAdapter.SlideBinding binding;

    public BoundViewHolder(MixedListAdapter mixedListAdapter, MixedListAdapter.SlideBinding dialogBinding) {
        // The binding's root becomes itemView, so the holder and the binding always refer to the
        // same inflated view.
        super(dialogBinding.root);
        this.adapter = mixedListAdapter;
        this.binding = dialogBinding;
    }
}
