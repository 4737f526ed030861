/*
 * Plain holder of four views of a photo thumbnail; it performs no lookups itself.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_canvas_thumbnail_photo, looked up by id where the layout is inflated.
 */
public final class ItemCanvasThumbnailPhotoBinding {
    public final FrameLayout root;
    public final MaterialCardView card;
    public final ImageView deleteBadge;
    public final ImageView thumb;

    /**
     * Fields are only assigned, so a null argument is stored as given.
     */
    public ItemCanvasThumbnailPhotoBinding(FrameLayout root, MaterialCardView card, ImageView deleteBadge, ImageView thumb) {
        this.root = root;
        this.card = card;
        this.deleteBadge = deleteBadge;
        this.thumb = thumb;
    }
}
