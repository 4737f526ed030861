/*
 * Keeps a starter-template card's binding and its adapter together for one row; the binding's root
 * becomes the holder's itemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a starter-template card of StudioProjectAdapter. */
public final class StarterTemplateViewHolder extends RecyclerView.ViewHolder {
    public final StudioProjectAdapter adapter;
    public final ItemStarterTemplateBinding binding;

    public StarterTemplateViewHolder(StudioProjectAdapter adapter, ItemStarterTemplateBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
