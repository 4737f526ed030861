package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * Sequence of the root view followed by all of its descendant views.
 */
class ViewTreeWalker(private val rootView: View) {

    /**
     * Built lazily; a root that is not a ViewGroup yields only itself.
     */
    val walk: Sequence<View> = sequence {
        yield(rootView)
        if (rootView is ViewGroup) {
            yieldAll(rootView.descendants)
        }
    }
}
