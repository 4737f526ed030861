/*
 * Starts delayed transitions on a view root. Each root is queued once while pending, and any
 * transitions recorded as running for it are paused. A clone of the requested or default
 * transition then captures the root's values, and a listener registered for attach state and the
 * pre-draw pass takes over. Running transitions live in a per-thread map held through a weak
 * reference.
 */
package unnamed;

import android.view.ViewGroup;

import com.weldevex.nilesh.printfromanywhere.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {

    public static final PipelineBuilder sDefaultTransition = new PipelineBuilder();

    /**
     * The map is per thread and weakly held, so it can be collected and is rebuilt on the next
     * access.
     */
    public static final ThreadLocal<WeakReference<CompactMap>> sRunningTransitions = new ThreadLocal<>();

    public static final ArrayList<ViewGroup> sPendingTransitions = new ArrayList<ViewGroup>();

    public static void beginDelayedTransition(final ViewGroup sceneRoot,
            TransitionBase transition) {
        // Ignores a root that is already pending, such as on a second call before the first
        // transition starts, and a root not yet laid out.
        if (!sPendingTransitions.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            sPendingTransitions.add(sceneRoot);
            if (transition == null) {
                transition = sDefaultTransition;
            }
            // Works on a clone, so values captured for this root land on the copy and not on the
            // shared default or the caller's instance.
            TransitionBase transitionClone = transition.clone();
            playTransition(sceneRoot, transitionClone);
            // Cleared only after playTransition has read the tag, which it uses to decide whether
            // to handle a current scene.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            SceneChangeListener swl = new SceneChangeListener();
            swl.transition = transitionClone;
            swl.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(swl);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(swl);
        }
    }

    public static void playTransition(ViewGroup sceneRoot, TransitionBase transition) {
        ArrayList transitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (transitions != null && transitions.size() > 0) {
            int size = transitions.size();
            int i = 0;
            while (i < size) {
                TransitionBase t = (TransitionBase) transitions.get(i);
                i++;
                t.pause(sceneRoot);
            }
        }

        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        // The root still carries a current scene.
        if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
            return;
        }
        SceneSupport.handleCurrentScene();
    }

    public static CompactMap getRunningTransitions() {
        WeakReference<CompactMap> runningTransitions = sRunningTransitions.get();
        if (runningTransitions != null) {
            CompactMap transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        // Rebuilt when nothing is stored yet for this thread or the weak reference has been
        // cleared.
        CompactMap transitions = new CompactMap(0);
        sRunningTransitions.set(new WeakReference<CompactMap>(transitions));
        return transitions;
    }

}
