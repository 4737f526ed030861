/*
 * Keeps one grid item's binding with its holder; the binding's card is the item view that
 * RecyclerView recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Icon-grid row of the file list. */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ItemFileGridBinding binding;

    public FileViewHolder(ItemFileGridBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
