/*
 * Keeps the row's CategorySectionBinding so the adapter reaches the swatch's check, plus and
 * circle views; its root becomes the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A colour swatch of EditorOptionsAdapter (item_editor_color). */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final CategorySectionBinding binding;

    public ColorViewHolder(CategorySectionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
