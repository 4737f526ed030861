package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Detail-list row of the file list (size, date and time shown). */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemFileListBinding binding;

    public DetailViewHolder(ItemFileListBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
