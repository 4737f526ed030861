/*
 * Drives ViewGroupVisibility.setVisible on sceneRoot from a transition's callbacks: false on start
 * and pause, true on resume, and at the end false only if start never ran, after which the
 * listener removes itself from the transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityListener extends TransitionListenerBase {
    public final ViewGroup sceneRoot;
    public boolean transitionStarted;

    /**
     * Constructs a new listener for the given scene root.
     */
    public ViewGroupVisibilityListener(ViewGroup sceneRoot) {
        this.transitionStarted = false;
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
        ViewGroupVisibility.setVisible(this.sceneRoot, false);
        this.transitionStarted = true;
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        // transitionStarted records whether onTransitionStart ran, so an end without a start still
        // makes the false call once.
        if (!this.transitionStarted) {
            ViewGroupVisibility.setVisible(this.sceneRoot, false);
        }
        // Detach from the transition once it has ended.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupVisibility.setVisible(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume() {
        ViewGroupVisibility.setVisible(this.sceneRoot, true);
    }
}
