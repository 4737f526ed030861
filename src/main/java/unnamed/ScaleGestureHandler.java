/*
 * Turns each pinch step into a clamped multiplication of the target's zoom by the detector's scale
 * factor, then asks the target to redraw. onScale always reports the event as handled, so each
 * factor is relative to the previous step. Only mode 2 changes the start and end of the gesture.
 * It stops its parent from intercepting touches while pinching, and it resets the view when the
 * pinch ends at base zoom.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.view.PhotoSlotView;

import kotlin.ranges.RangesKt;

/**
 * One listener shared by several targets. mode picks the cast: 0 calendar studio, 1 multi-photo
 * studio, 2 ZoomImageView, 3 PhotoSlotView, 5 TransformController; other modes ignore the pinch.
 * A mismatched target throws ClassCastException.
 */
public final class ScaleGestureHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   public final int mode;
   public final Object target;

   public ScaleGestureHandler(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      int mode = this.mode;
      int slotCount = 0;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ActivityCalendarStudio studio = (ActivityCalendarStudio)target;
            // A duo collage allows slots 0 and 1. Otherwise only slot 0 passes the check below,
            // and only if the studio has a photo slot; if not, no selection passes.
            if (studio.layoutPreset == LayoutPreset.DUO_COLLAGE) {
               slotCount = 2;
            } else if (studio.hasPhotoSlot()) {
               slotCount = 1;
            }

            int selected = studio.selectedSlot;
            if (selected >= 0 && selected < slotCount) {
               CalendarImageItem slot = studio.currentSlot();
               if (slot.bitmap != null) {
                  float scale = slot.scale;
                  float factor = detector.getScaleFactor();
                  // Example: scale 4.0 with factor 1.2 gives 4.8, clamped to 4.5; scale 0.5 with
                  // factor 0.7 gives 0.35, raised to 0.4.
                  slot.scale = RangesKt.coerceIn(factor * scale, 0.4F, 4.5F);
                  studio.onTransformChanged();
                  studio.refreshPreview();
               }
            }
            break;
         }
         case 1: {
            ActivityMultiPhotoStudio studio = (ActivityMultiPhotoStudio)target;
            int count = studio.gridMode.slotCount;
            int selected = studio.selectedSlot;
            // Scales only a selected slot that already has a bitmap.
            if (selected >= 0 && selected < count && studio.slotBitmaps.get(selected) != null) {
               ImageAdjustment adjustment = studio.slotSettings.get(studio.selectedSlot);
               float scale = adjustment.scale;
               float factor = detector.getScaleFactor();
               adjustment.scale = RangesKt.coerceIn(factor * scale, 0.4F, 4.5F);
               studio.markDirty();
               studio.redrawPreview();
            }
            break;
         }
         case 2: {
            float factor = detector.getScaleFactor();
            ZoomImageView view = (ZoomImageView)target;
            // The floor of 1.0 keeps this view from shrinking below base size. invalidate runs
            // only when the clamped value differs, so pinching further at 4.5 redraws nothing.
            float newScale = RangesKt.coerceIn(view.zoom * factor, 1.0F, 4.5F);
            if (newScale != view.zoom) {
               view.zoom = newScale;
               view.invalidate();
            }
            break;
         }
         case 3: {
            PhotoSlotView view = (PhotoSlotView)target;
            int noneMode = PhotoSlotView.NONE;
            float[] values = new float[9];
            Matrix matrix = view.matrix;
            matrix.getValues(values);
            // Index 0 of the Matrix values is its horizontal scale entry.
            float currentScale = values[0];
            float factor = detector.getScaleFactor();
            float targetScale = factor * currentScale;
            float minScale = view.minScale;
            // maxScale acts as a multiple of minScale: minScale 0.5 with maxScale 4 allows 0.5 to
            // 2.0.
            targetScale = RangesKt.coerceIn(targetScale, minScale, view.maxScale * minScale);
            // postScale multiplies the existing matrix, so only the ratio is applied. Current 2.0
            // clamped to target 2.0 gives 1.0 and no change. Scaling about the focus point keeps
            // the pinched point still, and keepBitmapInBounds then corrects any drift.
            float applied = targetScale / currentScale;
            matrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
            view.keepBitmapInBounds();
            view.invalidate();
            break;
         }
         case 5: {
            TransformController controller = (TransformController)target;
            TransformState state = controller.state;
            float scale = state.scale;
            float factor = detector.getScaleFactor();
            // This target uses a wider range, 0.2 to 5.0, and leaves redrawing to apply.
            state.scale = RangesKt.coerceIn(factor * scale, 0.2F, 5.0F);
            controller.apply();
            break;
         }
         default:
            break;
      }

      return true;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector detector) {
      int mode = this.mode;
      Object target = this.target;
      ViewParent parent;
      switch (mode) {
         case 2:
            // Stops the parent from intercepting touches during the pinch, so a scrolling
            // container does not take the gesture; onScaleEnd may release it.
            parent = ((ZoomImageView)target).getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            return true;
         default:
            return super.onScaleBegin(detector);
      }
   }

   @Override
   public void onScaleEnd(ScaleGestureDetector detector) {
      int mode = this.mode;
      switch (mode) {
         case 2:
            ZoomImageView view = (ZoomImageView)this.target;
            // onScale never lets zoom drop below 1.0, so this holds only at exactly base zoom. Pan
            // is reset and the parent released only then; a view left zoomed keeps blocking
            // interception.
            if (view.zoom <= 1.0F) {
               view.panX = 0.0F;
               view.panY = 0.0F;
               view.zoom = 1.0F;
               ViewParent parent = view.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
               }

               view.invalidate();
            }

            return;
         default:
            super.onScaleEnd(detector);
      }
   }
}
