/*
 * Full-screen tour overlay that steps through a list of SpotlightStep entries. It paints a scrim,
 * clears a circle or rounded rectangle around targetRect, and shows an inflated card with Next and
 * Skip controls. The constructor binds the card, wires the buttons, and starts an endless pulse
 * animator; onDraw reads progress to draw a ring that grows and fades around the cutout. showStep
 * runs a step's prepare hook and posts a delayed CardRevealTask. Next, Skip and taps on the scrim
 * lead through currentIndex to dismiss, which fades the view out, removes it from its parent and
 * reports the outcome to callback once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotlightView extends FrameLayout {
    /**
     * Ordered tour. currentIndex points into it, and comparing against its last index decides
     * whether advancing shows another step or finishes.
     */
    public final List<SpotlightStep> steps;
    /** Told at the end whether the tour was completed (true) or skipped (false). */
    public final Function1 callback;
    public final SpotlightCardBinding binding;
    public final Paint scrimPaint;
    public final Paint clearPaint;
    public final Paint strokePaint;
    public final Paint outlinePaint;
    /**
     * Started in the constructor with no end of its own; it stops only when cancelled by
     * onDetachedFromWindow or dismiss.
     */
    public ValueAnimator pulseAnimator;
    /**
     * Bounds of the highlighted target. While it is empty, onDraw paints nothing at all, not even
     * the scrim.
     */
    public final RectF targetRect;
    public final RectF cutoutRect;
    /**
     * Pulse phase in 0..1 read by onDraw. At 0 the outline sits on the target at alpha 220; at 1
     * it is fully spread and transparent.
     */
    public float progress;
    public float cornerRadius;
    /**
     * Only showStep assigns this, after its range check, so it stays a valid index once a step has
     * been shown.
     */
    public int currentIndex;
    public ShapeType shape;
    public ValueAnimator dismissAnimator;
    /**
     * Latches on the first dismiss, so further Skip presses or taps cannot start a second fade or
     * invoke callback twice.
     */
    private boolean dismissing;

    public SpotlightView(Activity activity, List<SpotlightStep> stepList, Function1 cb) {
        super(activity);
        this.steps = stepList;
        this.callback = cb;
        // Anti-aliasing smooths the circle and rounded edges of the cutout.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#CC000000"));
        this.scrimPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases scrim pixels where the cutout is drawn, which punches the hole through the
        // darkened layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2.5F));
        paint.setColor(activity.getColor(R.color.colorPrimary));
        this.strokePaint = paint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2.0F));
        paint.setColor(activity.getColor(R.color.colorPrimary));
        this.outlinePaint = paint;
        this.targetRect = new RectF();
        this.cutoutRect = new RectF();
        this.cornerRadius = dpToPx(14.0F);
        this.shape = ShapeType.ROUNDED_RECTANGLE;
        // ViewGroups skip onDraw by default; clearing this flag lets the scrim and cutout be
        // painted.
        this.setWillNotDraw(false);
        // Layer type 2 is a hardware layer. Drawing into this offscreen layer makes CLEAR erase to
        // transparency, so the content underneath shows through.
        this.setLayerType(2, null);

        // Makes the overlay take touches itself, so they do not fall through to the screen
        // beneath.
        this.setClickable(true);
        this.setFocusable(true);
        View root = LayoutInflater.from(activity)
                .inflate(R.layout.view_studio_spotlight_card, this, false);
        // missingId is advanced just before each lookup, so a null result leaves it naming the
        // first absent view. For example, if the skip button is missing, missingId is
        // btnSpotlightSkip when the exception is thrown.
        int missingId = R.id.btnSpotlightNext;
        TextView nextButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnSpotlightNext);
        if (nextButton != null) {
            missingId = R.id.btnSpotlightSkip;
            TextView skipButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnSpotlightSkip);
            if (skipButton != null) {
                missingId = R.id.cardSpotlightContainer;
                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardSpotlightContainer);
                if (card != null) {
                    missingId = R.id.layoutSpotlightControls;
                    FrameLayout controls = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutSpotlightControls);
                    if (controls != null) {
                        missingId = R.id.tvSpotlightDesc;
                        TextView descView = (TextView) ViewBindings.findChildViewById(root, R.id.tvSpotlightDesc);
                        if (descView != null) {
                            missingId = R.id.tvSpotlightStep;
                            TextView stepView = (TextView) ViewBindings.findChildViewById(root, R.id.tvSpotlightStep);
                            if (stepView != null) {
                                missingId = R.id.tvSpotlightTitle;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tvSpotlightTitle);
                                if (titleView != null) {
                                    FrameLayout layout = (FrameLayout) root;
                                    this.binding = new SpotlightCardBinding(layout, nextButton, skipButton, card, controls,
                                            descView, stepView, titleView);
                                    this.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    skipButton.setOnClickListener(v -> dismiss(false));
                                    // Example with three steps: Next on index 0 shows 1, on index
                                    // 1 shows 2, and on index 2 dismisses with completed set to
                                    // true.
                                    nextButton.setOnClickListener(v -> {
                                        if (this.currentIndex < this.steps.size() - 1) {
                                            showStep(this.currentIndex + 1, true);
                                        } else {
                                            dismiss(true);
                                        }
                                    });
                                    // These listeners do nothing, but making the card and controls
                                    // clickable keeps taps on them from reaching onTouchEvent and
                                    // advancing the tour.
                                    card.setOnClickListener(SpotlightView::onCardClick);
                                    controls.setOnClickListener(SpotlightView::onControlsClick);
                                    ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
                                        // The controls stay above the system bars as the insets change.
                                        int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                                        controls.setPadding(controls.getPaddingLeft(), controls.getPaddingTop(), controls.getPaddingRight(),
                                                getResources().getDimensionPixelSize(R.dimen._14sdp) + bottom);
                                        return insets;
                                    });
                                    // Any earlier animator is cancelled before the new one is
                                    // stored, so only one pulse drives redraws.
                                    ValueAnimator previous = this.pulseAnimator;
                                    if (previous != null) {
                                        previous.cancel();
                                    }

                                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                    animator.setDuration(1400L);
                                    // -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART,
                                    // so each 1400 ms cycle jumps from 1 back to 0 instead of
                                    // reversing.
                                    animator.setRepeatCount(-1);
                                    animator.setRepeatMode(1);
                                    animator.addUpdateListener(new PulseUpdateListener(8, this));
                                    animator.start();
                                    this.pulseAnimator = animator;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any card view lookup returns null; the message gives the resource name of
        // the first id that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public static void onControlsClick(View view) {
        handleControlsClick(view);
    }

    public static void onCardClick(View view) {
        handleCardClick(view);
    }

    private static final void handleCardClick(View view) {
    }

    private static final void handleControlsClick(View view) {
    }

    /**
     * Indexes outside the list are ignored and leave currentIndex unchanged. The step's prepare
     * hook runs synchronously, and the card reveal is posted 80 ms later instead of running
     * inline.
     */
    public final void showStep(int index, boolean animate) {
        if (index >= 0 && index < this.steps.size()) {
            this.currentIndex = index;
            SpotlightStep step = this.steps.get(index);
            Function0 prepare = step.prepare;
            if (prepare != null) {
                prepare.invoke();
            }

            this.postDelayed(new CardRevealTask(this, step, index, animate), 80L);
        }
    }

    /**
     * Looks for a RecyclerView or HorizontalScrollView: first the view itself, otherwise its first
     * matching direct child. Deeper descendants are not searched. A match gets a DelayedScrollTask
     * after 200 ms, with selector 0 for RecyclerView and 1 for HorizontalScrollView.
     */
    public final void scrollToScrollable(View view) {
        if (view instanceof RecyclerView) {
            view.postDelayed(new DelayedScrollTask(this, view, 0), 200L);
        } else if (view instanceof HorizontalScrollView) {
            view.postDelayed(new DelayedScrollTask(this, view, 1), 200L);
        } else if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Only the first matching child is used; later siblings are never visited because
                // of the break.
                if (child instanceof RecyclerView || child instanceof HorizontalScrollView) {
                    this.scrollToScrollable(child);
                    break;
                }
            }
        }
    }

    /**
     * Sets the controls' bottom padding to _14sdp plus the bottom system-bar inset, the same
     * formula the insets listener uses. The inset counts as 0 when root insets are not yet
     * available.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.requestApplyInsets();
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(this);
        Insets barInsets;
        if (rootInsets != null) {
            // Mask 7 combines status, navigation and caption bars, the same set as
            // WindowInsetsCompat.Type.systemBars().
            barInsets = rootInsets.getInsets(7);
        } else {
            barInsets = null;
        }
        int bottomInset = barInsets != null ? barInsets.bottom : 0;

        // Keep the controls above the system bars
        int basePadding = this.getResources().getDimensionPixelSize(R.dimen._14sdp);
        FrameLayout controls = (FrameLayout) this.binding.layoutSpotlightControls;
        controls.setPadding(controls.getPaddingLeft(),
                controls.getPaddingTop(), controls.getPaddingRight(), basePadding + bottomInset);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.pulseAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.dismissAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * After the 200 ms fade ends, the view removes itself from its parent and only then invokes
     * callback with completed. Nothing resets dismissing, so each instance can dismiss only once.
     */
    public final void dismiss(boolean completed) {
        if (this.dismissing) {
            return;
        }
        this.dismissing = true;
        ValueAnimator animator = this.pulseAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = this.dismissAnimator;
        if (animator != null) {
            animator.cancel();
        }

        this.animate().alpha(0.0F).setDuration(200L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The overlay leaves its parent before the owner hears how the tour ended.
                        ViewGroup parent = (ViewGroup) getParent();
                        if (parent != null) parent.removeView(SpotlightView.this);
                        if (callback != null) callback.invoke(completed);
                    }
                }).start();
    }

    /**
     * Scales by display density; for example, at density 2.0, dpToPx(2.5F) returns 5.0 px.
     */
    public final float dpToPx(float dp) {
        return dp * this.getResources().getDisplayMetrics().density;
    }

    /**
     * Draw order matters: the scrim comes first, CLEAR then erases the cutout from it, and the
     * stroke and pulse outlines are drawn on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.targetRect.isEmpty()) {
            // Before the first layout the width and height are 0, so the display size is used for
            // the scrim instead.
            float width = (float) (this.getWidth() > 0 ? this.getWidth() : this.getResources().getDisplayMetrics().widthPixels);
            float height = (float) (this.getHeight() > 0 ? this.getHeight() : this.getResources()
                    .getDisplayMetrics().heightPixels);
            canvas.drawRect(0.0F, 0.0F, width, height, this.scrimPaint);
            if (this.shape == ShapeType.CIRCLE) {
                float centerX = this.targetRect.centerX();
                float centerY = this.targetRect.centerY();
                // The radius comes from the width alone, so for a non-square target the circle's
                // vertical reach differs from the target's height.
                float radius = this.targetRect.width() / 2.0F;
                canvas.drawCircle(centerX, centerY, radius, this.clearPaint);
                canvas.drawCircle(centerX, centerY, radius, this.strokePaint);
                // Pulsing ring that grows and fades with the animation progress
                float spread = this.dpToPx(10.0F);
                float pulse = this.progress;
                // Example: at progress 0.25 the alpha is (1 - 0.25) * 220 = 165, and the ring sits
                // 2.5 dp outside the radius.
                this.outlinePaint.setAlpha((int) ((1.0F - pulse) * 220.0F));
                canvas.drawCircle(centerX, centerY, spread * pulse + radius, this.outlinePaint);
            } else {
                float radius = this.cornerRadius;
                canvas.drawRoundRect(this.targetRect, radius, radius, this.clearPaint);
                radius = this.cornerRadius;
                canvas.drawRoundRect(this.targetRect, radius, radius, this.strokePaint);
                // A negative inset grows the rectangle outward. At progress 0.5, each side moves
                // out 4 dp and the corner radius grows by 2 dp.
                float inset = -this.dpToPx(8.0F) * this.progress;
                RectF pulseRect = new RectF(this.targetRect.left + inset, this.targetRect.top + inset,
                        this.targetRect.right - inset, this.targetRect.bottom - inset);
                radius = this.cornerRadius + this.dpToPx(4.0F) * this.progress;
                this.outlinePaint.setAlpha((int) ((1.0F - this.progress) * 220.0F));
                canvas.drawRoundRect(pulseRect, radius, radius, this.outlinePaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP, so the tour advances once per completed tap. Returning true for
        // every event, ACTION_DOWN included, makes the matching UP arrive here.
        if (event.getAction() == 1) {
            if (this.currentIndex < this.steps.size() - 1) {
                this.showStep(this.currentIndex + 1, true);
            } else {
                this.dismiss(true);
            }
        }

        return true;
    }
}
