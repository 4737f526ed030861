/*
 * Keeps one thumbnail photo cell's view binding together with the StudioOptionAdapter that created
 * it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A photo of the canvas thumbnail strip. */
public final class ThumbnailPhotoHolder extends RecyclerView.ViewHolder {
    public final StudioOptionAdapter adapter;
    public final ItemCanvasThumbnailPhotoBinding binding;

    public ThumbnailPhotoHolder(StudioOptionAdapter adapter, ItemCanvasThumbnailPhotoBinding binding) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
