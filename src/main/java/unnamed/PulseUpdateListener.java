package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.garrenex.printer.editor.view.RulerWheelView;

/**
 * Animator updates of three views: kind 2 the Home scanner button's halo (grows and fades), kind 5
 * the RulerWheelView settling on its angle, kind 8 the SpotlightView's pulsing outline.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public PulseUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 2: {
                PrinterFragment fragment = (PrinterFragment) target;
                PrinterFragmentBinding binding = fragment.binding;
                if (binding == null) return;
                View halo = (View) binding.viewFabPulseHalo;
                // From 64 % to 120 % of its size; it appears quickly and fades as it grows.
                float scale = 0.64f + 0.56f * value;
                halo.setScaleX(scale);
                halo.setScaleY(scale);
                halo.setAlpha(value < 0.25f ? value / 0.25f * 0.5f : (1f - value) / 0.75f * 0.5f);
                return;
            }
            case 5:
                ((RulerWheelView) target).updateAngle(value);
                return;
            default: {
                SpotlightView spotlight = (SpotlightView) target;
                spotlight.progress = value;
                spotlight.invalidate();
            }
        }
    }
}
