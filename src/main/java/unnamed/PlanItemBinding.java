package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Views of item_in_app_product, one premium plan card (filled in by PlanListAdapter). */
public final class PlanItemBinding {
    public MaterialCardView root;
    public MaterialCardView card;
    public ImageView ivRadioCheck;
    public TextView tvPrice;
    public TextView tvSaveBadge;
    public TextView tvSubTitle;
    public TextView tvTitle;
}
