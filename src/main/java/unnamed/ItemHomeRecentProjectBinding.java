package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_home_recent_project, looked up by id where the layout is inflated.
 */
public final class ItemHomeRecentProjectBinding {
    public final MaterialCardView root;
    public final ImageView ivThumbnail;
    public final TextView tvTitle;

    public ItemHomeRecentProjectBinding(MaterialCardView root, ImageView ivThumbnail, TextView tvTitle) {
        this.root = root;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }
}
