/*
 * One animator listener class serves many unrelated animations. The kind code set at construction
 * decides how the target is cast and what each callback does to it. Start, cancel, end and repeat
 * each switch on kind, and any kind a callback does not handle falls through to the adapter's
 * default behavior. Because the target is cast on every call, kind and target type must match, or
 * a ClassCastException follows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * The callbacks' target, whose type depends on kind: kind 1 needs a ListenerGroup, for
     * example, and kind 8 a SlideAnimator.
     */
    public final Object target;

    public SwitchingAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 12 and keeps only the task; the view argument is not stored.
     */
    public SwitchingAnimatorListener(AnimationTask animationTask, View view) {
        this.kind = 12;
        this.target = animationTask;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        int i = this.kind;
        // Only kind 7 reacts to repeats; all other kinds just call the adapter.
        if (i != 7) {
            super.onAnimationRepeat(animation);
            return;
        }
        super.onAnimationRepeat(animation);
        FractionAnimationHelper fractionAnimationHelper = (FractionAnimationHelper) this.target;
        // Each repeat moves to the next color and wraps around. Example: with 3 colors, index 2
        // becomes (2 + 1) % 3 = 0. Setting colorsDirty records that the index changed.
        fractionAnimationHelper.colorIndex = (fractionAnimationHelper.colorIndex + 1) % fractionAnimationHelper.spec.colors.length;
        fractionAnimationHelper.colorsDirty = true;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // For kind 0, cancel and end reset the same two fields, so either way of stopping
                // leaves the layout in the same state.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 5:
                ((AnimationHandler) obj).onCancel();
                return;
            case 12:
                ((AnimationTask) obj).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.kind;
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 1:
                ListenerGroup listenerGroup = (ListenerGroup) obj;
                // The listener list is copied first, so a listener that adds or removes listeners
                // during its callback does not disturb this loop.
                ArrayList arrayList = new ArrayList(listenerGroup.listeners);
                int size = arrayList.size();
                while (i2 < size) {
                    ((ResultListener) arrayList.get(i2)).onStart(listenerGroup);
                    i2++;
                }
                return;
            case 5:
                ((AnimationHandler) obj).onStart(animator);
                return;
            case 12:
                ((AnimationTask) obj).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int i = this.kind;
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                ListenerGroup listenerGroup = (ListenerGroup) obj;
                ArrayList arrayList = new ArrayList(listenerGroup.listeners);
                int size = arrayList.size();
                while (i2 < size) {
                    ((ResultListener) arrayList.get(i2)).onEnd(listenerGroup);
                    i2++;
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // After the call with 5, a layout is requested on the referenced view, but only if
                // the reference still holds one.
                bottomSheetBehavior.L(5);
                Reference reference = bottomSheetBehavior.U;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                PopupState popupState = (PopupState) obj;
                popupState.resetState();
                // The state is reset before the animator restarts, so each run begins from the
                // reset state.
                popupState.animator.start();
                return;
            case 4:
                ((ExpandableTransformationBehavior) obj).b = null;
                return;
            case 5:
                ((AnimationHandler) obj).onEnd();
                return;
            case 6:
                ((HideBottomViewOnScrollBehavior) obj).i = null;
                return;
            case 8:
                SlideAnimator slideAnimator = (SlideAnimator) obj;
                // Translation and offset both return to 0, so the view ends with no vertical
                // shift.
                slideAnimator.view.setTranslationY(0.0f);
                slideAnimator.setOffset(0.0f);
                return;
            case 9:
                View view = (View) obj;
                // A null view is ignored; otherwise the view is made visible, since 0 is
                // View.VISIBLE.
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                // Same pattern as kind 2, for a side sheet: call with 5, then relayout the
                // referenced view if it is still present.
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 11:
                TransitionBase transitionBase = (TransitionBase) obj;
                transitionBase.onEnd();
                // Removing itself means this listener gets no further callbacks, even if the
                // animator is started again.
                animation.removeListener(this);
                return;
            case 12:
                ((AnimationTask) obj).onEnd();
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
