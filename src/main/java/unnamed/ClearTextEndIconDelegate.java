/*
 * Controls a text field's clear-text end icon, which should be visible only while the field or the
 * icon has focus and the field holds text. Text edits, attachment and suffix visibility changes
 * feed into shouldShowIcon and animateIcon. animateIcon plays either a scale-and-fade-in set or a
 * fade-out animator, both built once in setUp. setUp must run before animateIcon, because both
 * animator fields stay null until then. The edit text is stored when attached and later read by
 * shouldShowIcon and tearDown.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.weldevex.nilesh.printfromanywhere.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
   public final int shortDuration;
   public final int scaleDuration;
   public final TimeInterpolator linearInterpolator;
   public final TimeInterpolator emphasizedInterpolator;
   public EditText editText;
   public final AddPhotoClickListener clickListener = new AddPhotoClickListener(12, this);
   public final EndIconFocusChangeListener focusChangeListener = new EndIconFocusChangeListener(0, this);
   public AnimatorSet animatorSet;
   public ValueAnimator fadeOutAnimator;

   public ClearTextEndIconDelegate(EndCompoundLayout layout) {
      super(layout);
      this.shortDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 100);
      this.scaleDuration = MotionUtils.resolveThemeDuration(layout.getContext(), R.attr.motionDurationShort3, 150);
      this.linearInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
      this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
   }

   @Override
   public final void afterEditTextChanged() {
      // While suffix text is set, text edits do not move the icon; onSuffixVisibilityChanged
      // drives it instead.
      if (this.endLayout.suffixText != null) {
         return;
      }

      this.animateIcon(this.shouldShowIcon());
   }

   @Override
   public final int getIconContentDescriptionResId() {
      return R.string.clear_text_end_icon_content_description;
   }

   @Override
   public final int getIconDrawableResId() {
      return R.drawable.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.clickListener;
   }

   @Override
   public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final void onEditTextAttached(EditText editText) {
      this.editText = editText;
      // Sets visibility directly without animating, so a field attached with text but no focus
      // starts with the icon hidden.
      this.textInputLayout.setEndIconVisible(this.shouldShowIcon());
   }

   @Override
   public final void onSuffixVisibilityChanged(boolean visible) {
      if (this.endLayout.suffixText != null) {
         this.animateIcon(visible);
      }
   }

   @Override
   public final void setUp() {
      // The show set scales from 0.8 to full size with the emphasized interpolator while alpha
      // goes from 0 to 1 linearly; both play together, so the set lasts as long as the longer of
      // scaleDuration and shortDuration.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
      TimeInterpolator interpolator = this.emphasizedInterpolator;
      scaleAnimator.setInterpolator(interpolator);
      int duration = this.scaleDuration;
      scaleAnimator.setDuration((long)duration);
      IconAnimatorUpdateListener scaleListener = new IconAnimatorUpdateListener(this, 1);
      scaleAnimator.addUpdateListener(scaleListener);
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      TimeInterpolator linear = this.linearInterpolator;
      fadeInAnimator.setInterpolator(linear);
      duration = this.shortDuration;
      fadeInAnimator.setDuration((long)duration);
      IconAnimatorUpdateListener fadeInListener = new IconAnimatorUpdateListener(this, 0);
      fadeInAnimator.addUpdateListener(fadeInListener);
      this.animatorSet = new AnimatorSet();
      this.animatorSet.playTogether(scaleAnimator, fadeInAnimator);
      AnimatorStateListener showListener = new AnimatorStateListener(this, 0);
      this.animatorSet.addListener(showListener);
      // The hide animator reuses the linear interpolator and the duration variable, which by now
      // holds shortDuration, and has no scale step.
      ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      fadeOut.setInterpolator(linear);
      fadeOut.setDuration((long)duration);
      fadeOut.addUpdateListener(new IconAnimatorUpdateListener(this, 0));
      this.fadeOutAnimator = fadeOut;
      AnimatorStateListener hideListener = new AnimatorStateListener(this, 1);
      fadeOut.addListener(hideListener);
   }

   @Override
   public final void tearDown() {
      EditText field = this.editText;
      if (field != null) {
         // Posted to the field's view queue rather than run at once, so the task runs later on the
         // UI thread.
         Runnable task = new UiTaskRunnable(12, this);
         field.post(task);
      }
   }

   public final void animateIcon(boolean show) {
      // Already in the requested state: jump to the end instead of animating.
      boolean skipAnimation;
      if (this.endLayout.isEndIconVisible() == show) {
         skipAnimation = true;
      } else {
         skipAnimation = false;
      }

      // A show request while the show set is already running is ignored, so repeated text changes
      // do not restart it; a hide cancels the show set first so the two never overlap. For
      // example, asking to show an icon that is already visible starts the set and ends it at
      // once, snapping to scale 1 and alpha 1.
      if (show && !this.animatorSet.isRunning()) {
         this.fadeOutAnimator.cancel();
         this.animatorSet.start();
         if (skipAnimation) {
            this.animatorSet.end();
         }
      } else if (!show) {
         this.animatorSet.cancel();
         this.fadeOutAnimator.start();
         if (skipAnimation) {
            this.fadeOutAnimator.end();
         }
      }

   }

   public final boolean shouldShowIcon() {
      EditText field = this.editText;
      // Returns false when no edit text is attached; an empty field hides the icon even while
      // focused.
      return field != null && (field.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
   }
}
