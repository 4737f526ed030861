package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row of the file list (item_file_list with its info row hidden).
 */
public final class RootHolder extends RecyclerView.ViewHolder {
    public final ItemFileListBinding binding;

    public RootHolder(ItemFileListBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
