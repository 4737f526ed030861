/*
 * Binds the paywall screen's views by id, created only through inflate. Each field is resolved by
 * a find helper that throws at construction if its id is missing, so a layout that loses a view
 * fails at once instead of at first use. The views cover the normal top bar and close button, a
 * no-internet panel with its own close action, the feature card and list, a free-trial toggle, the
 * buy card, restore, terms and privacy links, and a reassurance line.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weldevex.nilesh.printfromanywhere.R;

/** Views of activity_premium, the paywall. */
public final class ActivityPremiumBinding {
    /**
     * Kept as View because the layout's root type is not assumed. This class does not implement
     * ViewBinding, so callers read this field directly.
     */
    public final View root;
    /**
     * Typed as View, so callers can only toggle or listen to this panel as a whole, not use any
     * subclass features.
     */
    public final View clNoInternet;
    public final ImageView ivClose;
    public final ImageView ivNoInternetClose;
    public final ImageView ivReassuranceIcon;
    public final ImageView ivShimmerCrossed;
    public final LinearLayout llBottomActionContainer;
    public final LinearLayout llCtaReassurance;
    public final MaterialCardView mcvBuy;
    public final MaterialCardView mcvFeatureCard;
    public final MaterialCardView mcvFreeTrialToggle;
    public final RelativeLayout rlNoInternetTopActions;
    public final RelativeLayout rlTopActions;
    public final RecyclerView rvAdapter;
    public final SwitchMaterial switchFreeTrial;
    public final TextView tvBottomRestore;
    public final TextView tvBuy;
    public final TextView tvPrivacy;
    public final TextView tvReassuranceText;
    public final TextView tvTerms;
    public final TextView tvTitle;

    /**
     * Binds fields in alphabetical order of id; the first missing id aborts construction.
     */
    private ActivityPremiumBinding(View root) {
        this.root = root;
        clNoInternet = find(root, R.id.clNoInternet);
        ivClose = find(root, R.id.ivClose);
        ivNoInternetClose = find(root, R.id.ivNoInternetClose);
        ivReassuranceIcon = find(root, R.id.ivReassuranceIcon);
        ivShimmerCrossed = find(root, R.id.ivShimmerCrossed);
        llBottomActionContainer = find(root, R.id.llBottomActionContainer);
        llCtaReassurance = find(root, R.id.llCtaReassurance);
        mcvBuy = find(root, R.id.mcvBuy);
        mcvFeatureCard = find(root, R.id.mcvFeatureCard);
        mcvFreeTrialToggle = find(root, R.id.mcvFreeTrialToggle);
        rlNoInternetTopActions = find(root, R.id.rlNoInternetTopActions);
        rlTopActions = find(root, R.id.rlTopActions);
        rvAdapter = find(root, R.id.rvAdapter);
        switchFreeTrial = find(root, R.id.switchFreeTrial);
        tvBottomRestore = find(root, R.id.tvBottomRestore);
        tvBuy = find(root, R.id.tvBuy);
        tvPrivacy = find(root, R.id.tvPrivacy);
        tvReassuranceText = find(root, R.id.tvReassuranceText);
        tvTerms = find(root, R.id.tvTerms);
        tvTitle = find(root, R.id.tvTitle);
    }

    /** Like a generated binding: a view the layout lacks fails at once with its id's name. */
    private static <T extends View> T find(View root, int id) {
        // Searches the descendants of root; a null result means the layout has no view with this
        // id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The root is returned detached because the parent is null, so the caller must attach it.
     */
    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        return new ActivityPremiumBinding(inflater.inflate(R.layout.activity_premium, null, false));
    }
}
