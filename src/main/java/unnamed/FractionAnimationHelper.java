/*
 * Drives an endlessly repeating 0-to-1 float animation on its own animationFraction property, and
 * resets child state each time it starts or pauses. onStart creates the animator once, with 333 ms
 * per cycle and a listener built on this helper, then resets the children and starts the animator.
 * clearState cancels the animator. updateChildren marks the helper dirty, rewinds frameIndex to 1,
 * and seeds every child in cache from the source's first value and half its frame count.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionAnimationHelper extends AbstractCompatHelper {
    public final SourceHolder source;
    public int frameIndex;
    public float currentFraction;
    public ObjectAnimator animator;
    public boolean dirty;
    public final ListHolder pendingList;
    public final static PropertyHolder FRACTION_PROPERTY;

    static {
        FRACTION_PROPERTY = new PropertyHolder(Float.class, "animationFraction", 12);
    }

    public FractionAnimationHelper(SourceHolder q) {
        super(3);
        this.frameIndex = 1;
        this.source = q;
        pendingList = new ListHolder(1);
    }

    @Override
    public final void clearState() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onPause() {
        updateChildren();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
        if (this.animator == null) {
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = objectAnimatorOfFloat;
            objectAnimatorOfFloat.setDuration(333L);
            // A null interpolator makes the animator interpolate linearly.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new SwitchingAnimatorListener(7, this));
        }
        updateChildren();
        this.animator.start();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setListener(CompletionCallback callback) {
    }

    public final void updateChildren() {
        this.dirty = true;
        this.frameIndex = 1;
        // cache must be an ArrayList of ChildState objects, or these casts throw
        // ClassCastException.
        ArrayList children = (ArrayList) this.cache;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            ChildState gz = (ChildState) child;
            gz.startValue = this.source.values[0];
            // Integer division: a totalFrames of 7 gives a duration of 3.
            gz.duration = this.source.totalFrames / 2;
        }
    }
}
