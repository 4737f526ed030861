/*
 * Shows one step of a spotlight tour. It resolves the step's target view and computes a cutout
 * around it, either a circle or a rounded rectangle, in the spotlight's own coordinates, kept
 * inside the screen edges and system bars. It then fades the tour card out, fills in the step's
 * texts, moves the card beside the cutout and fades it back in. The cutout is written to the
 * spotlight's cutoutRect. The drawn targetRect and cornerRadius are then either set at once or
 * animated from the previous cutout through RectAnimationListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function0;

public final class CardRevealTask implements Runnable {
    public final SpotlightView card;
    public final SpotlightStep target;
    public final int index;
    public final boolean animate;

    public CardRevealTask(SpotlightView card, SpotlightStep target, int index, boolean animate) {
        this.card = card;
        this.target = target;
        this.index = index;
        this.animate = animate;
    }

    @Override
    public final void run() {
        float radius;
        float size;
        SpotlightView spotlightView = this.card;
        // A spotlight that is no longer attached is left alone, so a late run does no layout, text
        // update or animation.
        if (spotlightView.isAttachedToWindow()) {
            SpotlightStep spotlightStep = this.target;
            ShapeType shapeType = spotlightStep.shape;
            View view = (View) spotlightStep.viewProvider.invoke();
            int index = this.index;
            boolean animate = this.animate;
            // A visibility value other than 0 (View.VISIBLE) counts as hidden, as does a zero
            // width or height, so invisible or not yet laid-out targets are skipped instead of
            // getting an empty cutout.
            if (view == null || !view.isAttachedToWindow() || view.getVisibility() != 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
                // The target is not visible: move on to the next step or close the spotlight.
                if (index < spotlightView.steps.size() - 1) {
                    spotlightView.showStep(index + 1, animate);
                } else {
                    spotlightView.dismiss(true);
                }
            } else {
                // The spotlight's screen position is subtracted from target coordinates below,
                // turning screen coordinates into coordinates local to the spotlight.
                int[] location = new int[2];
                spotlightView.getLocationOnScreen(location);
                float padding = spotlightView.dpToPx(spotlightStep.padding);
                // Before the spotlight is laid out its size is 0, so the display size is used
                // instead to keep the clamping bounds meaningful.
                float width = ((float) spotlightView.getWidth()) > 0.0f ? (float) spotlightView.getWidth() : (float) spotlightView.getResources().getDisplayMetrics().widthPixels;
                float height = spotlightView.getHeight() > 0 ? (float) spotlightView.getHeight() : (float) spotlightView.getResources().getDisplayMetrics().heightPixels;
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(spotlightView);
                Insets systemBars = insets != null ? insets.getInsets(7) : null;
                // When no root insets are available yet, fixed values of 28dp for the top and 48dp
                // for the bottom are used.
                int topInset = systemBars != null ? systemBars.top : (int) spotlightView.dpToPx(28.0f);
                int bottomInset = systemBars != null ? systemBars.bottom : (int) spotlightView.dpToPx(48.0f);
                // The allowed area is 12dp in from each side, and 6dp clear of the top and bottom
                // system bars.
                float minX = spotlightView.dpToPx(12.0f);
                float maxX = width - spotlightView.dpToPx(12.0f);
                float minY = ((float) topInset) + spotlightView.dpToPx(6.0f);
                float maxY = (height - ((float) bottomInset)) - spotlightView.dpToPx(6.0f);
                Function0 action = spotlightStep.rectProvider;
                // An explicit rectangle from rectProvider, in screen coordinates, takes precedence
                // over the target view's own bounds.
                RectF rectF = action != null ? (RectF) action.invoke() : null;
                ShapeType circle = ShapeType.CIRCLE;
                if (rectF != null) {
                    float originX = (float) location[0];
                    float left = rectF.left - originX;
                    float paddedLeft = left - padding;
                    float paddedTop = (rectF.top - ((float) location[1])) - padding;
                    float paddedRight = (rectF.right - originX) + padding;
                    float paddedBottom = (rectF.bottom - ((float) location[1])) + padding;
                    if (shapeType == circle) {
                        float centerX = (rectF.width() / 2.0f) + left;
                        float centerY = (rectF.top - ((float) location[1])) + (rectF.height() / 2.0f);
                        // A clearly elongated target, one side more than 15% longer, gets a circle
                        // of 88% of its shorter side. Otherwise the longer side is used. For
                        // example, 200x100 gives 200 > 115, so size 88 and a full radius of 44
                        // plus padding.
                        if (rectF.width() > rectF.height() * 1.15f) {
                            size = rectF.height() * 0.88f;
                        } else if (rectF.height() > rectF.width() * 1.15f) {
                            size = rectF.width() * 0.88f;
                        } else {
                            size = rectF.width() < rectF.height() ? rectF.height() : rectF.width();
                        }
                        float toLeft = centerX - minX;
                        float toRight = maxX - centerX;
                        float toTop = centerY - minY;
                        float toBottom = maxY - centerY;
                        float fullRadius = (size / 2.0f) + padding;
                        radius = toLeft;
                        // The radius becomes the smallest distance from the centre to any edge of
                        // the allowed area. Example at density 1: centre 30px from minX with a
                        // full radius of 50 gives 30 > 18 and 50 > 30, so the circle shrinks to
                        // 30. At 10px from the edge the full 50 is kept and the circle overflows.
                        for (float distance : new float[]{toRight, toTop, toBottom}) {
                            radius = Math.min(radius, distance);
                        }
                        // Keep the full circle unless it has to shrink to stay inside the screen edges.
                        if (!(radius > spotlightView.dpToPx(18.0f)) || !(fullRadius > radius)) {
                            radius = fullRadius;
                        }
                        spotlightView.cutoutRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                    } else {
                        float margin;
                        // The horizontal margin is the step's edgeMargin in dp when positive.
                        // Otherwise it is 10dp for targets within 32dp of the full width, else
                        // 4dp. Left and right are clamped to the margin, while top and bottom are
                        // clamped to the inset-based minY and maxY.
                        if (spotlightStep.edgeMargin > 0.0f) {
                            margin = spotlightView.dpToPx(spotlightStep.edgeMargin);
                        } else if (rectF.width() >= width - spotlightView.dpToPx(32.0f)) {
                            margin = spotlightView.dpToPx(10.0f);
                        } else {
                            margin = spotlightView.dpToPx(4.0f);
                        }
                        float maxRight = width - margin;
                        spotlightView.cutoutRect.set(paddedLeft < margin ? margin : paddedLeft, paddedTop < minY ? minY : paddedTop, paddedRight > maxRight ? maxRight : paddedRight, paddedBottom > maxY ? maxY : paddedBottom);
                    }
                } else {
                    // Without a rectProvider the view's on-screen bounds are used, with the same
                    // sizing and clamping rules as the branch above.
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    float offsetX = viewLocation[0] - location[0];
                    float offsetY = viewLocation[1] - location[1];
                    float paddedLeft = offsetX - padding;
                    float paddedTop = offsetY - padding;
                    float paddedRight = (offsetX + ((float) view.getWidth())) + padding;
                    float paddedBottom = (offsetY + ((float) view.getHeight())) + padding;
                    if (shapeType == circle) {
                        float centerX = offsetX + (((float) view.getWidth()) / 2.0f);
                        float centerY = offsetY + (((float) view.getHeight()) / 2.0f);
                        if (((float) view.getWidth()) > ((float) view.getHeight()) * 1.15f) {
                            size = ((float) view.getHeight()) * 0.88f;
                        } else if (((float) view.getHeight()) > ((float) view.getWidth()) * 1.15f) {
                            size = ((float) view.getWidth()) * 0.88f;
                        } else {
                            float viewWidth = (float) view.getWidth();
                            float viewHeight = (float) view.getHeight();
                            size = viewWidth;
                            if (viewWidth < viewHeight) {
                                size = viewHeight;
                            }
                        }
                        float toLeft = centerX - minX;
                        float toRight = maxX - centerX;
                        float toTop = centerY - minY;
                        float toBottom = maxY - centerY;
                        float fullRadius = (size / 2.0f) + padding;
                        radius = toLeft;
                        for (float distance : new float[]{toRight, toTop, toBottom}) {
                            radius = Math.min(radius, distance);
                        }
                        if (!(radius > spotlightView.dpToPx(18.0f)) || !(fullRadius > radius)) {
                            radius = fullRadius;
                        }
                        spotlightView.cutoutRect.set(centerX - radius, centerY - radius, radius + centerX, centerY + radius);
                    } else {
                        float margin;
                        if (spotlightStep.edgeMargin > 0.0f) {
                            margin = spotlightView.dpToPx(spotlightStep.edgeMargin);
                        } else if (((float) view.getWidth()) >= width - spotlightView.dpToPx(32.0f)) {
                            margin = spotlightView.dpToPx(10.0f);
                        } else {
                            margin = spotlightView.dpToPx(4.0f);
                        }
                        float maxRight = width - margin;
                        spotlightView.cutoutRect.set(paddedLeft < margin ? margin : paddedLeft, paddedTop < minY ? minY : paddedTop, paddedRight > maxRight ? maxRight : paddedRight, paddedBottom > maxY ? maxY : paddedBottom);
                    }
                }
                // For circles the drawn radius is read back from the final cutout, so a shrunk
                // circle keeps its clamped size. Rectangles use the step's cornerRadius in dp.
                spotlightView.shape = shapeType;
                if (shapeType == circle) {
                    radius = spotlightView.cutoutRect.width() / 2.0f;
                } else {
                    radius = spotlightView.dpToPx(spotlightStep.cornerRadius);
                }
                MaterialCardView materialCardView = spotlightView.binding.cardSpotlightContainer;
                // The card dims to 0.15 alpha over 100ms before its content changes, which hides
                // the text swap and the move.
                materialCardView.animate().alpha(0.15f).setDuration(100).withEndAction(() -> {
                    // The card takes the step's texts, moves beside the cutout and fades back in.
                    SpotlightCardBinding binding = spotlightView.binding;
                    // The counter is 1-based: index 2 of 5 steps shows "3 / 5".
                    binding.tvSpotlightStep.setText((index + 1) + " / " + spotlightView.steps.size());
                    binding.tvSpotlightTitle.setText(spotlightStep.titleRes);
                    binding.tvSpotlightDesc.setText(spotlightStep.descRes);
                    // Only the last step shows the done label on the button; earlier steps show
                    // next.
                    binding.btnSpotlightNext.setText(index == spotlightView.steps.size() - 1 ? R.string.spotlight_done : R.string.spotlight_next);
                    // A copy of the cutout is taken, so both positioning passes work from the same
                    // rectangle even if cutoutRect changes before they run.
                    RectF area = new RectF(spotlightView.cutoutRect);
                    new CardPositionRunnable(spotlightView, area, 0).run();
                    new CardPositionRunnable(spotlightView, area, 1).run();
                    materialCardView.animate().alpha(1.0f).setDuration(180L).start();
                }).start();
                if (spotlightStep.scrollIntoView) {
                    spotlightView.scrollToScrollable(view);
                }
                // Animation needs a previous, non-empty targetRect to start from. On the first
                // step it is empty, so the cutout snaps into place.
                if (animate) {
                    RectF targetRect = spotlightView.targetRect;
                    if (!targetRect.isEmpty()) {
                        RectF startRect = new RectF(targetRect);
                        float startRadius = spotlightView.cornerRadius;
                        // Any running animator stored in dismissAnimator is cancelled first, so
                        // two animations never write targetRect at once.
                        ValueAnimator valueAnimator = spotlightView.dismissAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                        ofFloat.setDuration(280L);
                        ofFloat.setInterpolator(new DecelerateInterpolator());
                        ofFloat.addUpdateListener(new RectAnimationListener(spotlightView, startRect, startRadius, radius));
                        ofFloat.start();
                        // Storing the new animator lets the next step cancel it. The return skips
                        // the direct assignment below, leaving targetRect to the listener.
                        spotlightView.dismissAnimator = ofFloat;
                        return;
                    }
                }
                // Without animation the cutout is copied straight into the drawn rectangle and the
                // view is redrawn.
                RectF targetRect = spotlightView.targetRect;
                RectF cutoutRect = spotlightView.cutoutRect;
                targetRect.set(cutoutRect);
                spotlightView.cornerRadius = radius;
                spotlightView.invalidate();
            }
        }
    }
}
