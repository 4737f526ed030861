package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

/**
 * Moves, zooms and turns a studio photo with touch gestures on the paper viewport: one finger
 * pans, a pinch zooms (ScaleGestureHandler mode 5) and two fingers turn it. Offsets are in preview
 * pixels of the paper frame. Offsets and angles snap near 0 and near multiples of 45 degrees.
 * Every change is reported through onTransformChanged, so the studio redraws its preview.
 */
public final class TransformController implements View.OnTouchListener {
    public final Activity activity;
    public final TransformState state = new TransformState();
    /**
     * True while a gesture is moving the photo. The studio renderers draw the snap guides then.
     */
    public boolean transformEnabled;
    public View viewport;
    public View paperFrame;
    public ImageView preview;

    public Function0 onTransformStart;
    public Function0 onTransformChanged;
    public Function0 onTransformEnd;
    public Function0 singleTapAction;
    public Function0 doubleTapAction;

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public boolean rotating;
    public float lastAngle;
    public float lastTouchX;
    public float lastTouchY;

    public TransformController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Listens to touches on the viewport, which holds the paper frame and the preview image.
     */
    public void attach(View viewport, View paperFrame, ImageView preview) {
        this.viewport = viewport;
        this.paperFrame = paperFrame;
        this.preview = preview;
        gestureDetector = new GestureDetector(activity, new StudioGestureListener(7, this));
        scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureHandler(5, this));
        viewport.setOnTouchListener(this);
    }

    /** Reports the current state to the studio. */
    public void apply() {
        if (onTransformChanged != null) {
            onTransformChanged.invoke();
        }
    }

    /** Back to the untransformed photo. */
    public void reset() {
        state.reset();
        apply();
    }

    private static float angleOf(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                rotating = false;
                transformEnabled = true;
                if (onTransformStart != null) {
                    onTransformStart.invoke();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    rotating = true;
                    lastAngle = angleOf(event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger that stays down becomes the pan reference.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                if (keep < event.getPointerCount()) {
                    lastTouchX = event.getX(keep);
                    lastTouchY = event.getY(keep);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && rotating) {
                    float angle = angleOf(event);
                    float delta = angle - lastAngle;
                    while (delta > 180f) delta -= 360f;
                    while (delta < -180f) delta += 360f;
                    lastAngle = angle;
                    state.rotation = DrawingMath.snapAngle((state.rotation + delta + 3600f) % 360f).angle;
                    apply();
                } else if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && !rotating) {
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    state.offsetX = DrawingMath.snapOffset(state.offsetX + dx).value;
                    state.offsetY = DrawingMath.snapOffset(state.offsetY + dy).value;
                    apply();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                transformEnabled = false;
                apply();
                if (onTransformEnd != null) {
                    onTransformEnd.invoke();
                }
                return true;
            default:
                return true;
        }
    }
}
