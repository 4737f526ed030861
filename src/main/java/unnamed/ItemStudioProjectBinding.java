/*
 * Keeps the views of one studio project card: the root card, a second MaterialCardView used for
 * selection, the thumbnail, the title and a FrameLayout more button. The inflating code passes
 * them in, and the class only stores them so list code can reach each view as a field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_studio_project, looked up by id where the layout is inflated.
 */
public final class ItemStudioProjectBinding {
    public final MaterialCardView root;
    public final FrameLayout moreButton;
    public final MaterialCardView selectionCard;
    public final ImageView thumbnail;
    public final TextView titleView;

    public ItemStudioProjectBinding(MaterialCardView root, FrameLayout moreButton, MaterialCardView selectionCard, ImageView thumbnail, TextView titleView) {
        this.root = root;
        this.moreButton = moreButton;
        this.selectionCard = selectionCard;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
    }
}
