package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.editor.view.DrawingCanvasView;
import com.garrenex.printer.view.StudioSliderChipView;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * One listener type serves several sliders. kind picks the target and behaviour: 0 is the colour
 * adjustment slider of the image editor, 1 (mark) and 2 (signature) are its stroke widths, and
 * any other value is the popup slider of a StudioSliderChipView. The target must match kind, or
 * the cast throws ClassCastException.
 */
public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
   public final KeyEvent.Callback target;
   public final int kind;

   public SliderChangeListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      switch (this.kind) {
      case 0: {
         ActivityImageEditor editor = (ActivityImageEditor) this.target;
         // Only user drags change the adjustment; progress set from code leaves the editor values
         // and the preview untouched.
         if (fromUser) {
            // Progress is centred around zero: p gives p * 2 - 100 (the editor sets the progress
            // back as (value + 100) / 2).
            int value = progress * 2 - 100;
            // A sub-tool outside 1 to 4 stores no value, but the filter below is still rebuilt and
            // reapplied.
            int subTool = editor.getAdjustSubTool();
            if (subTool == 1) {
               editor.setBrightness(value);
            } else if (subTool == 2) {
               editor.setContrast(value);
            } else if (subTool == 3) {
               editor.setSaturation(value);
            } else if (subTool == 4) {
               editor.setWarmth(value);
            }
            ColorMatrix matrix = editor.buildAdjustMatrix();
            editor.getBinding().ivEditorPreview.setColorFilter(new ColorMatrixColorFilter(matrix));
         }
         return;
      }
      case 1:
         // Stroke cases ignore fromUser, so progress set from code also reaches the canvas.
         // Stroke width never goes below 2.
         ((ActivityImageEditor) this.target).getBinding().drawingCanvas
               .setStrokeWidth(progress < 2 ? 2 : progress);
         return;
      case 2:
         ((ActivityImageEditor) this.target).getBinding().signatureCanvas
               .setStrokeWidth(progress < 2 ? 2 : progress);
         return;
      default: {
         StudioSliderChipView view = (StudioSliderChipView) this.target;
         if (fromUser) {
            // Example: from 1, stepSize 0.25, progress 3 gives 1.75; a sum above valueTo is cut to
            // valueTo. The value is rounded to two decimals to drop float noise.
            float min = view.valueFrom;
            float value = MathKt.roundToInt(RangesKt.coerceIn(progress * view.stepSize + min, min, view.valueTo) * 100.0F) / 100.0F;
            view.value = value;
            view.updateLabel();
            // Bit 2: the popup texts and buttons are refreshed only while the popup shows.
            StudioSliderChipView.refreshState(view, 2);
            // Haptic feedback fires only when the step actually changes, so repeated callbacks at
            // one step stay silent.
            if (progress != view.popupProgress) {
               view.popupProgress = progress;
               view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 ? HapticFeedbackConstants.CLOCK_TICK : HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            Function1 onValueChanged = view.getOnValueChanged();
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
         ((StudioSliderChipView) this.target).popupProgress = seekBar != null ? seekBar.getProgress() : -1;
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
         Function1 onValueChangeFinished = view.getOnValueChangeFinished();
         if (onValueChangeFinished != null) {
            onValueChangeFinished.invoke(view.value);
         }
         break;
      }
      }
   }
}
