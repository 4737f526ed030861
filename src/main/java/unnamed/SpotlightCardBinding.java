/*
 * Holds the spotlight tour card's views, which are the title, step and description texts, the card
 * container and the skip and next controls inside their own frame. The constructor stores its
 * arguments as given, so callers must keep this parameter order. Several parameters are TextViews,
 * so a swap would not be caught at compile time.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Views of view_studio_spotlight_card: the step card and the skip/next controls of a tour. */
public final class SpotlightCardBinding {
    public final FrameLayout root;
    public final TextView btnSpotlightNext;
    public final TextView btnSpotlightSkip;
    public final MaterialCardView cardSpotlightContainer;
    /**
     * The controls frame is separate from cardSpotlightContainer, so the skip and next controls
     * can be placed or hidden apart from the card.
     */
    public final FrameLayout layoutSpotlightControls;
    public final TextView tvSpotlightDesc;
    public final TextView tvSpotlightStep;
    public final TextView tvSpotlightTitle;

    public SpotlightCardBinding(FrameLayout root, TextView btnSpotlightNext, TextView btnSpotlightSkip,
                                MaterialCardView cardSpotlightContainer, FrameLayout layoutSpotlightControls,
                                TextView tvSpotlightDesc, TextView tvSpotlightStep, TextView tvSpotlightTitle) {
        this.root = root;
        this.btnSpotlightNext = btnSpotlightNext;
        this.btnSpotlightSkip = btnSpotlightSkip;
        this.cardSpotlightContainer = cardSpotlightContainer;
        this.layoutSpotlightControls = layoutSpotlightControls;
        this.tvSpotlightDesc = tvSpotlightDesc;
        this.tvSpotlightStep = tvSpotlightStep;
        this.tvSpotlightTitle = tvSpotlightTitle;
    }
}
