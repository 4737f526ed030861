/*
 * Positions the spotlight overlay's parts around a highlighted rectangle, with mode choosing the
 * job. Mode 0 moves the tip card, and every other mode moves the bottom controls panel. Both paths
 * do nothing while the target is detached. Until layout or window insets are known, they use the
 * display size and fixed dp insets, and they animate over 220 ms with deceleration. They share one
 * threshold: the rectangle's bottom passing 8dp above the panel's resting top. Past it, the panel
 * path lifts the panel to the top and the card path lays the card out beneath the lifted panel.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.ranges.RangesKt;

public final class CardPositionRunnable implements Runnable {
    /**
     * 0 selects card placement; any other value selects the panel move.
     */
    public final int mode;
    /**
     * Compared directly with the target's width and height, so it is read in the target's own
     * coordinates.
     */
    public final RectF rect;
    public final SpotlightView target;

    public CardPositionRunnable(SpotlightView spotlightView, RectF rectF, int mode) {
        this.mode = mode;
        this.target = spotlightView;
        this.rect = rectF;
    }

    @Override
    public final void run() {
        Insets insets = null;
        RectF rect = this.rect;
        SpotlightView target = this.target;
        switch (this.mode) {
            case 0:
                {
                    // Places the card above or below the highlighted area, kept inside the visible region.
                    boolean attachedToWindow = target.isAttachedToWindow();
                    SpotlightCardBinding dialogBinding = target.binding;
                    if (attachedToWindow) {
                        MaterialCardView materialCardView = dialogBinding.cardSpotlightContainer;
                        // A target not yet laid out reports 0, so the screen size stands in until
                        // a real size exists.
                        float width = target.getWidth() > 0 ? target.getWidth() : target.getResources().getDisplayMetrics().widthPixels;
                        float height = target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
                        WindowInsetsCompat windowInsetsHolder = ViewCompat.getRootWindowInsets(target);
                        if (windowInsetsHolder != null) {
                            insets = windowInsetsHolder.getInsets(7);
                        }
                        // Without window insets, 28dp and 48dp serve as the top and bottom system
                        // allowances.
                        int topInset = insets != null ? insets.top : (int) target.dpToPx(28.0f);
                        int bottomInset = insets != null ? insets.bottom : (int) target.dpToPx(48.0f);
                        FrameLayout frameLayout = dialogBinding.layoutSpotlightControls;
                        // panelTop ends 8dp above the panel, which matches the limit the panel
                        // mode uses to decide whether to lift the panel.
                        float panelHeight = frameLayout.getHeight() > 0 ? frameLayout.getHeight() : target.dpToPx(56.0f) + bottomInset;
                        float panelTop = height - panelHeight - target.dpToPx(8.0f);
                        boolean belowPanel = rect.bottom > panelTop;
                        float topBase;
                        float topGap;
                        // A lifted panel's bottom edge lands at topInset + 12dp + panelHeight,
                        // which is exactly minY here, so the card starts right under it and the
                        // bottom only needs the system inset plus 16dp.
                        if (belowPanel) {
                            topBase = topInset + panelHeight;
                            topGap = target.dpToPx(12.0f);
                        } else {
                            topBase = topInset;
                            topGap = target.dpToPx(16.0f);
                        }
                        float minY = topGap + topBase;
                        // When the panel stays at the bottom, this reserve keeps the card 12dp
                        // clear of it.
                        float bottomReserve = belowPanel ? target.dpToPx(16.0f) + bottomInset : panelHeight + target.dpToPx(12.0f);
                        float leftMargin = target.dpToPx(16.0f);
                        float rightMargin = target.dpToPx(16.0f);
                        float gap = target.dpToPx(12.0f);
                        float cardWidth = width - leftMargin - rightMargin;
                        float dimensionPixelSize = target.getResources().getDimensionPixelSize(R.dimen._210sdp);
                        // Keeps the smaller of the width between the 16dp margins and the _210sdp
                        // dimension; e.g. a 1080px view at 3x density gives 984px, so a 630px
                        // dimension wins.
                        if (!(dimensionPixelSize > cardWidth)) {
                            cardWidth = dimensionPixelSize;
                        }
                        int currentWidth = materialCardView.getLayoutParams().width;
                        int targetWidth = (int) cardWidth;
                        // Layout params are replaced only when the width changes, so repeated runs
                        // do not request a new layout; the cast requires the card's parent params
                        // to be FrameLayout ones.
                        if (currentWidth != targetWidth) {
                            ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                            layoutParams.getClass();
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                            layoutParams2.width = targetWidth;
                            materialCardView.setLayoutParams(layoutParams2);
                        }
                        // A card that has not been measured is measured here at the chosen width,
                        // so its height is usable on the very first run.
                        if (materialCardView.getMeasuredWidth() == 0 || materialCardView.getMeasuredHeight() == 0) {
                            materialCardView.measure(View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec((int) height, View.MeasureSpec.AT_MOST));
                        }
                        float cardHeight = materialCardView.getHeight() > 0 ? materialCardView.getHeight() : materialCardView.getMeasuredHeight();
                        float minCardHeight = target.dpToPx(60.0f);
                        // Heights under 60dp are raised to 60dp, so placement still reserves room
                        // when measurement yields little.
                        if (cardHeight < minCardHeight) {
                            cardHeight = minCardHeight;
                        }
                        float freeWidth = width - cardWidth;
                        float maxX = freeWidth - rightMargin;
                        // Centres the card, clamped to the left margin; with the 1080px width and
                        // 630px card, freeWidth 450 gives x 225 inside [48, 402].
                        float x = RangesKt.coerceIn(freeWidth / 2.0f, leftMargin, maxX < leftMargin ? leftMargin : maxX);
                        float bottom = rect.bottom;
                        float spaceBelow = height - bottomReserve - bottom;
                        float top = rect.top;
                        float spaceAbove = top - minY;
                        float maxY = height - cardHeight - bottomReserve;
                        // When the card cannot fit between minY and the bottom reserve, maxY
                        // collapses to minY and the card is pinned there.
                        if (maxY < minY) {
                            maxY = minY;
                        }
                        // Places the card below the rectangle when it fits there with the gap, or
                        // when below is at least as roomy as above and still holds the card;
                        // otherwise it goes above. E.g. height 2000, reserve 200, rect 1300..1500,
                        // card 400, gap 36, minY 150: below 300 is too small and above is 1150, so
                        // y = 1300 - 400 - 36 = 864, inside [150, 1400].
                        float y = maxY > minY
                                ? RangesKt.coerceIn(!(spaceBelow >= cardHeight + gap) && (!(spaceBelow >= spaceAbove) || !(spaceBelow >= cardHeight))
                                ? top - cardHeight - gap : bottom + gap, minY, maxY) : minY;
                        // x and y are absolute positions, so repeated runs settle on the same spot
                        // rather than adding up offsets.
                        materialCardView.animate().x(x).y(y).setDuration(220L).setInterpolator(new DecelerateInterpolator()).start();
                    }
                    return;
                }
            default:
                // Lifts the panel when it would cover the highlighted area.
                if (target.isAttachedToWindow()) {
                    float height = target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().heightPixels;
                    WindowInsetsCompat windowInsetsHolder = ViewCompat.getRootWindowInsets(target);
                    if (windowInsetsHolder != null) {
                        insets = windowInsetsHolder.getInsets(7);
                    }
                    int topInset = insets != null ? insets.top : (int) target.dpToPx(28.0f);
                    int bottomInset = insets != null ? insets.bottom : (int) target.dpToPx(48.0f);
                    FrameLayout frameLayout = target.binding.layoutSpotlightControls;
                    // Here panelTop is the resting top without the 8dp; limit adds that 8dp back,
                    // which gives the same threshold the card mode uses.
                    float panelTop = height - (frameLayout.getHeight() > 0 ? frameLayout.getHeight() : target.dpToPx(56.0f) + bottomInset);
                    float limit = panelTop - target.dpToPx(8.0f);
                    if (rect.bottom > limit) {
                        // Moves the panel so its top ends at topInset + 12dp; e.g. height 2000,
                        // panel 200, topInset 60, 12dp = 36: translation -(1800 - 60 - 36) =
                        // -1704, top 96.
                        float translation = -(panelTop - topInset - target.dpToPx(12.0f));
                        frameLayout.animate().translationY(translation).setDuration(220L).setInterpolator(new DecelerateInterpolator())
                                .start();
                    } else {
                        // Otherwise the panel returns to its resting place, which undoes any
                        // earlier lift.
                        frameLayout.animate().translationY(0.0f).setDuration(220L).setInterpolator(new DecelerateInterpolator())
                                .start();
                    }
                }
                return;
        }
    }
}
