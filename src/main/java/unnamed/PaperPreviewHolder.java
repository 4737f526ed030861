package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One preview page of Print Studio's page pager. */
public final class PaperPreviewHolder extends RecyclerView.ViewHolder {
    public final PaperPageBinding binding;

    public PaperPreviewHolder(PaperPageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
