/*
 * Draws and drives a value slider whose one piece of state is value. snap keeps value inside the
 * range and on the step grid, and the value is mapped to a thumb position between trackStart and
 * trackEnd. Touches go the other way: an x position becomes a fraction of the track, then a
 * snapped value, which is stored, redrawn and passed to the listener only when it differs.
 * Changing the range or the step re-snaps the current value.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.weldevex.nilesh.printfromanywhere.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A horizontal slider with a round thumb: a rounded track whose part left of the thumb is drawn in
 * the primary color, and a white thumb with a primary ring.
 *
 * The value runs from valueFrom to valueTo (2 to 30 unless set) and snaps to stepSize; the
 * default step 0 leaves it continuous.
 * Only user drags and taps report to the listener; setValue from code moves the thumb silently, so
 * a listener may call setValue itself without looping.
 */
public class CircularThumbSlider extends View {
    private float valueFrom = 2f;
    private float valueTo = 30f;
    private float stepSize = 0f;
    private float value = 15f;

    private final float density;
    private final float trackHeight;
    private final float thumbRadius;
    private final float thumbStroke;

    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Function1<? super Float, Unit> onValueChangeListener;
    private boolean dragging;

    public CircularThumbSlider(Context context) {
        this(context, null);
    }

    public CircularThumbSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularThumbSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // These sizes are given in dp and multiplied by the density once, so they are in pixels;
        // at density 2 the thumb radius is 22 px.
        trackHeight = 4f * density;
        thumbRadius = 11f * density;
        thumbStroke = 3f * density;

        int primary = context.getColor(R.color.colorPrimary);
        activePaint.setColor(primary);
        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setStrokeWidth(trackHeight);
        // The inactive track is the primary colour at alpha 60 of 255, a faint tint of the active
        // part.
        inactivePaint.setColor(Color.argb(60, Color.red(primary), Color.green(primary), Color.blue(primary)));
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStrokeWidth(trackHeight);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2f * density, 0f, 1f * density, Color.argb(70, 0, 0, 0));
        thumbRingPaint.setColor(primary);
        thumbRingPaint.setStyle(Paint.Style.STROKE);
        thumbRingPaint.setStrokeWidth(thumbStroke);
        // The thumb shadow needs software drawing on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        setFocusable(true);
    }

    /** Listener for values the user picks; it gets the new value as a Float. */
    public void setOnValueChangeListener(Function1<? super Float, Unit> listener) {
        this.onValueChangeListener = listener;
    }

    public float getValue() {
        return value;
    }

    /** Moves the thumb to value (clamped and snapped) without telling the listener. */
    public void setValue(float newValue) {
        float snapped = snap(newValue);
        // Redraws only when the snapped value actually differs.
        if (snapped != value) {
            value = snapped;
            invalidate();
        }
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    public float getStepSize() {
        return stepSize;
    }

    /** Sets the range; a reversed range is swapped. The value is pulled into the new range. */
    public void setRange(float from, float to) {
        // For example, setRange(30, 2) gives a range of 2 to 30.
        valueFrom = Math.min(from, to);
        valueTo = Math.max(from, to);
        value = snap(value);
        invalidate();
    }

    public void setStepSize(float step) {
        // A negative step becomes 0, which leaves the value continuous.
        stepSize = Math.max(0f, step);
        value = snap(value);
        invalidate();
    }

    /**
     * Clamps to the range, then rounds to the nearest step counted from valueFrom. With a range of
     * 2 to 30 and a step of 5, 24 gives 22 and 29 gives 27. 30 rounds to 32, which the final min
     * pulls back to 30, so the top end stays reachable even when it is off the grid.
     */
    private float snap(float v) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, v));
        if (stepSize > 0f) {
            float steps = Math.round((clamped - valueFrom) / stepSize);
            clamped = Math.min(valueTo, valueFrom + steps * stepSize);
        }
        return clamped;
    }

    /**
     * The track is inset on both sides by the thumb's radius plus the ring width, so a thumb at
     * either end stays inside the view.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbRadius + thumbStroke;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius - thumbStroke;
    }

    private float fraction() {
        float range = valueTo - valueFrom;
        // An empty range, where valueFrom equals valueTo, puts the thumb at the start instead of
        // dividing by zero.
        return range <= 0f ? 0f : (value - valueFrom) / range;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb's diameter with its ring plus 4 dp above and below, 36 dp in
        // all, which is 72 px plus padding at density 2; the width defaults to 200 dp.
        int wanted = (int) Math.ceil(2f * (thumbRadius + thumbStroke + 4f * density))
                + getPaddingTop() + getPaddingBottom();
        int width = resolveSize((int) (200f * density), widthMeasureSpec);
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = trackStart();
        float end = trackEnd();
        // A view too narrow for the insets has no track, so nothing is drawn.
        if (end <= start) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // For example, a value of 15 in the range 2–30 is 13/28 of the way, about 46 % along the
        // track.
        float thumbX = start + (end - start) * fraction();
        canvas.drawLine(start, cy, end, cy, inactivePaint);
        canvas.drawLine(start, cy, thumbX, cy, activePaint);
        // The thumb grows by a tenth while it is being dragged.
        float r = dragging ? thumbRadius * 1.1f : thumbRadius;
        canvas.drawCircle(thumbX, cy, r, thumbPaint);
        // The ring is inset by half its stroke width, so its outer edge meets the edge of the
        // white disc.
        canvas.drawCircle(thumbX, cy, r - thumbStroke / 2f, thumbRingPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false and so takes no touches at all.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragging = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking the horizontal drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                updateFromTouch(event.getX());
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                updateFromTouch(event.getX());
                // Lets click listeners and accessibility services see the tap before the
                // end-of-gesture steps shared with ACTION_CANCEL.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL: {
                // Clearing dragging and redrawing shrinks the thumb back, and the parent may
                // intercept touches again.
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateFromTouch(float x) {
        float start = trackStart();
        float end = trackEnd();
        if (end <= start) {
            return;
        }
        // Touches left or right of the track clamp to its ends, giving valueFrom or valueTo.
        float fraction = Math.max(0f, Math.min(1f, (x - start) / (end - start)));
        float newValue = snap(valueFrom + fraction * (valueTo - valueFrom));
        if (newValue != value) {
            value = newValue;
            invalidate();
            // The value is stored before the listener runs, so getValue inside the listener sees
            // the new value.
            Function1<? super Float, Unit> listener = onValueChangeListener;
            if (listener != null) {
                listener.invoke(newValue);
            }
        } else {
            // The view still redraws, because ACTION_DOWN changes the thumb's size even when the
            // value stays the same.
            invalidate();
        }
    }
}
