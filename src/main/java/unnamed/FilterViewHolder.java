/*
 * Keeps a filter thumbnail's binding with its holder; the binding's root is the item view
 * RecyclerView lays out and recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A filter thumbnail of EditorOptionsAdapter (item_editor_filter). */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final CategorySectionBinding binding;

    public FilterViewHolder(CategorySectionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
