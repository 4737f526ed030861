/*
 * Keeps the card of one starter-template item together with its icon, thumbnail and title views.
 * The code that inflates the layout passes all four in, and this class only stores the references
 * without looking up or changing any view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_starter_template_horizontal, looked up by id where the layout is inflated.
 */
public final class ItemStarterTemplateBinding {
    public final MaterialCardView root;
    public final ImageView ivTemplateIcon;
    public final ImageView ivTemplateThumbnail;
    public final TextView tvTemplateTitle;

    public ItemStarterTemplateBinding(MaterialCardView root, ImageView ivTemplateIcon, ImageView ivTemplateThumbnail, TextView tvTemplateTitle) {
        this.root = root;
        this.ivTemplateIcon = ivTemplateIcon;
        this.ivTemplateThumbnail = ivTemplateThumbnail;
        this.tvTemplateTitle = tvTemplateTitle;
    }
}
