/*
 * Horizontal ruler dial for choosing an angle in degree ticks between minAngle and maxAngle, -45
 * to 45 unless changed. Touches go to a GestureDetector; while the OverScroller runs,
 * computeScroll turns its x position into an angle by dividing by tickSpacing and clamping to the
 * range. computeScroll and settleAngle both set the angle through updateAngle, which gives a
 * haptic tick on each whole-degree change, redraws and calls onAngleChanged. onAngleSettled is
 * called on lift when no scroll is running, on the frame a scroll ends, and from settleAngle.
 * onDraw draws only the ticks near the current angle around a fixed centre indicator.
 */
package com.garrenex.printer.editor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import unnamed.PulseUpdateListener;
import unnamed.StudioGestureListener;

public final class RulerWheelView extends View {

    public final float density;
    /**
     * One degree corresponds to tickSpacing pixels, 8 dp, both in drawing and in converting
     * scroller positions.
     */
    public final float tickSpacing;
    public final float longTickLength;
    public final float mediumTickLength;
    public final float shortTickLength;

    public final Paint shortTickPaint;
    public final Paint mediumTickPaint;
    public final Paint longTickPaint;
    public final Paint indicatorPaint;

    public final OverScroller scroller;
    public final GestureDetector gestureDetector;
    @Nullable public ValueAnimator angleAnimator;
    /**
     * Rounded angle at the last haptic tick; starts at 0.
     */
    public int lastTick;

    public float angle;
    public float minAngle;
    public float maxAngle;

    @Nullable public Function1 onAngleChanged;
    @Nullable public Function1 onAngleSettled;

    /**
     * Angle that settleAngle moves to, after clamping into the current range.
     */
    public static final int INITIAL_VALUE = 0;

    public RulerWheelView(@NonNull Context context) { this(context, null, 0); }
    public RulerWheelView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public RulerWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.minAngle = -45f;
        this.maxAngle = 45f;
        this.density = getResources().getDisplayMetrics().density;
        this.tickSpacing = 8f * density;
        this.longTickLength = 20f * density;
        this.mediumTickLength = 11f * density;
        this.shortTickLength = 8f * density;

        shortTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shortTickPaint.setColor(Color.parseColor("#CBD5E1"));
        shortTickPaint.setStrokeWidth(1f * density);
        shortTickPaint.setStrokeCap(Paint.Cap.ROUND);

        mediumTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mediumTickPaint.setColor(Color.parseColor("#94A3B8"));
        mediumTickPaint.setStrokeWidth(1.1f * density);
        mediumTickPaint.setStrokeCap(Paint.Cap.ROUND);

        longTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longTickPaint.setColor(Color.parseColor("#64748B"));
        longTickPaint.setStrokeWidth(1.4f * density);
        longTickPaint.setStrokeCap(Paint.Cap.ROUND);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // If looking up the theme colour throws, a fixed fallback colour is used instead.
        try {
            indicatorPaint.setColor(context.getColor(R.color.colorPrimary));
        } catch (Exception e) {
            indicatorPaint.setColor(Color.parseColor("#1890FF"));
        }
        indicatorPaint.setStrokeWidth(2.0f * density);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);

        scroller = new OverScroller(context);
        // onTouchEvent passes every event to this detector first.
        gestureDetector = new GestureDetector(context, new StudioGestureListener(5, this));
    }

    public final void setOnAngleChanged(@Nullable Function1 onAngleChanged) { this.onAngleChanged = onAngleChanged; }
    public final void setOnAngleSettled(@Nullable Function1 onAngleSettled) { this.onAngleSettled = onAngleSettled; }
    public final void setMinAngle(float minAngle) { this.minAngle = minAngle; }
    public final void setMaxAngle(float maxAngle) { this.maxAngle = maxAngle; }
    public final float getAngle() { return angle; }
    @Nullable public final Function1 getOnAngleChanged() { return onAngleChanged; }
    @Nullable public final Function1 getOnAngleSettled() { return onAngleSettled; }

    public final float getMinAngle() { return minAngle; }
    public final float getMaxAngle() { return maxAngle; }

    public final void settleAngle(boolean animate) {
        // With the default range the target is 0; with a range of 10 to 45 it is clamped up to 10.
        float finalAngle = RangesKt.coerceIn(INITIAL_VALUE, minAngle, maxAngle);

        if (!animate) {
            updateAngle(finalAngle);
            // Called right after the angle is set, with the target value.
            if (onAngleSettled != null) onAngleSettled.invoke(finalAngle);
        } else {
            // Cancels any running animation so two animators never drive the angle at once.
            if (angleAnimator != null) angleAnimator.cancel();
            angleAnimator = ValueAnimator.ofFloat(angle, finalAngle);
            angleAnimator.setDuration(250);
            angleAnimator.setInterpolator(new DecelerateInterpolator());
            angleAnimator.addUpdateListener(new PulseUpdateListener(5, this));
            angleAnimator.start();
            // Called as soon as the animation starts, not when it ends, with the target value.
            if (onAngleSettled != null) onAngleSettled.invoke(finalAngle);
        }
    }

    /**
     * Setting the same value does nothing: no haptic, no redraw, no callback. A haptic tick fires
     * only when the `MathKt.roundToInt` result changes.
     */
    public final void updateAngle(float newAngle) {
        if (angle == newAngle) return;
        angle = newAngle;
        // For example, moving from 2.4 to 2.6 changes the rounded tick from 2 to 3 and fires
        // exactly one haptic tick.
        int currentTick = MathKt.roundToInt(angle);
        if (currentTick != lastTick) {
            lastTick = currentTick;
            // FLAG_IGNORE_GLOBAL_SETTING asks the platform to give feedback even when the user's
            // global haptic setting is off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        invalidate();
        if (onAngleChanged != null) onAngleChanged.invoke(angle);
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Scroller x is in pixels; with density 2, tickSpacing is 16 px, so currX 320 gives 20
            // degrees, then clamped to the range.
            updateAngle(RangesKt.coerceIn(scroller.getCurrX() / tickSpacing, minAngle, maxAngle));
            // Keeps requesting frames so computeScroll runs again until the scroller finishes.
            postInvalidateOnAnimation();
            // Fires on the frame where the scroll reaches its end.
            if (scroller.isFinished() && onAngleSettled != null) {
                onAngleSettled.invoke(angle);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // On lift or cancel the parent may intercept again; the settle callback fires here only
        // when no scroll is still running, otherwise computeScroll reports it.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
            if (scroller.isFinished() && onAngleSettled != null) onAngleSettled.invoke(angle);
        }
        // Falls back to View's default handling when the detector does not consume the event.
        return handled || super.onTouchEvent(event);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Nothing is drawn before the view has a size.
        if (width <= 0 || height <= 0) return;

        float centerX = width / 2f;
        float centerY = height / 2f;

        // Enough ticks to span half the width plus a margin of 2; e.g. width 400 px with 16 px
        // spacing gives 12 + 2 = 14, so at angle 20.7 ticks 6 to 34 are drawn, limited by minAngle
        // and maxAngle.
        int visibleTicks = (int) (centerX / tickSpacing) + 2;
        // The cast truncates toward zero, so -3.7 becomes -3.
        int currentTick = (int) angle;
        int firstTick = Math.max((int) minAngle, currentTick - visibleTicks);
        int lastVisibleTick = Math.min((int) maxAngle, currentTick + visibleTicks);

        for (int tick = firstTick; tick <= lastVisibleTick; tick++) {
            // Offset from the centre by the tick's distance from the current angle; tick 22 at
            // angle 20.7 with 16 px spacing sits at centerX + 20.8.
            float x = centerX + (tick - angle) * tickSpacing;
            if (x < 0 || x > width) continue;

            Object[] tickStyle;
            // Every tenth tick is long and every fifth medium; the long test comes first so 10, 20
            // and so on are not drawn medium, and Java's remainder makes -10 and -5 match too.
            boolean isLongTick = tick % 10 == 0;
            boolean isMediumTick = tick % 5 == 0;

            if (isLongTick) {
                tickStyle = new Object[]{ longTickLength, longTickPaint };
            } else if (isMediumTick) {
                tickStyle = new Object[]{ mediumTickLength, mediumTickPaint };
            } else {
                tickStyle = new Object[]{ shortTickLength, shortTickPaint };
            }

            float tickLength = (float) tickStyle[0];
            Paint tickPaint = (Paint) tickStyle[1];
            canvas.drawLine(x, centerY - tickLength / 2f, x, centerY + tickLength / 2f, tickPaint);
        }

        // The indicator reaches 2 dp past each end of a long tick.
        float indicatorHalfHeight = longTickLength / 2f + 2 * density;
        canvas.drawLine(centerX, centerY - indicatorHalfHeight, centerX, centerY + indicatorHalfHeight, indicatorPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 36 dp unless the parent's spec limits it; width is taken from the spec's size
        // whatever its mode.
        int desiredHeight = MathKt.roundToInt(36f * density);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
