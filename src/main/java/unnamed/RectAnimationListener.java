package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class RectAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final Parcelable startRect;
    public final float startValue;
    public final float endValue;
    public final int mode; // 0 ==> ClippableRoundedCornerLayout, 1 ==> SpotlightView

    public RectAnimationListener(kf owner, float startVal, float endValue, Rect startRect) {
        this.mode = 0;
        this.owner = owner;
        this.startValue = startVal;
        this.endValue = endValue;
        this.startRect = startRect;
    }
    public RectAnimationListener(SpotlightView owner, RectF startRect, float startVal, float endValue) {
        this.mode = 1;
        this.owner = owner;
        this.startRect = startRect;
        this.startValue = startVal;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                float animatedValue = co.a(startValue, endValue, valueAnimator.getAnimatedFraction());
                ((ClippableRoundedCornerLayout) ((kf) this.owner).c).a(
                        ((Rect)this.startRect).left, ((Rect) this.startRect).top, ((Rect) this.startRect).right, ((Rect) this.startRect).bottom, animatedValue);
                break;
            case 1:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                float floatValue2 = ((Float) animatedValue2).floatValue();
                ((SpotlightView) this.owner).targetRect.left = CenteringMath.u(((SpotlightView) this.owner).cutoutRect.left, ((RectF) this.startRect).left, floatValue2, ((RectF) this.startRect).left);
                ((SpotlightView) this.owner).targetRect.top = CenteringMath.u(((SpotlightView) this.owner).cutoutRect.top, ((RectF) this.startRect).top, floatValue2, ((RectF) this.startRect).top);
                ((SpotlightView) this.owner).targetRect.right = CenteringMath.u(((SpotlightView) this.owner).cutoutRect.right, ((RectF) this.startRect).right, floatValue2, ((RectF) this.startRect).right);
                ((SpotlightView) this.owner).targetRect.bottom = CenteringMath.u(((SpotlightView) this.owner).cutoutRect.bottom, ((RectF) this.startRect).bottom, floatValue2, ((RectF) this.startRect).bottom);
                ((SpotlightView) this.owner).cornerRadius = CenteringMath.u(this.endValue, this.startValue, floatValue2, this.startValue);
                ((SpotlightView) this.owner).invalidate();
                break;
        }
    }
}
