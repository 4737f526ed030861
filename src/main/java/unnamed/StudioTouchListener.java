/*
 * Routes touch events from one View.OnTouchListener to one of three editors chosen by kind,
 * keeping all gesture state in fields of the target activity. For kinds 0 and 1, each event is
 * first fed to the activity's scale and gesture detectors, then the masked action drives a small
 * state machine: DOWN hit-tests and selects a slot, POINTER_DOWN with exactly two pointers starts
 * rotation, MOVE rotates or drags the selected slot with snapping and one haptic tick per snap
 * entry, and UP or CANCEL resets the gesture fields. Kind 2 drags, pinch-scales and rotates a
 * watermark TextView and toggles a controls panel on a short tap. The activity's detectors and
 * binding must be set before the first touch, or an UninitializedPropertyAccessException is
 * thrown.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import kotlin.jvm.internal.Intrinsics;

/** Shared touch listener; {@code kind} selects which screen or widget the event belongs to. */
public final class StudioTouchListener implements View.OnTouchListener {
    /**
     * Any value other than 0, 1 or 2 makes onTouch return false without reading target.
     */
    public final int kind;
    /**
     * Cast to the activity type on every event, so a mismatched object fails with
     * ClassCastException at the first touch rather than at construction.
     */
    public final Object target;

    /**
     * kind 0 is the calendar studio, 1 the multi-photo studio, 2 the PDF watermark. target must be
     * the matching type or the cast throws.
     */
    public StudioTouchListener(int kind, Object target) {
        // Neither argument is checked here.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true for kinds 0 to 2 whatever the action, which marks each event consumed, so the
     * view's own onTouchEvent does not run for it.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        // Starts true and is cleared only on ACTION_POINTER_UP when the lifted pointer is not
        // index 0; only kinds 0 and 1 read it.
        boolean liftedFirstPointer = true;
        // Stays 0 in kind 0 when the layout is neither DUO_COLLAGE nor has a photo slot, which
        // puts every selected index outside the slot range.
        int slotCount = 0;
        switch (kind) {
            case 0:
                ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) target;
                ScaleGestureDetector scaleGestureDetector = activityCalendarStudio.scaleDetector;
                // A null detector makes Intrinsics throw UninitializedPropertyAccessException
                // naming the field, so the throw null after it is never reached; the same pattern
                // guards gestureDetector and binding below.
                if (scaleGestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                    throw null;
                }
                // Both detectors see every event before the action handling, so isInProgress
                // checked during a move already reflects this event.
                scaleGestureDetector.onTouchEvent(motionEvent);
                GestureDetector gestureDetector = activityCalendarStudio.gestureDetector;
                if (gestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                    throw null;
                }
                gestureDetector.onTouchEvent(motionEvent);
                // The nested tests act as a switch on the masked action in the order DOWN, UP,
                // MOVE, CANCEL, POINTER_DOWN, POINTER_UP; any other action only reaches the
                // detectors.
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        if (actionMasked != MotionEvent.ACTION_MOVE) {
                            if (actionMasked != MotionEvent.ACTION_CANCEL) {
                                if (actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                                    if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                                        // Keep tracking from the pointer that stays down.
                                        if (motionEvent.getActionIndex() != 0) {
                                            liftedFirstPointer = false;
                                        }
                                        // Example: with two fingers down, lifting index 0 leaves
                                        // the flag true and reads index 1, the finger that
                                        // remains; lifting index 1 reads index 0. The bounds check
                                        // guards a count too small for the chosen index. Re-basing
                                        // lastTouch keeps the next one-finger move from jumping by
                                        // the distance between the fingers.
                                        int pointerIndex = liftedFirstPointer ? 1 : 0;
                                        if (pointerIndex < motionEvent.getPointerCount()) {
                                            activityCalendarStudio.lastTouchX = motionEvent.getX(pointerIndex);
                                            activityCalendarStudio.lastTouchY = motionEvent.getY(pointerIndex);
                                        }
                                    }
                                } else {
                                    // Only the event that brings the count to exactly two starts
                                    // rotation and records the baseline angle; a third finger
                                    // leaves both unchanged.
                                    activityCalendarStudio.isTouching = true;
                                    if (motionEvent.getPointerCount() == 2) {
                                        activityCalendarStudio.isRotating = true;
                                        double dx = motionEvent.getX(1) - motionEvent.getX(0);
                                        // Angle in degrees of the line from pointer 0 to pointer
                                        // 1, between -180 and 180; with screen y growing downward,
                                        // pointer 1 directly right gives 0 and directly below
                                        // gives 90.
                                        activityCalendarStudio.lastAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                    }
                                }
                            } else {
                                // CANCEL clears the same gesture fields as UP, so an interrupted
                                // gesture leaves no rotation or snap state behind.
                                activityCalendarStudio.isTouching = false;
                                activityCalendarStudio.isRotating = false;
                                activityCalendarStudio.lastAngle = 0.0f;
                                activityCalendarStudio.isSnapped = false;
                                activityCalendarStudio.refreshPreview();
                            }
                        } else {
                            // Two slots for DUO_COLLAGE, one when hasPhotoSlot is true, otherwise
                            // none; a selectedSlot of -1, or 1 in a one-slot layout, makes the
                            // move do nothing.
                            if (activityCalendarStudio.layoutPreset == LayoutPreset.DUO_COLLAGE) {
                                slotCount = 2;
                            } else if (activityCalendarStudio.hasPhotoSlot()) {
                                slotCount = 1;
                            }
                            int selectedSlot = activityCalendarStudio.selectedSlot;
                            if (selectedSlot >= 0 && selectedSlot < slotCount) {
                                CalendarImageItem slot = activityCalendarStudio.currentSlot();
                                // A slot without a bitmap is neither moved nor rotated.
                                if (slot.bitmap != null) {
                                    // Two or more pointers rotate only after POINTER_DOWN has set
                                    // isRotating; exactly one pointer drags; several pointers
                                    // without isRotating do nothing.
                                    if (motionEvent.getPointerCount() >= 2 && activityCalendarStudio.isRotating) {
                                        double dx = motionEvent.getX(1) - motionEvent.getX(0);
                                        float degrees = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                        // The raw difference is wrapped into -180..180 so crossing
                                        // the atan2 seam is a small step: last 170 and now -170
                                        // give -340, then +360 gives 20.
                                        float delta = degrees - activityCalendarStudio.lastAngle;
                                        while (delta > 180.0f) {
                                            delta -= 360.0f;
                                        }
                                        while (delta < -180.0f) {
                                            delta += 360.0f;
                                        }
                                        // A step of 45 degrees or more is not applied; only the
                                        // baseline moves to the new angle and the event returns
                                        // without redrawing.
                                        if (Math.abs(delta) < 45.0f) {
                                            // Adding 3600 before the remainder keeps the argument
                                            // non-negative for rotations above -3600, since Java's
                                            // % keeps the dividend's sign: rotation 10 and delta
                                            // -20 give 3590 % 360 = 350 rather than -10.
                                            AxisValues snap = DrawingMath.snapAngle((slot.rotation + delta + 3600.0f) % 360.0f);
                                            boolean snapped = snap.snapped;
                                            slot.rotation = snap.angle;
                                            // Vibrate once when a snap point is reached.
                                            if (snapped && !activityCalendarStudio.isSnapped) {
                                                CalendarBinding calendarBinding = activityCalendarStudio.binding;
                                                if (calendarBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                calendarBinding.paperViewport.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                            }
                                            // isSnapped holds the state after this event, so the
                                            // tick fires again only after the rotation leaves a
                                            // snap point and reaches one anew.
                                            activityCalendarStudio.isSnapped = snapped;
                                            // The baseline is the raw finger angle, not the
                                            // snapped rotation, so snapping does not feed back
                                            // into the next delta.
                                            activityCalendarStudio.lastAngle = degrees;
                                            activityCalendarStudio.onTransformChanged();
                                            activityCalendarStudio.refreshPreview();
                                        } else {
                                            activityCalendarStudio.lastAngle = degrees;
                                            return true;
                                        }
                                    } else if (motionEvent.getPointerCount() == 1) {
                                        ScaleGestureDetector scaleDetector = activityCalendarStudio.scaleDetector;
                                        if (scaleDetector == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                                            throw null;
                                        }
                                        // Dragging is skipped during a pinch and for the rest of a
                                        // gesture once rotation has started, because isRotating is
                                        // cleared only on DOWN, UP or CANCEL.
                                        if (!scaleDetector.isInProgress() && !activityCalendarStudio.isRotating) {
                                            // Deltas are taken from the last applied position, and
                                            // snapping tests the accumulated offset rather than
                                            // the delta.
                                            // The slot offsets are in page points, so the preview pixels are scaled back.
                                            float dx = (motionEvent.getX() - activityCalendarStudio.lastTouchX) / activityCalendarStudio.previewScale;
                                            float dy = (motionEvent.getY() - activityCalendarStudio.lastTouchY) / activityCalendarStudio.previewScale;
                                            Offset snapX = DrawingMath.snapOffset(slot.translateX + dx);
                                            Offset snapY = DrawingMath.snapOffset(slot.translateY + dy);
                                            slot.translateX = snapX.value;
                                            slot.translateY = snapY.value;
                                            // Either axis snapping counts, so the tick fires when
                                            // the first axis reaches a snap point.
                                            boolean snapped = snapX.snapped || snapY.snapped;
                                            if (snapped && !activityCalendarStudio.isSnapped) {
                                                CalendarBinding calendarBinding = activityCalendarStudio.binding;
                                                if (calendarBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                calendarBinding.paperViewport.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                            }
                                            activityCalendarStudio.isSnapped = snapped;
                                            // The raw finger position, not the snapped offset,
                                            // becomes the new baseline.
                                            activityCalendarStudio.lastTouchX = motionEvent.getX();
                                            activityCalendarStudio.lastTouchY = motionEvent.getY();
                                            activityCalendarStudio.onTransformChanged();
                                            activityCalendarStudio.refreshPreview();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Lifting the last finger ends the gesture but keeps the current
                        // selection.
                        activityCalendarStudio.isTouching = false;
                        activityCalendarStudio.isRotating = false;
                        activityCalendarStudio.lastAngle = 0.0f;
                        activityCalendarStudio.isSnapped = false;
                        activityCalendarStudio.refreshPreview();
                    }
                } else {
                    // A DOWN that hits no slot, reported as -1, only clears isTouching; the
                    // previous selection and last touch position stay as they were.
                    int hitSlot = activityCalendarStudio.hitTestSlot(motionEvent.getX(), motionEvent.getY());
                    if (hitSlot != -1) {
                        activityCalendarStudio.selectedSlot = hitSlot;
                        // selectedSlot is assigned before onSlotSelected so the callback sees the
                        // new index.
                        activityCalendarStudio.onSlotSelected();
                        activityCalendarStudio.isTouching = true;
                        activityCalendarStudio.lastTouchX = motionEvent.getX();
                        activityCalendarStudio.lastTouchY = motionEvent.getY();
                        activityCalendarStudio.isRotating = false;
                        activityCalendarStudio.lastAngle = 0.0f;
                        activityCalendarStudio.isSnapped = false;
                        activityCalendarStudio.refreshPreview();
                    } else {
                        activityCalendarStudio.isTouching = false;
                    }
                }
                // Consumed even when no slot was hit, so the view keeps receiving the rest of the
                // gesture.
                return true;
            case 1:
                // Same state machine as kind 0, with the slot count from gridMode, bitmaps from
                // slotBitmaps, per-slot ImageAdjustment from slotSettings, and markDirty plus
                // redrawPreview in place of onTransformChanged plus refreshPreview.
                ActivityMultiPhotoStudio activityMultiPhotoStudio = (ActivityMultiPhotoStudio) target;
                ScaleGestureDetector photoScaleDetector = activityMultiPhotoStudio.scaleDetector;
                if (photoScaleDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                    throw null;
                }
                photoScaleDetector.onTouchEvent(motionEvent);
                GestureDetector photoGestureDetector = activityMultiPhotoStudio.gestureDetector;
                if (photoGestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                    throw null;
                }
                photoGestureDetector.onTouchEvent(motionEvent);
                int photoAction = motionEvent.getActionMasked();
                if (photoAction != MotionEvent.ACTION_DOWN) {
                    if (photoAction != MotionEvent.ACTION_UP) {
                        if (photoAction != MotionEvent.ACTION_MOVE) {
                            if (photoAction != MotionEvent.ACTION_CANCEL) {
                                if (photoAction != MotionEvent.ACTION_POINTER_DOWN) {
                                    if (photoAction == MotionEvent.ACTION_POINTER_UP) {
                                        if (motionEvent.getActionIndex() != 0) {
                                            liftedFirstPointer = false;
                                        }
                                        int pointerIndex = liftedFirstPointer ? 1 : 0;
                                        if (pointerIndex < motionEvent.getPointerCount()) {
                                            activityMultiPhotoStudio.lastTouchX = motionEvent.getX(pointerIndex);
                                            activityMultiPhotoStudio.lastTouchY = motionEvent.getY(pointerIndex);
                                        }
                                    }
                                } else {
                                    activityMultiPhotoStudio.isTouching = true;
                                    if (motionEvent.getPointerCount() == 2) {
                                        activityMultiPhotoStudio.isRotating = true;
                                        double dx = motionEvent.getX(1) - motionEvent.getX(0);
                                        activityMultiPhotoStudio.lastAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                    }
                                }
                            } else {
                                activityMultiPhotoStudio.isTouching = false;
                                activityMultiPhotoStudio.isRotating = false;
                                activityMultiPhotoStudio.lastAngle = 0.0f;
                                activityMultiPhotoStudio.isSnapped = false;
                                activityMultiPhotoStudio.redrawPreview();
                            }
                        } else {
                            int photoSlots = activityMultiPhotoStudio.gridMode.slotCount;
                            int selectedSlot = activityMultiPhotoStudio.selectedSlot;
                            // The range test comes before the get, so an out-of-range index never
                            // reaches slotBitmaps; a slot with a null bitmap ignores the move.
                            if (selectedSlot >= 0 && selectedSlot < photoSlots && activityMultiPhotoStudio.slotBitmaps.get(selectedSlot) != null) {
                                ImageAdjustment imageAdjustment = activityMultiPhotoStudio.slotSettings.get(activityMultiPhotoStudio.selectedSlot);
                                if (motionEvent.getPointerCount() >= 2 && activityMultiPhotoStudio.isRotating) {
                                    double dx = motionEvent.getX(1) - motionEvent.getX(0);
                                    float degrees = (float) Math.toDegrees(Math.atan2(motionEvent.getY(1) - motionEvent.getY(0), dx));
                                    float delta = degrees - activityMultiPhotoStudio.lastAngle;
                                    while (delta > 180.0f) {
                                        delta -= 360.0f;
                                    }
                                    while (delta < -180.0f) {
                                        delta += 360.0f;
                                    }
                                    // Same 45-degree limit as kind 0, but a rejected step falls
                                    // through to the final return true instead of returning at
                                    // once.
                                    if (Math.abs(delta) < 45.0f) {
                                        AxisValues snap = DrawingMath.snapAngle((imageAdjustment.rotation + delta + 3600.0f) % 360.0f);
                                        boolean snapped = snap.snapped;
                                        imageAdjustment.rotation = snap.angle;
                                        if (snapped && !activityMultiPhotoStudio.isSnapped) {
                                            MultiPhotoBinding multiPhotoBinding = activityMultiPhotoStudio.binding;
                                            if (multiPhotoBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            multiPhotoBinding.flCanvasContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                        }
                                        activityMultiPhotoStudio.isSnapped = snapped;
                                        activityMultiPhotoStudio.lastAngle = degrees;
                                        activityMultiPhotoStudio.markDirty();
                                        activityMultiPhotoStudio.redrawPreview();
                                    } else {
                                        activityMultiPhotoStudio.lastAngle = degrees;
                                    }
                                } else if (motionEvent.getPointerCount() == 1) {
                                    ScaleGestureDetector scaleDetector = activityMultiPhotoStudio.scaleDetector;
                                    if (scaleDetector == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                                        throw null;
                                    }
                                    if (!scaleDetector.isInProgress() && !activityMultiPhotoStudio.isRotating) {
                                        // Unlike kind 0, the pixel delta is added to offsetX and
                                        // offsetY without dividing by a preview scale.
                                        float dx = motionEvent.getX() - activityMultiPhotoStudio.lastTouchX;
                                        float dy = motionEvent.getY() - activityMultiPhotoStudio.lastTouchY;
                                        Offset snapX = DrawingMath.snapOffset(imageAdjustment.offsetX + dx);
                                        Offset snapY = DrawingMath.snapOffset(imageAdjustment.offsetY + dy);
                                        imageAdjustment.offsetX = snapX.value;
                                        imageAdjustment.offsetY = snapY.value;
                                        boolean snapped = snapX.snapped || snapY.snapped;
                                        if (snapped && !activityMultiPhotoStudio.isSnapped) {
                                            MultiPhotoBinding multiPhotoBinding = activityMultiPhotoStudio.binding;
                                            if (multiPhotoBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            multiPhotoBinding.flCanvasContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                                        }
                                        activityMultiPhotoStudio.isSnapped = snapped;
                                        activityMultiPhotoStudio.lastTouchX = motionEvent.getX();
                                        activityMultiPhotoStudio.lastTouchY = motionEvent.getY();
                                        activityMultiPhotoStudio.markDirty();
                                        activityMultiPhotoStudio.redrawPreview();
                                    }
                                }
                            }
                        }
                    } else {
                        activityMultiPhotoStudio.isTouching = false;
                        activityMultiPhotoStudio.isRotating = false;
                        activityMultiPhotoStudio.lastAngle = 0.0f;
                        activityMultiPhotoStudio.isSnapped = false;
                        activityMultiPhotoStudio.redrawPreview();
                    }
                } else {
                    // A miss leaves the selection unchanged, as in kind 0.
                    int hitSlot = activityMultiPhotoStudio.hitTestSlot(motionEvent.getX(), motionEvent.getY());
                    if (hitSlot != -1) {
                        activityMultiPhotoStudio.selectedSlot = hitSlot;
                        // updateSlotControls runs after the new index is stored, so it reflects
                        // the slot just hit.
                        activityMultiPhotoStudio.updateSlotControls();
                        activityMultiPhotoStudio.isTouching = true;
                        activityMultiPhotoStudio.lastTouchX = motionEvent.getX();
                        activityMultiPhotoStudio.lastTouchY = motionEvent.getY();
                        activityMultiPhotoStudio.isRotating = false;
                        activityMultiPhotoStudio.lastAngle = 0.0f;
                        activityMultiPhotoStudio.isSnapped = false;
                        activityMultiPhotoStudio.redrawPreview();
                    } else {
                        activityMultiPhotoStudio.isTouching = false;
                    }
                }
                // Consumed in every case, as for kind 0.
                return true;
            case 2:
                // Watermark editing tracks touchMode: 0 idle, 1 one-finger drag set on DOWN, 2
                // pinch set on POINTER_DOWN.
                ActivityPdfWatermark activityPdfWatermark = (ActivityPdfWatermark) target;
                WatermarkBinding watermarkBinding = activityPdfWatermark.binding;
                if (watermarkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The watermark TextView is fetched once per event and is what drag, scale and
                // rotation act on.
                TextView textView = watermarkBinding.watermarkText;
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        activityPdfWatermark.touchMode = 1;
                        // Down time and raw position are kept for the tap test on UP.
                        activityPdfWatermark.touchDownTime = System.currentTimeMillis();
                        activityPdfWatermark.touchDownX = motionEvent.getRawX();
                        activityPdfWatermark.touchDownY = motionEvent.getRawY();
                        // Raw screen coordinates stay fixed while the text moves. The offset is
                        // finger minus current translation, so later translation = raw - offset
                        // keeps the grabbed point under the finger: translation 100 with the
                        // finger at 250 gives 150, and a move to 300 yields translation 150.
                        activityPdfWatermark.dragOffsetX = motionEvent.getRawX() - textView.getTranslationX();
                        activityPdfWatermark.dragOffsetY = motionEvent.getRawY() - textView.getTranslationY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: a release after 180 ms with 4 px of movement counts as a tap;
                        // 300 ms, or a 20 px move on either axis, does not.
                        long elapsed = System.currentTimeMillis() - activityPdfWatermark.touchDownTime;
                        float dxFromDown = Math.abs(motionEvent.getRawX() - activityPdfWatermark.touchDownX);
                        float dyFromDown = Math.abs(motionEvent.getRawY() - activityPdfWatermark.touchDownY);
                        // A short tap without movement toggles the controls panel.
                        if (elapsed < 250 && dxFromDown < 15.0f && dyFromDown < 15.0f) {
                            activityPdfWatermark.controlsVisible = !activityPdfWatermark.controlsVisible;
                            WatermarkBinding toggleBinding = activityPdfWatermark.binding;
                            if (toggleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout = toggleBinding.controlsPanel;
                            // Cancelling the running animation first lets a second quick tap
                            // reverse the panel from wherever it currently is.
                            linearLayout.animate().cancel();
                            if (activityPdfWatermark.controlsVisible) {
                                // The panel is made visible before it slides up and fades in,
                                // since an invisible view would not show the animation.
                                linearLayout.setVisibility(View.VISIBLE);
                                linearLayout.animate().translationY(0.0f).alpha(1.0f).setDuration(220L).start();
                            } else {
                                // Hiding slides the panel down by its own height while fading out;
                                // the end action runs only if this animation finishes normally,
                                // not when a later tap cancels it.
                                linearLayout.animate().translationY(linearLayout.getHeight()).alpha(0.0f).setDuration(220L).withEndAction(new UiTaskRunnable(6, linearLayout)).start();
                            }
                        }
                        // Every UP returns to idle, tap or not.
                        activityPdfWatermark.touchMode = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging needs mode 1 and exactly one pointer; a second finger switches
                        // the mode to 2 through POINTER_DOWN.
                        if (activityPdfWatermark.touchMode == 1 && motionEvent.getPointerCount() == 1) {
                            float rawX = motionEvent.getRawX() - activityPdfWatermark.dragOffsetX;
                            float rawY = motionEvent.getRawY() - activityPdfWatermark.dragOffsetY;
                            WatermarkBinding widthBinding = activityPdfWatermark.binding;
                            if (widthBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Container size is floored at 1 so the relative position never
                            // divides by zero before layout; a width of 0 becomes 1 and relativeX
                            // equals rawX.
                            float width = widthBinding.pageContainer.getWidth();
                            if (width < 1.0f) {
                                width = 1.0f;
                            }
                            WatermarkBinding heightBinding = activityPdfWatermark.binding;
                            if (heightBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            float height = heightBinding.pageContainer.getHeight();
                            if (height < 1.0f) {
                                height = 1.0f;
                            }
                            textView.setTranslationX(rawX);
                            textView.setTranslationY(rawY);
                            // The translation is also stored as a fraction of the container: 150
                            // in a 600-wide container gives 0.25.
                            activityPdfWatermark.relativeX = rawX / width;
                            activityPdfWatermark.relativeY = rawY / height;
                            break;
                        } else if (activityPdfWatermark.touchMode == 2 && motionEvent.getPointerCount() >= 2) {
                            float distance = ActivityPdfWatermark.pinchDistance(motionEvent);
                            double dx = motionEvent.getX(0) - motionEvent.getX(1);
                            // Angle from pointer 1 to pointer 0, the reverse of kinds 0 and 1,
                            // matching the baseline set on POINTER_DOWN.
                            float angle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), dx));
                            float lastDistance = activityPdfWatermark.lastPinchDistance;
                            // Scaling uses the ratio to the last distance, only when that exceeds
                            // 10 px: 100 to 120 at scale 1.0 gives 1.2, then clamped to 0.4..3.5.
                            // lastPinchDistance changes only here or on POINTER_DOWN.
                            if (lastDistance > 10.0f) {
                                float scale = RangesKt.coerceIn(activityPdfWatermark.scale * (distance / lastDistance), 0.4f, 3.5f);
                                activityPdfWatermark.scale = scale;
                                textView.setScaleX(scale);
                                textView.setScaleY(activityPdfWatermark.scale);
                                activityPdfWatermark.lastPinchDistance = distance;
                            }
                            float delta = angle - activityPdfWatermark.lastAngle;
                            // The delta is not wrapped; % 360 keeps the total below 360 in size
                            // but keeps its sign, so rotation may be negative.
                            activityPdfWatermark.rotation = (activityPdfWatermark.rotation + delta) % 360.0f;
                            textView.setRotation(activityPdfWatermark.rotation);
                            activityPdfWatermark.lastAngle = angle;
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Lifting either finger ends the pinch, and the remaining finger does not drag
                    // until a new DOWN sets mode 1.
                    case MotionEvent.ACTION_POINTER_UP:
                        activityPdfWatermark.touchMode = 0;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Baseline distance and angle are recorded here so the first pinch move
                        // yields a relative change rather than a jump.
                        if (motionEvent.getPointerCount() >= 2) {
                            activityPdfWatermark.touchMode = 2;
                            activityPdfWatermark.lastPinchDistance = ActivityPdfWatermark.pinchDistance(motionEvent);
                            double dx = motionEvent.getX(0) - motionEvent.getX(1);
                            activityPdfWatermark.lastAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), dx));
                            break;
                        }
                        break;
                }
                return true;
            default:
                // An unknown kind leaves the event unconsumed.
                return false;
        }
    }
}
