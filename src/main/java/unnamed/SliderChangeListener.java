package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.editor.view.DrawingCanvasView;
import com.garrenex.printer.view.StudioSliderChipView;

/**
 * One listener type serves several sliders. kind picks the target and behaviour: 0 is the colour
 * adjustment slider, 1 and 2 are stroke widths, and any other value is a StudioSliderChipView. The
 * target must match kind, or the cast throws ClassCastException.
 */
public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
   public final KeyEvent.Callback target;
   public final int kind;

   public SliderChangeListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private void adjustTrackingStarted(SeekBar seekBar) {
   }

   private void adjustTrackingStopped(SeekBar seekBar) {
   }

   private void strokeTrackingStarted(SeekBar seekBar) {
   }

   private void strokeTrackingStopped(SeekBar seekBar) {
   }

   private void secondaryStrokeTrackingStarted(SeekBar seekBar) {
   }

   private void secondaryStrokeTrackingStopped(SeekBar seekBar) {
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      switch (this.kind) {
      case 0: {
         ActivityImageEditor editor = (ActivityImageEditor) this.target;
         // Only user drags change the adjustment; progress set from code leaves the editor values
         // and the preview untouched.
         if (fromUser) {
            // Progress is centred around zero: p gives p * 2 - 100
            int value = progress * 2 - 100;
            ImageEditorBinding binding = editor.binding;
            if (binding == null) {
               // If the helper ever returns, throw null still ends the method with a
               // NullPointerException.
               RuntimeChecks.throwUninitializedProperty("binding");
               throw null;
            }
            ((TextView) binding.adjustmentValueText).setText(String.valueOf(value));
            // A mode outside 1 to 4 stores no value, but the filter below is still rebuilt and
            // reapplied.
            int mode = editor.adjustmentMode;
            if (mode == 1) {
               editor.brightness = value;
            } else if (mode == 2) {
               editor.contrast = value;
            } else if (mode == 3) {
               editor.saturation = value;
            } else if (mode == 4) {
               editor.hue = value;
            }
            ColorMatrix matrix = editor.buildColorMatrix();
            ImageEditorBinding currentBinding = editor.binding;
            if (currentBinding == null) {
               RuntimeChecks.throwUninitializedProperty("binding");
               throw null;
            }
            ((ImageView) currentBinding.previewImage).setColorFilter(new ColorMatrixColorFilter(matrix));
         }
         return;
      }
      case 1: {
         // Stroke cases ignore fromUser, so progress set from code also reaches the canvas.
         ImageEditorBinding binding = ((ActivityImageEditor) this.target).binding;
         if (binding == null) {
            RuntimeChecks.throwUninitializedProperty("binding");
            throw null;
         }
         // Stroke width never goes below 2
         ((DrawingCanvasView) binding.drawingCanvas).setStrokeWidth(progress < 2 ? 2 : progress);
         return;
      }
      case 2: {
         ImageEditorBinding binding = ((ActivityImageEditor) this.target).binding;
         if (binding == null) {
            RuntimeChecks.throwUninitializedProperty("binding");
            throw null;
         }
         ((DrawingCanvasView) binding.secondaryCanvas).setStrokeWidth(progress < 2 ? 2 : progress);
         return;
      }
      default: {
         StudioSliderChipView view = (StudioSliderChipView) this.target;
         if (fromUser) {
            // Example: min 1, stepSize 0.25, progress 3 gives 1.75; a sum above maxValue is cut to
            // maxValue.
            float min = view.minValue;
            // Clamped to the slider range and rounded to two decimals
            float value = view.value = MathUtils.roundToInt(RangeUtils.coerceIn(progress * view.stepSize + min, min, view.maxValue) * 100.0F) / 100.0F;
            view.updateValueLabel();
            StudioSliderChipView.updateState(view, 2);
            // Haptic feedback fires only when the step actually changes, so repeated callbacks at
            // one step stay silent.
            if (progress != view.lastProgress) {
               view.lastProgress = progress;
               view.performHapticFeedback(Build.VERSION.SDK_INT >= 27 ? 4 : 3, 2);
            }
            ValueCallback onValueChanged = view.getOnValueChanged();
            if (onValueChanged != null) {
               onValueChanged.invoke(value);
            }
         }
         return;
      }
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      switch (this.kind) {
      case 0:
      case 1:
      case 2:
         break;
      default:
         ((StudioSliderChipView) this.target).lastProgress = seekBar != null ? seekBar.getProgress() : -1;
         break;
      }
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      switch (this.kind) {
      case 0:
      case 1:
      case 2:
         break;
      default: {
         StudioSliderChipView view = (StudioSliderChipView) this.target;
         // Reports the value last stored by onProgressChanged; with no user change since, it is
         // the value held before the drag.
         ValueCallback onValueChangeFinished = view.getOnValueChangeFinished();
         if (onValueChangeFinished != null) {
            onValueChangeFinished.invoke(view.value);
         }
         break;
      }
      }
   }
}
