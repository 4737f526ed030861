package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.utility.TouchImageView;
import com.garrenex.printer.view.PhotoSlotView;
import com.garrenex.printer.view.ZoomableImageView;

import kotlin.ranges.RangesKt;

/**
 * One listener shared by several targets. mode picks the cast: 0 calendar studio, 1 multi-photo
 * studio, 2 ZoomImageView, 3 PhotoSlotView, 4 TouchImageView, 5 TransformController, others
 * ZoomableImageView. A mismatched target throws ClassCastException.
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
      // Stays 0 for other layouts, so no slot counts as selected and the pinch does nothing.
      int slotCount = 0;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ActivityCalendarStudio studio = (ActivityCalendarStudio)target;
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
                  // Multiplies by the pinch factor, clamped to 0.4–4.5, e.g. 4.0 × 1.25 = 5.0
                  // becomes 4.5.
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
            // Never below 1.0. The view is redrawn only when the scale actually changes, so
            // pinching at a limit is free.
            float newScale = RangesKt.coerceIn(view.scale * factor, 1.0F, 4.5F);
            if (newScale != view.scale) {
               view.scale = newScale;
               view.invalidate();
            }
            break;
         }
         case 3: {
            PhotoSlotView view = (PhotoSlotView)target;
            int noneMode = PhotoSlotView.NONE;
            float[] values = new float[9];
            Matrix matrix = view.imageMatrix;
            matrix.getValues(values);
            // Index 0 is the matrix X scale, taken as the current scale.
            float currentScale = values[0];
            float factor = detector.getScaleFactor();
            float targetScale = factor * currentScale;
            float minScale = view.minScale;
            targetScale = RangesKt.coerceIn(targetScale, minScale, view.maxScaleMultiplier * minScale);
            // Turns the clamped absolute scale back into a relative factor for postScale. E.g.
            // current 2, min 1, multiplier 3, pinch 2: target 4 clamps to 3, so 1.5 is applied.
            float applied = targetScale / currentScale;
            matrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
            view.constrainImage();
            view.invalidate();
            break;
         }
         case 4: {
            float scaleFactor = detector.getScaleFactor();
            TouchImageView view = (TouchImageView)target;
            // The old scale is kept so a clamped step becomes limit / old. E.g. max 3, old 2.5,
            // pinch 1.5: 3.75 clamps to 3, factor 1.2.
            float currentScale = view.getCurrentScale();
            view.setCurrentScale(view.getCurrentScale() * scaleFactor);
            if (view.getCurrentScale() > view.getMaxScale()) {
               view.setCurrentScale(view.getMaxScale());
               scaleFactor = view.getMaxScale() / currentScale;
            } else if (view.getCurrentScale() < view.getMinScale()) {
               view.setCurrentScale(view.getMinScale());
               scaleFactor = view.getMinScale() / currentScale;
            }

            // While the image is narrower or shorter than the view, it scales about the view
            // centre instead of the finger focus, which keeps it centred.
            if (!(TouchImageView.imageWidthOf(view) < view.getWidth())
                  && !(TouchImageView.imageHeightOf(view) < view.getHeight())) {
               view.getImageMatrixCurrent().postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            } else {
               view.getImageMatrixCurrent().postScale(scaleFactor, scaleFactor, view.getWidth() / 2.0F, view.getHeight() / 2.0F);
            }

            view.fixTranslation();
            break;
         }
         case 5: {
            TransformController controller = (TransformController)target;
            TransformState state = controller.state;
            float scale = state.scale;
            float factor = detector.getScaleFactor();
            state.scale = RangesKt.coerceIn(factor * scale, 0.2F, 5.0F);
            controller.apply();
            break;
         }
         default: {
            float scaleFactor = detector.getScaleFactor();
            ZoomableImageView view = (ZoomableImageView)target;
            Matrix matrix = view.matrix;
            // Same clamping as mode 4, using the zoom fields, e.g. max 3, old 2, pinch 2: factor
            // 1.5.
            float oldZoom = view.zoom;
            float newZoom = oldZoom * scaleFactor;
            view.zoom = newZoom;
            float limit = view.maxZoom;
            if (newZoom > limit) {
               view.zoom = limit;
               scaleFactor = limit / oldZoom;
            } else {
               limit = view.minZoom;
               if (newZoom < limit) {
                  view.zoom = limit;
                  scaleFactor = limit / oldZoom;
               }
            }

            float zoom = view.zoom;
            float viewWidth = view.viewWidth;
            if (!(view.imageWidth * zoom <= viewWidth) && !(view.imageHeight * zoom <= view.viewHeight)) {
               matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            } else {
               matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2.0F, view.viewHeight / 2.0F);
            }

            view.applyMatrix(false);
         }
      }

      // Returning true marks the event handled, so the detector's next factor is measured from
      // this point.
      return true;
   }

   @Override
   public boolean onScaleBegin(ScaleGestureDetector detector) {
      int mode = this.mode;
      Object target = this.target;
      ViewParent parent;
      switch (mode) {
         case 2:
            parent = ((ZoomImageView)target).getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            return true;
         case 4:
            TouchImageView touchView = (TouchImageView)target;
            touchView.touchMode = 2;
            parent = touchView.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            return true;
         case 6:
            ZoomableImageView zoomableView = (ZoomableImageView)target;
            zoomableView.touchMode = TouchMode.ZOOM;
            parent = zoomableView.getParent();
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
            // A pinch ending at or below 1 resets offsets and scale and hands interception back to
            // the parent. Above 1 the parent stays blocked so panning works.
            if (view.scale <= 1.0F) {
               view.offsetX = 0.0F;
               view.offsetY = 0.0F;
               view.scale = 1.0F;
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
