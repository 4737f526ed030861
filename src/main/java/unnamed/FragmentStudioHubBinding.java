/*
 * Holds final references to the views of the studio hub screen: the saved and templates tab areas
 * with their labels, a tab indicator view, a count badge on the saved tab, two header icons, and
 * the ViewPager2 for the pages. The constructor stores each argument unchanged and checks none of
 * them, so a null passed in only surfaces when that field is used.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of fragment_studio_hub, looked up by id where the layout is inflated.
 */
public final class FragmentStudioHubBinding {
    public final LinearLayout root;
    public final FrameLayout flSegmentedContainer;
    public final ImageView ivPremium;
    public final ImageView ivSetting;
    public final LinearLayout llTabSaved;
    public final FrameLayout llTabTemplates;
    public final TextView tvSavedCountBadge;
    public final TextView tvTabSavedText;
    public final TextView tvTabTemplatesText;
    public final View vTabIndicator;
    public final ViewPager2 vpStudioHub;

    /**
     * Parameters follow field order. Neighbouring TextView parameters share a type, so swapped
     * arguments compile without error.
     */
    public FragmentStudioHubBinding(LinearLayout root, FrameLayout flSegmentedContainer, ImageView ivPremium, ImageView ivSetting, LinearLayout llTabSaved, FrameLayout llTabTemplates, TextView tvSavedCountBadge, TextView tvTabSavedText, TextView tvTabTemplatesText, View vTabIndicator, ViewPager2 vpStudioHub) {
        this.root = root;
        this.flSegmentedContainer = flSegmentedContainer;
        this.ivPremium = ivPremium;
        this.ivSetting = ivSetting;
        this.llTabSaved = llTabSaved;
        this.llTabTemplates = llTabTemplates;
        this.tvSavedCountBadge = tvSavedCountBadge;
        this.tvTabSavedText = tvTabSavedText;
        this.tvTabTemplatesText = tvTabTemplatesText;
        this.vTabIndicator = vTabIndicator;
        this.vpStudioHub = vpStudioHub;
    }
}
