/*
 * Routes gesture callbacks to a screen or view chosen by an integer mode fixed at construction,
 * casting target to that mode's type on each call. Single taps hit-test photo slots and either
 * open the photo picker or switch the toolbar to the adjust tool. The ruler wheel turns drags and
 * flings into a clamped angle. Double taps toggle a zoom or a transform between its reset state
 * and 1.5x. A handled case usually returns true to consume the gesture.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.garrenex.printer.editor.view.RulerWheelView;
import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.PhotoSlotView;
import com.garrenex.printer.view.StudioBottomToolbarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * One listener serves several views: mode picks the target type and which gestures are handled
 * (0 calendar studio, 1 multi-photo studio, 2 InteractivePrintCanvasView, 3 ZoomImageView,
 * 4 PhotoSlotView, 5 RulerWheelView, 7 TransformController). Gestures without a case defer to SimpleOnGestureListener, which does not consume them.
 */
public final class StudioGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;

    /**
     * target must match the type its mode expects; nothing checks this here, so a mismatch throws
     * ClassCastException at the first handled gesture.
     */
    public StudioGestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        switch (this.mode) {
            case 5:
                // getClass() only null-checks the event.
                e.getClass();
                RulerWheelView rulerWheelView = (RulerWheelView) this.target;
                ViewParent parent = rulerWheelView.getParent();
                if (parent != null) {
                    // Stops a parent such as a scroll container from taking over the rest of this
                    // gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Stopping a running fling and the angle animation makes a touch freeze the wheel
                // where it is.
                rulerWheelView.scroller.forceFinished(true);
                ValueAnimator valueAnimator = rulerWheelView.angleAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                // Consuming the down event is what lets the view keep receiving the rest of the
                // gesture, including the scroll and fling cases below.
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, float distanceY) {
        switch (this.mode) {
            case 5:
                e2.getClass();
                RulerWheelView rulerWheelView = (RulerWheelView) this.target;
                // distanceX is the pixel movement since the last scroll event and is positive when
                // the finger moves left. Dividing by tickSpacing gives an angle change: a
                // tickSpacing of 20 and a distanceX of 10 add 0.5 before the result is clamped to
                // the min and max angles.
                float angleDelta = distanceX / rulerWheelView.tickSpacing;
                rulerWheelView.updateAngle(RangesKt.coerceIn(rulerWheelView.angle + angleDelta, rulerWheelView.getMinAngle(), rulerWheelView.getMaxAngle()));
                return true;
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, float velocityY) {
        switch (this.mode) {
            case 5:
                e2.getClass();
                RulerWheelView rulerWheelView = (RulerWheelView) this.target;
                float angle = rulerWheelView.angle;
                float tickSpacing = rulerWheelView.tickSpacing;
                // The scroller works in pixels, so the angle and its bounds are multiplied by
                // tickSpacing: angle 3 with spacing 20 starts at x 60. Velocity is negated so that
                // a rightward fling lowers the angle, as a rightward drag does.
                int startX = MathKt.roundToInt(angle * tickSpacing);
                int minX = MathKt.roundToInt(rulerWheelView.getMinAngle() * tickSpacing);
                int maxX = MathKt.roundToInt(rulerWheelView.getMaxAngle() * tickSpacing);
                rulerWheelView.scroller.fling(startX, 0, -MathKt.roundToInt(velocityX), 0, minX, maxX, 0, 0);
                // Schedules a redraw on the next animation frame; the fling call itself only sets
                // up the scroller.
                rulerWheelView.postInvalidateOnAnimation();
                return true;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:
                e.getClass();
                final ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) target;
                float x = e.getX();
                float y = e.getY();
                // -1 means the tap hit no slot. A hit selects the slot; a miss clears the
                // selection and refreshes the preview and the adjust controls.
                int calendarSlot = activityCalendarStudio.hitTestSlot(x, y);
                if (calendarSlot != -1) {
                    activityCalendarStudio.selectedSlot = calendarSlot;
                    // An empty slot opens the photo picker, while a filled slot switches the
                    // toolbar to the adjust tool and refreshes the preview and controls.
                    if (activityCalendarStudio.currentSlot().bitmap == null) {
                        activityCalendarStudio.pickPhotoForSlot(calendarSlot);
                    } else {
                        CalendarBinding binding = activityCalendarStudio.binding;
                        // binding is late-initialized, so using it before it is set throws
                        // UninitializedPropertyAccessException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.toolbar.selectToolById("adjust");
                        activityCalendarStudio.refreshPreview();
                        activityCalendarStudio.updateAdjustControls();
                    }
                } else {
                    activityCalendarStudio.selectedSlot = -1;
                    activityCalendarStudio.refreshPreview();
                    activityCalendarStudio.updateAdjustControls();
                }
                return true;
            case 1:
                e.getClass();
                final ActivityMultiPhotoStudio activityMultiPhotoStudio = (ActivityMultiPhotoStudio) target;
                float x2 = e.getX();
                float y2 = e.getY();
                int photoSlot = activityMultiPhotoStudio.hitTestSlot(x2, y2);
                if (photoSlot != -1) {
                    activityMultiPhotoStudio.selectedSlot = photoSlot;
                    // Same flow as the calendar case, except that emptiness is read from
                    // slotBitmaps and controls are updated before the preview is redrawn.
                    if (activityMultiPhotoStudio.slotBitmaps.get(photoSlot) == null) {
                        activityMultiPhotoStudio.pickPhotoForSlot(photoSlot);
                    } else {
                        MultiPhotoBinding printStudioBinding = activityMultiPhotoStudio.binding;
                        if (printStudioBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printStudioBinding.bottomToolbarMultiPhoto.selectToolById("adjust");
                        activityMultiPhotoStudio.updateSlotControls();
                        activityMultiPhotoStudio.redrawPreview();
                    }
                } else {
                    activityMultiPhotoStudio.selectedSlot = -1;
                    activityMultiPhotoStudio.updateSlotControls();
                    activityMultiPhotoStudio.redrawPreview();
                }
                return true;
            // Modes 2 and 5 leave single taps unconsumed.
            case 2:
                return super.onSingleTapConfirmed(e);
            case 3:
                e.getClass();
                // The tap is consumed even when no tap listener is set.
                Function0 action = ((ZoomImageView) target).tapListener;
                if (action != null) {
                    action.invoke();
                }
                return true;
            case 4:
                // Forwards the tap as an ordinary view click, so any OnClickListener on the view
                // runs.
                e.getClass();
                ((PhotoSlotView) target).performClick();
                return true;
            case 5:
                return super.onSingleTapConfirmed(e);
            case 7:
                e.getClass();
                Function0 controllerTapAction = ((TransformController) target).singleTapAction;
                if (controllerTapAction != null) {
                    controllerTapAction.invoke();
                }
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (this.mode) {
            case 4:
                // Turns the long press into a view long click, so any OnLongClickListener on the
                // view runs.
                e.getClass();
                ((PhotoSlotView) this.target).performLongClick();
                break;
            default:
                super.onLongPress(e);
                break;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.mode) {
            case 0:
                e.getClass();
                final ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) this.target;
                float x = e.getX();
                float y = e.getY();
                // A double tap always reopens the picker for the hit slot, even if it already
                // holds a photo. A miss returns false, leaving the event unconsumed.
                int calendarSlot = activityCalendarStudio.hitTestSlot(x, y);
                if (calendarSlot != -1) {
                    activityCalendarStudio.selectedSlot = calendarSlot;
                    activityCalendarStudio.pickPhotoForSlot(calendarSlot);
                    return true;
                }
                return false;
            case 1:
                e.getClass();
                final ActivityMultiPhotoStudio activityMultiPhotoStudio = (ActivityMultiPhotoStudio) this.target;
                float x2 = e.getX();
                float y2 = e.getY();
                int photoSlot = activityMultiPhotoStudio.hitTestSlot(x2, y2);
                if (photoSlot != -1) {
                    activityMultiPhotoStudio.selectedSlot = photoSlot;
                    activityMultiPhotoStudio.pickPhotoForSlot(photoSlot);
                    return true;
                }
                return false;
            case 2:
                e.getClass();
                final InteractivePrintCanvasView interactivePrintCanvasView = (InteractivePrintCanvasView) this.target;
                final CanvasImageItem selectedItem = interactivePrintCanvasView.getSelectedItem();
                if (selectedItem != null) {
                    // A registered double-tap listener replaces the built-in toggle completely,
                    // and the transform listener is then not notified.
                    if (interactivePrintCanvasView.getOnItemDoubleTappedListener() != null) {
                        Function1 onItemDoubleTappedListener = interactivePrintCanvasView.getOnItemDoubleTappedListener();
                        if (onItemDoubleTappedListener != null) {
                            onItemDoubleTappedListener.invoke(selectedItem);
                        }
                    } else {
                        // Toggle between a zoomed-in view and the untransformed image.
                        if ((selectedItem.getInnerScale() > 1.05f) || selectedItem.getInnerOffsetX() != 0.0f || selectedItem.getInnerOffsetY() != 0.0f || selectedItem.getInnerRotationDeg() != 0.0f) {
                            // Scales up to 1.05 count as untransformed: with no offset or
                            // rotation, an item at 1.02 jumps to 1.5, while an item at 1.5 or with
                            // any offset or rotation is reset.
                            selectedItem.resetInnerTransform();
                        } else {
                            selectedItem.setInnerScale(1.5f);
                        }
                        Function1 onItemTransformedListener = interactivePrintCanvasView.getOnItemTransformedListener();
                        if (onItemTransformedListener != null) {
                            onItemTransformedListener.invoke(selectedItem);
                        }
                        interactivePrintCanvasView.invalidate();
                    }
                    return true;
                }
                return false;
            case 3:
                e.getClass();
                ZoomImageView zoomImageView = (ZoomImageView) this.target;
                // Toggles between 1x with the pan cleared and a 2.2x zoom. Zooming in asks the
                // parent not to intercept touches, and going back to 1x withdraws that request.
                if (zoomImageView.zoom > 1.0f) {
                    zoomImageView.zoom = 1.0f;
                    zoomImageView.panX = 0.0f;
                    zoomImageView.panY = 0.0f;
                    ViewParent parent = zoomImageView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    zoomImageView.zoom = 2.2f;
                    ViewParent parent = zoomImageView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                zoomImageView.invalidate();
                return true;
            case 4:
                // Photo slots and the ruler wheel leave double taps unconsumed.
                return super.onDoubleTap(e);
            case 5:
                return super.onDoubleTap(e);
            case 7:
                e.getClass();
                TransformController transformController = (TransformController) this.target;
                // A set double-tap action takes over completely, and the transform state is left
                // untouched.
                Function0 action = transformController.doubleTapAction;
                if (action != null) {
                    action.invoke();
                } else {
                    TransformState transformState = transformController.state;
                    // Uses the same 1.05 threshold as the canvas case; a reset also clears the
                    // snapped and mirrored flags, and apply() runs after either branch.
                    if (transformState.scale > 1.05f || transformState.offsetX != 0.0f || transformState.offsetY != 0.0f || transformState.rotation != 0.0f) {
                        transformState.scale = 1.0f;
                        transformState.offsetX = 0.0f;
                        transformState.offsetY = 0.0f;
                        transformState.rotation = 0.0f;
                        transformState.snapped = false;
                        transformState.mirrored = false;
                    } else {
                        transformState.scale = 1.5f;
                    }
                    transformController.apply();
                }
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }
}
